// Stand-in for Fabric API's BiomeModifications: keeps each structure's biome selector, by its key's id, for the host.
package net.fabricmc.fabric.api.biome.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.class_2960;
import net.minecraft.class_5312;
import net.minecraft.class_5321;

public class BiomeModifications {
    public static final Map<class_2960, Predicate<BiomeSelectionContext>> STRUCTURES = new LinkedHashMap<>();

    public static void addStructure(Predicate<BiomeSelectionContext> selector, class_5321<class_5312<?, ?>> key) {
        // Only stores the selector, replacing any for the same id; Fabric API adds the structure
        // to matching biomes.
        STRUCTURES.put(key.method_29177(), selector);
    }
}
