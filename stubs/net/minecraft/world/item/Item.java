// Stand-in for Minecraft's Item: an item keeps the components its properties set.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    final Map<String, Object> components;
    public Item(Properties properties) { components = Map.copyOf(properties.components); }
    @Override
    public Item asItem() { return this; }
    @Override
    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        private final Map<String, Object> components = new HashMap<>();

        public Properties fireResistant() {
            components.put(DataComponents.DAMAGE_RESISTANT, "minecraft:is_fire");
            return this;
        }

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            // The material is ignored; Minecraft also sets durability, attributes and equip sound.
            components.put(DataComponents.EQUIPPABLE, type);
            return this;
        }

        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material); }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material);
        }

        Properties tool(ToolMaterial material) {
            // Only durability is kept; the damage and speed arguments are dropped.
            components.put(DataComponents.MAX_DAMAGE, material.durability());
            return this;
        }
    }
}
