// Stands in for Minecraft's server player: the filled buckets its criteria saw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final List<class_1799> filledBuckets = new ArrayList<>();

    public class_3222(class_3218 world) {
        super(world);
    }
}
