// Stand-in for REI's CategoryRegistry: records categories and workstations.
package me.shedaniel.rei.api.client.registry.category;

import java.util.*;
import me.shedaniel.rei.api.client.registry.display.*;
import me.shedaniel.rei.api.common.category.*;
import me.shedaniel.rei.api.common.entry.*;
import net.minecraft.world.item.*;

public final class CategoryRegistry {
    public final List<DisplayCategory<?>> categories = new ArrayList<>();
    public final Map<Object, List<Item>> workstations = new HashMap<>();
    public void add(DisplayCategory<?> c) { categories.add(c); }
    /**
     * Takes one stack and keeps only its item; REI accepts several.
     */
    public void addWorkstations(CategoryIdentifier<?> c, EntryStack<ItemStack> s) { workstations.computeIfAbsent(c, k -> new ArrayList<>()).add(s.getValue().getItem()); }
}
