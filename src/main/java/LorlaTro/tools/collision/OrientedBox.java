package LorlaTro.tools.collision;

/**
 * Box kept as its four corners in fixed point (2880 = 1 px), in order around the edge: top-left,
 * top-right, bottom-right, bottom-left. Boxes that only touch along an edge do not collide.
 */
public class OrientedBox {
    private final int[] myX = new int[4];
    private final int[] myY = new int[4];
    /**
     * Filled by getAABB.
     */
    private final AlignedBox myAABB = new AlignedBox();

    /**
     * Sets the box axis-aligned, with (x, y) its top-left corner.
     */
    public void set(int x, int y, int width, int height) {
        myX[0] = x;
        myY[0] = y;
        myX[1] = x + width;
        myY[1] = y;
        myX[2] = x + width;
        myY[2] = y + height;
        myX[3] = x;
        myY[3] = y + height;
    }

    /**
     * The smallest axis-aligned box around this one. The returned box belongs to this
     * OrientedBox and is refilled by each call.
     */
    public AlignedBox getAABB() {
        int minX = myX[0], maxX = myX[0], minY = myY[0], maxY = myY[0];
        for (int i = 1; i < 4; i++) {
            minX = Math.min(minX, myX[i]);
            maxX = Math.max(maxX, myX[i]);
            minY = Math.min(minY, myY[i]);
            maxY = Math.max(maxY, myY[i]);
        }
        myAABB.set(minX, minY, maxX - minX, maxY - minY);
        return myAABB;
    }

    /**
     * Separating axis test: the boxes overlap unless their projections part on one of the four
     * edge directions. Products are taken in long.
     */
    public boolean collidesWith(OrientedBox other) {
        return !separatedOnEdgeAxes(this, this, other) && !separatedOnEdgeAxes(other, this, other);
    }

    /**
     * True when one of the two edge directions of axesBox separates a from b. Projections are
     * taken from a's first corner.
     */
    private static boolean separatedOnEdgeAxes(OrientedBox axesBox, OrientedBox a, OrientedBox b) {
        final long originX = a.myX[0];
        final long originY = a.myY[0];
        for (int edge = 0; edge < 2; edge++) {
            long axisX = (long) axesBox.myX[edge + 1] - axesBox.myX[edge];
            long axisY = (long) axesBox.myY[edge + 1] - axesBox.myY[edge];
            long minA = Long.MAX_VALUE, maxA = Long.MIN_VALUE;
            long minB = Long.MAX_VALUE, maxB = Long.MIN_VALUE;
            for (int i = 0; i < 4; i++) {
                long p = (a.myX[i] - originX) * axisX + (a.myY[i] - originY) * axisY;
                minA = Math.min(minA, p);
                maxA = Math.max(maxA, p);
                long q = (b.myX[i] - originX) * axisX + (b.myY[i] - originY) * axisY;
                minB = Math.min(minB, q);
                maxB = Math.max(maxB, q);
            }
            if (maxA <= minB || maxB <= minA)
                return true;
        }
        return false;
    }

    /**
     * True when the circle reaches the box: the point of the box nearest to the centre lies within
     * Radius of it (on the circle counts). A circle of radius 0 is a point test.
     */
    public boolean collidesWith(Circle circle) {
        // The box is (corner 0) + s * edge u + t * edge v with s and t in 0..1.
        double ux = (double) myX[1] - myX[0];
        double uy = (double) myY[1] - myY[0];
        double vx = (double) myX[3] - myX[0];
        double vy = (double) myY[3] - myY[0];
        double cx = (double) circle.Center.X - myX[0];
        double cy = (double) circle.Center.Y - myY[0];
        double s = clampedFraction(cx * ux + cy * uy, ux * ux + uy * uy);
        double t = clampedFraction(cx * vx + cy * vy, vx * vx + vy * vy);
        double dx = cx - (s * ux + t * vx);
        double dy = cy - (s * uy + t * vy);
        double radius = circle.Radius;
        return dx * dx + dy * dy <= radius * radius;
    }

    private static double clampedFraction(double dot, double lengthSquared) {
        if (lengthSquared == 0)
            return 0;
        return Math.max(0, Math.min(1, dot / lengthSquared));
    }
}
