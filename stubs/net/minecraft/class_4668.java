// Stand-in for the game's RenderPhase.
package net.minecraft;

public class class_4668 {
    protected static final class_4668 field_21383 = new class_4668("lightmap", () -> {}, () -> {});
    protected static final class_4668 field_29409 = new class_4668("shader", () -> {}, () -> {});
    protected static final class_4668 field_21377 = new class_4668("texture", () -> {}, () -> {});

    protected final String name;
    private final Runnable startAction;
    private final Runnable endAction;

    public class_4668(String name, Runnable startAction, Runnable endAction) {
        this.name = name;
        this.startAction = startAction;
        this.endAction = endAction;
    }

    public void method_23516() {
        startAction.run();
    }

    public void method_23518() {
        endAction.run();
    }

    @Override
    public String toString() {
        return name;
    }

    public static class class_4685 extends class_4668 {
        public class_4685(String name, Runnable startAction, Runnable endAction) {
            super(name, startAction, endAction);
        }
    }

    public static class class_4684 extends class_4668 {
        public class_4684(String name, Runnable startAction, Runnable endAction) {
            super(name, startAction, endAction);
        }
    }
}
