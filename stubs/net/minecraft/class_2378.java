// Stand-in for the game's Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    public static final class_2378<class_2248> field_11146 = new class_2378<>(new class_2960("air"));
    public static final class_2378<class_1792> field_11142 = new class_2378<>(null);

    private final Map<class_2960, T> values = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final class_2960 defaultId;

    private class_2378(class_2960 defaultId) {
        this.defaultId = defaultId;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.values.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public T method_10223(class_2960 id) {
        T value = values.get(id);
        return value != null || defaultId == null ? value : values.get(defaultId);
    }

    /**
     * Gives null for unregistered values, even where the game's defaulted registry returns its
     * default id.
     */
    public class_2960 method_10221(T value) {
        return ids.get(value);
    }
}
