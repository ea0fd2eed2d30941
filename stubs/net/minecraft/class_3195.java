// Stand-in for Minecraft's StructureFeature (class_3195): a structure and the factory of its starts.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_3195<C> {
    private final Codec<C> codec;

    public class_3195(Codec<C> codec) {
        this.codec = codec;
    }

    public class_5312<C, ? extends class_3195<C>> method_28659(C config) {
        return new class_5312<>(this, config);
    }

    public abstract class_3774<C> method_14016();

    public interface class_3774<C> {
        class_3449<C> create(class_3195<C> feature, int chunkX, int chunkZ, class_3341 box, int references, long seed);
    }
}
