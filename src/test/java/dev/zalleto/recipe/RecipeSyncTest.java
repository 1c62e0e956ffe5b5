/*
 * Checks workshop recipe sync from end to end. StandInHost.server() generates the data, starts the
 * server and syncs a client once. Each named recipe is then fetched from the server's recipe
 * manager and from ClientRecipes.workshop(). Both copies must pass the same grid checks.
 */
package dev.zalleto.recipe;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import host.StandInHost;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeMap;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapelessRecipe;

import org.junit.jupiter.api.Test;

/** J4 and J5: workshop recipes load through CODEC, reach the client through STREAM_CODEC, and still match. */
class RecipeSyncTest {

    /**
     * Throws NoSuchElementException when the id is not in the item registry, so a mistyped id
     * fails here rather than becoming an empty stack.
     */
    private static ItemStack stack(String id) {
        return new ItemStack(BuiltInRegistries.ITEM.getOptional(Identifier.parse(id)).orElseThrow());
    }

    /** A 3x3 grid holding the given stacks row by row, the rest empty. */
    private static CraftingInput grid(ItemStack... cells) {
        List<ItemStack> items = new ArrayList<>(List.of(cells));
        // Pads the grid to nine cells, so seven stacks get two empties; more than nine stacks give
        // nCopies a negative count, which throws.
        items.addAll(Collections.nCopies(9 - cells.length, ItemStack.EMPTY));
        return CraftingInput.of(3, 3, items);
    }

    /**
     * Looks up the full key twilight_workshop:workshop_crafting/<path> and casts the result; a
     * missing key throws.
     */
    private static WorkshopRecipe server(MinecraftServer server, String path) {
        return (WorkshopRecipe) server.getRecipeManager().byKey(ResourceKey.create(Registries.RECIPE,
                Identifier.fromNamespaceAndPath("twilight_workshop", "workshop_crafting/" + path))).orElseThrow().value();
    }

    /**
     * Matches on the path alone, ignoring the namespace, and takes the first hit.
     */
    private static WorkshopRecipe client(String path) {
        return ClientRecipes.workshop().stream().filter(h -> h.id().identifier().getPath().equals("workshop_crafting/" + path))
                .findFirst().orElseThrow().value();
    }

    @Test
    void clientGetsTheWorkshopRecipesOnlyAndTheyMatchAsOnTheServer() throws IOException {
        MinecraftServer server = StandInHost.server();
        RecipeMap received = StandInHost.joinClient();
        // The counts are equal, so the client received as many recipes as the server holds of the
        // workshop type, and ClientRecipes kept all of them.
        assertEquals(56, received.values().size());
        assertEquals(56, ClientRecipes.workshop().size());
        assertEquals(56, server.getRecipeManager().recipeMap().byType(WorkshopRecipes.TYPE.get()).size());

        ItemStack ingot = stack("twilight_workshop:gloamsteel_ingot");
        ItemStack steeleaf = stack("twilightforest:steeleaf_ingot");
        ItemStack stick = new ItemStack(Items.STICK);
        // Row by row: ingot and steeleaf on top, ingot at middle-left and stick at bottom-left;
        // noBinding leaves out only the steeleaf.
        CraftingInput sword = grid(ingot, steeleaf, ItemStack.EMPTY, ingot, ItemStack.EMPTY, ItemStack.EMPTY, stick);
        CraftingInput noBinding = grid(ingot, ItemStack.EMPTY, ItemStack.EMPTY, ingot, ItemStack.EMPTY, ItemStack.EMPTY, stick);
        for (WorkshopRecipe recipe : List.of(server(server, "gloamsteel_sword"), client("gloamsteel_sword"))) {
            assertInstanceOf(ShapedRecipe.class, recipe.delegate());
            // Both copies get a null level argument.
            assertTrue(recipe.matches(sword, null));
            assertFalse(recipe.matches(noBinding, null));
            assertTrue(recipe.assemble(sword).is(stack("twilight_workshop:gloamsteel_sword").getItem()));
        }
        ItemStack crystal = stack("twilight_workshop:evenfall_crystal");
        for (WorkshopRecipe recipe : List.of(server(server, "evenfall_core_from_crystals"), client("evenfall_core_from_crystals"))) {
            assertInstanceOf(ShapelessRecipe.class, recipe.delegate());
            // Two crystals at middle-centre and middle-right match while one or three do not, so
            // the count matters and not only the item.
            assertTrue(recipe.matches(grid(ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, crystal, crystal), null));
            assertFalse(recipe.matches(grid(crystal), null));
            assertFalse(recipe.matches(grid(crystal, crystal, crystal), null));
        }
    }
}
