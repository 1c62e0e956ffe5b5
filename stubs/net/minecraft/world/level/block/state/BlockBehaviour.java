// Stand-in for Minecraft's BlockBehaviour: what using a block does; its properties are not used here.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
            BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /**
     * Each setter ignores its argument and returns this, so no strength, sound, colour or tool
     * rule reaches the block, unlike Minecraft.
     */
    public static class Properties {
        public static Properties of() { return new Properties(); }
        public Properties mapColor(MapColor mapColor) { return this; }
        public Properties strength(float strength) { return this; }
        public Properties strength(float destroyTime, float explosionResistance) { return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties requiresCorrectToolForDrops() { return this; }
    }
}
