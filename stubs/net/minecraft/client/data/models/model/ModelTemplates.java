// Stand-in for Minecraft's ModelTemplates: the model parents this mod uses.
package net.minecraft.client.data.models.model;

import java.util.*;
import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import static host.DataRun.*;

public final class ModelTemplates {
    public static final Template CUBE = new Template("block/cube"), CUBE_ALL = new Template("block/cube_all"), FLAT_ITEM = new Template("item/generated"), FLAT_HANDHELD_ITEM = new Template("item/handheld");
    public record Template(String parent) {
        public Identifier create(Block block, TextureMapping textures, Map<String, JsonObject> output) {
            Identifier model = ModelLocationUtils.getModelLocation(block);
            // Does not check that the mapping fills the template's required slots, unlike
            // Minecraft, which throws when one is missing.
            output.put(file("assets", "models", model), json("parent", "minecraft:" + parent, "textures", textures.textures));
            return model;
        }
    }
}
