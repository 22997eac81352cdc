/*
 * Builds one static render layer for shroud blocks, returned by shroudRenderLayer, that scrolls
 * its texture over time and zeroes the fog alpha while drawing. The transparency and texturing
 * phases are start/end pairs: each start step changes shared RenderSystem state, and the matching
 * end step restores it. The fogAlpha field carries the saved alpha from one step to the other.
 * Apart from the texturing phase and the disableBlend call in the end step, the layer is built
 * like SkyboxObjectRenderLayer's.
 */
package net.quadatix.otherskybox.render;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1159;
import net.minecraft.class_1160;
import net.minecraft.class_156;
import net.minecraft.class_1921;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4668;

public class ShroudObjectRenderLayer extends class_1921 {

    public ShroudObjectRenderLayer(String name, class_293 vertexFormat, class_293.class_5596 drawMode, int expectedBufferSize, boolean hasCrumbling, boolean translucent, Runnable startAction, Runnable endAction) {
        super(name, vertexFormat, drawMode, expectedBufferSize, hasCrumbling, translucent, startAction, endAction);
    }

    //set transparency
    private static float transparency = 0;
    public static void setTransparency(float transparency) {
        ShroudObjectRenderLayer.transparency = transparency;
    }

    public static final class_2960 NIGHT_TEXTURE_LOCATION = new class_2960("otherskybox", "textures/custom/nightcastle.png");

    /**
     * Written by the transparency start step and read back by its end step; as a single static
     * value it holds only the most recent saved alpha.
     */
    private static float fogAlpha;

    /**
     * The start step keeps the fog RGB and sets its alpha to 0. The end step restores the alpha,
     * turns blending off and restores the default blend function.
     */
    private static final class_4668.class_4685 CASTLE_TRANSPARENCY = new class_4668.class_4685("additive_transparency", () -> {
        float[] shaderFogColor = RenderSystem.getShaderFogColor();
        fogAlpha = shaderFogColor[3];
        RenderSystem.setShaderFogColor(shaderFogColor[0], shaderFogColor[1], shaderFogColor[2], 0f);
    }, () -> {
        float[] shaderFogColor = RenderSystem.getShaderFogColor();
        RenderSystem.setShaderFogColor(shaderFogColor[0], shaderFogColor[1], shaderFogColor[2], fogAlpha);
        RenderSystem.disableBlend();
        RenderSystem.defaultBlendFunc();
    });
    private static final class_4668.class_4684 SHROUD_TEXTURING = new class_4668.class_4684("default_texturing", () -> {
        // Slide the texture.

        //get current time for scrolling texture
        float UV_SCALE = 8.0f;
        // Scaling the time value by 8 makes both offsets cycle eight times faster, and each modulo
        // turns it into a fraction in [0, 1) with its own period; for example i = 55000 gives f =
        // 0.5 and g = 25000 / 30000 ≈ 0.833.
        long i = class_156.method_658() * 8;
        float f = i % 110000L / 110000.0F;
        float g = i % 30000L / 30000.0F;
        // The translation by (-f, g), the rotation from method_23214(10.0F) about field_20707 and
        // the UV_SCALE scale are combined into one matrix that becomes the texture matrix until
        // the end action calls resetTextureMatrix.
        class_1159 matrix4f = class_1159.method_24021(-f, g, 0.0F);
        matrix4f.method_22670(class_1160.field_20707.method_23214(10.0F));
        matrix4f.method_22672(class_1159.method_24019(UV_SCALE, UV_SCALE, UV_SCALE));
        RenderSystem.setTextureMatrix(matrix4f);
    }, RenderSystem::resetTextureMatrix);

    /**
     * Built once when the class loads, so shroudRenderLayer returns the same instance every time;
     * the name, format, draw mode, 2097152 buffer size, flags and remaining phases match the
     * skybox layer's, with SHROUD_TEXTURING added here.
     */
    private static final class_1921 SHROUD_RENDER_LAYER = class_1921.method_24049("skybox_render_layer",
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
                    .method_23614(SHROUD_TEXTURING)
                    .method_23617(true));

    public static class_1921 shroudRenderLayer() {
        return SHROUD_RENDER_LAYER;
    }
}
