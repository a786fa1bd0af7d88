package platforms.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Variables;
import platforms.Android.SolonGame_2;

/** The jobs of issue 5 (data), through the program as SolonGame_2 starts it. The game's clock is
 * the main looper's (as in Play), so the rooms run as long as the test lets them. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = { "LorlaTro", "platforms" })
public class DataJobsTest {
    /** Int[] preload set each room's loading requests first (BasicCanvas.preloadLevelN). */
    private static final int[] FIRST_SET = { -1, 13, 14, 16, 18, 20, 20, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31,
            32, 33, 34, 36, 37, 38, 39, 40, 42, 45 };

    private ActivityController<SolonGame_2> controller;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(SolonGame_2.class).setup();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    private static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Job 1: each room's object list builds every object its level code reads (no id of -1). */
    @Test
    public void everyRoomListBuildsItsObjects() {
        for (int room = 0; room < 27; room++) {
            int[] ids = LevelInitData.createObjects(Variables.__arraylevelsShort[room]);
            assertEquals(Variables.__arraylevelsShort[room][0], ids.length);
            for (int i = 0; i < ids.length; i++)
                assertTrue("room " + room + " object " + i, ids[i] != -1);
        }
    }

    /** Job 1: every room 0 to 26 loads without an error and shows its objects; the loading room
     * has preloaded the room's images. */
    @Test
    public void everyRoomLoadsAfterTheLoadingRoomPreloadedIt() {
        for (int room = 1; room < 27; room++) {
            BasicCanvas.Canvas.setNextLevel(room, true, false);
            try {
                for (int t = 0; t < 20000 && BasicCanvas.Canvas.myCurrentLevel != room; t += 33)
                    run(33);
            } catch (RuntimeException | Error e) {
                throw new AssertionError("room " + room + " fails to load", e);
            }
            assertEquals("room reached", room, BasicCanvas.Canvas.myCurrentLevel);
            assertTrue("room " + room + " shows objects", BasicCanvas.Canvas.Manager.mySprites.size() > 0);
            int[] set = Variables.__arraydataInt[FIRST_SET[room]];
            for (int i = 0; i < set.length; i++)
                assertNotSame("room " + room + " image " + set[i] + " preloaded", ResourceManagerTest.decodedImage(-1),
                        ResourceManagerTest.decodedImage(set[i]));
        }
    }

    /** Job 2: the six heart colours and a button's normal and pressed looks are told apart. */
    @Test
    public void heartColoursAndButtonStatesDiffer() {
        int[] idle = { 11, 5, 13, 14, 16, 15 };
        int[] colours = new int[6];
        for (int c = 0; c < 6; c++)
            colours[c] = centre(ResourceManager.getAnimationFrames(50, idle[c])[0]);
        for (int a = 0; a < 6; a++)
            for (int b = a + 1; b < 6; b++)
                assertTrue("hearts " + (a + 1) + " and " + (b + 1) + " differ", distance(colours[a], colours[b]) > 90);
        int[] buttons = { 34, 73, 96, 117, 120, 164, 165 };
        for (int type : buttons) {
            int normal = ResourceManager.getAnimationFrames(type, type == 164 ? 2 : 9)[0];
            int pressed = ResourceManager.getAnimationFrames(type, 32)[0];
            assertNotEquals("type " + type + " pressed look", centre(normal), centre(pressed));
        }
    }

    private static int centre(int imageId) {
        Bitmap b = ResourceManager.getImage(imageId);
        return b.getPixel(b.getWidth() / 2, b.getHeight() * 2 / 5);
    }

    private static int distance(int p, int q) {
        int dr = (p >> 16 & 255) - (q >> 16 & 255), dg = (p >> 8 & 255) - (q >> 8 & 255), db = (p & 255) - (q & 255);
        return (int) Math.sqrt(dr * dr + dg * dg + db * db);
    }
}
