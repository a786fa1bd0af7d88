package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import LorlaTro.tools.Variables;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 7, jobs 3 and 4, on one way through the game: the level selection opens only won levels
 * (numbers and stars on them) and loads an open level's room; back from that level, the menu
 * opens on the level selection when the game asks for it. A process of its own
 * (PlayMain.NewProcess), as each test that starts the game.
 */
@RunWith(PlayMain.NewProcess.class)
public class MenuLevelSelectionJobTest {

    @Test
    public void openLevelLoadsItsRoomAndTheMenuComesBackToTheSelectionWhenAsked() {
        // Job 3: a new game has level 1 open (here with two stars), the rest locked.
        SolonGame_2 activity = MenuPlayer.toMainMenu();
        Variables.global_intCloud[59] = 5760;
        MenuPlayer.tap(activity, MenuPlayer.sprite(96));
        int[] buttons = MenuPlayer.sprites(92);
        assertEquals(20, buttons.length);
        assertEquals(0, MenuPlayer.prop(0, buttons[0]));
        assertEquals(17, MenuPlayer.anim(buttons[0]));
        assertEquals(2, MenuPlayer.sprites(82).length);
        for (int i = 1; i < buttons.length; i++) {
            assertEquals(2880, MenuPlayer.prop(0, buttons[i]));
            assertEquals(71, MenuPlayer.anim(buttons[i]));
        }
        MenuPlayer.tap(activity, buttons[1]);                // locked level 2: nothing
        Play.idle(500);
        assertEquals(2, MenuPlayer.room());
        assertEquals(20, MenuPlayer.sprites(92).length);
        MenuPlayer.tap(activity, buttons[0]);                // level 1
        assertTrue(MenuPlayer.runUntilRoom(0, 2000));        // through the loading room
        assertEquals(5, GameRun.canvas().myLevelToLoad);
        assertTrue(MenuPlayer.runUntilRoom(5, 20000));
        assertEquals(2880, Variables.global_intPersistent[0]);
        Play.idle(500);
        assertEquals(0, Variables.global_intCloud[83]);      // the level's start cleared it

        // Job 4: the level's end asks for the level selection, and the menu opens on it.
        Variables.global_intCloud[83] = 2880;
        GameRun.canvas().setNextLevel(2, false, false);
        assertTrue(MenuPlayer.runUntilRoom(0, 2000));
        assertTrue(MenuPlayer.runUntilRoom(2, 20000));
        Play.idle(MenuPlayer.FRAME * 4);
        assertEquals(20, MenuPlayer.sprites(92).length);
        assertEquals(0, MenuPlayer.sprites(96).length);

        // Not asked: the main page.
        Variables.global_intCloud[83] = 0;
        GameRun.canvas().setNextLevel(2, false, false);
        assertTrue(MenuPlayer.runUntilRoom(0, 2000));
        assertTrue(MenuPlayer.runUntilRoom(2, 20000));
        Play.idle(MenuPlayer.FRAME * 4);
        assertEquals(0, MenuPlayer.sprites(92).length);
        assertEquals(1, MenuPlayer.sprites(96).length);
    }
}
