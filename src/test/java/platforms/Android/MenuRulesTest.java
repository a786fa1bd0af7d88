package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import LorlaTro.tools.Variables;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The rules the menu jobs rest on: which room each button leads to, which levels are open. A
 * process of its own (PlayMain.NewProcess), as each test that starts the game.
 */
@RunWith(PlayMain.NewProcess.class)
public class MenuRulesTest {

    /**
     * Main-page buttons by id (p4): Adventure 1, Classic 2, Shop 3, More games 4, Volume 5. A level
     * is open (p0 0, animation 17) up to _LVL_REACHED (cloud 58), locked (p0 2880, animation 71)
     * after it; level N is room N + 4, loaded through the loading room, and becomes _CURR_LVL
     * (persistent 0).
     */
    @Test
    public void buttonsLeadToTheirRoomsAndLevelsAreOpenUpToTheLevelReached() {
        SolonGame_2 activity = MenuPlayer.toMainMenu();
        assertEquals(2880, MenuPlayer.prop(4, MenuPlayer.sprite(96)));
        assertEquals(5760, MenuPlayer.prop(4, MenuPlayer.sprite(98)));
        assertEquals(8640, MenuPlayer.prop(4, MenuPlayer.sprite(122)));
        assertEquals(11520, MenuPlayer.prop(4, MenuPlayer.sprite(123)));
        assertEquals(14400, MenuPlayer.prop(4, MenuPlayer.sprite(100)));

        Variables.global_intCloud[58] = 3 * 2880;
        MenuPlayer.tap(activity, MenuPlayer.sprite(96));
        int[] buttons = MenuPlayer.sprites(92);
        assertEquals(20, buttons.length);
        for (int i = 0; i < buttons.length; i++) {
            assertEquals((i + 1) * 2880, MenuPlayer.prop(3, buttons[i]));
            assertEquals("level " + (i + 1), i < 3 ? 0 : 2880, MenuPlayer.prop(0, buttons[i]));
            assertEquals("level " + (i + 1), i < 3 ? 17 : 71, MenuPlayer.anim(buttons[i]));
        }
        MenuPlayer.tap(activity, buttons[2]);
        assertTrue(MenuPlayer.runUntilRoom(0, 2000));
        assertEquals(7, GameRun.canvas().myLevelToLoad);
        assertEquals(3 * 2880, Variables.global_intPersistent[0]);
    }
}
