// Stands in for Minecraft's NBT compound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public int method_10550(String key) {
        // A value of another type throws here; Minecraft's compound gives the default.
        return (int) values.getOrDefault(key, 0);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public boolean method_10577(String key) {
        return (boolean) values.getOrDefault(key, false);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return (String) values.getOrDefault(key, "");
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }
}
