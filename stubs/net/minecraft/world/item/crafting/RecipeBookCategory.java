// Stand-in for Minecraft's RecipeBookCategory (no recipe book here).
package net.minecraft.world.item.crafting;

public final class RecipeBookCategory {}
