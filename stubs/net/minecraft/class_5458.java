// Stand-in for Minecraft's BuiltinRegistries (class_5458): the configured structure registry.
package net.minecraft;

public class class_5458 {
    /**
     * A fresh registry here, unlike Minecraft's, which holds vanilla structures.
     */
    public static final class_2378<class_5312<?, ?>> field_25930 = new class_2378<>();

    public static <T> T method_30562(class_2378<? super T> registry, class_2960 id, T entry) {
        return class_2378.method_10230(registry, id, entry);
    }
}
