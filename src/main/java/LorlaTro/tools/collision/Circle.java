package LorlaTro.tools.collision;

/**
 * Circle in fixed point (2880 = 1 px); the touch cursor is tested as one.
 */
public class Circle {
    public Vector Center = new Vector();
    public int Radius;

    public Circle(int x, int y, int radius) {
        Center.assign(x, y);
        Radius = radius;
    }
}
