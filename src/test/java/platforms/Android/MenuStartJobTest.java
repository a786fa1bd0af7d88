package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * At the start the loading room's bar fills, the splash room shows the platform's init result, and
 * the game moves on by itself to the main menu (room 2) with its four buttons. A process of its
 * own (PlayMain.NewProcess), as each test that starts the game.
 */
@RunWith(PlayMain.NewProcess.class)
public class MenuStartJobTest {

    @Test
    public void loadingBarFillsSplashShowsResultThenMainMenu() {
        GameRun.start();
        int full = -1, maxFill = -1, light = -1, splashBarEnd = -1;
        for (int t = 0; t < 30000 && GameRun.room() != 2; t += AbstractCanvas.FRAME_TIME) {
            if (GameRun.room() == BasicCanvas.LOADING_ROOM && GameRun.members(181).length > 0) {
                full = GameRun.prop(0, GameRun.first(178));
                maxFill = Math.max(maxFill, xScale(181));
            }
            if (GameRun.room() == 1 && GameRun.members(174).length > 0) {
                int a = GameRun.anim(GameRun.first(174));
                if (a == 8 || a == 67) {
                    light = a;
                    splashBarEnd = xScale(181);
                }
            }
            Play.idle(AbstractCanvas.FRAME_TIME);
        }
        assertTrue("the loading room has its bar", full > 0);
        assertEquals("the loading bar filled up", full, maxFill);
        assertTrue("the splash light shows the init result (green 8 or red 67): " + light, light == 8 || light == 67);
        assertTrue("the splash bar stops full", splashBarEnd > 0);
        assertEquals("the main menu came by itself", 2, GameRun.room());
        assertEquals(4, GameRun.members(96).length + GameRun.members(98).length
                + GameRun.members(122).length + GameRun.members(123).length);
    }

    private static int xScale(int type) {
        return GameRun.manager().getSprite(GameRun.first(type)).myPhysicalSprite.XScale;
    }
}
