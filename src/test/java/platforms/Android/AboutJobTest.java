/*
 * Checks that setting the canvas's titles request brings up the TitlesScreen within 100 ms of
 * play, and that the Back key and then a left soft key tap each leave it.
 */
package platforms.Android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import LorlaTro.BasicCanvas;
import LorlaTro.menus.TitlesScreen;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The about screen that a request brings up, and Back from it (the Back key or its soft key).
 */
@RunWith(PlayMain.NewProcess.class)
public class AboutJobTest {

    @Test
    public void theAboutScreenComesAndGoesBack() {
        SolonGame_2 activity = GameRun.start().get();
        BasicCanvas canvas = GameRun.canvas();
        // Entering room 3 first lets the last assertion show that leaving the screen keeps the
        // game in that room.
        assertTrue(GameRun.goToRoom(3, 30000));

        // The flag is only a request; the screen changes during the frames that Play.idle runs.
        canvas.myTitlesRequested = true;
        Play.idle(100);
        assertTrue(canvas.getBasicScreen() instanceof TitlesScreen);
        GameRun.key(activity, "back");
        assertFalse(canvas.getBasicScreen() instanceof TitlesScreen);

        canvas.myTitlesRequested = true;
        Play.idle(100);
        assertTrue(canvas.getBasicScreen() instanceof TitlesScreen);
        // GameRun.tap idles another 100 ms, so the screen change is already visible on the next
        // line.
        GameRun.tap(activity, GameRun.LEFT_SOFT_KEY_X, GameRun.SOFT_KEY_Y);
        assertFalse(canvas.getBasicScreen() instanceof TitlesScreen);
        assertTrue(canvas.myCurrentLevel == 3);
    }
}
