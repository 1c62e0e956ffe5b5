// Stand-in for Minecraft's ServerLevel: a level of the stand-in server.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    public ServerLevel(MinecraftServer server) { this.server = server; }
    public MinecraftServer getServer() { return server; }
    public RecipeManager recipeAccess() { return server.getRecipeManager(); }

    public HolderLookup.Provider registryAccess() {
        return new HolderLookup.Provider() {
        };
    }

    /**
     * Always throws, unlike Minecraft, which returns the level's damage sources.
     */
    public DamageSources damageSources() { throw new UnsupportedOperationException("damage needs the game"); }
}
