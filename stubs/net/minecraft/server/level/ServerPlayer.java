// Stand-in for Minecraft's ServerPlayer: opens menus with their own container ids.
package net.minecraft.server.level;

import java.util.*;
import com.mojang.authlib.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    private final ServerLevel level;
    private final GameProfile profile;
    public ServerGamePacketListenerImpl connection;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile, ClientInformation information) {
        this.level = level;
        this.profile = profile;
    }

    public ServerLevel level() { return level; }
    public GameProfile getGameProfile() { return profile; }
    @Override
    public OptionalInt openMenu(MenuProvider provider) {
        containerCounter = containerCounter % 100 + 1;
        containerMenu = provider.createMenu(containerCounter, getInventory(), this);
        return OptionalInt.of(containerCounter);
    }
}
