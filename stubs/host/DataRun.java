// Stand-in host's helpers for the data providers.
package host;

import java.io.*;
import java.nio.file.*;
import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public final class DataRun {
    public static void main(String[] args) throws IOException { StandInHost.runData(Path.of(args[0])); }
    public static JsonObject json(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) json.add((String) pairs[i], new Gson().toJsonTree(pairs[i + 1]));
        return json;
    }
    public static String file(String root, String folder, Identifier id) { return root + "/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json"; }
    public static void write(PackOutput out, String file, JsonObject json) {
        try { out.writeJson(file, json); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    /**
     * Scans every item and throws when none matches; vanilla Block.asItem reads a map and gives
     * air.
     */
    public static Item itemOf(Block block) { return BuiltInRegistries.ITEM.entrySet().stream().map(e -> e.getValue()).filter(i -> i instanceof BlockItem b && b.getBlock() == block).findFirst().orElseThrow(); }
}
