// Stand-in for the game's VertexFormats.
package net.minecraft;

public class class_290 {
    public static final class_293 field_1590 = new class_293();
}
