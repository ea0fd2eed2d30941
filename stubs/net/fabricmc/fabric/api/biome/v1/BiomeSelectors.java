// Stand-in for Fabric API's BiomeSelectors: selects biomes by category.
package net.fabricmc.fabric.api.biome.v1;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.class_1959;

public class BiomeSelectors {
    public static Predicate<BiomeSelectionContext> categories(class_1959.class_1961... categories) {
        return context -> Arrays.asList(categories).contains(context.getBiome().method_8688());
    }
}
