// Stand-in for the game's VertexConsumerProvider and its Immediate.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.Map;

public interface class_4597 {
    class_287 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        public final Map<class_1921, class_287> layerBuffers;
        public final class_287 fallbackBuffer;
        public class_1921 fallbackLayer;

        public class_4598(Map<class_1921, class_287> layerBuffers, class_287 fallbackBuffer) {
            this.layerBuffers = layerBuffers;
            this.fallbackBuffer = fallbackBuffer;
        }

        @Override
        public class_287 getBuffer(class_1921 layer) {
            class_287 buffer = layerBuffers.get(layer);
            if (buffer != null) {
                return buffer;
            }
            fallbackLayer = layer;
            return fallbackBuffer;
        }

        public void method_22993() {
            draw(fallbackLayer, fallbackBuffer);
            layerBuffers.forEach(this::draw);
        }

        private void draw(class_1921 layer, class_287 buffer) {
            if (buffer.draws.isEmpty()) {
                return;
            }
            layer.method_23516();
            buffer.drawnIn = RenderSystem.state();
            layer.method_23518();
        }
    }
}
