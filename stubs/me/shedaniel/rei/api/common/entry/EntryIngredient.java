// Stand-in for REI's EntryIngredient: the items a slot may show.
package me.shedaniel.rei.api.common.entry;

import java.util.*;
import net.minecraft.world.item.*;

public record EntryIngredient(List<Item> items) {
    public static EntryIngredient empty() { return new EntryIngredient(List.of()); }
}
