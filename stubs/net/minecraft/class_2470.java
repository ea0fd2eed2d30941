// Stand-in for Minecraft's BlockRotation (class_2470).
package net.minecraft;

import java.util.Random;

public enum class_2470 {
    field_11467, field_11463, field_11464, field_11465;

    public static class_2470 method_16548(Random random) {
        return values()[random.nextInt(values().length)];
    }
}
