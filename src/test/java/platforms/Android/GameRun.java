package platforms.Android;

import LorlaTro.BasicCanvas;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * For the tests: the game started as the launcher starts it, and waits on its rooms. The
 * player's acts (tap, key, idle, shot) are Play's.
 */
final class GameRun {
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

    static ActivityController<SolonGame_2> start() {
        return Robolectric.buildActivity(SolonGame_2.class).setup();
    }

    static BasicCanvas canvas() {
        return BasicCanvas.getInstance();
    }

    /**
     * Lets the game run until it has settled in that room, at most maxTime ms; true when it did.
     */
    static boolean waitForRoom(int room, long maxTime) {
        for (long time = 0; time < maxTime; time += 100) {
            Play.idle(100);
            if (canvas().myCurrentLevel == room) {
                Play.idle(100);
                return canvas().myCurrentLevel == room;
            }
        }
        return false;
    }

    /**
     * Asks for a room as the game's own code does, and waits until the game has settled there.
     */
    static boolean goToRoom(int room, long maxTime) {
        canvas().setNextLevel(room, false, false);
        Play.idle(100);
        return waitForRoom(room, maxTime);
    }

    static void tap(SolonGame_2 activity, int x, int y) {
        Play.tap(activity, x, y);
        Play.idle(100);
    }

    static void key(SolonGame_2 activity, String name) {
        Play.key(activity, name);
        Play.idle(100);
    }
}
