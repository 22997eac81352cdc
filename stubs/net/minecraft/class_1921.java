// Stand-in for the game's RenderLayer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1921 extends class_4668 {
    private final int expectedBufferSize;
    private List<class_4668> phases = List.of();

    /**
     * Drops the vertex format, draw mode, crumbling and translucency flags, which the game's
     * RenderLayer keeps.
     */
    public class_1921(String name, class_293 vertexFormat, class_293.class_5596 drawMode, int expectedBufferSize, boolean hasCrumbling, boolean translucent, Runnable startAction, Runnable endAction) {
        super(name, startAction, endAction);
        this.expectedBufferSize = expectedBufferSize;
    }

    public static class_1921 method_24049(String name, class_293 vertexFormat, class_293.class_5596 drawMode, int expectedBufferSize, boolean hasCrumbling, boolean translucent, class_4688 parameters) {
        List<class_4668> phases = List.copyOf(parameters.phases);
        class_1921 layer = new class_1921(name, vertexFormat, drawMode, expectedBufferSize, hasCrumbling, translucent,
                () -> phases.forEach(class_4668::method_23516), () -> phases.forEach(class_4668::method_23518));
        layer.phases = phases;
        return layer;
    }

    public int method_22722() {
        return expectedBufferSize;
    }

    @Override
    public String toString() {
        return name + phases;
    }

    public static class class_4688 {
        private final List<class_4668> phases = new ArrayList<>();

        public static class_4688 method_23598() {
            return new class_4688();
        }

        public class_4688 method_23615(class_4668 transparency) {
            phases.add(transparency);
            return this;
        }

        public class_4688 method_23608(class_4668 lightmap) {
            phases.add(lightmap);
            return this;
        }

        public class_4688 method_34578(class_4668 shader) {
            phases.add(shader);
            return this;
        }

        public class_4688 method_34577(class_4668 texture) {
            phases.add(texture);
            return this;
        }

        public class_4688 method_23614(class_4668 texturing) {
            phases.add(texturing);
            return this;
        }

        /**
         * Ignores affectsOutline and returns the builder itself, where the game's build makes
         * parameters; each setter here appends, so phases run in call order and repeats stack
         * instead of replacing.
         */
        public class_4688 method_23617(boolean affectsOutline) {
            return this;
        }
    }
}
