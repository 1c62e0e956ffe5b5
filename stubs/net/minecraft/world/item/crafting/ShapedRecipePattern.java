// Stand-in for Minecraft's ShapedRecipePattern: rows of key symbols, matched anywhere in the grid, also mirrored.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

public record ShapedRecipePattern(Map<Character, Ingredient> key, List<String> rows, int width, int height, List<Optional<Ingredient>> cells) {
    // the cells lose the blank edge rows and columns; rows stay as written
    public static ShapedRecipePattern of(Map<Character, Ingredient> key, String... rows) {
        // There is no check for rows of unequal length or for key symbols the pattern never uses,
        // both of which Minecraft rejects; only a symbol missing from the key throws.
        int left = rows[0].length(), right = -1, top = rows.length, bottom = -1;
        for (int y = 0; y < rows.length; y++)
            for (int x = 0; x < rows[y].length(); x++) {
                char symbol = rows[y].charAt(x);
                if (symbol == ' ')
                    continue;
                if (!key.containsKey(symbol))
                    throw new IllegalArgumentException("pattern symbol '" + symbol + "' is not in the key");
                left = Math.min(left, x); right = Math.max(right, x); top = Math.min(top, y); bottom = Math.max(bottom, y);
            }
        List<Optional<Ingredient>> cells = new ArrayList<>();
        for (int y = top; y <= bottom; y++)
            for (int x = left; x <= right; x++) cells.add(Optional.ofNullable(key.get(rows[y].charAt(x))));
        return new ShapedRecipePattern(key, List.of(rows), right - left + 1, bottom - top + 1, List.copyOf(cells));
    }

    public boolean matches(CraftingInput input) {
        for (int dx = 0; dx + width() <= input.width(); dx++)
            for (int dy = 0; dy + height() <= input.height(); dy++)
                if (matchesAt(input, dx, dy, false) || matchesAt(input, dx, dy, true))
                    return true;
        return false;
    }

    private boolean matchesAt(CraftingInput input, int dx, int dy, boolean mirrored) {
        for (int x = 0; x < input.width(); x++)
            for (int y = 0; y < input.height(); y++) {
                int px = mirrored ? width() - 1 - (x - dx) : x - dx, py = y - dy;
                boolean inside = px >= 0 && py >= 0 && px < width() && py < height();
                Optional<Ingredient> cell = inside ? cells.get(px + py * width()) : Optional.empty();
                ItemStack stack = input.getItem(x + y * input.width());
                if (cell.isPresent() ? !cell.get().test(stack) : !stack.isEmpty())
                    return false;
            }
        return true;
    }
}
