package net.minecraft;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

/** Stand-in for the game's extra codecs: the float range codec alone. */
public class class_5699 {
    public static Codec<Float> method_65311(float min, float max) {
        return new Codec<>(json -> {
            DataResult<Float> value = Codec.FLOAT.parse(JsonOps.INSTANCE, json);
            return value.error() == null && !(value.result() >= min && value.result() <= max)
                    ? DataResult.error("Value " + value.result() + " outside of range [" + min + ":" + max + "]")
                    : value;
        }, JsonPrimitive::new);
    }
}
