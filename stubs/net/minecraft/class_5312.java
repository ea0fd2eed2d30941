// Stand-in for Minecraft's ConfiguredStructureFeature (class_5312): a structure with its config.
package net.minecraft;

public class class_5312<FC, F extends class_3195<FC>> {
    private final F feature;
    private final FC config;

    public class_5312(F feature, FC config) {
        this.feature = feature;
        this.config = config;
    }
}
