// Stand-in for REI's EntryStacks.
package me.shedaniel.rei.api.common.util;

import me.shedaniel.rei.api.common.entry.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public final class EntryStacks {
    public static EntryStack<ItemStack> of(ItemLike i) { return new EntryStack<>(new ItemStack(i)); }
}
