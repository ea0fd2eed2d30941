// Stand-in for Minecraft's ChunkGenerator (class_2794): a flat world with its surface at one height.
package net.minecraft;

public class class_2794 {
    private final int surface;

    public class_2794(int surface) {
        this.surface = surface;
    }

    public int method_16397(int x, int z, class_2902.class_2903 heightmap) {
        return surface;
    }
}
