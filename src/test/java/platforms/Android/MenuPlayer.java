package platforms.Android;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

/**
 * For the menu tests: the game started to its main menu, the menu's sprites found by type, their
 * properties and where they show, and a player's taps and drags on them (Play's acts, through the
 * activity's window).
 */
final class MenuPlayer {
    static final int FRAME = 33;

    private MenuPlayer() {
    }

    static int room() {
        return BasicCanvas.getInstance().myCurrentLevel;
    }

    private static GameManager manager() {
        return BasicCanvas.getInstance().Manager;
    }

    /** Ids of the live sprites of a type, oldest first. */
    static int[] sprites(int type) {
        java.util.Vector all = manager().mySprites;
        int[] ids = new int[all.size()];
        int n = 0;
        for (int i = 0; i < all.size(); i++) {
            BasicSprite s = (BasicSprite) all.elementAt(i);
            if (!s.IsDying && s.myGroups != null && s.myGroups.length > 0 && s.myGroups[0] == type) {
                ids[n++] = manager().getSpriteIndex(s);
            }
        }
        java.util.Arrays.sort(ids, 0, n);
        return java.util.Arrays.copyOf(ids, n);
    }

    static int sprite(int type) {
        int[] ids = sprites(type);
        if (ids.length == 0) {
            throw new AssertionError("no sprite of type " + type + " in room " + room());
        }
        return ids[0];
    }

    static int prop(int index, int id) {
        try {
            IntHashtable table = (IntHashtable) Variables.class.getField("property" + index).get(null);
            return ((MutableInteger) table.get(id)).Value;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int anim(int id) {
        return Indicators.getSpriteAnimationId(manager(), id);
    }

    static int xScale(int id) {
        return manager().getSprite(id).myPhysicalSprite.XScale;
    }

    /** A sprite's left edge, world fixed point. */
    static int x(int id) {
        return Indicators.getSpritePositionX(manager(), id);
    }

    /** Back-buffer pixel of a sprite's centre. */
    static int[] centre(int id) {
        int x = (Indicators.getSpritePositionX(manager(), id) - GameManager.WorldPositionX
                + Indicators.getSpriteWidth(manager(), id) / 2) / 2880;
        int y = (Indicators.getSpritePositionY(manager(), id) - GameManager.WorldPositionY
                + Indicators.getSpriteHeight(manager(), id) / 2) / 2880;
        return new int[] { x, y };
    }

    /** The player taps the sprite's centre; the game runs a few frames. */
    static void tap(SolonGame_2 activity, int id) {
        int[] c = centre(id);
        Play.tap(activity, c[0], c[1]);
        Play.idle(FRAME * 4);
    }

    static void drag(SolonGame_2 activity, int x1, int y1, int x2, int y2) {
        Play.drag(activity, x1, y1, x2, y2);
        Play.idle(FRAME * 4);
    }

    /** Runs the game until the room is `room`, at most maxTime ms; true when it is. */
    static boolean runUntilRoom(int room, long maxTime) {
        for (long t = 0; t < maxTime && room() != room; t += FRAME) {
            Play.idle(FRAME);
        }
        return room() == room;
    }

    /**
     * Starts the game as the launcher does and plays until the main menu (room 2) is up; the
     * more-games popup that every fifth visit shows is closed. Once per test: each test is a
     * process of its own (PlayMain.NewProcess).
     */
    static SolonGame_2 toMainMenu() {
        SolonGame_2 activity = GameRun.start().get();
        if (!runUntilRoom(2, 30000)) {
            throw new AssertionError("main menu not reached, room " + room());
        }
        Play.idle(FRAME * 4);
        if (sprites(162).length > 0) {
            tap(activity, sprite(168));
        }
        return activity;
    }
}
