// Stand-in for Blaze3D's RenderSystem.
package com.mojang.blaze3d.systems;

import java.util.Arrays;
import net.minecraft.class_1159;

/**
 * Keeps only fog, blend and texture matrix as static fields read through state(), a stub-only
 * method; Blaze3D changes GL state.
 */
public class RenderSystem {
    public record State(float[] fogColor, boolean blend, class_1159 textureMatrix) {
        @Override
        public String toString() {
            return "fog " + Arrays.toString(fogColor) + ", blend " + (blend ? "on" : "off") + ", texture matrix " + textureMatrix;
        }
    }

    private static final float[] shaderFogColor = new float[4];
    private static boolean blend;
    private static class_1159 textureMatrix = new class_1159();

    public static State state() {
        return new State(shaderFogColor.clone(), blend, new class_1159(textureMatrix));
    }

    public static float[] getShaderFogColor() {
        return shaderFogColor;
    }

    public static void setShaderFogColor(float red, float green, float blue, float alpha) {
        shaderFogColor[0] = red;
        shaderFogColor[1] = green;
        shaderFogColor[2] = blue;
        shaderFogColor[3] = alpha;
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void defaultBlendFunc() {
        // the blend function itself is not kept
    }

    public static void setTextureMatrix(class_1159 matrix) {
        textureMatrix = new class_1159(matrix);
    }

    public static void resetTextureMatrix() {
        textureMatrix = new class_1159();
    }
}
