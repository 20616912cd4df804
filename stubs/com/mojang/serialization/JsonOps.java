package com.mojang.serialization;

/** Stand-in for DataFixerUpper's JSON ops: the codecs here read and write Gson trees. */
public final class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();
}
