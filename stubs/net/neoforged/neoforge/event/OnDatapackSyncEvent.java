// Stand-in for NeoForge's OnDatapackSyncEvent: collects the recipe types to send to clients.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.bus.api.*;

public class OnDatapackSyncEvent extends Event {
    private final Set<RecipeType<?>> recipeTypes = new LinkedHashSet<>();
    public void sendRecipes(RecipeType<?>... types) { recipeTypes.addAll(List.of(types)); }
    public Set<RecipeType<?>> getRecipeTypes() { return recipeTypes; }
}
