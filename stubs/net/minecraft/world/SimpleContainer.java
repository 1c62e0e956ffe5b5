// Stand-in for Minecraft's SimpleContainer: a list of stacks that tells its listeners of changes.
package net.minecraft.world;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items;
    private final List<Consumer<Container>> listeners = new ArrayList<>();
    public SimpleContainer(int size) { items = NonNullList.withSize(size, ItemStack.EMPTY); }
    public void addListener(Consumer<Container> listener) { listeners.add(listener); }
    public NonNullList<ItemStack> getItems() { return items; }
    @Override
    public int getContainerSize() { return items.size(); }
    @Override
    public ItemStack getItem(int slot) { return items.get(slot); }
    @Override
    public void setItem(int slot, ItemStack stack) {
        // Minecraft trims an oversized stack to the slot limit here; this stub stores it whole.
        items.set(slot, stack);
        setChanged();
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        ItemStack taken = items.get(slot).split(amount);
        if (!taken.isEmpty())
            setChanged();
        return taken;
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) { return items.set(slot, ItemStack.EMPTY); }

    public ItemStack addItem(ItemStack stack) {
        ItemStack left = stack.copy();
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < items.size() && !left.isEmpty(); i++) {
                ItemStack there = items.get(i);
                // Minecraft also needs equal components to merge; this stub compares only the
                // item.
                if (pass == 0 && !there.isEmpty() && ItemStack.isSameItem(there, left)) {
                    int moved = Math.min(left.getCount(), there.getMaxStackSize() - there.getCount());
                    there.grow(moved);
                    left.shrink(moved);
                } else if (pass == 1 && there.isEmpty()) { items.set(i, left.split(left.getMaxStackSize())); }
            }
        setChanged();
        return left;
    }

    @Override
    public void setChanged() { listeners.forEach(listener -> listener.accept(this)); }
}
