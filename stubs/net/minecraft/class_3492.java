// Stand-in for Minecraft's StructurePlacementData (class_3492): how a template is placed.
package net.minecraft;

public class class_3492 {
    private class_2470 rotation;

    public class_3492 method_15123(class_2470 rotation) {
        this.rotation = rotation;
        return this;
    }
}
