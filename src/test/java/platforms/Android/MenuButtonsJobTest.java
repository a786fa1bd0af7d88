package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import LorlaTro.tools.Variables;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 7, job 2: each main-menu button does what its caption says, popups open and close, Back
 * leaves them. The volume popup's knobs are MenuVolumeRestartJobTest's. A process of its own
 * (PlayMain.NewProcess), as each test that starts the game.
 */
@RunWith(PlayMain.NewProcess.class)
public class MenuButtonsJobTest {

    @Test
    public void eachMainMenuButtonDoesWhatItSays() {
        SolonGame_2 activity = MenuPlayer.toMainMenu();

        // Rate us: the popup with its five stars; Later closes it.
        MenuPlayer.tap(activity, MenuPlayer.sprite(36));
        assertEquals(1, MenuPlayer.sprites(80).length);
        Play.idle(600);
        assertEquals(5, MenuPlayer.sprites(82).length);
        MenuPlayer.tap(activity, MenuPlayer.sprite(84));
        assertEquals(0, MenuPlayer.sprites(80).length);
        assertEquals(0, MenuPlayer.sprites(82).length);

        // More games: three games; the menu under it is off until Close.
        MenuPlayer.tap(activity, MenuPlayer.sprite(123));
        assertEquals(1, MenuPlayer.sprites(162).length);
        assertEquals(3, MenuPlayer.sprites(158).length);
        MenuPlayer.tap(activity, MenuPlayer.sprite(96));
        assertEquals(0, MenuPlayer.sprites(92).length);
        MenuPlayer.tap(activity, MenuPlayer.sprite(168));
        assertEquals(0, MenuPlayer.sprites(162).length);

        // Adventure: the level selection, in Adventure mode; its Back returns to the main page.
        MenuPlayer.tap(activity, MenuPlayer.sprite(96));
        assertEquals(20, MenuPlayer.sprites(92).length);
        assertEquals(0, MenuPlayer.sprites(96).length);
        assertEquals(2880, Variables.global_intCloud[57]);
        MenuPlayer.tap(activity, MenuPlayer.sprite(165));
        assertEquals(0, MenuPlayer.sprites(92).length);
        assertEquals(1, MenuPlayer.sprites(96).length);
        assertEquals(2, MenuPlayer.room());

        // Shop: room 3; the shop's Back leads back to the menu.
        MenuPlayer.tap(activity, MenuPlayer.sprite(122));
        assertTrue(MenuPlayer.runUntilRoom(3, 20000));
        Play.idle(MenuPlayer.FRAME * 4);
        MenuPlayer.tap(activity, MenuPlayer.sprite(165));
        assertTrue(MenuPlayer.runUntilRoom(2, 20000));
        Play.idle(MenuPlayer.FRAME * 4);

        // Classic: its popup steps difficulty (Easy first) and mode (Collector first); Play starts
        // the Classic room (4) with them.
        MenuPlayer.tap(activity, MenuPlayer.sprite(98));
        assertEquals(1, MenuPlayer.sprites(166).length);
        int[] options = MenuPlayer.sprites(101);
        MenuPlayer.tap(activity, options[0]);                // Easy -> Novice
        MenuPlayer.tap(activity, options[0]);                // -> Expert
        assertEquals(5760, Variables.global_intCloud[0]);
        MenuPlayer.tap(activity, options[1]);                // Collector -> Sniper
        assertEquals(0, Variables.global_intCloud[2]);
        MenuPlayer.tap(activity, MenuPlayer.sprite(167));    // Play
        assertTrue(MenuPlayer.runUntilRoom(4, 20000));
        assertEquals(0, Variables.global_intCloud[57]);
        assertEquals(5760, Variables.global_intCloud[0]);
        assertEquals(0, Variables.global_intCloud[2]);
    }
}
