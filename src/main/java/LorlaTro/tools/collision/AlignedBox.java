package LorlaTro.tools.collision;

/**
 * Axis-aligned box in fixed point: Location is the top-left corner, Size the extent. The right
 * and bottom edges are exclusive.
 */
public class AlignedBox {
    public Vector Location = new Vector();
    public Dimension Size = new Dimension();

    public void set(int x, int y, int width, int height) {
        Location.X = x;
        Location.Y = y;
        Size.Width = width;
        Size.Height = height;
    }

    public int getRight() {
        return Location.X + Size.Width;
    }

    public int getBottom() {
        return Location.Y + Size.Height;
    }
}
