// Stand-in for Minecraft's DataComponents: component types as plain names.
package net.minecraft.core.component;

public final class DataComponents {
    public static final String DAMAGE_RESISTANT = "damage_resistant";
    public static final String EQUIPPABLE = "equippable";
    public static final String MAX_DAMAGE = "max_damage";
}
