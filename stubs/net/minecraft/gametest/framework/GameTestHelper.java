// Stand-in for Minecraft's GameTestHelper: a test's level, its origin, assertions and success.
package net.minecraft.gametest.framework;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class GameTestHelper {
    private final ServerLevel level;
    private final BlockPos origin;
    private boolean succeeded;

    public GameTestHelper(ServerLevel level, BlockPos origin) {
        this.level = level;
        this.origin = origin;
    }

    public ServerLevel getLevel() { return level; }
    public BlockPos absolutePos(BlockPos relative) { return origin.offset(relative); }

    public void assertTrue(boolean condition, String message) {
        if (!condition)
            throw new IllegalStateException(message);
    }

    public void succeed() { succeeded = true; }
    public boolean hasSucceeded() { return succeeded; }

    public <E extends Mob> E spawnWithNoFreeWill(EntityType<E> type, int x, int y, int z) {
        // Always throws here, whereas Minecraft's helper spawns the mob in the test level with its
        // AI off.
        throw new UnsupportedOperationException("entities need the game");
    }
}
