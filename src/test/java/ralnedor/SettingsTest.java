/*
 * Checks how the settings file steers registration. It writes a file with one structure disabled,
 * a new spacing and separation, an unparsable number and a wrong Patreon key, and then runs Main.
 * It checks the registered ids and placement values. Last, it reads the rewritten file to confirm
 * that the user's values stay as written and that missing keys were added.
 */
package ralnedor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;

import net.fabricmc.fabric.api.structure.v1.FabricStructureBuilder;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class SettingsTest {
    /**
     * Finds the builder by id in the ralnedor namespace and fails the test if none matches, so
     * Main's setup must have run first.
     */
    private static FabricStructureBuilder<?, ?> registered(String path) {
        for (FabricStructureBuilder<?, ?> builder : FabricStructureBuilder.REGISTERED) {
            if (builder.id.equals(new class_2960("ralnedor", path))) {
                return builder;
            }
        }
        throw new AssertionError("not registered: " + path);
    }

    @Test
    void fileDisablesSetsPlacementKeepsWrongKeyLockedAndGainsMissingKeys() throws Exception {
        Path file = Paths.get("config", "ralnedor.properties");
        Files.createDirectories(file.getParent());
        Files.write(file, Arrays.asList(
                "bool.enable.structure.giant_jungle_tree=false",
                "number.spacing.structure.oak_palace=80",
                "number.separation.structure.oak_palace=20",
                "number.spacing.structure.swamp_temple=eighty",
                "string.patreon.key=wrong"));
        new Main().onInitialize();

        // Setting the enable key to false registers the structure under a disabled_ id instead of
        // failing.
        registered("disabled_jungle_giant_tree");
        assertEquals(80, registered("abandoned_oak_palace").spacing);
        assertEquals(20, registered("abandoned_oak_palace").separation);
        // eighty does not parse as a number, so spacing falls back to its default of 100.
        assertEquals(100, registered("swamp_big_temple").spacing);
        // A wrong key still registers both Patreon structures, but under their disabled_ ids.
        registered("disabled_patreon_the_arch");
        registered("disabled_patreon_house_lodge");

        Properties written = new Properties();
        try (InputStream in = Files.newInputStream(file)) {
            written.load(in);
        }
        // The rewritten file keeps the user's lines and gains each missing default, 37 keys in
        // all.
        assertEquals(37, written.size());
        assertEquals("false", written.getProperty("bool.enable.structure.giant_jungle_tree"));
        assertEquals("80", written.getProperty("number.spacing.structure.oak_palace"));
        assertEquals("eighty", written.getProperty("number.spacing.structure.swamp_temple"));
        assertEquals("wrong", written.getProperty("string.patreon.key"));
        assertEquals("true", written.getProperty("bool.enable.structure.deep_palace"));
        assertEquals("50", written.getProperty("number.separation.witch_castle"));
    }
}
