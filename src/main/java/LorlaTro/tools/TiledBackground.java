package LorlaTro.tools;

public class TiledBackground {
    public boolean hasEmptyTiles() {
        // pending: sprites
        return false;
    }
    public TiledLayer getTiledLayer() {
        // pending: sprites
        return null;
    }
    public void dispose() {
        // pending: sprites
    }
    public void movePrecise(int a0, int a1) {
        // pending: sprites
    }
}
