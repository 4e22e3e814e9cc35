// Stands in for Minecraft's bucket item: used on a block, it places its fluid beside the clicked face.
package net.minecraft;

public class class_1755 extends class_1792 {
    final class_3611 fluid;

    public class_1755(class_3611 fluid, class_1792.class_1793 settings) {
        super(settings);
        this.fluid = fluid;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_1657 player = context.method_8036();
        class_2338 pos = context.method_8037().method_10093(context.method_8038());
        // Places the fluid unchecked and plays no sound, unlike Minecraft's bucket.
        world.blocks.put(pos, new class_2680(false, fluid));
        method_7728(player, world, context.method_8041(), pos);
        if (!player.method_31549().field_7477) {
            player.method_6122(context.method_20287(), new class_1799(class_1802.BUCKET));
        }
        return class_1269.method_29236(world.field_9236);
    }

    public void method_7728(class_1657 player, class_1937 world, class_1799 stack, class_2338 pos) {
    }
}
