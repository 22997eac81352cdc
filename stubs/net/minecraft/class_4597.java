// Stand-in for the game's VertexConsumerProvider.
package net.minecraft;

public interface class_4597 {
    class_287 getBuffer(class_1921 layer);
}
