/*
 * Tells REI how to draw one workshop bench display. The category has a fixed id, a translated
 * title and the bench item as its icon. setupDisplay turns the display's input entries into a grid
 * that is cols wide, then adds one output slot to its right. Each point is the bounds' top-left
 * corner plus JEI's offsets, so the grid lines up with the other viewers.
 */
package dev.zalleto.compat.rei;

import dev.zalleto.ZalleTo;
import dev.zalleto.block.WorkshopBlocks;
import dev.zalleto.compat.BenchGrid;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.math.Point;
import me.shedaniel.math.Rectangle;
import me.shedaniel.rei.api.client.gui.widgets.Widget;
import me.shedaniel.rei.api.client.gui.widgets.Widgets;
import me.shedaniel.rei.api.client.registry.display.DisplayCategory;
import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.entry.EntryIngredient;
import me.shedaniel.rei.api.common.entry.EntryStack;
import me.shedaniel.rei.api.common.util.EntryStacks;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * REI category for the workshop bench, laid out as
 * {@link dev.zalleto.compat.jei.WorkshopBenchCategory} lays it out for JEI.
 */
public class WorkshopBenchDisplayCategory implements DisplayCategory<WorkshopBenchDisplay> {

    /**
     * The path matches the recipe type's path, so the category reads as
     * twilight_workshop:workshop_crafting.
     */
    public static final CategoryIdentifier<WorkshopBenchDisplay> ID =
            CategoryIdentifier.of(ZalleTo.MOD_ID, "workshop_crafting");

    @Override
    public CategoryIdentifier<? extends WorkshopBenchDisplay> getCategoryIdentifier() {
        return ID;
    }

    @Override
    public Component getTitle() {
        return Component.translatable(BenchGrid.TITLE_KEY);
    }

    @Override
    public EntryStack<ItemStack> getIcon() {
        return EntryStacks.of(WorkshopBlocks.BENCH_ITEM.get());
    }

    @Override
    public List<Widget> setupDisplay(WorkshopBenchDisplay display, Rectangle bounds) {
        List<Widget> widgets = new ArrayList<>();
        List<EntryIngredient> inputs = display.getInputEntries();
        int cols = display.cols();
        // Cell i goes to column i % cols and row i / cols, 18 px apart. With cols 2, cell 3 lands
        // at x+19, y+19.
        for (int i = 0; i < inputs.size(); i++) {
            // JEI's positions, measured from the top-left of the bounds.
            widgets.add(Widgets.createSlot(new Point(bounds.getX() + 1 + (i % cols) * 18,
                    bounds.getY() + 1 + (i / cols) * 18)).entries(inputs.get(i)).markInput());
        }
        // 95,19 is 94,18 plus the same one-pixel inset the inputs get. Only the first output entry
        // list is shown.
        widgets.add(Widgets.createSlot(new Point(bounds.getX() + 95, bounds.getY() + 19))
                .entries(display.getOutputEntries().get(0)).markOutput());
        return widgets;
    }
}
