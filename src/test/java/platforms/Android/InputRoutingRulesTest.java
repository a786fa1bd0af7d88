package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.menus.BasicMenu;
import LorlaTro.menus.MenuItem;
import LorlaTro.tools.Defines;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Rules of command routing: Back and Menu fire the top screen's left and right commands (the
 * hidden base menu of a room turns both into the in-game menu); the direction keys go to a shown
 * screen, or else to the game (Defines.KeyMask, for one frame per press); touches on a shown menu
 * act on it and not on the game.
 */
@RunWith(PlayMain.NewProcess.class)
public class InputRoutingRulesTest {

    @Test
    public void keysAndTouchesGoToTheShownScreenOrElseToTheGame() {
        SolonGame_2 activity = GameRun.start().get();
        BasicCanvas canvas = GameRun.canvas();
        assertTrue(GameRun.goToRoom(3, 30000));
        assertFalse(canvas.getBasicScreen().isVisible());

        // no screen shown: keys are the game's, for the frame after the press
        Play.key(activity, "up");
        Play.idle(AbstractCanvas.FRAME_TIME);
        assertEquals(2, Defines.KeyMask);
        Play.idle(AbstractCanvas.FRAME_TIME);
        assertEquals(0, Defines.KeyMask);

        // Menu, the right soft key, shows the in-game menu; its keys move the hover there
        GameRun.key(activity, "menu");
        assertTrue(canvas.isIngameMenuVisible());
        BasicMenu menu = (BasicMenu) canvas.getBasicScreen();
        MenuItem resume = menu.getHoveredItem();
        GameRun.key(activity, "down");
        assertTrue(menu.getHoveredItem() != resume);
        assertEquals(0, Defines.KeyMask);
        GameRun.key(activity, "up");
        assertTrue(menu.getHoveredItem() == resume);

        // Back and Menu on a screen without commands do nothing
        GameRun.key(activity, "back");
        GameRun.key(activity, "menu");
        assertTrue(canvas.isIngameMenuVisible());

        // FIRE clicks the hovered line: Resume
        GameRun.key(activity, "fire");
        assertFalse(canvas.isIngameMenuVisible());
        assertEquals(3, canvas.myCurrentLevel);
    }
}
