/*
 * Drives the activity through pause, stop, restart and resume with Robolectric's
 * ActivityController, and reads the canvas's elapsed-time counter before and after idling the main
 * looper to tell whether the game ran.
 */
package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import LorlaTro.BasicCanvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

/**
 * Leaving the activity pauses the game; coming back shows the in-game menu.
 */
@RunWith(PlayMain.NewProcess.class)
public class PauseJobTest {

    @Test
    public void leavingPausesAndComingBackShowsTheInGameMenu() {
        ActivityController<SolonGame_2> controller = GameRun.start();
        BasicCanvas canvas = GameRun.canvas();
        assertTrue(GameRun.waitForRoom(2, 30000));
        assertFalse(canvas.isIngameMenuVisible());

        controller.pause().stop();
        int time = canvas.myTotalTimeElapsed;
        // Two seconds of looper time would raise the counter if the game still ran.
        Play.idle(2000);
        assertEquals(time, canvas.myTotalTimeElapsed);

        controller.restart().resume();
        Play.idle(100);
        assertTrue(canvas.isIngameMenuVisible());
        // The shown menu holds the game, so the counter stays where it stopped.
        assertEquals(time, canvas.myTotalTimeElapsed);
    }
}
