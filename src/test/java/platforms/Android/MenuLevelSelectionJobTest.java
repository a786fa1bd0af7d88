package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import LorlaTro.AbstractCanvas;
import LorlaTro.tools.Variables;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * On one way through the game: the level selection opens only won levels (numbers and stars on
 * them) and loads an open level's room; back from that level, the menu opens on the level
 * selection when the game asks for it. A process of its own (PlayMain.NewProcess), as each test
 * that starts the game.
 */
@RunWith(PlayMain.NewProcess.class)
public class MenuLevelSelectionJobTest {

    @Test
    public void openLevelLoadsItsRoomAndTheMenuComesBackToTheSelectionWhenAsked() {
        // A new game has level 1 open (here with two stars), the rest locked.
        GameRun.toMainMenu();
        Variables.global_intCloud[59] = 5760;
        GameRun.tapSprite(GameRun.first(96));
        int[] buttons = GameRun.members(92);
        assertEquals(20, buttons.length);
        assertEquals(0, GameRun.prop(0, buttons[0]));
        assertEquals(17, GameRun.anim(buttons[0]));
        assertEquals(2, GameRun.members(82).length);
        for (int i = 1; i < buttons.length; i++) {
            assertEquals(2880, GameRun.prop(0, buttons[i]));
            assertEquals(71, GameRun.anim(buttons[i]));
        }
        GameRun.tapSprite(buttons[1]);                       // locked level 2: nothing
        Play.idle(500);
        assertEquals(2, GameRun.room());
        assertEquals(20, GameRun.members(92).length);
        GameRun.tapSprite(buttons[0]);                       // level 1
        assertTrue(GameRun.waitForRoom(0, 2000));            // through the loading room
        assertEquals(5, GameRun.canvas().myLevelToLoad);
        assertTrue(GameRun.waitForRoom(5, 20000));
        assertEquals(2880, Variables.global_intPersistent[0]);
        Play.idle(500);
        assertEquals(0, Variables.global_intCloud[83]);      // the level's start cleared it

        // The level's end asks for the level selection, and the menu opens on it.
        Variables.global_intCloud[83] = 2880;
        GameRun.canvas().setNextLevel(2, false, false);
        assertTrue(GameRun.waitForRoom(0, 2000));
        assertTrue(GameRun.waitForRoom(2, 20000));
        Play.idle(4 * AbstractCanvas.FRAME_TIME);
        assertEquals(20, GameRun.members(92).length);
        assertEquals(0, GameRun.members(96).length);

        // Not asked: the main page.
        Variables.global_intCloud[83] = 0;
        GameRun.canvas().setNextLevel(2, false, false);
        assertTrue(GameRun.waitForRoom(0, 2000));
        assertTrue(GameRun.waitForRoom(2, 20000));
        Play.idle(4 * AbstractCanvas.FRAME_TIME);
        assertEquals(0, GameRun.members(92).length);
        assertEquals(1, GameRun.members(96).length);
    }
}
