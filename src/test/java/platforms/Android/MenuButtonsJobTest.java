package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import LorlaTro.AbstractCanvas;
import LorlaTro.tools.Variables;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Each main-menu button does what its caption says, popups open and close, Back leaves them. The
 * volume popup's knobs are RestartJobTest's. A process of its own (PlayMain.NewProcess), as each
 * test that starts the game.
 */
@RunWith(PlayMain.NewProcess.class)
public class MenuButtonsJobTest {

    @Test
    public void eachMainMenuButtonDoesWhatItSays() {
        GameRun.toMainMenu();

        // Rate us: the popup with its five stars; Later closes it.
        GameRun.tapSprite(GameRun.first(36));
        assertEquals(1, GameRun.members(80).length);
        Play.idle(600);
        assertEquals(5, GameRun.members(82).length);
        GameRun.tapSprite(GameRun.first(84));
        assertEquals(0, GameRun.members(80).length);
        assertEquals(0, GameRun.members(82).length);

        // More games: three games; the menu under it is off until Close.
        GameRun.tapSprite(GameRun.first(123));
        assertEquals(1, GameRun.members(162).length);
        assertEquals(3, GameRun.members(158).length);
        GameRun.tapSprite(GameRun.first(96));
        assertEquals(0, GameRun.members(92).length);
        GameRun.tapSprite(GameRun.first(168));
        assertEquals(0, GameRun.members(162).length);

        // Adventure: the level selection, in Adventure mode; its Back returns to the main page.
        GameRun.tapSprite(GameRun.first(96));
        assertEquals(20, GameRun.members(92).length);
        assertEquals(0, GameRun.members(96).length);
        assertEquals(2880, Variables.global_intCloud[57]);
        GameRun.tapSprite(GameRun.first(165));
        assertEquals(0, GameRun.members(92).length);
        assertEquals(1, GameRun.members(96).length);
        assertEquals(2, GameRun.room());

        // Shop: room 3; the shop's Back leads back to the menu.
        GameRun.tapSprite(GameRun.first(122));
        assertTrue(GameRun.waitForRoom(3, 20000));
        Play.idle(4 * AbstractCanvas.FRAME_TIME);
        GameRun.tapSprite(GameRun.first(165));
        assertTrue(GameRun.waitForRoom(2, 20000));
        Play.idle(4 * AbstractCanvas.FRAME_TIME);

        // Classic: its popup steps difficulty (Easy first) and mode (Collector first); Play starts
        // the Classic room (4) with them.
        GameRun.tapSprite(GameRun.first(98));
        assertEquals(1, GameRun.members(166).length);
        int[] options = GameRun.members(101);
        GameRun.tapSprite(options[0]);                       // Easy -> Novice
        GameRun.tapSprite(options[0]);                       // -> Expert
        assertEquals(5760, Variables.global_intCloud[0]);
        GameRun.tapSprite(options[1]);                       // Collector -> Sniper
        assertEquals(0, Variables.global_intCloud[2]);
        GameRun.tapSprite(GameRun.first(167));               // Play
        assertTrue(GameRun.waitForRoom(4, 20000));
        assertEquals(0, Variables.global_intCloud[57]);
        assertEquals(5760, Variables.global_intCloud[0]);
        assertEquals(0, Variables.global_intCloud[2]);
    }
}
