package platforms.Android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Configuration;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Back (or Menu) opens the in-game menu: Resume, Music and Sound (stored and applied; kept
 * across a restart is RestartJobTest's), Restart level, Main menu, Exit with its yes/no box.
 */
@RunWith(PlayMain.NewProcess.class)
public class InGameMenuJobTest {

    @Test
    public void backOpensTheInGameMenuAndEachLineDoesItsJob() {
        SolonGame_2 activity = GameRun.start().get();
        BasicCanvas canvas = GameRun.canvas();
        assertTrue(GameRun.waitForRoom(2, 30000));

        // Back opens it, and the game holds while it shows
        GameRun.key(activity, "back");
        assertTrue(canvas.isIngameMenuVisible());
        int time = canvas.myTotalTimeElapsed;
        Play.idle(1000);
        assertEquals(time, canvas.myTotalTimeElapsed);

        // Resume: play goes on
        GameRun.tap(activity, GameRun.MENU_X, GameRun.MENU_Y[0]);
        assertFalse(canvas.isIngameMenuVisible());
        time = canvas.myTotalTimeElapsed;
        Play.idle(1000);
        assertTrue(canvas.myTotalTimeElapsed > time);

        // Music and Sound step by 25, stored and applied to their sound categories
        GameRun.key(activity, "menu");
        assertTrue(canvas.isIngameMenuVisible());
        GameRun.tap(activity, GameRun.CHOICE_LEFT_X, GameRun.MENU_Y[1]);
        GameRun.tap(activity, GameRun.CHOICE_LEFT_X, GameRun.MENU_Y[1]);
        GameRun.tap(activity, GameRun.CHOICE_LEFT_X, GameRun.MENU_Y[2]);
        assertEquals(50, Configuration.getMusicVolume());
        assertEquals(75, Configuration.getSoundsVolume());
        assertArrayEquals(new byte[] { 50, 75 }, PersistenceStorage.get("Configuration"));
        GameRun.tap(activity, GameRun.CHOICE_RIGHT_X, GameRun.MENU_Y[1]);
        assertEquals(75, Configuration.getMusicVolume());

        // Restart level: the room is built again, through the loading room
        assertTrue(GameRun.goToRoom(3, 30000));
        GameRun.key(activity, "back");
        GameRun.tap(activity, GameRun.MENU_X, GameRun.MENU_Y[3]);
        assertTrue(GameRun.waitForRoom(3, 30000));
        assertEquals(3, canvas.myLevelWeCameFrom);
        assertFalse(canvas.isIngameMenuVisible());

        // Main menu: room 2
        GameRun.key(activity, "back");
        GameRun.tap(activity, GameRun.MENU_X, GameRun.MENU_Y[4]);
        assertTrue(GameRun.waitForRoom(2, 30000));
        assertEquals(3, canvas.myLevelWeCameFrom);

        // Exit asks yes or no: No goes back to the menu, Yes ends the game
        GameRun.key(activity, "back");
        GameRun.tap(activity, GameRun.MENU_X, GameRun.MENU_Y[5]);
        assertFalse(canvas.isIngameMenuVisible());
        assertNotSame(null, canvas.getBasicScreen());
        GameRun.tap(activity, GameRun.MENU_X, GameRun.NO_Y);
        assertTrue(canvas.isIngameMenuVisible());
        assertFalse(activity.isFinishing());
        GameRun.tap(activity, GameRun.MENU_X, GameRun.MENU_Y[5]);
        GameRun.tap(activity, GameRun.MENU_X, GameRun.YES_Y);
        assertTrue(activity.isFinishing());
        time = canvas.myTotalTimeElapsed;
        Play.idle(1000);
        assertEquals(time, canvas.myTotalTimeElapsed);
    }
}
