// Stand-in for the game's Quaternion.
package net.minecraft;

public record class_1158(float x, float y, float z, float w) {
}
