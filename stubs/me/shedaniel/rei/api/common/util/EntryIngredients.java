// Stand-in for REI's EntryIngredients.
package me.shedaniel.rei.api.common.util;

import java.util.*;
import me.shedaniel.rei.api.common.entry.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public final class EntryIngredients {
    /**
     * Keeps only the stack's item, unlike REI, which keeps the whole stack.
     */
    public static EntryIngredient of(ItemStack s) { return new EntryIngredient(List.of(s.getItem())); }
    public static EntryIngredient ofIngredient(Ingredient i) { return new EntryIngredient(i.items()); }
}
