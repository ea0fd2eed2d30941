// Stand-in for Minecraft's StructureManager (class_3485): no templates ship, so every one is blank.
package net.minecraft;

public class class_3485 {
    public class_3499 method_15091(class_2960 id) {
        return new class_3499();
    }
}
