/*
 * Sets up the mod's structures when the game loads. Each structure has an on/off flag and two
 * placement numbers, and the static block registers all of these settings with Configuration. The
 * static fields then read the flags once, at class load, to choose each structure's ID, which gets
 * a disabled_ path when the flag is off; two structures also depend on hasPatreon(). onInitialize
 * passes each ID, piece factory, feature and configured feature, with spacing, separation and
 * salt, to registerStructure. It then adds the returned key to biome categories through
 * BiomeModifications.
 */
package ralnedor;

import com.command_block.libraryferret.conf.Configuration;
import com.command_block.libraryferret.conf.Props;
import com.command_block.libraryferret.patreon.Patreon;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.structure.v1.FabricStructureBuilder;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3111;
import net.minecraft.class_3195;
import net.minecraft.class_3773;
import net.minecraft.class_5312;
import net.minecraft.class_5321;
import net.minecraft.class_5458;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Fabric calls onInitialize as the mod entry point, and calling an instance method first completes
 * class initialisation. So every static ID, piece factory and feature below already exists before
 * any registration begins.
 */
public class Main implements ModInitializer {
    public static final String MOD_ID = "ralnedor";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);
    /**
     * Each structure gets three Props: an enable flag with default "true", a separation number
     * with default "50" and a spacing number with default "100". Defaults are given as text and
     * read back with getBoolOrDefault or getNumberOrDefault. The key string, not the Java field
     * name, is what each Props carries into Configuration, so editing a key string changes which
     * setting is looked up.
     */
    public static final Props ENABLED_STRUCTURE_DEFAULT_JUNGLE_TEMPLE = new Props("bool.enable.structure.default_jungle_temple",
            "true");
    public static final Props SEPARATION_STRUCTURE_DEFAULT_JUNGLE_TEMPLE = new Props("number.separation.enable.structure.default_jungle_temple",
            "50");
    public static final Props SPACING_STRUCTURE_DEFAULT_JUNGLE_TEMPLE = new Props("number.spacing.structure.default_jungle_temple",
            "100");
    public static final Props ENABLED_STRUCTURE_DESERT_TEMPLE_HUSK = new Props("bool.enable.structure.desert_templte_husk",
            "true");
    public static final Props SEPARATION_STRUCTURE_DESERT_TEMPLE_HUSK = new Props("number.separation.structure.desert_templte_husk",
            "50");
    public static final Props SPACING_STRUCTURE_DESERT_TEMPLE_HUSK = new Props("number.spacing.structure.desert_templte_husk",
            "100");
    public static final Props ENABLED_STRUCTURE_GIANT_JUNGLE_TREE = new Props("bool.enable.structure.giant_jungle_tree",
            "true");
    public static final Props SEPARATION_STRUCTURE_GIANT_JUNGLE_TREE = new Props("number.separation.structure.giant_jungle_tree",
            "50");
    public static final Props SPACING_STRUCTURE_GIANT_JUNGLE_TREE = new Props("number.spacing.structure.giant_jungle_tree",
            "100");
    public static final Props ENABLED_STRUCTURE_OAK_PALACE = new Props("bool.enable.structure.oak_palace",
            "true");
    public static final Props SEPARATION_STRUCTURE_OAK_PALACE = new Props("number.separation.structure.oak_palace",
            "50");
    public static final Props SPACING_STRUCTURE_OAK_PALACE = new Props("number.spacing.structure.oak_palace",
            "100");
    public static final Props ENABLED_STRUCTURE_SWAMP_TEMPLE = new Props("bool.enable.structure.swamp_temple",
            "true");
    public static final Props SEPARATION_STRUCTURE_SWAMP_TEMPLE = new Props("number.separation.structure.swamp_temple",
            "50");
    public static final Props SPACING_STRUCTURE_SWAMP_TEMPLE = new Props("number.spacing.structure.swamp_temple",
            "100");
    public static final Props ENABLED_STRUCTURE_THE_Z_TOWER = new Props("bool.enable.structure.the_z_tower",
            "true");
    public static final Props SEPARATION_STRUCTURE_THE_Z_TOWER = new Props("number.separation.structure.the_z_tower",
            "50");
    public static final Props SPACING_STRUCTURE_THE_Z_TOWER = new Props("number.spacing.structure.the_z_tower",
            "100");
    public static final Props ENABLED_STRUCTURE_MUSHROOM_ABANDONNED = new Props("bool.enable.structure.mushroom_abandonned",
            "true");
    public static final Props SEPARATION_STRUCTURE_MUSHROOM_ABANDONNED = new Props("number.separation.mushroom_abandonned",
            "50");
    public static final Props SPACING_STRUCTURE_MUSHROOM_ABANDONNED = new Props("number.spacing.mushroom_abandonned",
            "100");
    public static final Props ENABLED_STRUCTURE_THE_ARCH = new Props("bool.enable.structure.the_arch",
            "true");
    public static final Props SEPARATION_STRUCTURE_THE_ARCH = new Props("number.separation.the_arch",
            "50");
    public static final Props SPACING_STRUCTURE_THE_ARCH = new Props("number.spacing.the_arch",
            "100");
    public static final Props ENABLED_STRUCTURE_DEEP_PALACE = new Props("bool.enable.structure.deep_palace",
            "true");
    public static final Props SEPARATION_STRUCTURE_DEEP_PALACE = new Props("number.separation.deep_palace",
            "50");
    public static final Props SPACING_STRUCTURE_DEEP_PALACE = new Props("number.spacing.deep_palace",
            "100");
    public static final Props ENABLED_STRUCTURE_HOUSE_LODGE = new Props("bool.enable.structure.house_lodge",
            "true");
    public static final Props SEPARATION_STRUCTURE_HOUSE_LODGE = new Props("number.separation.house_lodge",
            "50");
    public static final Props SPACING_STRUCTURE_HOUSE_LODGE = new Props("number.spacing.house_lodge",
            "100");
    public static final Props ENABLED_STRUCTURE_USINE = new Props("bool.enable.structure.the_usine",
            "true");
    public static final Props SEPARATION_STRUCTURE_USINE = new Props("number.separation.the_usine",
            "50");
    public static final Props SPACING_STRUCTURE_USINE = new Props("number.spacing.the_usine",
            "100");
    public static final Props ENABLED_STRUCTURE_WITCH_CASTLE = new Props("bool.enable.structure.witch_castle",
            "true");
    public static final Props SEPARATION_STRUCTURE_WITCH_CASTLE = new Props("number.separation.witch_castle",
            "50");
    public static final Props SPACING_STRUCTURE_WITCH_CASTLE = new Props("number.spacing.witch_castle",
            "100");

    // Registered before the fields below read their settings
    static {
        // Patreon.PROPERTIES is registered in the same call, under the same MOD_ID, as every
        // structure property. hasPatreon later reads that property back through
        // Configuration.get(MOD_ID), so the two must share this registration.
        Configuration.registry(MOD_ID, Patreon.PROPERTIES, ENABLED_STRUCTURE_DEFAULT_JUNGLE_TEMPLE,
                SEPARATION_STRUCTURE_DEFAULT_JUNGLE_TEMPLE, SPACING_STRUCTURE_DEFAULT_JUNGLE_TEMPLE,
                ENABLED_STRUCTURE_DESERT_TEMPLE_HUSK, SEPARATION_STRUCTURE_DESERT_TEMPLE_HUSK,SPACING_STRUCTURE_DESERT_TEMPLE_HUSK,
                ENABLED_STRUCTURE_GIANT_JUNGLE_TREE, SEPARATION_STRUCTURE_GIANT_JUNGLE_TREE, SPACING_STRUCTURE_GIANT_JUNGLE_TREE,
                ENABLED_STRUCTURE_OAK_PALACE, SEPARATION_STRUCTURE_OAK_PALACE, SPACING_STRUCTURE_OAK_PALACE,
                ENABLED_STRUCTURE_SWAMP_TEMPLE, SEPARATION_STRUCTURE_SWAMP_TEMPLE, SPACING_STRUCTURE_SWAMP_TEMPLE,
                ENABLED_STRUCTURE_THE_Z_TOWER, SEPARATION_STRUCTURE_THE_Z_TOWER, SPACING_STRUCTURE_THE_Z_TOWER,
                ENABLED_STRUCTURE_MUSHROOM_ABANDONNED, SEPARATION_STRUCTURE_MUSHROOM_ABANDONNED, SPACING_STRUCTURE_MUSHROOM_ABANDONNED,
                ENABLED_STRUCTURE_THE_ARCH, SEPARATION_STRUCTURE_THE_ARCH, SPACING_STRUCTURE_THE_ARCH,
                ENABLED_STRUCTURE_DEEP_PALACE, SEPARATION_STRUCTURE_DEEP_PALACE, SPACING_STRUCTURE_DEEP_PALACE,
                ENABLED_STRUCTURE_HOUSE_LODGE, SEPARATION_STRUCTURE_HOUSE_LODGE, SPACING_STRUCTURE_HOUSE_LODGE,
                ENABLED_STRUCTURE_USINE, SEPARATION_STRUCTURE_USINE, SPACING_STRUCTURE_USINE,
                ENABLED_STRUCTURE_WITCH_CASTLE, SEPARATION_STRUCTURE_WITCH_CASTLE, SPACING_STRUCTURE_WITCH_CASTLE);
    }
    /**
     * Read once, at class load. With the flag true the ID is ralnedor:jungle_giant_tree; otherwise
     * it is ralnedor:disabled_jungle_giant_tree. That chosen ID is both what SimpleFeature
     * receives and what registerStructure registers under. A disabled structure is therefore still
     * registered and added to biomes, just under the disabled_ path. Because the field is static
     * final, a changed flag only counts after a restart.
     */
    public static final class_2960 GIANT_TREE_ID = new class_2960(MOD_ID + (Configuration.get(MOD_ID)
            .getBoolOrDefault(ENABLED_STRUCTURE_GIANT_JUNGLE_TREE) ? ":jungle_giant_tree" : ":disabled_jungle_giant_tree") );
    /**
     * Pieces IDs ignore the enable flag, so the piece registration in registerStructure uses the
     * same ID whether the structure is on or off. This one uses the two-argument namespace and
     * path form; the others join MOD_ID and the path with a colon.
     */
    public static final class_2960 GIANT_TREE_ID_PIECES = new class_2960(Main.MOD_ID, "jungle_giant_tree_pieces");
    /**
     * All eleven structures use this same SimpleGenerator.Piece constructor reference as their
     * piece factory. Only the pieces ID it is registered under differs.
     */
    public static final class_3773 GIANT_TREE_PIECE = SimpleGenerator.Piece::new;
    /**
     * Built from the already chosen GIANT_TREE_ID, so this field must stay below that ID in the
     * file. Java initialises static fields in textual order, and moving this line above the ID
     * would hand SimpleFeature an ID that is not yet set.
     */
    private static final class_3195<class_3111> GIANT_TREE_STRUCTURE_FEATURE = new SimpleFeature(class_3111.field_24893, GIANT_TREE_ID);
    /**
     * method_28659 pairs the feature with class_3111.field_13603. registerStructure uses the
     * result twice: as the superflat feature and as the entry it registers in field_25930.
     */
    private static final class_5312 <class_3111, ? extends class_3195<class_3111>> GIANT_TREE_CONFIGURED = GIANT_TREE_STRUCTURE_FEATURE.method_28659(class_3111.field_13603);
    /**
     * Same sequence as the giant tree: flag read at class load to pick the enabled or disabled_
     * path, then the fixed pieces ID, the piece factory, the feature built from the chosen ID and
     * its configured form. Every structure below repeats this order.
     */
    public static final class_2960 DEFAULT_JUNGLE_ID = new class_2960(MOD_ID + (Configuration.get(MOD_ID)
            .getBoolOrDefault(ENABLED_STRUCTURE_DEFAULT_JUNGLE_TEMPLE) ? ":better_default_jungle_temple" : ":disabled_better_default_jungle_temple"));
    public static final class_2960 DEFAULT_JUNGLE_ID_PIECES = new class_2960(Main.MOD_ID + ":better_default_jungle_temple_pieces");
    public static final class_3773 DEFAULT_JUNGLE_PIECE = SimpleGenerator.Piece::new;
    private static final class_3195<class_3111> DEFAULT_JUNGLE_STRUCTURE_FEATURE = new SimpleFeature(class_3111.field_24893, DEFAULT_JUNGLE_ID);
    private static final class_5312 <class_3111, ? extends class_3195<class_3111>> DEFAULT_JUNGLE_CONFIGURED = DEFAULT_JUNGLE_STRUCTURE_FEATURE.method_28659(class_3111.field_13603);
    public static final class_2960 OAK_PALACE_ID = new class_2960(MOD_ID + (Configuration.get(MOD_ID)
            .getBoolOrDefault(ENABLED_STRUCTURE_OAK_PALACE) ? ":abandoned_oak_palace" : ":disabled_abandoned_oak_palace"));
    public static final class_2960 OAK_PALACE_ID_PIECES = new class_2960(Main.MOD_ID + ":abandoned_oak_palace_pieces");
    public static final class_3773 OAK_PALACE_PIECE = SimpleGenerator.Piece::new;
    private static final class_3195<class_3111> OAK_PALACE_STRUCTURE_FEATURE = new SimpleFeature(class_3111.field_24893, OAK_PALACE_ID);
    private static final class_5312 <class_3111, ? extends class_3195<class_3111>> OAK_PALACE_CONFIGURED = OAK_PALACE_STRUCTURE_FEATURE.method_28659(class_3111.field_13603);
    public static final class_2960 DESERT_TEMPLE_ID = new class_2960(MOD_ID + (Configuration.get(MOD_ID)
            .getBoolOrDefault(ENABLED_STRUCTURE_DESERT_TEMPLE_HUSK) ? ":desert_temple_husk" : ":disabled_desert_temple_husk"));
    public static final class_2960 DESERT_TEMPLE_ID_PIECES = new class_2960(Main.MOD_ID + ":desert_temple_husk_pieces");
    public static final class_3773 DESERT_TEMPLE_PIECE = SimpleGenerator.Piece::new;
    private static final class_3195<class_3111> DESERT_TEMPLE_STRUCTURE_FEATURE = new SimpleFeature(class_3111.field_24893, DESERT_TEMPLE_ID);
    private static final class_5312 <class_3111, ? extends class_3195<class_3111>> DESERT_TEMPLE_CONFIGURED = DESERT_TEMPLE_STRUCTURE_FEATURE.method_28659(class_3111.field_13603);
    public static final class_2960 SWAMP_TEMPLE_ID = new class_2960(MOD_ID + (Configuration.get(MOD_ID)
            .getBoolOrDefault(ENABLED_STRUCTURE_SWAMP_TEMPLE) ? ":swamp_big_temple" : ":disabled_swamp_big_temple"));
    public static final class_2960 SWAMP_TEMPLE_ID_PIECES = new class_2960(Main.MOD_ID + ":swamp_big_temple_pieces");
    public static final class_3773 SWAMP_TEMPLE_PIECE = SimpleGenerator.Piece::new;
    private static final class_3195<class_3111> SWAMP_TEMPLE_STRUCTURE_FEATURE = new SimpleFeature(class_3111.field_24893, SWAMP_TEMPLE_ID);
    private static final class_5312 <class_3111, ? extends class_3195<class_3111>> SWAMP_TEMPLE_CONFIGURED = SWAMP_TEMPLE_STRUCTURE_FEATURE.method_28659(class_3111.field_13603);
    public static final class_2960 THE_Z_TOWER_ID = new class_2960(MOD_ID + (Configuration.get(MOD_ID)
            .getBoolOrDefault(ENABLED_STRUCTURE_THE_Z_TOWER) ? ":the_ztower" : ":disabled_the_ztower"));
    public static final class_2960 THE_Z_TOWER_ID_PIECES = new class_2960(Main.MOD_ID + ":the_ztower_pieces");
    public static final class_3773 THE_Z_TOWER_PIECE = SimpleGenerator.Piece::new;
    private static final class_3195<class_3111> THE_Z_TOWER_STRUCTURE_FEATURE = new SimpleFeature(class_3111.field_24893, THE_Z_TOWER_ID);
    private static final class_5312 <class_3111, ? extends class_3195<class_3111>> THE_Z_TOWER_CONFIGURED = THE_Z_TOWER_STRUCTURE_FEATURE.method_28659(class_3111.field_13603);
    public static final class_2960 MUSHROOM_ABANDONNED_ID = new class_2960(MOD_ID + (Configuration.get(MOD_ID)
            .getBoolOrDefault(ENABLED_STRUCTURE_MUSHROOM_ABANDONNED) ? ":mushroom_abandonned" : ":disabled_mushroom_abandonned"));
    public static final class_2960 MUSHROOM_ABANDONNED_ID_PIECES = new class_2960(Main.MOD_ID + ":mushroom_abandonned_pieces");
    public static final class_3773 MUSHROOM_ABANDONNED_PIECE = SimpleGenerator.Piece::new;
    private static final class_3195<class_3111> MUSHROOM_ABANDONNED_STRUCTURE_FEATURE = new SimpleFeature(class_3111.field_24893, MUSHROOM_ABANDONNED_ID);
    private static final class_5312 <class_3111, ? extends class_3195<class_3111>> MUSHROOM_ABANDONNED_CONFIGURED = MUSHROOM_ABANDONNED_STRUCTURE_FEATURE.method_28659(class_3111.field_13603);

    /**
     * Needs both hasPatreon() and the enable flag. The && evaluates hasPatreon first, so it runs
     * and logs even when the flag is off. If either is false the ID becomes
     * ralnedor:disabled_patreon_the_arch; for example, a matching key with the flag set to false
     * still yields the disabled ID.
     */
    public static final class_2960 THE_ARCH_ID = new class_2960(MOD_ID + ((hasPatreon()
            && Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_THE_ARCH)) ? ":patreon_the_arch" : ":disabled_patreon_the_arch"));
    public static final class_2960 THE_ARCH_ID_PIECES = new class_2960(Main.MOD_ID + ":patreon_the_arch_pieces");
    public static final class_3773 THE_ARCH_PIECE = SimpleGenerator.Piece::new;
    private static final class_3195<class_3111> THE_ARCH_STRUCTURE_FEATURE = new SimpleFeature(class_3111.field_24893, THE_ARCH_ID);
    private static final class_5312 <class_3111, ? extends class_3195<class_3111>> THE_ARCH_CONFIGURED = THE_ARCH_STRUCTURE_FEATURE.method_28659(class_3111.field_13603);

    /**
     * This is the second hasPatreon call during class load, after the one for the arch. The result
     * is not cached, so the configuration is read again and a second log line is written here.
     */
    public static final class_2960 HOUSE_LODGE_ID = new class_2960(MOD_ID + ((hasPatreon()
            && Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_HOUSE_LODGE)) ? ":patreon_house_lodge" : ":disabled_patreon_house_lodge"));
    public static final class_2960 HOUSE_LODGE_ID_PIECES = new class_2960(Main.MOD_ID + ":patreon_house_lodge_pieces");
    public static final class_3773 HOUSE_LODGE_PIECE = SimpleGenerator.Piece::new;
    private static final class_3195<class_3111> HOUSE_LODGE_STRUCTURE_FEATURE = new SimpleFeature(class_3111.field_24893, HOUSE_LODGE_ID);
    private static final class_5312 <class_3111, ? extends class_3195<class_3111>> HOUSE_LODGE_CONFIGURED = HOUSE_LODGE_STRUCTURE_FEATURE.method_28659(class_3111.field_13603);

    /**
     * Not tied to hasPatreon, unlike the two structures above; only its own enable flag picks
     * between ralnedor:the_usine and ralnedor:disabled_the_usine.
     */
    public static final class_2960 THE_USINE_ID = new class_2960(MOD_ID + (Configuration.get(MOD_ID)
            .getBoolOrDefault(ENABLED_STRUCTURE_USINE) ? ":the_usine" : ":disabled_the_usine"));
    public static final class_2960 THE_USINE_ID_PIECES = new class_2960(Main.MOD_ID + ":the_usine_pieces");
    public static final class_3773 THE_USINE_PIECE = SimpleGenerator.Piece::new;
    private static final class_3195<class_3111> THE_USINE_STRUCTURE_FEATURE = new SimpleFeature(class_3111.field_24893, THE_USINE_ID);
    private static final class_5312 <class_3111, ? extends class_3195<class_3111>> THE_USINE_CONFIGURED = THE_USINE_STRUCTURE_FEATURE.method_28659(class_3111.field_13603);

    public static final class_2960 WITCH_CASTLE_ID = new class_2960(MOD_ID + (Configuration.get(MOD_ID)
            .getBoolOrDefault(ENABLED_STRUCTURE_WITCH_CASTLE) ? ":witch_castle" : ":disabled_witch_castle"));
    public static final class_2960 WITCH_CASTLE_ID_PIECES = new class_2960(Main.MOD_ID + ":witch_castle_pieces");
    public static final class_3773 WITCH_CASTLE_PIECE = SimpleGenerator.Piece::new;
    private static final class_3195<class_3111> WITCH_CASTLE_STRUCTURE_FEATURE = new SimpleFeature(class_3111.field_24893, WITCH_CASTLE_ID);
    private static final class_5312 <class_3111, ? extends class_3195<class_3111>> WITCH_CASTLE_CONFIGURED = WITCH_CASTLE_STRUCTURE_FEATURE.method_28659(class_3111.field_13603);

    /**
     * Runs each structure through registerStructure and then passes the returned key to
     * BiomeModifications.addStructure. A key must come from registerStructure before it is used,
     * because addStructure needs the configured feature registered under it. Spacing and
     * separation are read from Configuration here, at init. The enable flags, by contrast, were
     * already fixed during class load.
     */
    @Override
    public void onInitialize() {
        // Arguments run spacing then separation, matching registerStructure's parameter order,
        // even though each structure's Props are declared separation first. With defaults this is
        // spacing 100 and separation 50. The last argument is the salt. Each call uses a different
        // one, for example 10479212 here and 10479213 for the desert temple, so structures sharing
        // the same spacing still get different placement randomness.
        class_5321<class_5312<?, ?>> giantTree = registerStructure(
                GIANT_TREE_ID,
                GIANT_TREE_ID_PIECES, GIANT_TREE_PIECE,
                GIANT_TREE_STRUCTURE_FEATURE,
                GIANT_TREE_CONFIGURED,
                Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_GIANT_JUNGLE_TREE),
                Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_GIANT_JUNGLE_TREE),
                10479212
        );
        // This single category is also used for the default jungle temple and the house lodge, so
        // all three can appear in the same biomes.
        BiomeModifications.addStructure(BiomeSelectors.categories(class_1959.class_1961.field_9358) , giantTree);

        // Spacing and separation come from the default jungle temple Props, in the same
        // spacing-then-separation order as the giant tree call.
        class_5321<class_5312<?, ?>> defaultJungle = registerStructure(
                DEFAULT_JUNGLE_ID,
                DEFAULT_JUNGLE_ID_PIECES, DEFAULT_JUNGLE_PIECE,
                DEFAULT_JUNGLE_STRUCTURE_FEATURE,
                DEFAULT_JUNGLE_CONFIGURED,
                Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_DEFAULT_JUNGLE_TEMPLE),
                Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_DEFAULT_JUNGLE_TEMPLE),
                1035712
        );
        BiomeModifications.addStructure(BiomeSelectors.categories(class_1959.class_1961.field_9358) , defaultJungle);

        class_5321<class_5312<?, ?>> oakPalace = registerStructure(
                OAK_PALACE_ID,
                OAK_PALACE_ID_PIECES, OAK_PALACE_PIECE,
                OAK_PALACE_STRUCTURE_FEATURE,
                OAK_PALACE_CONFIGURED,
                Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_OAK_PALACE),
                Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_OAK_PALACE),
                104544872
        );
        // The oak palace is offered to four categories at once; a biome in any one of them can
        // hold it.
        BiomeModifications.addStructure(BiomeSelectors.categories(
                class_1959.class_1961.field_9370, //Forest
                class_1959.class_1961.field_9355, //Taiga
                class_1959.class_1961.field_9361, //Icy
                class_1959.class_1961.field_9369  //Extreme Hills
        ) , oakPalace);

        class_5321<class_5312<?, ?>> swampBigTemple = registerStructure(
                SWAMP_TEMPLE_ID,
                SWAMP_TEMPLE_ID_PIECES, SWAMP_TEMPLE_PIECE,
                SWAMP_TEMPLE_STRUCTURE_FEATURE,
                SWAMP_TEMPLE_CONFIGURED,
                Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_SWAMP_TEMPLE),
                Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_SWAMP_TEMPLE),
                104212
        );
        // Icy is also in the oak palace list, so both structures can be placed in icy biomes.
        BiomeModifications.addStructure(BiomeSelectors.categories(
                class_1959.class_1961.field_9364, //Swamp
                class_1959.class_1961.field_9361  //Icy
        ), swampBigTemple);

        class_5321<class_5312<?, ?>> desertTemple = registerStructure(
                DESERT_TEMPLE_ID,
                DESERT_TEMPLE_ID_PIECES, DESERT_TEMPLE_PIECE,
                DESERT_TEMPLE_STRUCTURE_FEATURE,
                DESERT_TEMPLE_CONFIGURED,
                Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_DESERT_TEMPLE_HUSK),
                Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_DESERT_TEMPLE_HUSK),
                10479213
        );
        // The desert temple's category appears in no other addStructure call in this method.
        BiomeModifications.addStructure(BiomeSelectors.categories(class_1959.class_1961.field_9368) , desertTemple);

        // The salt here is larger than the others but still fits in an int, the type
        // registerStructure takes for it.
        class_5321<class_5312<?, ?>> theZtower = registerStructure(
                THE_Z_TOWER_ID,
                THE_Z_TOWER_ID_PIECES, THE_Z_TOWER_PIECE,
                THE_Z_TOWER_STRUCTURE_FEATURE,
                THE_Z_TOWER_CONFIGURED,
                Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_THE_Z_TOWER),
                Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_THE_Z_TOWER),
                1044562212
        );
        // These are the same Forest and Taiga categories labelled in the oak palace call.
        BiomeModifications.addStructure(BiomeSelectors.categories(
                class_1959.class_1961.field_9370,
                class_1959.class_1961.field_9355
        ), theZtower);

        class_5321<class_5312<?,?>> mushroomAbandonned = registerStructure(
                MUSHROOM_ABANDONNED_ID,
                MUSHROOM_ABANDONNED_ID_PIECES, MUSHROOM_ABANDONNED_PIECE,
                MUSHROOM_ABANDONNED_STRUCTURE_FEATURE,
                MUSHROOM_ABANDONNED_CONFIGURED,
                Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_MUSHROOM_ABANDONNED),
                Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_MUSHROOM_ABANDONNED),
                228924156
        );
        // Forest only, as labelled in the oak palace call.
        BiomeModifications.addStructure(BiomeSelectors.categories(class_1959.class_1961.field_9370) ,mushroomAbandonned);

        // Registered and added to biomes whatever hasPatreon returned. Without it only the ID
        // differs, taking the disabled_ form chosen at class load.
        class_5321<class_5312<?,?>> theArch = registerStructure(
                THE_ARCH_ID,
                THE_ARCH_ID_PIECES,
                THE_ARCH_PIECE,
                THE_ARCH_STRUCTURE_FEATURE,
                THE_ARCH_CONFIGURED,
                Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_THE_ARCH),
                Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_THE_ARCH),
                921924856
        );
        // Forest only, like the mushroom structure registered just before.
        BiomeModifications.addStructure(BiomeSelectors.categories(class_1959.class_1961.field_9370) ,theArch);

        // Like the arch, this structure's enabled ID depends on hasPatreon as well as its own
        // flag, but it is registered either way.
        class_5321<class_5312<?,?>> houseLodge = registerStructure(
                HOUSE_LODGE_ID,
                HOUSE_LODGE_ID_PIECES,
                HOUSE_LODGE_PIECE,
                HOUSE_LODGE_STRUCTURE_FEATURE,
                HOUSE_LODGE_CONFIGURED,
                Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_HOUSE_LODGE),
                Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_HOUSE_LODGE),
                218921456
        );
        // Shares its category with the giant tree and the default jungle temple.
        BiomeModifications.addStructure(BiomeSelectors.categories(class_1959.class_1961.field_9358) , houseLodge);

        class_5321<class_5312<?,?>> usine = registerStructure(
                THE_USINE_ID,
                THE_USINE_ID_PIECES, THE_USINE_PIECE,
                THE_USINE_STRUCTURE_FEATURE,
                THE_USINE_CONFIGURED,
                Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_USINE),
                Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_USINE),
                4566246
        );
        // Forest and Extreme Hills, two of the categories labelled in the oak palace call.
        BiomeModifications.addStructure(BiomeSelectors.categories(
                class_1959.class_1961.field_9370,
                class_1959.class_1961.field_9369
        ), usine);

        class_5321<class_5312<?,?>> witchCastle = registerStructure(
                WITCH_CASTLE_ID,
                WITCH_CASTLE_ID_PIECES, WITCH_CASTLE_PIECE,
                WITCH_CASTLE_STRUCTURE_FEATURE,
                WITCH_CASTLE_CONFIGURED,
                Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_WITCH_CASTLE),
                Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_WITCH_CASTLE),
                34846246
        );
        // Forest and Taiga, the same pair used for the Z tower.
        BiomeModifications.addStructure(BiomeSelectors.categories(class_1959.class_1961.field_9370,class_1959.class_1961.field_9355), witchCastle);
    }

    /**
     * Registers one structure in four steps and returns the registry key that BiomeModifications
     * needs. The piece factory is registered under piecesID. Next the structure feature is built
     * and registered under structureID, and a key is made from that same structureID. Finally
     * featureConfigured is registered under the key's ID. Because the key and the configured entry
     * share structureID, the returned key names exactly the configured feature passed in. Calling
     * this twice with one ID would register that ID twice.
     */
    private static final class_5321<class_5312<?, ?>> registerStructure(class_2960 structureID, class_2960 piecesID, class_3773 piece, class_3195<class_3111> feature, class_5312<class_3111, ? extends class_3195<class_3111>> featureConfigured, int spacing, int separation, int salt) {

        // Stores the piece factory in the field_16645 registry under piecesID. This is independent
        // of the enable flag, since piecesID never carries the disabled_ path.
        class_2378.method_10230(class_2378.field_16645, piecesID, piece);

        // The builder sets generation step field_13173, and defaultConfig takes spacing,
        // separation and salt in that order. adjustsSurface makes surrounding terrain adapt to the
        // structure, and superflatFeature supplies the configured form for superflat worlds.
        // register() completes the structure registration under structureID.
        FabricStructureBuilder.create(structureID, feature)
                .step(class_2893.class_2895.field_13173)
                .defaultConfig(
                        spacing,
                        separation,
                        salt)
                .adjustsSurface()
                .superflatFeature(featureConfigured)
                .register();
        // Only builds a key from the registry key field_25915 and structureID; nothing is
        // registered at this step.
        class_5321<class_5312<?, ?>> config = class_5321.method_29179(
                class_2378.field_25915,
                structureID
        );
        // method_29177 gives back the ID inside the key, which is structureID. featureConfigured
        // is therefore stored in field_25930 under the same ID as the structure feature.
        // BiomeModifications later resolves the returned key against this entry.
        class_5458.method_30562(
                class_5458.field_25930,
                config.method_29177(),
                featureConfigured
        );

        // Each caller passes this key straight to BiomeModifications.addStructure.
        return config;
    }

    /**
     * Compares the string stored for Patreon.PROPERTIES, or its default, with one fixed expected
     * value, logs which case applied and returns the result. It reads the configuration and logs
     * on every call, with no caching, so the two class-load calls each write a line.
     */
    private static final boolean hasPatreon() {
        // Calling equals on the configuration value means the match is exact and case-sensitive:
        // any extra character or different case gives false.
        final boolean hasPatreon = Configuration.get(MOD_ID).getStringOrDefault(Patreon.PROPERTIES).equals("PATREON_KEY_PLACEHOLDER");
        if(hasPatreon) {
            LOGGER.info("Hi my friend! The patreon functions are enabled");
        }else {
            LOGGER.info("Hi my friend, unfortunately the key is not correct! The patreon functions are not activated");
        }
        return hasPatreon;
    }
}
