package LorlaTro.tools;

import LorlaTro.events.GameManager;

public class SpriteCollection {
    public SpriteCollection(GameManager a0) {
        // pending: sprites
    }
    public int LockDepth;
    public void lockCompacting() {
        // pending: sprites
    }
    public int getLength() {
        // pending: sprites
        return 0;
    }
    public boolean isValid(int a0) {
        // pending: sprites
        return false;
    }
    public int getSprite(int a0) {
        // pending: sprites
        return 0;
    }
    public void unlockCompacting() {
        // pending: sprites
    }
    public void addSprite(int a0) {
        // pending: sprites
    }
    public void clear() {
        // pending: sprites
    }
    public int countValidSprites() {
        // pending: sprites
        return 0;
    }
    public int retrieveFirstSprite() {
        // pending: sprites
        return 0;
    }
    public Object clone() {
        // pending: sprites
        return null;
    }
}
