// Stand-in for Mojang's MapCodec: reads and writes a value as the fields of a JSON object (Gson).
package com.mojang.serialization;

import java.util.function.*;
import com.google.gson.*;

public interface MapCodec<A> {
    void encode(A value, JsonObject json);
    A decode(JsonObject json);

    static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
        return new MapCodec<>() {
            public void encode(A value, JsonObject json) { encoder.accept(value, json); }
            public A decode(JsonObject json) { return decoder.apply(json); }
        };
    }

    default <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of((B value, JsonObject json) -> encode(from.apply(value), json), json -> to.apply(decode(json)));
    }
}
