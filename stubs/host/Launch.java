// Stand-in for the game and Fabric Loader: starts the mod from fabric.mod.json and prints what it registered and generates.
package host;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.structure.v1.FabricStructureBuilder;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_3111;
import net.minecraft.class_3195;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_3449;
import net.minecraft.class_3485;
import net.minecraft.class_5455;
import net.minecraft.class_5458;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

public class Launch {
    /** Usage: Launch [chunkX chunkZ], the chunk whose structure starts are generated (default 0 0). */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        Configurator.setRootLevel(Level.INFO);
        int chunkX = args.length > 1 ? Integer.parseInt(args[0]) : 0;
        int chunkZ = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        JsonObject mod;
        try (Reader reader = new InputStreamReader(Launch.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // getAsString needs each main entry to be a plain class name with a no-argument
        // constructor. Fabric Loader also accepts object entries with an adapter and a value,
        // which this host does not read.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (FabricStructureBuilder<?, ?> builder : FabricStructureBuilder.REGISTERED) {
            List<class_1959.class_1961> categories = new ArrayList<>();
            for (class_1959.class_1961 category : class_1959.class_1961.values()) {
                if (BiomeModifications.STRUCTURES.get(builder.id).test(() -> new class_1959(category))) {
                    categories.add(category);
                }
            }
            System.out.println(builder.id + ": spacing " + builder.spacing + ", separation " + builder.separation
                    + ", salt " + builder.salt + ", key resolves " + (class_5458.field_25930.method_10223(builder.id) == builder.superflatFeature)
                    + ", categories " + categories);
            class_3195<class_3111> structure = (class_3195<class_3111>) builder.structure;
            class_3449<class_3111> start = structure.method_14016().create(structure, chunkX, chunkZ, new class_3341(), 0, 0L);
            start.method_16655(new class_5455(), new class_2794(64), new class_3485(), chunkX, chunkZ, new class_1959(categories.get(0)), class_3111.field_13603);
            for (class_3443 piece : start.method_14963()) {
                class_2487 tag = piece.method_14946();
                System.out.println("  piece " + tag);
                System.out.println("  reload " + class_2378.field_16645.method_10223(new class_2960(tag.method_10558("id"))).load(new class_3485(), tag).method_14946());
            }
        }
    }
}
