package LorlaTro.tools;

import LorlaTro.events.GameManager;
import LorlaTro.tools.java.MutableString;

public class Actions {
    public static void setAnimationSequence(GameManager a0, BasicSprite a1, int a2) {
        // pending: sprites
    }
    public static void setScoreAction(int a0) {
        // pending: sprites
    }
    public static void setPosition(BasicSprite a0, int a1, int a2) {
        // pending: sprites
    }
    public static void setLevelAction(int a0) {
        // pending: platform
    }
    public static void destroySpriteDrawing(GameManager a0, int a1, boolean a2) {
        // pending: sprites
    }
    public static void setAnimationSequenceRunOnce(GameManager a0, BasicSprite a1, int a2, boolean a3) {
        // pending: sprites
    }
    public static void setVelocity(BasicSprite a0, int a1, int a2) {
        // pending: sprites
    }
    public static void setVisibility(BasicSprite a0, boolean a1) {
        // pending: sprites
    }
    public static void setPositionZ(GameManager a0, BasicSprite a1, int a2, boolean a3) {
        // pending: sprites
    }
    public static void setPositionX(BasicSprite a0, int a1) {
        // pending: sprites
    }
    public static void addTimedTask(int a0, int a1, BasicSprite a2, int a3, boolean a4) {
        // pending: sprites
    }
    public static void move(BasicSprite a0, int a1, int a2) {
        // pending: sprites
    }
    public static void setPositionY(BasicSprite a0, int a1) {
        // pending: sprites
    }
    public static void preloadSoundAction(int a0, int a1) {
        // pending: sprites
    }
    public static void playSoundAction(int a0, int a1, int a2, boolean a3) {
        // pending: sprites
    }
    public static void setCrossPromotionSkin(int a0) {
        // pending: services
    }
    public static void setRoomSizeAction(int a0, int a1) {
        // pending: sprites
    }
    public static void setBackgroundColor(int a0) {
        // pending: sprites
    }
    public static void setWorldPositionX(GameManager a0, int a1) {
        // pending: sprites
    }
    public static void setWorldPositionY(GameManager a0, int a1) {
        // pending: sprites
    }
    public static void setAcceleration(BasicSprite a0, int a1, int a2) {
        // pending: sprites
    }
    public static void setVelocityY(BasicSprite a0, int a1) {
        // pending: sprites
    }
    public static boolean isBadgeUnlocked(String a0) {
        // pending: services
        return false;
    }
    public static void unlockBadge(String a0) {
        // pending: services
    }
    public static void displayPlayscapeOverlay() {
        // pending: services
    }
    public static void retrieveCloudValue(int a0, int a1) {
        // pending: services
    }
    public static void openUrlAction(MutableString a0) {
        // pending: services
    }
    public static void reportAnalyticsPageView(MutableString a0) {
        // pending: services
    }
    public static void setScale(BasicSprite a0, int a1, int a2) {
        // pending: sprites
    }
    public static void setVelocityX(BasicSprite a0, int a1) {
        // pending: sprites
    }
    public static void setScaleSpeed(BasicSprite a0, int a1, int a2) {
        // pending: sprites
    }
}
