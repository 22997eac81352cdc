/*
 * Builds the static render layer for skybox object blocks, returned by skyboxRenderLayer. Its
 * custom transparency phase hides fog by zeroing the fog alpha in its start step and restoring it
 * in its end step. The saved alpha is kept in the static fogAlpha field between the two steps, and
 * RenderBuffersMixin registers this layer alongside the shroud layer.
 */
package net.quadatix.otherskybox.render;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1921;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4668;

public class SkyboxObjectRenderLayer extends class_1921 {

    public SkyboxObjectRenderLayer(String name, class_293 vertexFormat, class_293.class_5596 drawMode, int expectedBufferSize, boolean hasCrumbling, boolean translucent, Runnable startAction, Runnable endAction) {
        super(name, vertexFormat, drawMode, expectedBufferSize, hasCrumbling, translucent, startAction, endAction);
    }

    //set transparency
    private static float transparency = 0;
    public static void setTransparency(float transparency) {
        SkyboxObjectRenderLayer.transparency = transparency;
    }

    public static final class_2960 NIGHT_TEXTURE_LOCATION = new class_2960("otherskybox", "textures/custom/nightcastle.png");

    /**
     * Holds the alpha read by the start step so the end step can put it back; a fog colour of
     * (0.7, 0.8, 1.0, 1.0) is used with alpha 0 during the draw and then set back to 1.0.
     */
    private static float fogAlpha;

    /**
     * The start step keeps the fog RGB but sets its alpha to 0. The end step restores the alpha and the
     * default blend function.
     */
    private static final class_4668.class_4685 CASTLE_TRANSPARENCY = new class_4668.class_4685("additive_transparency", () -> {
        float[] shaderFogColor = RenderSystem.getShaderFogColor();
        fogAlpha = shaderFogColor[3];
        RenderSystem.setShaderFogColor(shaderFogColor[0], shaderFogColor[1], shaderFogColor[2], 0f);
    }, () -> {
        float[] shaderFogColor = RenderSystem.getShaderFogColor();
        RenderSystem.setShaderFogColor(shaderFogColor[0], shaderFogColor[1], shaderFogColor[2], fogAlpha);
        // Only the blend function is reset here; the end step does not call disableBlend as the
        // shroud layer's does.
        RenderSystem.defaultBlendFunc();
    });

    /**
     * Created once at class initialisation, so skyboxRenderLayer always returns this same
     * instance, which RenderBuffersMixin uses as its map key.
     */
    private static final class_1921 SKYBOX_RENDER_LAYER = class_1921.method_24049("skybox_render_layer",
            class_290.field_1590,
            class_293.class_5596.field_27382,
            2097152,
            true,
            false,
            class_1921.class_4688.method_23598()
                    .method_23615(CASTLE_TRANSPARENCY)
                    .method_23608(field_21383)
                    .method_34578(field_29409)
                    .method_34577(field_21377)
                    .method_23617(true));

    public static class_1921 skyboxRenderLayer() {
        return SKYBOX_RENDER_LAYER;
    }

}
