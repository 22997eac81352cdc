// Stand-in for the game's BufferBuilderStorage: per-layer builders behind its entity vertex consumers.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2ObjectLinkedOpenHashMap;
import java.util.SortedMap;

public class class_4599 {
    private final SortedMap<class_1921, class_287> field_20957 = new Object2ObjectLinkedOpenHashMap<>();
    private final class_4597.class_4598 entityVertexConsumers = new class_4597.class_4598(field_20957, new class_287(256));

    public class_4597.class_4598 method_23000() {
        return entityVertexConsumers;
    }
}
