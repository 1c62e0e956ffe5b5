// Stand-in for Minecraft's Enchantment (enchantments are the game's data, not here).
package net.minecraft.world.item.enchantment;

public final class Enchantment {}
