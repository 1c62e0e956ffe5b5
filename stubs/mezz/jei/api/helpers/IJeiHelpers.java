// Stand-in for JEI's IJeiHelpers.
package mezz.jei.api.helpers;

public record IJeiHelpers(IGuiHelper getGuiHelper) {}
