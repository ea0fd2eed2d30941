/*
 * Holds the piece type that places one rotated template, built either fresh during generation or
 * from a saved tag. Both constructors end in the same template and placement setup. So a piece
 * written by method_14943 and read back through the tag constructor keeps its template, its
 * rotation and the position the superclass read from the tag.
 */
package ralnedor;

import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3470;
import net.minecraft.class_3485;
import net.minecraft.class_3492;

public class SimpleGenerator {
    /**
     * One template placed with a rotation. Saved with its template id and rotation, so it loads
     * back as the same piece.
     */
    public static class Piece extends class_3470 {
        private final class_2960 template;
        private final class_2470 rotation;

        public Piece(class_3485 manager, class_2338 pos, class_2960 template, class_2470 rotation) {
            // Every Piece uses this one type whatever its template, so only the saved Template key
            // tells their tags apart.
            super(Main.GIANT_TREE_PIECE, 0);
            this.template = template;
            this.rotation = rotation;
            this.method_15027(manager.method_15091(template), pos, new class_3492().method_15123(rotation));
        }

        public Piece(class_3485 manager, class_2487 tag) {
            super(Main.GIANT_TREE_PIECE, tag);
            this.template = new class_2960(tag.method_10558("Template"));
            // Rot must hold a rotation constant's name as written by method_14943, or valueOf
            // throws IllegalArgumentException.
            this.rotation = class_2470.valueOf(tag.method_10558("Rot"));
            // field_15432 was already set by the superclass's tag constructor, so the saved
            // position is reused.
            this.method_15027(manager.method_15091(template), field_15432, new class_3492().method_15123(rotation));
        }

        @Override
        protected void method_14943(class_2487 tag) {
            super.method_14943(tag);
            tag.method_10582("Template", template.toString());
            tag.method_10582("Rot", rotation.name());
        }
    }
}
