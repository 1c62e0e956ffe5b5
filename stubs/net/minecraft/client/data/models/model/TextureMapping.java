// Stand-in for Minecraft's TextureMapping: a model's textures by slot.
package net.minecraft.client.data.models.model;

import java.util.*;
import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class TextureMapping {
    /**
     * Only explicit slots; vanilla also falls back to a slot's parent.
     */
    final JsonObject textures = new JsonObject();
    public TextureMapping put(TextureSlot slot, Identifier texture) { textures.addProperty(slot.name().toLowerCase(Locale.ROOT), texture.toString()); return this; }
    public static Identifier getBlockTexture(Block block, String suffix) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        return Identifier.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath() + suffix);
    }
}
