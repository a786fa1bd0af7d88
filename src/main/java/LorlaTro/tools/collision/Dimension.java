package LorlaTro.tools.collision;

/**
 * Width and height in fixed point (2880 = 1 px).
 */
public class Dimension {
    public int Width;
    public int Height;
}
