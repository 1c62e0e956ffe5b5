// Stand-in for Minecraft's Recipe: just what this mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface Recipe<I> {
    boolean matches(I input, Level level);
    ItemStack assemble(I input);
    default boolean isSpecial() { return false; }
    default boolean showNotification() { return true; }
    default String group() { return ""; }
    PlacementInfo placementInfo();
    /**
     * Throws here, while each Minecraft recipe returns its book category.
     */
    default RecipeBookCategory recipeBookCategory() { throw new UnsupportedOperationException("no recipe book here"); }
    RecipeSerializer<? extends Recipe<I>> getSerializer();
    RecipeType<? extends Recipe<I>> getType();
    record CommonInfo(boolean showNotification) {}
}
