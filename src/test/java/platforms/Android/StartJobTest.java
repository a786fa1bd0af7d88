package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import LorlaTro.BasicCanvas;
import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The program starts in the loading room, whose frame shows, and goes on by itself as its rooms
 * say: the splash room, then the main menu.
 */
@RunWith(PlayMain.NewProcess.class)
public class StartJobTest {

    @Test
    public void startsInTheLoadingRoomAndGoesOnByItself() {
        SolonGame_2 activity = GameRun.start().get();
        BasicCanvas canvas = GameRun.canvas();
        assertSame(activity, SolonGame_2.Instance);
        assertEquals(BasicCanvas.LOADING_ROOM, canvas.myCurrentLevel);
        assertEquals(1, canvas.myLevelToLoad);

        Bitmap shot = Play.shot(activity);
        assertEquals(480, shot.getWidth());
        assertEquals(800, shot.getHeight());
        int lit = 0;
        for (int y = 0; y < 800; y += 4) {
            for (int x = 0; x < 480; x += 4) {
                if ((shot.getPixel(x, y) & 0xFFFFFF) != 0) {
                    lit++;
                }
            }
        }
        assertTrue("the loading room's frame shows", lit > 0);

        assertTrue(GameRun.waitForRoom(1, 10000));
        assertTrue(GameRun.waitForRoom(2, 30000));
    }
}
