package LorlaTro.tools;

import LorlaTro.AbstractCanvas;

import platforms.base.GraphicsEx;

/**
 * The painted part of a TiledBackground. Its tiles are plain, all of one colour, so a layer is
 * one fill over the whole back buffer.
 */
public class TiledLayer {
    private int myColor;

    public TiledLayer(int color) {
        myColor = color;
    }

    public void paint(GraphicsEx g) {
        g.setColor(myColor);
        g.fillRect(0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight);
    }
}
