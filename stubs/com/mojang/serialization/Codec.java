// Stand-in for Mojang's Codec: reads and writes a value as JSON (Gson).
package com.mojang.serialization;

import java.util.function.*;
import com.google.gson.*;

/**
 * Works on Gson JSON directly and throws on bad input; DFU codecs use DynamicOps and DataResult.
 */
public interface Codec<A> {
    Codec<Boolean> BOOL = of(JsonPrimitive::new, JsonElement::getAsBoolean);
    JsonElement encode(A value);
    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public JsonElement encode(A value) { return encoder.apply(value); }
            public A decode(JsonElement json) { return decoder.apply(json); }
        };
    }

    @SuppressWarnings("unchecked")
    default <E> MapCodec<E> dispatchMap(String typeKey, Function<? super E, ? extends A> type,
            Function<? super A, ? extends MapCodec<? extends E>> codec) {
        return MapCodec.of((E value, JsonObject json) -> {
            A kind = type.apply(value);
            json.add(typeKey, encode(kind));
            ((MapCodec<E>) codec.apply(kind)).encode(value, json);
        }, json -> codec.apply(decode(json.get(typeKey))).decode(json));
    }
}
