// Stand-in for the game's World.
package net.minecraft;

public record class_1937(class_5321<class_1937> key, class_6880<class_1959> biome, long timeOfDay) {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(new class_2960("dimension"), new class_2960("overworld"));

    public class_5321<class_1937> method_27983() {
        return key;
    }

    /**
     * Ignores pos, giving one biome for every position, unlike the game.
     */
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }

    public long method_8532() {
        return timeOfDay;
    }
}
