// Stand-in for Minecraft's ServerGamePacketListenerImpl: joins a player to its connection.
package net.minecraft.server.network;

import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class ServerGamePacketListenerImpl {
    public final Connection connection;
    public final ServerPlayer player;

    /**
     * Server and cookie are ignored here.
     */
    public ServerGamePacketListenerImpl(MinecraftServer server, Connection connection, ServerPlayer player,
            CommonListenerCookie cookie) {
        this.connection = connection;
        this.player = player;
        player.connection = this;
    }
}
