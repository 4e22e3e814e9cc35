// Stands in for Minecraft's world: blocks, entities, and the sounds and game events it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1309> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_5712> events = new ArrayList<>();

    public class_1937(boolean client) {
        field_9236 = client;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    /**
     * Records the sound instead of playing it, unlike Minecraft.
     */
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    /**
     * Records the event without dispatching it.
     */
    public void method_33596(class_1309 entity, class_5712 event, class_2338 pos) {
        events.add(event);
    }
}
