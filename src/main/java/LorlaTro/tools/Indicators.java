package LorlaTro.tools;

import java.util.Random;
import platforms.Android.SolonGame_2;
import platform.OnlinePlatform;
import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;

public class Indicators {
    /**
     * World x of the sprite's top-left corner, fixed point; 0 for a sprite that has no body or
     * no longer exists.
     */
    public static int getSpritePositionX(GameManager manager, int spriteId) {
        final PhysicalSprite ps = getPhysicalSprite(manager, spriteId);
        return ps == null ? 0 : ps.getLogicalX();
    }
    public static int getSpritePositionY(GameManager manager, int spriteId) {
        final PhysicalSprite ps = getPhysicalSprite(manager, spriteId);
        return ps == null ? 0 : ps.getLogicalY();
    }
    /** The link of the promotion Actions.setCrossPromotionSkin gave the sprite ("" for none). */
    public static String getPromotionUrl(int spriteId) {
        return OnlinePlatform.get(SolonGame_2.Instance).getPromotionUrl(spriteId);
    }
    /** The game's id on the online platform (utm_source of promotion links). */
    public static String getGameId() {
        return OnlinePlatform.get(SolonGame_2.Instance).getGameId();
    }
    /** The id of the sprite's promotion, for links and analytics ("" for none). */
    public static String getPromotionId(int spriteId) {
        return OnlinePlatform.get(SolonGame_2.Instance).getPromotionId(spriteId);
    }
    /**
     * Id of the sequence the sprite shows, -1 when it has no animation.
     */
    public static int getSpriteAnimationId(GameManager manager, int spriteId) {
        final PhysicalSprite ps = getPhysicalSprite(manager, spriteId);
        return ps == null || ps.myMovableSprite == null ? -1 : ps.myMovableSprite.getAnimation();
    }
    /**
     * World position of the screen's top-left corner.
     */
    public static int getScreenPositionX(GameManager manager) {
        return GameManager.WorldPositionX;
    }
    public static int getScreenPositionY(GameManager manager) {
        return GameManager.WorldPositionY;
    }
    public static int getCanvasWidth(BasicCanvas canvas) {
        return SCREEN_WIDTH;
    }
    /**
     * Width as drawn, after scaling.
     */
    public static int getSpriteWidth(GameManager manager, int spriteId) {
        final PhysicalSprite ps = getPhysicalSprite(manager, spriteId);
        return ps == null ? 0 : ps.getLogicalWidth();
    }
    /**
     * Random value in [min, max] drawn on slot; the generated code adds getRandomSlotRounded(slot)
     * right after. This returns the value cut down to whole units above min, and keeps the cut
     * part for getRandomSlotRounded, so the sum of the two is spread evenly over [min, max].
     */
    public static long genRandomPrecision(int slot, long min, long max) {
        if (max < min) {
            final long swap = min;
            min = max;
            max = swap;
        }

        if (myRandoms[slot] == null)
            myRandoms[slot] = new Random();

        final long value = min + (long) (myRandoms[slot].nextDouble() * (max - min + 1));
        final long whole = min + (value - min) / 2880 * 2880;

        myRoundedParts[slot] = (int) (value - whole);

        return whole;
    }
    /**
     * The part that the last genRandomPrecision on slot cut off (0 to 2879); it is handed out once.
     */
    public static int getRandomSlotRounded(int slot) {
        final int part = myRoundedParts[slot];

        myRoundedParts[slot] = 0;

        return part;
    }
    /**
     * Room time in fixed-point ms (2880 = 1 ms): 200 ms gives 576000. The int wraps after about
     * 12 minutes in one room.
     */
    public static int getTotalTimeElapsed(BasicCanvas canvas) {
        return (int) (canvas.myTotalTimeElapsed * 2880L);
    }
    public static int getCanvasHeight(BasicCanvas canvas) {
        return SCREEN_HEIGHT;
    }
    public static int getSpriteHeight(GameManager manager, int spriteId) {
        final PhysicalSprite ps = getPhysicalSprite(manager, spriteId);
        return ps == null ? 0 : ps.getLogicalHeight();
    }
    /**
     * Fixed point per second.
     */
    public static int getSpriteVelocityX(GameManager manager, int spriteId) {
        final PhysicalSprite ps = getPhysicalSprite(manager, spriteId);
        return ps == null ? 0 : ps.getVelocityX();
    }
    public static int getSpriteVelocityY(GameManager manager, int spriteId) {
        final PhysicalSprite ps = getPhysicalSprite(manager, spriteId);
        return ps == null ? 0 : ps.getVelocityY();
    }
    public static int getSpritePositionZ(GameManager manager, int spriteId) {
        final PhysicalSprite ps = getPhysicalSprite(manager, spriteId);
        return ps == null ? 0 : ps.getLogicalZ();
    }
    /**
     * Distance between the centres of the two sprites' boxes.
     */
    public static int getSpriteDistance(GameManager manager, int firstId, int secondId) {
        final PhysicalSprite first = getPhysicalSprite(manager, firstId);
        final PhysicalSprite second = getPhysicalSprite(manager, secondId);

        if (first == null || second == null)
            return Integer.MAX_VALUE;

        return SuperMath.vectorLength(
                (second.getLogicalX() + second.getLogicalWidth() / 2) - (first.getLogicalX() + first.getLogicalWidth() / 2),
                (second.getLogicalY() + second.getLogicalHeight() / 2) - (first.getLogicalY() + first.getLogicalHeight() / 2));
    }

    /**
     * The visible screen, 480 x 800 px in fixed point, as GameManager has it.
     */
    private static final int SCREEN_WIDTH = 1382400;

    private static final int SCREEN_HEIGHT = 2304000;

    /**
     * One random generator, and the rounding part still to hand out, per random slot (0 to 3).
     */
    private static final Random[] myRandoms = new Random[4];

    private static final int[] myRoundedParts = new int[4];

    private static PhysicalSprite getPhysicalSprite(GameManager manager, int spriteId) {
        if (spriteId < 0)
            return null;

        final BasicSprite sprite = manager.getSprite(spriteId);

        return sprite == null ? null : sprite.myPhysicalSprite;
    }
}
