package LorlaTro.tools;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;

public class Indicators {
    public static int getSpritePositionX(GameManager a0, int a1) {
        // pending: sprites
        return 0;
    }
    public static int getSpritePositionY(GameManager a0, int a1) {
        // pending: sprites
        return 0;
    }
    public static String getPromotionUrl(int a0) {
        // pending: services
        return null;
    }
    public static String getGameId() {
        // pending: services
        return null;
    }
    public static String getPromotionId(int a0) {
        // pending: services
        return null;
    }
    public static int getSpriteAnimationId(GameManager a0, int a1) {
        // pending: sprites
        return 0;
    }
    public static int getScreenPositionX(GameManager a0) {
        // pending: sprites
        return 0;
    }
    public static int getScreenPositionY(GameManager a0) {
        // pending: sprites
        return 0;
    }
    public static int getCanvasWidth(BasicCanvas a0) {
        // pending: sprites
        return 0;
    }
    public static int getSpriteWidth(GameManager a0, int a1) {
        // pending: sprites
        return 0;
    }
    public static long genRandomPrecision(int a0, long a1, long a2) {
        // pending: sprites
        return 0;
    }
    public static int getRandomSlotRounded(int a0) {
        // pending: sprites
        return 0;
    }
    public static int getTotalTimeElapsed(BasicCanvas a0) {
        // pending: sprites
        return 0;
    }
    public static int getCanvasHeight(BasicCanvas a0) {
        // pending: sprites
        return 0;
    }
    public static int getSpriteHeight(GameManager a0, int a1) {
        // pending: sprites
        return 0;
    }
    public static int getSpriteVelocityX(GameManager a0, int a1) {
        // pending: sprites
        return 0;
    }
    public static int getSpriteVelocityY(GameManager a0, int a1) {
        // pending: sprites
        return 0;
    }
    public static int getSpritePositionZ(GameManager a0, int a1) {
        // pending: sprites
        return 0;
    }
    public static int getSpriteDistance(GameManager a0, int a1, int a2) {
        // pending: sprites
        return 0;
    }
}
