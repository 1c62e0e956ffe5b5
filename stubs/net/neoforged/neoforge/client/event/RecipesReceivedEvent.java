// Stand-in for NeoForge's RecipesReceivedEvent: the recipes a client was sent.
package net.neoforged.neoforge.client.event;

import net.minecraft.world.item.crafting.*;
import net.neoforged.bus.api.*;

public class RecipesReceivedEvent extends Event {
    private final RecipeMap recipeMap;
    public RecipesReceivedEvent(RecipeMap recipeMap) { this.recipeMap = recipeMap; }
    public RecipeMap getRecipeMap() { return recipeMap; }
}
