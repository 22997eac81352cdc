// Stand-in for the game's BufferBuilderStorage, which is here its own entity vertex consumers.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import it.unimi.dsi.fastutil.objects.Object2ObjectLinkedOpenHashMap;
import java.util.SortedMap;

public class class_4599 implements class_4597 {
    public final SortedMap<class_1921, class_287> field_20957 = new Object2ObjectLinkedOpenHashMap<>();
    public final class_287 fallbackBuffer = new class_287(256);
    private class_1921 fallbackLayer;

    @Override
    public class_287 getBuffer(class_1921 layer) {
        class_287 buffer = field_20957.get(layer);
        if (buffer != null) {
            return buffer;
        }
        // Only relabels the shared buffer, where the game first draws the previous fallback
        // layer's contents.
        fallbackLayer = layer;
        return fallbackBuffer;
    }

    public void method_22993() {
        draw(fallbackLayer, fallbackBuffer);
        field_20957.forEach(this::draw);
    }

    private void draw(class_1921 layer, class_287 buffer) {
        if (!buffer.draws.isEmpty()) {
            layer.method_23516();
            buffer.drawnIn = RenderSystem.state();
            layer.method_23518();
        }
    }
}
