// Stand-in for Minecraft's Registry (class_2378): entries by id, in the order they are registered.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public static final class_2378<class_3773> field_16645 = new class_2378<>();
    public static final class_5321<class_2378<class_5312<?, ?>>> field_25915 = class_5321.method_29180(new class_2960("worldgen/configured_structure_feature"));

    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 method_10221(T entry) {
        for (Map.Entry<class_2960, T> e : entries.entrySet()) {
            if (e.getValue() == entry) {
                return e.getKey();
            }
        }
        return null;
    }
}
