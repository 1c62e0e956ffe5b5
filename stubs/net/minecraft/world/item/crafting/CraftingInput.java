// Stand-in for Minecraft's CraftingInput: a crafting grid's stacks, row by row.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

public record CraftingInput(int width, int height, List<ItemStack> items) {
    public static final CraftingInput EMPTY = new CraftingInput(0, 0, List.of());

    /**
     * Keeps the grid as given, unlike Minecraft, which trims empty edge rows and columns.
     */
    public static CraftingInput of(int width, int height, List<ItemStack> items) {
        return new CraftingInput(width, height, List.copyOf(items));
    }

    public int size() { return items.size(); }
    public ItemStack getItem(int index) { return items.get(index); }
}
