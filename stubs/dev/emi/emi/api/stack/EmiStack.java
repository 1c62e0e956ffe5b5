// Stand-in for EMI's EmiStack.
package dev.emi.emi.api.stack;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record EmiStack(ItemStack stack) implements EmiIngredient {
    public static final EmiStack EMPTY = new EmiStack(ItemStack.EMPTY);
    public static EmiStack of(ItemStack s) { return new EmiStack(s); }
    public static EmiStack of(ItemLike i) { return new EmiStack(new ItemStack(i)); }
    /**
     * Empty gives no items; EMI itself uses getEmiStacks.
     */
    public List<Item> items() { return stack.isEmpty() ? List.of() : List.of(stack.getItem()); }
}
