// Stand-in for Minecraft's Biome (class_1959): a biome of one category.
package net.minecraft;

public class class_1959 {
    private final class_1961 category;

    public class_1959(class_1961 category) {
        this.category = category;
    }

    public class_1961 method_8688() {
        return category;
    }

    public enum class_1961 {
        /**
         * Only seven categories, fewer than Minecraft has.
         */
        field_9358, field_9370, field_9355, field_9361, field_9369, field_9364, field_9368
    }
}
