// Stand-in for the game's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10171 = register("glowstone");

    private static class_2248 register(String id) {
        return class_2378.method_10230(class_2378.field_11146, new class_2960(id), new class_2248(new class_4970.class_2251()));
    }
}
