// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(this);
    public Block(BlockBehaviour.Properties properties) { super(properties); }
    /**
     * Each block has just this one state, while the game builds a block's states from its
     * properties.
     */
    public BlockState defaultBlockState() { return defaultState; }
}
