// Stand-in for Fabric API's FabricStructureBuilder: keeps each registered structure and its placement for the host.
package net.fabricmc.fabric.api.structure.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_5312;

public class FabricStructureBuilder<FC, S extends class_3195<FC>> {
    public static final List<FabricStructureBuilder<?, ?>> REGISTERED = new ArrayList<>();

    public final class_2960 id;
    public final S structure;
    public class_2893.class_2895 step;
    public int spacing;
    public int separation;
    public int salt;
    public boolean adjustsSurface;
    public class_5312<FC, ? extends class_3195<FC>> superflatFeature;

    private FabricStructureBuilder(class_2960 id, S structure) {
        this.id = id;
        this.structure = structure;
    }

    public static <FC, S extends class_3195<FC>> FabricStructureBuilder<FC, S> create(class_2960 id, S structure) {
        return new FabricStructureBuilder<>(id, structure);
    }

    public FabricStructureBuilder<FC, S> step(class_2893.class_2895 step) {
        this.step = step;
        return this;
    }

    public FabricStructureBuilder<FC, S> defaultConfig(int spacing, int separation, int salt) {
        this.spacing = spacing;
        this.separation = separation;
        this.salt = salt;
        return this;
    }

    public FabricStructureBuilder<FC, S> adjustsSurface() {
        this.adjustsSurface = true;
        return this;
    }

    public FabricStructureBuilder<FC, S> superflatFeature(class_5312<FC, ? extends class_3195<FC>> feature) {
        this.superflatFeature = feature;
        return this;
    }

    /**
     * This stub only appends the builder to REGISTERED. Fabric API's register also adds the
     * structure to the game's structure registry.
     */
    public S register() {
        REGISTERED.add(this);
        return structure;
    }
}
