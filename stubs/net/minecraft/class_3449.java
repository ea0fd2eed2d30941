// Stand-in for Minecraft's StructureStart (class_3449): the pieces a structure starts in one chunk.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class class_3449<C> {
    protected final List<class_3443> field_15325 = new ArrayList<>();
    protected final Random field_16715;

    public class_3449(class_3195<C> feature, int chunkX, int chunkZ, class_3341 box, int references, long seed) {
        this.field_16715 = new Random(seed ^ ((long) chunkX << 32 | chunkZ & 0xFFFFFFFFL));
    }

    public abstract void method_16655(class_5455 registryManager, class_2794 chunkGenerator, class_3485 manager, int chunkX, int chunkZ, class_1959 biome, C config);

    /**
     * Empty here, whereas Minecraft's StructureStart sets its bounding box from its pieces' boxes.
     */
    public void method_14969() {
    }

    public List<class_3443> method_14963() {
        return field_15325;
    }
}
