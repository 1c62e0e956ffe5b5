// Stand-in for Minecraft's LootParams (loot rolls need the game).
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.*;

public final class LootParams {
    public static final class Builder {
        public Builder(ServerLevel level) {}
        public Builder withParameter(String key, Object value) { return this; }
        public LootParams create(String paramSet) { return new LootParams(); }
    }
}
