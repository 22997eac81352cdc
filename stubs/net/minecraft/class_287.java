// Stand-in for the game's BufferBuilder: what was drawn into it, and in which render state.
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
