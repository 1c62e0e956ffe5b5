// Stand-in for EMI's EmiIngredient: the items a slot may show.
package dev.emi.emi.api.stack;

import java.util.*;
import net.minecraft.world.item.*;

public interface EmiIngredient {
    List<Item> items();
    static EmiIngredient of(net.minecraft.world.item.crafting.Ingredient i) { return i::items; }
}
