// Stand-in for Minecraft's ShapedRecipePattern: rows of key symbols, matched anywhere in the grid.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

public record ShapedRecipePattern(Map<Character, Ingredient> key, List<String> rows, List<Optional<Ingredient>> cells) {
    public static ShapedRecipePattern of(Map<Character, Ingredient> key, String... rows) {
        List<Optional<Ingredient>> cells = new ArrayList<>();
        for (String row : rows)
            for (char symbol : row.toCharArray()) {
                if (symbol != ' ' && !key.containsKey(symbol))
                    throw new IllegalArgumentException("pattern symbol '" + symbol + "' is not in the key");
                cells.add(Optional.ofNullable(key.get(symbol)));
            }
        return new ShapedRecipePattern(key, List.of(rows), List.copyOf(cells));
    }

    public int width() { return rows.get(0).length(); }
    public int height() { return rows.size(); }

    public boolean matches(CraftingInput input) {
        for (int dx = 0; dx + width() <= input.width(); dx++)
            for (int dy = 0; dy + height() <= input.height(); dy++)
                if (matchesAt(input, dx, dy))
                    return true;
        return false;
    }

    private boolean matchesAt(CraftingInput input, int dx, int dy) {
        for (int x = 0; x < input.width(); x++)
            for (int y = 0; y < input.height(); y++) {
                int px = x - dx, py = y - dy;
                boolean inside = px >= 0 && py >= 0 && px < width() && py < height();
                Optional<Ingredient> cell = inside ? cells.get(px + py * width()) : Optional.empty();
                ItemStack stack = input.getItem(x + y * input.width());
                if (cell.isPresent() ? !cell.get().test(stack) : !stack.isEmpty())
                    return false;
            }
        return true;
    }
}
