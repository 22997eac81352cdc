/*
 * Uses a 10 by 10 square at the origin. Centre (13,5) with radius 3 reaches the nearest point
 * (10,5) exactly, so touching counts. (12,12) is about 2.83 from the corner, beyond 2.5.
 */
package net.quadatix.otherskybox.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UtilTest {
    @Test
    void circleMeetsRectangleOnlyWhereItsNearestPointIsInReach() {
        assertTrue(Util.isCircleRectangleOverlap(5, 5, 1, 0, 0, 10, 10), "centre inside");
        assertTrue(Util.isCircleRectangleOverlap(13, 5, 3, 0, 0, 10, 10), "edge just touching");
        assertFalse(Util.isCircleRectangleOverlap(12, 12, 2.5, 0, 0, 10, 10), "near a corner but outside");
    }
}
