// Stand-in for the game's MinecraftClient.
package net.minecraft;

public class class_310 {
    /**
     * Exists from class load, unlike the game's, set during client startup.
     */
    private static final class_310 INSTANCE = new class_310();

    public class_1657 field_1724;
    private final class_1092 modelManager = new class_1092();
    private final class_776 blockRenderManager = new class_776();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1092 method_1554() {
        return modelManager;
    }

    public class_776 method_1541() {
        return blockRenderManager;
    }
}
