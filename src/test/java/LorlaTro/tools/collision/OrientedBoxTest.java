package LorlaTro.tools.collision;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OrientedBoxTest {
    /** One pixel in fixed point. */
    private static final int PX = 2880;

    private static OrientedBox box(int x, int y, int width, int height) {
        OrientedBox box = new OrientedBox();
        box.set(x * PX, y * PX, width * PX, height * PX);
        return box;
    }

    private static Circle circle(int x, int y, int radius) {
        return new Circle(x * PX, y * PX, radius * PX);
    }

    /** Rule: axis-aligned boxes collide when they overlap, not when apart or only touching along an edge. */
    @Test
    public void alignedBoxesOverlapOrNot() {
        OrientedBox a = box(0, 0, 100, 100);

        assertTrue(a.collidesWith(box(90, 90, 20, 20)));
        assertTrue(box(90, 90, 20, 20).collidesWith(a));
        assertTrue(a.collidesWith(box(10, 10, 10, 10)));
        assertFalse(a.collidesWith(box(110, 0, 20, 20)));
        assertFalse(a.collidesWith(box(100, 0, 20, 20)));
        assertFalse(a.collidesWith(box(0, 101, 100, 5)));
    }

    /** Rule: a circle hits a box when the nearest point of the box is within its radius; radius 0 is a point test. */
    @Test
    public void circleAgainstBox() {
        OrientedBox square = box(0, 0, 100, 100);

        assertTrue(square.collidesWith(circle(50, 50, 0)));
        assertTrue(square.collidesWith(circle(105, 50, 10)));
        assertFalse(square.collidesWith(circle(115, 50, 10)));
        // Near a corner the distance counts, not the bounds: sqrt(200) = 14.1 px.
        assertFalse(square.collidesWith(circle(110, 110, 14)));
        assertTrue(square.collidesWith(circle(110, 110, 15)));
    }
}
