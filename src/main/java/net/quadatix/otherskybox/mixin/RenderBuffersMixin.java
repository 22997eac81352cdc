/*
 * Client-only mixin into class_4599 that, once its constructor finishes, adds two entries to its
 * shadowed sorted map: the skybox layer and the shroud layer, each paired with a new class_287.
 * Both builders take their size from SkyboxObjectRenderLayer's method_22722, and both layers are
 * declared with a buffer size of 2097152.
 */
package net.quadatix.otherskybox.mixin;

import java.util.SortedMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_287;
import net.minecraft.class_4599;
import net.minecraft.class_750;
import net.quadatix.otherskybox.render.ShroudObjectRenderLayer;
import net.quadatix.otherskybox.render.SkyboxObjectRenderLayer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4599.class)
@Environment(EnvType.CLIENT)
public class RenderBuffersMixin {
    @Shadow @Final private SortedMap<class_1921, class_287> field_20957;
    private final class_750 blockBuilders = new class_750();

    /**
     * Injecting at RETURN runs after the constructor body has assigned the final map, so put has a
     * map to write into; since the map is keyed by layer, putting a layer that is already present
     * replaces its builder.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void postInit(CallbackInfo ci) {
        this.field_20957.put(SkyboxObjectRenderLayer.skyboxRenderLayer(),
                new class_287(SkyboxObjectRenderLayer.skyboxRenderLayer().method_22722()));
        this.field_20957.put(ShroudObjectRenderLayer.shroudRenderLayer(),
                new class_287(SkyboxObjectRenderLayer.skyboxRenderLayer().method_22722()));
    }
}
