// Stand-in for Minecraft's Level: the blocks placed in it.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public boolean isClientSide() { return false; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Stores the state and returns true, without the neighbour updates Minecraft sends.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }
}
