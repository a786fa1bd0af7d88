package LorlaTro.tools;

/**
 * A room background set with GameManager.setBackground, which keeps it in slot 0 of its sprite
 * vector, so it is stepped and frozen like a sprite. Its one layer covers the whole screen with
 * opaque tiles, so there are no empty tiles and GameManager skips its clear fill.
 */
public class TiledBackground implements IUpdatable {
    private TiledLayer myTiledLayer;
    private boolean myIsFrozen;

    public TiledBackground(TiledLayer tiledLayer) {
        myTiledLayer = tiledLayer;
    }

    public boolean hasEmptyTiles() {
        return false;
    }

    public TiledLayer getTiledLayer() {
        return myTiledLayer;
    }

    /**
     * Plain tiles look the same wherever the world scrolls, so there is nothing to move.
     */
    public void movePrecise(int dx, int dy) {
    }

    /**
     * GameManager drops the background right after; the layer goes with it.
     */
    public void dispose() {
        myTiledLayer = null;
    }

    /**
     * Nothing in a constant background changes over time.
     */
    public void update(long timeElapsed) {
    }

    public boolean isFrozen() {
        return myIsFrozen;
    }

    public void setFrozen(boolean frozen) {
        myIsFrozen = frozen;
    }
}
