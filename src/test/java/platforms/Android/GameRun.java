package platforms.Android;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

/**
 * For the tests: the game started as the launcher starts it, waits on its rooms, and its sprites
 * read (by type or group, their properties, animations, texts and where they show). The player's
 * acts (tap, key, idle, shot) are Play's.
 */
public final class GameRun {
    /**
     * Where the lines of the in-game menu are, in back-buffer pixels, as BasicMenu lays them out
     * on the 480 x 800 screen with the 22 px menu font (a line is 45 px): Resume, Music, Sound,
     * Restart level, Main menu, Exit. A choice steps down on its left half and up on its right.
     */
    static final int MENU_X = 240;
    static final int[] MENU_Y = { 287, 332, 377, 422, 467, 512 };
    static final int CHOICE_LEFT_X = 120;
    static final int CHOICE_RIGHT_X = 360;
    /**
     * The yes/no box's Yes and No, under its question.
     */
    static final int YES_Y = 399;
    static final int NO_Y = 444;
    /**
     * The soft keys of a full-screen screen (high scores, about): the bar at the bottom.
     */
    static final int SOFT_KEY_Y = 773;
    static final int LEFT_SOFT_KEY_X = 60;
    static final int RIGHT_SOFT_KEY_X = 420;

    private GameRun() {
    }

    public static ActivityController<SolonGame_2> start() {
        return Robolectric.buildActivity(SolonGame_2.class).setup();
    }

    public static BasicCanvas canvas() {
        return BasicCanvas.getInstance();
    }

    public static GameManager manager() {
        return canvas().Manager;
    }

    public static int room() {
        return canvas().myCurrentLevel;
    }

    /**
     * Lets the game run frame by frame until it is in that room, at most maxTime ms; true when it
     * is.
     */
    public static boolean waitForRoom(int room, long maxTime) {
        for (long time = 0; time < maxTime && room() != room; time += AbstractCanvas.FRAME_TIME) {
            Play.idle(AbstractCanvas.FRAME_TIME);
        }
        return room() == room;
    }

    /**
     * Asks for a room as the game's own code does, and waits until the game has settled there.
     */
    public static boolean goToRoom(int room, long maxTime) {
        canvas().setNextLevel(room, false, false);
        Play.idle(100);
        boolean isThere = waitForRoom(room, maxTime);
        Play.idle(100);
        return isThere;
    }

    static void tap(SolonGame_2 activity, int x, int y) {
        Play.tap(activity, x, y);
        Play.idle(100);
    }

    static void key(SolonGame_2 activity, String name) {
        Play.key(activity, name);
        Play.idle(100);
    }

    static void drag(SolonGame_2 activity, int x1, int y1, int x2, int y2) {
        Play.drag(activity, x1, y1, x2, y2);
        Play.idle(100);
    }

    /**
     * Starts the game as the launcher does and plays until the main menu (room 2) is up; the
     * more-games popup that every fifth visit shows is closed.
     */
    public static SolonGame_2 toMainMenu() {
        SolonGame_2 activity = start().get();
        if (!waitForRoom(2, 30000)) {
            throw new AssertionError("main menu not reached, room " + room());
        }
        Play.idle(4 * AbstractCanvas.FRAME_TIME);
        if (members(162).length > 0) {
            tapSprite(first(168));
        }
        return activity;
    }

    /**
     * The player taps the sprite's centre; the game runs a few frames.
     */
    public static void tapSprite(int id) {
        int[] centre = centre(id);
        Play.tap(SolonGame_2.Instance, centre[0], centre[1]);
        Play.idle(4 * AbstractCanvas.FRAME_TIME);
    }

    /**
     * The live members of a group (a sprite type is a group of its own), in the group's order.
     */
    public static int[] members(int group) {
        IntVector members = GameManager.groupsArray[group];
        int[] ids = new int[members.Size];
        int n = 0;
        for (int i = 0; i < members.Size; i++) {
            BasicSprite sprite = members.Array[i] == -1 ? null : manager().getSprite(members.Array[i]);
            if (sprite != null && !sprite.IsDying) {
                ids[n++] = members.Array[i];
            }
        }
        return Arrays.copyOf(ids, n);
    }

    /**
     * The first live sprite of a type, or -1.
     */
    public static int first(int type) {
        int[] ids = members(type);
        return ids.length == 0 ? -1 : ids[0];
    }

    /**
     * A sprite's property (Variables.property0, 1, ...), 0 while it has none.
     */
    public static int prop(int index, int id) {
        try {
            Object value = ((IntHashtable) Variables.class.getField("property" + index).get(null)).get(id);
            return value instanceof MutableInteger ? ((MutableInteger) value).Value : 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static int x(int id) {
        return Indicators.getSpritePositionX(manager(), id);
    }

    public static int y(int id) {
        return Indicators.getSpritePositionY(manager(), id);
    }

    public static int anim(int id) {
        return Indicators.getSpriteAnimationId(manager(), id);
    }

    /**
     * The text of item `item` of a sprite's canvas, null when it has none.
     */
    public static String text(int id, int item) {
        try {
            Field texts = CanvasManager.class.getDeclaredField("myTexts");
            texts.setAccessible(true);
            String[] items = (String[]) texts.get(manager().getSpriteCanvas(id));
            return items == null || item >= items.length ? null : items[item];
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The back-buffer pixel of a sprite's centre.
     */
    public static int[] centre(int id) {
        return new int[] {
            (x(id) - GameManager.WorldPositionX + Indicators.getSpriteWidth(manager(), id) / 2) / 2880,
            (y(id) - GameManager.WorldPositionY + Indicators.getSpriteHeight(manager(), id) / 2) / 2880 };
    }

    /**
     * Whether the screen's rectangle is of one colour, that is, nothing is drawn there.
     */
    static boolean blank(SolonGame_2 activity, int left, int top, int right, int bottom) {
        android.graphics.Bitmap shot = Play.shot(activity);
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                if (shot.getPixel(x, y) != shot.getPixel(left, top)) return false;
            }
        }
        return true;
    }
}
