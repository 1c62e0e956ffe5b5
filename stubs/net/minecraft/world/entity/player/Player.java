// Stand-in for Minecraft's Player: an inventory, the open menu and a position.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public abstract class Player {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;
    public double x;
    public double y;
    public double z;
    public Inventory getInventory() { return inventory; }
    public OptionalInt openMenu(MenuProvider provider) { return OptionalInt.empty(); }

    public double distanceToSqr(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }
}
