// Stands in for Minecraft's entity bucket item: emptied on a server, it releases its entity with the stack's data.
package net.minecraft;

public class class_1785 extends class_1755 {
    private final class_1299<?> type;

    public class_1785(class_1299<?> type, class_3611 fluid, class_1792.class_1793 settings) {
        super(fluid, settings);
        this.type = type;
    }

    @Override
    public void method_7728(class_1657 player, class_1937 world, class_1799 stack, class_2338 pos) {
        if (world instanceof class_3218 server) {
            if (type.method_5894(server, stack, null, pos, class_3730.field_16473, true, false) instanceof class_5761 bucketable) {
                bucketable.method_35170(stack.method_7948());
                bucketable.method_6454(true);
            }
            world.method_33596(player, class_5712.field_28738, pos);
        }
    }
}
