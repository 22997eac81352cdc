// Stand-in for the game's BufferBuilder: one entry per block drawn into it, and the render state it was drawn in.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;

public class class_287 {
    public record Draw(class_2960 block, float[] matrix) {
    }

    public final List<Draw> draws = new ArrayList<>();
    public RenderSystem.State drawnIn;

    public class_287(int initialCapacity) {
    }
}
