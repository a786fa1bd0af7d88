package LorlaTro.tools.collision;

import static org.junit.Assert.assertEquals;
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

    /** Rule: a turned box is tested by its real outline, not by the bounds that getAABB reports. */
    @Test
    public void rotatedBoxUsesItsOutline() {
        OrientedBox diamond = box(0, 0, 100, 100);
        diamond.rotate(45 * PX);

        // The bounds of the diamond reach about 70.7 px from the centre (50, 50).
        AlignedBox bounds = diamond.getAABB();
        assertEquals((50 - 70.71) * PX, bounds.Location.X, PX);
        assertEquals((50 + 70.71) * PX, bounds.getRight(), PX);
        assertEquals((50 + 70.71) * PX, bounds.getBottom(), PX);

        // Inside the bounds' corner but beyond the slanted edge x + y = 170.7.
        assertFalse(diamond.collidesWith(box(90, 90, 20, 20)));
        assertTrue(box(0, 0, 100, 100).collidesWith(box(90, 90, 20, 20)));
        // Across the slanted edge, and over the tip that sticks out of the unturned square.
        assertTrue(diamond.collidesWith(box(75, 75, 20, 20)));
        assertTrue(diamond.collidesWith(box(110, 45, 20, 10)));

        // Two diamonds: their facing edges are 50 px from each centre along the diagonal.
        OrientedBox near = box(40, 40, 100, 100);
        near.rotate(45 * PX);
        assertTrue(diamond.collidesWith(near));
        OrientedBox apart = box(80, 80, 100, 100);
        apart.rotate(45 * PX);
        assertFalse(diamond.collidesWith(apart));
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

        // The diamond's slanted edge is 34.9 px from (110, 110).
        OrientedBox diamond = box(0, 0, 100, 100);
        diamond.rotate(45 * PX);
        assertFalse(diamond.collidesWith(circle(110, 110, 34)));
        assertTrue(diamond.collidesWith(circle(110, 110, 36)));
    }
}
