/*
 * Runs Main's setup, then builds a start for the builder at index 2 of REGISTERED at chunk (2, -3)
 * over a generator whose surface is at 70. It checks that the start holds exactly one piece. That
 * piece's tag must name the structure id as its template and hold a valid rotation. Loading the
 * tag through the piece type named by its id key must save back to identical text.
 */
package ralnedor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.fabricmc.fabric.api.structure.v1.FabricStructureBuilder;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2470;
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

import org.junit.jupiter.api.Test;

class GenerationTest {
    @Test
    @SuppressWarnings("unchecked")
    void startHoldsOnePieceOnTheSurfaceThatReloadsAsItself() {
        new Main().onInitialize();
        FabricStructureBuilder<?, ?> builder = FabricStructureBuilder.REGISTERED.get(2);
        class_3195<class_3111> structure = (class_3195<class_3111>) builder.structure;
        class_3449<class_3111> start = structure.method_14016().create(structure, 2, -3, new class_3341(), 0, 42L);
        start.method_16655(new class_5455(), new class_2794(70), new class_3485(), 2, -3,
                new class_1959(class_1959.class_1961.field_9370), class_3111.field_13603);

        List<class_3443> pieces = start.method_14963();
        assertEquals(1, pieces.size());
        class_2487 tag = pieces.get(0).method_14946();
        assertEquals(builder.id.toString(), tag.method_10558("Template"));
        // Chunk (2, -3) times 16 gives x 32 and z -48, and y is the surface height 70.
        assertEquals(32, tag.method_10550("TPX"));
        assertEquals(70, tag.method_10550("TPY"));
        assertEquals(-48, tag.method_10550("TPZ"));
        // Throws, and so fails the test, unless Rot names a rotation constant.
        class_2470.valueOf(tag.method_10558("Rot"));

        class_3443 reloaded = class_2378.field_16645.method_10223(new class_2960(tag.method_10558("id"))).load(new class_3485(), tag);
        assertEquals(tag.toString(), reloaded.method_14946().toString());
    }
}
