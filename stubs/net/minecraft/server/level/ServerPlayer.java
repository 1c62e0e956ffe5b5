// Stand-in for Minecraft's ServerPlayer: opens menus with their own container ids.
package net.minecraft.server.level;

import java.util.*;
import com.mojang.authlib.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl connection;
    private int containerCounter;

    /**
     * Every argument is ignored.
     */
    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile, ClientInformation information) {}

    @Override
    public OptionalInt openMenu(MenuProvider provider) {
        // Unlike Minecraft, the menu already open is not closed first.
        containerCounter = containerCounter % 100 + 1;
        containerMenu = provider.createMenu(containerCounter, getInventory(), this);
        return OptionalInt.of(containerCounter);
    }
}
