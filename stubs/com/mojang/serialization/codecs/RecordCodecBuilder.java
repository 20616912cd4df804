package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

/** Stand-in for DataFixerUpper's record codec builder: a record's field, its key and its getter. */
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private JsonElement encode(O value) {
        return field.codec().encodeStart(JsonOps.INSTANCE, getter.apply(value)).getOrThrow();
    }

    @SuppressWarnings("unchecked")
    public static final class Instance<O> {
        public <T1, T2> Group<O, BiFunction<T1, T2, O>> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
            return new Group<>(f -> v -> f.apply((T1) v[0], (T2) v[1]), t1, t2);
        }

        public <T1, T2, T3, T4, T5, T6, T7, T8> Group<O, Function8<T1, T2, T3, T4, T5, T6, T7, T8, O>> group(
                RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
                RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6,
                RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8) {
            return new Group<>(f -> v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5],
                    (T7) v[6], (T8) v[7]), t1, t2, t3, t4, t5, t6, t7, t8);
        }

        public <T1, T2, T3, T4, T5, T6, T7, T8, T9> Group<O, Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, O>> group(
                RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
                RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6,
                RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8, RecordCodecBuilder<O, T9> t9) {
            return new Group<>(f -> v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5],
                    (T7) v[6], (T8) v[7], (T9) v[8]), t1, t2, t3, t4, t5, t6, t7, t8, t9);
        }
    }

    /** A record's fields, and how its constructor of type C takes their values. */
    public record Group<O, C>(Function<C, Function<Object[], O>> call, RecordCodecBuilder<O, ?>... fields) {
        public Codec<O> apply(Instance<O> instance, C constructor) {
            return new Codec<>(json -> {
                if (!json.isJsonObject()) {
                    return DataResult.error("Not an object: " + json);
                }
                StringBuilder errors = new StringBuilder();
                Object[] values = new Object[fields.length];
                for (int i = 0; i < fields.length; i++) {
                    String key = fields[i].field.name();
                    JsonElement value = json.getAsJsonObject().get(key);
                    values[i] = (value == null ? DataResult.error("No key " + key) : fields[i].field.codec().parse(JsonOps.INSTANCE, value))
                            .resultOrPartial(e -> errors.append(errors.isEmpty() ? "" : "; ").append(key).append(": ").append(e)).orElse(null);
                }
                return errors.isEmpty() ? DataResult.success(call.apply(constructor).apply(values)) : DataResult.error(errors.toString());
            }, value -> {
                JsonObject object = new JsonObject();
                for (RecordCodecBuilder<O, ?> field : fields) {
                    object.add(field.field.name(), field.encode(value));
                }
                return object;
            });
        }
    }

    public interface Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8);
    }

    public interface Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8, T9 t9);
    }
}
