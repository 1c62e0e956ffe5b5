/*
 * Runs each viewer integration through Viewers and checks the same result for all three. The
 * category id must match, there must be one layout per client-known workshop recipe keyed by
 * recipe id, and the bench must be the only workstation. The slot positions of two sample recipes
 * are checked exactly. The origin argument absorbs EMI's one-pixel offset, so one expected grid
 * serves all viewers.
 */
package dev.zalleto.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import dev.zalleto.recipe.ClientRecipes;
import dev.zalleto.recipe.WorkshopRecipe;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import host.StandInHost;
import host.Viewers;
import host.Viewers.Result;
import host.Viewers.Slot;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/** J7-J9: JEI, REI and EMI each show the bench category, every workshop recipe on its grid, and the bench. */
class RecipeViewersTest {

    static List<Arguments> viewers() {
        // JEI and REI place a slot by its item, EMI by its frame one pixel up and left of it.
        return List.of(Arguments.of("JEI", (Callable<Result>) Viewers::jei, 1),
                Arguments.of("REI", (Callable<Result>) Viewers::rei, 1),
                Arguments.of("EMI", (Callable<Result>) Viewers::emi, 0));
    }

    private static Item item(String id) {
        return BuiltInRegistries.ITEM.getOptional(Identifier.parse(id)).orElseThrow();
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("viewers")
    void showsEveryWorkshopRecipeOnTheBenchGrid(String viewer, Callable<Result> play, int origin) throws Exception {
        StandInHost.server();
        // Without recipes, the count and id-set checks below would pass on empty.
        assertFalse(ClientRecipes.workshop().isEmpty());
        Result result = play.call();
        assertEquals("twilight_workshop:workshop_crafting", result.category());
        assertEquals(ClientRecipes.workshop().size(), result.recipes());
        assertEquals(ClientRecipes.workshop().stream().map(h -> h.id().identifier()).collect(Collectors.toSet()),
                result.layouts().keySet());
        assertEquals(List.of(item("twilight_workshop:workshop_bench")), result.workstations());

        Item m = item("twilight_workshop:gloamsteel_ingot");
        Item s = item("minecraft:stick");
        // Sword: 2 columns and three rows, with ingot, steeleaf, ingot, empty, stick, empty.
        assertGrid(result, origin, "gloamsteel_sword", 2,
                Arrays.asList(m, item("twilightforest:steeleaf_ingot"), m, null, s, null));
        Item crystal = item("twilight_workshop:evenfall_crystal");
        // A 3-column layout with two cells, so both crystals sit in row 0, columns 0 and 1.
        assertGrid(result, origin, "evenfall_core_from_crystals", 3, Arrays.asList(crystal, crystal));
    }

    /** Cell i (null for an empty one) at column i % cols, row i / cols, then the assembled result. */
    private static void assertGrid(Result result, int origin, String name, int cols, List<Item> cells) {
        Identifier id = Identifier.fromNamespaceAndPath("twilight_workshop", "workshop_crafting/" + name);
        List<Slot> slots = result.layouts().get(id);
        // One slot per cell plus the output, in that order.
        assertEquals(cells.size() + 1, slots.size(), name);
        for (int i = 0; i < cells.size(); i++) {
            List<Item> items = cells.get(i) == null ? List.of() : List.of(cells.get(i));
            // Multiplication binds after %, so with origin 1 and cols 2, cell 3 expects x 19, y
            // 19. EMI expects 18,18.
            assertEquals(new Slot(false, origin + i % cols * 18, origin + i / cols * 18, items), slots.get(i), name + " cell " + i);
        }
        WorkshopRecipe recipe = ClientRecipes.workshop().stream().filter(h -> h.id().identifier().equals(id))
                .findFirst().orElseThrow().value();
        Item made = BenchGrid.result(recipe).getItem();
        // The output sits at 94,18 from the origin. Its item comes from BenchGrid.result of the
        // recipe the client holds under the same id.
        assertEquals(new Slot(true, origin + 94, origin + 18, List.of(made)), slots.get(cells.size()), name + " output");
    }
}
