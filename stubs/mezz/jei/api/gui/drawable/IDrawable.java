// Stand-in for JEI's IDrawable (nothing is drawn here).
package mezz.jei.api.gui.drawable;

public final class IDrawable {}
