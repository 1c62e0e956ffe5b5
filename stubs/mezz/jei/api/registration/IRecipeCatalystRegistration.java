// Stand-in for JEI's IRecipeCatalystRegistration: records stations by type.
package mezz.jei.api.registration;

import java.util.*;
import mezz.jei.api.recipe.types.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Records stations; JEI's is an interface.
 */
public final class IRecipeCatalystRegistration {
    public final Map<Object, List<Item>> stations = new HashMap<>();
    public void addCraftingStation(IRecipeHolderType<?> t, ItemLike i) { stations.computeIfAbsent(t, k -> new ArrayList<>()).add(i.asItem()); }
}
