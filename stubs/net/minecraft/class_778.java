// Stand-in for the game's BlockModelRenderer: records each draw's block and matrix in the builder.
package net.minecraft;

import java.util.Random;

public class class_778 {
    public boolean method_3374(class_1937 world, class_1087 model, class_2680 state, class_2338 pos, class_4587 matrices, class_287 consumer, boolean cull, Random random, long seed, int overlay) {
        class_2960 block = class_2378.field_11146.method_10221(model.state().method_26204());
        consumer.draws.add(new class_287.Draw(block, matrices.method_23760().values.clone()));
        return true;
    }
}
