// Stand-in for Fabric API's WorldRenderContext.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_1937;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_757;

/**
 * A record here; Fabric's is an interface.
 */
public record WorldRenderContext(class_757 gameRenderer, class_1937 world, class_4184 camera, class_4587 matrixStack,
                                 long limitTime, float tickDelta, class_4597 consumers) {
}
