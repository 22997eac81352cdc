// Stand-in for the game's Matrix4f.
package net.minecraft;

import java.util.Arrays;

public class class_1159 {
    /**
     * Row-major, with the translation at 3, 7 and 11; the game's Matrix4f keeps sixteen named
     * fields rather than a public array.
     */
    public final float[] values = new float[16];

    public class_1159() {
        values[0] = values[5] = values[10] = values[15] = 1;
    }

    public class_1159(class_1159 other) {
        System.arraycopy(other.values, 0, values, 0, 16);
    }

    public class_1159(class_1158 q) {
        this();
        float x = q.x(), y = q.y(), z = q.z(), w = q.w();
        values[0] = 1 - 2 * (y * y + z * z);
        values[1] = 2 * (x * y - z * w);
        values[2] = 2 * (x * z + y * w);
        values[4] = 2 * (x * y + z * w);
        values[5] = 1 - 2 * (x * x + z * z);
        values[6] = 2 * (y * z - x * w);
        values[8] = 2 * (x * z - y * w);
        values[9] = 2 * (y * z + x * w);
        values[10] = 1 - 2 * (x * x + y * y);
    }

    public static class_1159 method_24021(float x, float y, float z) {
        class_1159 matrix = new class_1159();
        matrix.values[3] = x;
        matrix.values[7] = y;
        matrix.values[11] = z;
        return matrix;
    }

    public static class_1159 method_24019(float x, float y, float z) {
        class_1159 matrix = new class_1159();
        matrix.values[0] = x;
        matrix.values[5] = y;
        matrix.values[10] = z;
        return matrix;
    }

    public void method_22672(class_1159 other) {
        float[] product = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                for (int k = 0; k < 4; k++) {
                    product[row * 4 + column] += values[row * 4 + k] * other.values[k * 4 + column];
                }
            }
        }
        System.arraycopy(product, 0, values, 0, 16);
    }

    public void method_22670(class_1158 rotation) {
        method_22672(new class_1159(rotation));
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
