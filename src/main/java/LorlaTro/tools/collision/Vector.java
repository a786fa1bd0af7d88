package LorlaTro.tools.collision;

/**
 * Point or offset in fixed point (2880 = 1 px).
 */
public class Vector {
    public int X;
    public int Y;

    public void assign(int x, int y) {
        X = x;
        Y = y;
    }
}
