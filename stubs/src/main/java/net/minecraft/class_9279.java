// Stands in for Minecraft's custom-data component: edits a stack's NBT compound in place.
package net.minecraft;

import java.util.function.Consumer;

public final class class_9279 {
    /**
     * The type argument is ignored.
     */
    public static void method_57452(class_9334 type, class_1799 stack, Consumer<class_2487> edit) {
        edit.accept(stack.method_7948());
    }
}
