// Stand-in for Minecraft's Connection (no network here: the client runs in the same process).
package net.minecraft.network;

import net.minecraft.network.protocol.*;

public record Connection(PacketFlow receiving) {}
