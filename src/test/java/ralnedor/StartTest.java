/*
 * Checks what Main registers when no settings file exists, so every default applies. EXPECTED
 * lists each structure in registration order with its id path, piece path, salt and allowed biome
 * categories. Each builder must match its row and have spacing 100, separation 50, the single
 * generation step and surface adjustment. It also needs a superflat feature that the configured
 * feature registry resolves by id. Each biome selector is asked about every category.
 */
package ralnedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.structure.v1.FabricStructureBuilder;
import net.minecraft.class_1959;
import net.minecraft.class_1959.class_1961;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5458;

import org.junit.jupiter.api.Test;

class StartTest {
    /** Main's structures in the order it registers them: path, pieces path, salt, biome categories. */
    private static final Object[][] EXPECTED = {
            {"jungle_giant_tree", "jungle_giant_tree", 10479212, new class_1961[] {class_1961.field_9358}},
            {"better_default_jungle_temple", "better_default_jungle_temple", 1035712, new class_1961[] {class_1961.field_9358}},
            {"abandoned_oak_palace", "abandoned_oak_palace", 104544872,
                    new class_1961[] {class_1961.field_9370, class_1961.field_9355, class_1961.field_9361, class_1961.field_9369}},
            {"swamp_big_temple", "swamp_big_temple", 104212, new class_1961[] {class_1961.field_9364, class_1961.field_9361}},
            {"desert_temple_husk", "desert_temple_husk", 10479213, new class_1961[] {class_1961.field_9368}},
            {"the_ztower", "the_ztower", 1044562212, new class_1961[] {class_1961.field_9370, class_1961.field_9355}},
            {"mushroom_abandonned", "mushroom_abandonned", 228924156, new class_1961[] {class_1961.field_9370}},
            {"disabled_patreon_the_arch", "patreon_the_arch", 921924856, new class_1961[] {class_1961.field_9370}},
            {"disabled_patreon_house_lodge", "patreon_house_lodge", 218921456, new class_1961[] {class_1961.field_9358}},
            {"the_usine", "the_usine", 4566246, new class_1961[] {class_1961.field_9370, class_1961.field_9369}},
            {"witch_castle", "witch_castle", 34846246, new class_1961[] {class_1961.field_9370, class_1961.field_9355}},
    };

    @Test
    void startWithoutSettingsRegistersElevenStructuresWithPatreonOnesLocked() throws Exception {
        // A file from an earlier run, such as the one SettingsTest writes, would otherwise change
        // ids and placement.
        Files.deleteIfExists(Paths.get("config", "ralnedor.properties"));
        ModInitializer mod = new Main();
        mod.onInitialize();

        assertEquals(EXPECTED.length, FabricStructureBuilder.REGISTERED.size());
        Set<Integer> salts = new HashSet<>();
        for (int i = 0; i < EXPECTED.length; i++) {
            // The builder at index i must match row i, so registration order is part of what is
            // checked.
            FabricStructureBuilder<?, ?> builder = FabricStructureBuilder.REGISTERED.get(i);
            String id = (String) EXPECTED[i][0];
            assertEquals(new class_2960("ralnedor", id), builder.id);
            assertEquals(100, builder.spacing, id);
            assertEquals(50, builder.separation, id);
            assertEquals(EXPECTED[i][2], builder.salt, id);
            // Set.add returns false on a repeat, so two structures with one salt fail here.
            assertTrue(salts.add(builder.salt), id + " shares its salt, so it would share placement");
            assertEquals(class_2893.class_2895.field_13173, builder.step, id);
            assertTrue(builder.adjustsSurface, id);
            assertNotNull(builder.superflatFeature, id);
            // The registry entry under the structure's id must be the very same superflat feature
            // object, not just an equal one.
            assertSame(builder.superflatFeature, class_5458.field_25930.method_10223(builder.id), id);
            // Piece types are registered as the piece path plus _pieces, in the ralnedor
            // namespace.
            assertNotNull(class_2378.field_16645.method_10223(new class_2960("ralnedor", EXPECTED[i][1] + "_pieces")), id);
            List<class_1961> categories = Arrays.asList((class_1961[]) EXPECTED[i][3]);
            // Every category is tried, so listed ones must be accepted and all others rejected by
            // the selector stored under the id.
            for (class_1961 category : class_1961.values()) {
                assertEquals(categories.contains(category),
                        BiomeModifications.STRUCTURES.get(builder.id).test(() -> new class_1959(category)), id + " " + category);
            }
        }
    }
}
