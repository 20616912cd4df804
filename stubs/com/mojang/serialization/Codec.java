package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.function.Function;

/** Stand-in for DataFixerUpper's codec: decodes a value from JSON and encodes it back. */
public class Codec<A> {
    public static final Codec<Integer> INT = number(Number::intValue);
    public static final Codec<Float> FLOAT = number(Number::floatValue);
    public static final Codec<Double> DOUBLE = number(Number::doubleValue);
    public static final Codec<Boolean> BOOL = new Codec<>(json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isBoolean()
            ? DataResult.success(json.getAsBoolean()) : DataResult.error("Not a boolean: " + json), JsonPrimitive::new);

    private final Function<JsonElement, DataResult<A>> decoder;
    private final Function<A, JsonElement> encoder;

    public Codec(Function<JsonElement, DataResult<A>> decoder, Function<A, JsonElement> encoder) {
        this.decoder = decoder;
        this.encoder = encoder;
    }

    private static <N extends Number> Codec<N> number(Function<Number, N> type) {
        return new Codec<>(json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()
                ? DataResult.success(type.apply(json.getAsNumber())) : DataResult.error("Not a number: " + json), JsonPrimitive::new);
    }

    public DataResult<A> parse(JsonOps ops, JsonElement input) {
        return decoder.apply(input);
    }

    public DataResult<JsonElement> encodeStart(JsonOps ops, A input) {
        return DataResult.success(encoder.apply(input));
    }

    public MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
