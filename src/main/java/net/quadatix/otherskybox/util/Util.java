package net.quadatix.otherskybox.util;

public class Util {
    /**
     * True when the circle and the rectangle from (rectX, rectZ) to (rectX + width, rectZ + height)
     * share a point: the rectangle's nearest point to the centre lies within the radius.
     */
    public static boolean isCircleRectangleOverlap(double circleX, double circleZ, double radius, double rectX, double rectZ, double width, double height) {
        double nearestX = Math.max(rectX, Math.min(circleX, rectX + width));
        double nearestZ = Math.max(rectZ, Math.min(circleZ, rectZ + height));
        double dx = circleX - nearestX;
        double dz = circleZ - nearestZ;
        return dx * dx + dz * dz <= radius * radius;
    }
}
