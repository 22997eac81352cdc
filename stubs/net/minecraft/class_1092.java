// Stand-in for the game's BakedModelManager.
package net.minecraft;

public class class_1092 {
    private final class_773 blockModels = new class_773();

    public class_773 method_4743() {
        return blockModels;
    }
}
