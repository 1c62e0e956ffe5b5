// Stand-in for Minecraft's RecipeOutput (no advancements here).
package net.minecraft.data.recipes;

import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public interface RecipeOutput {
    void accept(ResourceKey<Recipe<?>> key, Recipe<?> recipe, Object advancement);
}
