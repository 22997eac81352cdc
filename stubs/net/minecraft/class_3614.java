// Stand-in for the game's Material.
package net.minecraft;

public class class_3614 {
    public static final class_3614 field_15954 = new class_3614();
    public static final class_3614 field_15953 = new class_3614();
}
