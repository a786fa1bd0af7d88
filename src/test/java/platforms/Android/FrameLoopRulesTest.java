package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Rules of the frame loop and of pause and resume: a frame every FRAME_TIME ms of the main
 * looper's clock, each giving the updatables the time since the last; nothing runs while the game
 * is paused, and the pause is not counted; coming back shows the in-game menu, which holds the
 * game's time until it closes.
 */
@RunWith(PlayMain.NewProcess.class)
public class FrameLoopRulesTest {

    @Test
    public void framesRunOnTheLooperClockAndStopWhilePaused() {
        SolonGame_2 activity = GameRun.start().get();
        BasicCanvas canvas = GameRun.canvas();
        assertTrue(GameRun.goToRoom(3, 30000));

        int time = canvas.myTotalTimeElapsed;
        Play.idle(10 * AbstractCanvas.FRAME_TIME);
        assertEquals(time + 10 * AbstractCanvas.FRAME_TIME, canvas.myTotalTimeElapsed);

        canvas.gameEnteringPause();
        time = canvas.myTotalTimeElapsed;
        Bitmap before = Play.shot(activity);
        Play.idle(3000);
        assertEquals(time, canvas.myTotalTimeElapsed);
        assertTrue(before.sameAs(Play.shot(activity)));

        canvas.gameReturningFromPause();
        Play.idle(10 * AbstractCanvas.FRAME_TIME);
        assertTrue(canvas.isIngameMenuVisible());
        assertEquals(time, canvas.myTotalTimeElapsed);

        canvas.hideInGameMenu();
        Play.idle(AbstractCanvas.FRAME_TIME);
        time = canvas.myTotalTimeElapsed;
        Play.idle(10 * AbstractCanvas.FRAME_TIME);
        assertEquals(time + 10 * AbstractCanvas.FRAME_TIME, canvas.myTotalTimeElapsed);
    }
}
