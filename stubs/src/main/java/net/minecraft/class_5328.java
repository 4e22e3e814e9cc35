// Stands in for Minecraft's item exchange: the used stack gives way to the filled one.
package net.minecraft;

public final class class_5328 {
    public static class_1799 method_30270(class_1799 input, class_1657 player, class_1799 output, boolean creativeOverride) {
        boolean creative = player.method_31549().field_7477;
        if (!creative && --input.count <= 0) {
            return output;
        }
        if (!creativeOverride || !creative || !player.inventory.contains(output)) {
            player.inventory.add(output);
        }
        return input;
    }
}
