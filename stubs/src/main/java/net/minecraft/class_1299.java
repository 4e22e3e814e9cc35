// Stands in for Minecraft's entity type: creates and spawns its entities.
package net.minecraft;

import java.util.function.BiFunction;

public final class class_1299<T extends class_1309> {
    public static final class_1299<class_7102> field_37419 = new class_1299<>(class_7102::new);
    public static final class_1299<class_1589> field_6102 = new class_1299<>(class_1589::new);
    public static final class_1299<class_4985> STRIDER = new class_1299<>(class_4985::new);
    public static final class_1299<class_1481> TURTLE = new class_1299<>(class_1481::new);
    public static final class_1299<class_1634> VEX = new class_1299<>(class_1634::new);
    private final BiFunction<class_1299<T>, class_1937, T> factory;

    public class_1299(BiFunction<class_1299<T>, class_1937, T> factory) {
        this.factory = factory;
    }

    public T create(class_1937 world) {
        return factory.apply(this, world);
    }

    /**
     * The stack, player and both flags are ignored here. Minecraft uses them for item data, the
     * custom name and an offset from pos.
     */
    public T method_5894(class_3218 world, class_1799 stack, class_1657 player, class_2338 pos, class_3730 reason, boolean alignPosition, boolean invertY) {
        T entity = create(world);
        entity.pos = pos;
        if (entity instanceof class_1308 mob) {
            mob.finalizeSpawn(world, new class_1266(), reason, null);
        }
        world.entities.add(entity);
        return entity;
    }
}
