// Stands in for Minecraft's entity and living entity: type, world, position, synced data and save data.
package net.minecraft;

public class class_1309 {
    public final class_1299<?> type;
    public final class_1937 world;
    public class_2338 pos;
    public String customName;
    protected final class_2945 field_6011;
    private boolean removed;

    public class_1309(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        defineSynchedData(builder);
        field_6011 = builder.build();
    }

    protected void defineSynchedData(class_2945.class_9222 builder) {
    }

    /**
     * Writes nothing in this stub, while Minecraft's living entity saves its own fields, such as
     * health, here.
     */
    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    public boolean method_5805() {
        return !removed;
    }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.sounds.add(sound);
    }

    public class_1937 method_37908() {
        return world;
    }

    public boolean method_16914() {
        return customName != null;
    }
}
