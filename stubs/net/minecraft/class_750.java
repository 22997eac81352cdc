// Stand-in for the game's BlockBufferBuilderStorage.
package net.minecraft;

public class class_750 {
}
