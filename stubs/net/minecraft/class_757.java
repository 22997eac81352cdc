// Stand-in for the game's GameRenderer.
package net.minecraft;

public record class_757(float viewDistance) {
    public float method_3193() {
        return viewDistance;
    }
}
