// Stands in for Minecraft's action result.
package net.minecraft;

public enum class_1269 {
    field_5812, field_21466, PASS;

    public static class_1269 method_29236(boolean client) {
        return client ? field_5812 : field_21466;
    }
}
