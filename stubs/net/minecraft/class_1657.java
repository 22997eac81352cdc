// Stand-in for the game's PlayerEntity.
package net.minecraft;

public record class_1657(class_1937 world, double x, double y, double z) {
    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }
}
