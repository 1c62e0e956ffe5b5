// Stand-in for Minecraft's ModelLocationUtils.
package net.minecraft.client.data.models.model;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class ModelLocationUtils {
    public static Identifier getModelLocation(Block block) { return TextureMapping.getBlockTexture(block, ""); }
}
