package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import LorlaTro.BasicCanvas;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 7, job 1: at the start the loading room's bar fills, the splash room shows the platform's
 * init result, and the game moves on by itself to the main menu (room 2). A process of its own
 * (PlayMain.NewProcess), as each test that starts the game.
 */
@RunWith(PlayMain.NewProcess.class)
public class MenuStartJobTest {

    @Test
    public void loadingBarFillsSplashShowsResultThenMainMenu() {
        GameRun.start();
        int full = -1, maxFill = -1, light = -1, splashBarEnd = -1;
        for (int t = 0; t < 30000 && MenuPlayer.room() != 2; t += MenuPlayer.FRAME) {
            if (MenuPlayer.room() == BasicCanvas.LOADING_ROOM && MenuPlayer.sprites(181).length > 0) {
                full = MenuPlayer.prop(0, MenuPlayer.sprite(178));
                maxFill = Math.max(maxFill, MenuPlayer.xScale(MenuPlayer.sprite(181)));
            }
            if (MenuPlayer.room() == 1 && MenuPlayer.sprites(174).length > 0) {
                int a = MenuPlayer.anim(MenuPlayer.sprite(174));
                if (a == 8 || a == 67) {
                    light = a;
                    splashBarEnd = MenuPlayer.xScale(MenuPlayer.sprite(181));
                }
            }
            Play.idle(MenuPlayer.FRAME);
        }
        assertTrue("the loading room has its bar", full > 0);
        assertEquals("the loading bar filled up", full, maxFill);
        assertTrue("the splash light shows the init result (green 8 or red 67): " + light, light == 8 || light == 67);
        assertTrue("the splash bar stops full", splashBarEnd > 0);
        assertEquals("the main menu came by itself", 2, MenuPlayer.room());
        assertEquals(4, MenuPlayer.sprites(96).length + MenuPlayer.sprites(98).length
                + MenuPlayer.sprites(122).length + MenuPlayer.sprites(123).length);
    }
}
