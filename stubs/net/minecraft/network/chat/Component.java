// Stand-in for Minecraft's Component: a translation key (no language files are loaded here).
package net.minecraft.network.chat;

public record Component(String getString) {
    public static Component translatable(String key) { return new Component(key); }
}
