// Stand-in for the game's BakedModel.
package net.minecraft;

public record class_1087(class_2680 state) {
}
