// Stand-in for the game's BlockModels.
package net.minecraft;

public class class_773 {
    public class_1087 method_3335(class_2680 state) {
        return new class_1087(state);
    }
}
