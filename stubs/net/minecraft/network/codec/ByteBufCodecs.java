// Stand-in for Minecraft's ByteBufCodecs: a boolean, and a JSON-coded value as UTF-8 bytes.
package net.minecraft.network.codec;

import java.nio.charset.*;
import com.google.gson.*;
import com.mojang.serialization.*;
import io.netty.buffer.*;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);

    static <B extends ByteBuf, V> StreamCodec<B, V> fromCodec(MapCodec<V> codec) {
        return StreamCodec.of((buffer, value) -> {
            JsonObject json = new JsonObject();
            codec.encode(value, json);
            // Minecraft sends NBT here; this stub sends the JSON text after its byte length.
            byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
            buffer.writeInt(bytes.length).writeBytes(bytes);
        }, buffer -> codec.decode(JsonParser.parseString(
                buffer.readCharSequence(buffer.readInt(), StandardCharsets.UTF_8).toString()).getAsJsonObject()));
    }
}
