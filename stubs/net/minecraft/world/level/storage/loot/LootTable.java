// Stand-in for Minecraft's LootTable (loot rolls need the game and Twilight Forest).
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.item.*;

public final class LootTable {
    public static final LootTable EMPTY = new LootTable();

    public List<ItemStack> getRandomItems(LootParams params, long seed) {
        throw new UnsupportedOperationException("loot rolls need the game");
    }
}
