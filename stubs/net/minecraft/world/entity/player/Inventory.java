// Stand-in for Minecraft's Inventory: a player's 36 main slots (hotbar first).
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory extends SimpleContainer {
    public final Player player;

    public Inventory(Player player) {
        super(36);
        this.player = player;
    }

    public NonNullList<ItemStack> getNonEquipmentItems() { return getItems(); }
    public void placeItemBackInInventory(ItemStack stack) { addItem(stack); }
}
