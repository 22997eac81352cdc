// Stand-in for the game's MatrixStack.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Only position matrices are kept; the game's stack also tracks normal matrices.
 */
public class class_4587 {
    private final Deque<class_1159> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new class_1159());
    }

    public class_1159 method_23760() {
        return stack.peek();
    }

    public void method_22903() {
        stack.push(new class_1159(stack.peek()));
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_22904(double x, double y, double z) {
        stack.peek().method_22672(class_1159.method_24021((float) x, (float) y, (float) z));
    }

    public void method_22905(float x, float y, float z) {
        stack.peek().method_22672(class_1159.method_24019(x, y, z));
    }

    public void method_22907(class_1158 rotation) {
        stack.peek().method_22670(rotation);
    }
}
