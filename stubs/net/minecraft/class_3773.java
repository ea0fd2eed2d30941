// Stand-in for Minecraft's StructurePieceType (class_3773): loads a piece from its tag.
package net.minecraft;

public interface class_3773 {
    class_3443 load(class_3485 manager, class_2487 tag);
}
