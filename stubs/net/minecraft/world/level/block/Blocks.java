// Stand-in for Minecraft's Blocks: only the vanilla blocks this mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public final class Blocks {
    public static final Block AIR = block();
    public static final Block STONE = block();
    public static final Block IRON_ORE = block();
    public static final Block DIAMOND_ORE = block();
    public static final Block OBSIDIAN = block();
    private static Block block() { return new Block(BlockBehaviour.Properties.of()); }
}
