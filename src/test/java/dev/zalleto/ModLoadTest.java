/*
 * Loads the mod through StandInHost and checks what it registers. It expects seven blocks and 73
 * items, all shown in the mod's creative tab. The bench menu, recipe type and serializer must be
 * under their ids. There must be 13 game tests on one structure. A parameterized test then starts
 * a server and runs each named game test, and it passes when the run returns null.
 */
package dev.zalleto;

import static org.junit.jupiter.api.Assertions.*;

import dev.zalleto.block.WorkshopBlocks;
import dev.zalleto.recipe.WorkshopRecipes;

import java.io.IOException;

import host.StandInHost;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** J1 and J11: what loading the mod registers, and the game tests the stand-in can host. */
class ModLoadTest {

    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(ZalleTo.MOD_ID, path);
    }

    /**
     * Counting only keys in the mod's namespace keeps entries from the game or other mods out of
     * the totals.
     */
    private static long workshopEntries(Registry<?> registry) {
        return registry.keySet().stream().filter(k -> k.getNamespace().equals(ZalleTo.MOD_ID)).count();
    }

    @Test
    void loadingRegistersBlocksItemsTabMenuRecipeTypeAndGameTests() {
        StandInHost.load();
        assertEquals(7, workshopEntries(BuiltInRegistries.BLOCK));
        assertEquals(73, workshopEntries(BuiltInRegistries.ITEM));
        // Counting distinct items shows each of the 73 items is in the tab, and repeated stacks
        // cannot make up for a missing one.
        assertEquals(73, BuiltInRegistries.CREATIVE_MODE_TAB.getOptional(id("twilight_workshop")).orElseThrow()
                .getDisplayItems().stream().map(s -> s.getItem()).distinct().count());
        assertSame(WorkshopBlocks.BENCH_MENU.get(), BuiltInRegistries.MENU.getOptional(id("workshop_bench")).orElseThrow());
        assertSame(WorkshopRecipes.TYPE.get(), BuiltInRegistries.RECIPE_TYPE.getOptional(id("workshop_crafting")).orElseThrow());
        assertSame(WorkshopRecipes.SERIALIZER.get(),
                BuiltInRegistries.RECIPE_SERIALIZER.getOptional(id("workshop_crafting")).orElseThrow());
        // Every game test must use the mod's empty3x3x3 structure, so none depends on vanilla
        // structure files.
        assertEquals(13, StandInHost.gameTests.tests.size());
        StandInHost.gameTests.tests.values().forEach(test -> assertEquals(id("empty3x3x3"), test.info().structure()));
    }

    /** The game tests that need no vanilla or Twilight Forest data pass through their registered functions. */
    @ParameterizedTest
    @ValueSource(strings = {"registered_items_match_spec", "fire_resistance_only_on_evenfall", "repair_ingredients_resolve",
            "grid_produces_result", "shift_click_moves_one_and_consumes_grid", "closing_returns_grid_items",
            "vanilla_recipe_gives_no_result", "taking_result_fires_crafting_event"})
    void gameTestPasses(String name) throws IOException {
        StandInHost.server();
        // Any non-null value returned by the run fails the test.
        assertNull(StandInHost.runGameTest(id(name)));
    }
}
