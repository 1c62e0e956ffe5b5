// Stand-in for Minecraft's Items: only the vanilla items this mod names, registered by id.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
    public static final Item AIR = register("air");
    public static final Item STICK = register("stick");
    public static final Item OAK_LOG = register("oak_log");
    public static final Item CRAFTING_TABLE = register("crafting_table");
    public static final Item IRON_INGOT = register("iron_ingot");

    private static Item register(String path) {
        return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(path), new Item(new Item.Properties()));
    }
}
