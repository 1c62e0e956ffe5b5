// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }

    public void setCount(int count) {
        if (this != EMPTY)
            this.count = count;
    }

    public void shrink(int amount) { setCount(count - amount); }
    public void grow(int amount) { setCount(count + amount); }
    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public ItemStack copy() { return copyWithCount(getCount()); }
    public ItemStack copyWithCount(int count) { return isEmpty() || count <= 0 ? EMPTY : new ItemStack(item, count); }

    public ItemStack split(int amount) {
        ItemStack part = copyWithCount(Math.min(amount, getCount()));
        shrink(part.getCount());
        return part;
    }

    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }
    public boolean is(Item other) { return getItem() == other; }
    public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.isInTag(tag, getItem()); }
    public boolean has(String component) { return getItem().components.containsKey(component); }
    /**
     * The maximum stack size here is 1 for items with max damage or equippable and 64 otherwise,
     * while Minecraft reads it from the item's max stack size component.
     */
    public int getMaxStackSize() { return has(DataComponents.MAX_DAMAGE) || has(DataComponents.EQUIPPABLE) ? 1 : 64; }
    public int getMaxDamage() { return (Integer) getItem().components.getOrDefault(DataComponents.MAX_DAMAGE, 0); }

    /**
     * Mining speed, tool tiers and enchantment support all throw in this stub, where Minecraft
     * answers them from the game's data.
     */
    public float getDestroySpeed(BlockState state) {
        throw new UnsupportedOperationException("mining speed needs the game's block tags");
    }

    public boolean isCorrectToolForDrops(BlockState state) {
        throw new UnsupportedOperationException("tool tiers need the game's block tags");
    }

    public boolean supportsEnchantment(Holder<Enchantment> enchantment) {
        throw new UnsupportedOperationException("enchantments are the game's data");
    }

    @Override
    public String toString() { return getCount() + " " + getItem(); }
}
