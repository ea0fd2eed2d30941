/*
 * Defines a structure whose starts each hold one template piece, loaded under the id the structure
 * was built with. method_14016 returns Start::new as the start factory. method_16655 then finds
 * the chunk's corner column and asks the chunk generator for the surface height there. It adds one
 * SimpleGenerator.Piece, turned by a rotation drawn from the start's random, and then calls
 * method_14969 once the piece list is filled.
 */
package ralnedor;

import com.mojang.serialization.Codec;

import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_2794;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3111;
import net.minecraft.class_3195;
import net.minecraft.class_3341;
import net.minecraft.class_3449;
import net.minecraft.class_3485;
import net.minecraft.class_5455;

/**
 * A structure made of one template, named by the structure's id.
 */
public class SimpleFeature extends class_3195<class_3111> {
    /**
     * Passed to every piece as its template id.
     */
    private final class_2960 id;

    public SimpleFeature(Codec<class_3111> codec, class_2960 id) {
        super(codec);
        this.id = id;
    }

    @Override
    public class_3195.class_3774<class_3111> method_14016() {
        return Start::new;
    }

    public class Start extends class_3449<class_3111> {
        public Start(class_3195<class_3111> feature, int chunkX, int chunkZ, class_3341 box, int references, long seed) {
            super(feature, chunkX, chunkZ, box, references, seed);
        }

        /**
         * Places the template at the chunk's corner, on the surface, with a random rotation.
         */
        @Override
        public void method_16655(class_5455 registryManager, class_2794 chunkGenerator, class_3485 manager, int chunkX, int chunkZ, class_1959 biome, class_3111 config) {
            // Chunk coordinates times 16 give the chunk's lowest x and z corner, so chunk (2, -3)
            // gives x 32 and z -48.
            int x = chunkX * 16;
            int z = chunkZ * 16;
            int y = chunkGenerator.method_16397(x, z, class_2902.class_2903.field_13194);
            this.field_15325.add(new SimpleGenerator.Piece(manager, new class_2338(x, y, z), id, class_2470.method_16548(this.field_16715)));
            this.method_14969();
        }
    }
}
