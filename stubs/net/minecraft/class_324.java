// Stand-in for the game's BlockColors.
package net.minecraft;

public class class_324 {
}
