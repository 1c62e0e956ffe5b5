// Stand-in for Minecraft's TextureSlot.
package net.minecraft.client.data.models.model;

public enum TextureSlot { ALL, UP, DOWN, NORTH, SOUTH, EAST, WEST, PARTICLE }
