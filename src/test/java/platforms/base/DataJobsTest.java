/*
 * Runs the game under Robolectric and checks its data jobs end to end. Before each test a fresh
 * SolonGame_2 is started through GameRun, and after it the activity is paused, stopped and
 * destroyed. The tests drive BasicCanvas and Levels22To26 to build and load rooms, then query
 * ResourceManager for pooled objects, sounds, images, animation frames, fonts and badge texts.
 * GameSoundPool swaps in its own SoundPool shadow so the sound test can reach the pool the game
 * loaded into and read its recorded playbacks. decodedImage hides the activity for a single
 * lookup, so the result shows what the image cache holds.
 */
package platforms.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.media.SoundPool;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import LorlaTro.BasicCanvas;
import LorlaTro.Levels22To26;
import LorlaTro.tasks.TimerTaskDescription;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import LorlaTro.tools.java.MutableLong;
import LorlaTro.tools.java.MutableString;
import platforms.Android.GameRun;
import platforms.Android.MovableSprite;
import platforms.Android.Play;
import platforms.Android.SolonGame_2;

/**
 * The data jobs, through the program as SolonGame_2 starts it, and the rules of ResourceManager
 * that they rest on: pools recycle, sounds play at their category's volume, images and animations
 * resolve, fonts and badge texts exist. The game's clock is the main looper's (as in Play), so the
 * rooms run as long as the test lets them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DataJobsTest.GameSoundPool.class)
public class DataJobsTest {
    /** Int[] preload set each room's loading requests first (BasicCanvas.preloadLevelN). */
    private static final int[] FIRST_SET = { -1, 13, 14, 16, 18, 20, 20, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31,
            32, 33, 34, 36, 37, 38, 39, 40, 42, 45 };

    /**
     * Controller of the activity this test started, kept so the teardown can end it.
     */
    private ActivityController<SolonGame_2> controller;

    /** Robolectric's SoundPool that keeps the one the game loads its sounds into, to see what it plays. */
    @Implements(SoundPool.class)
    public static class GameSoundPool extends ShadowSoundPool {
        /**
         * Static, because the test reaches it through the class; each load overwrites it, so it
         * holds the pool that last loaded a sound.
         */
        private static ShadowSoundPool myGamePool;

        @Implementation
        protected int load(String path, int priority) {
            // Recorded before delegating, so even a failing load leaves the pool reachable.
            myGamePool = this;
            return super.load(path, priority);
        }
    }

    /**
     * The image as the game gets it with no activity to read the assets from: a decoded one from
     * the cache, else the grey placeholder.
     */
    static Bitmap decodedImage(int imageId) {
        // The activity is cleared only for this one call and restored in finally, so a throwing
        // getImage still leaves it in place for the rest of the test.
        SolonGame_2 game = SolonGame_2.Instance;
        SolonGame_2.Instance = null;
        try {
            return ResourceManager.getImage(imageId);
        } finally {
            SolonGame_2.Instance = game;
        }
    }

    @Before
    public void start() {
        controller = GameRun.start();
    }

    @After
    public void stop() {
        // Ends the activity in the same pause, stop, destroy order the platform uses.
        controller.pause().stop().destroy();
    }

    /** Each room's object list builds every object its level code reads (no id of -1). */
    @Test
    public void everyRoomListBuildsItsObjects() {
        for (int room = 0; room < 27; room++) {
            // Ids come back in record order, and the array length must equal the count stored at
            // the head of the room's level data.
            int[] ids = Levels22To26.createObjects(Variables.__arraylevelsShort[room]);
            assertEquals(Variables.__arraylevelsShort[room][0], ids.length);
            for (int i = 0; i < ids.length; i++)
                assertTrue("room " + room + " object " + i, ids[i] != -1);
        }
    }

    /** Every room 0 to 26 loads without an error and shows its objects; the loading room
     * has preloaded the room's images. */
    @Test
    public void everyRoomLoadsAfterTheLoadingRoomPreloadedIt() {
        for (int room = 1; room < 27; room++) {
            // Asks the canvas for the room, then idles the main looper in 33 ms steps, up to 20000
            // ms of game time, until that room is current.
            BasicCanvas.Canvas.setNextLevel(room, true, false);
            try {
                for (int t = 0; t < 20000 && BasicCanvas.Canvas.myCurrentLevel != room; t += 33)
                    Play.idle(33);
            } catch (RuntimeException | Error e) {
                // Wraps any crash with the room number, so a failure points to the room that
                // broke.
                throw new AssertionError("room " + room + " fails to load", e);
            }
            assertEquals("room reached", room, BasicCanvas.Canvas.myCurrentLevel);
            assertTrue("room " + room + " shows objects", BasicCanvas.Canvas.Manager.mySprites.size() > 0);
            // Each image in the room's first preload set must come back as a cached object, not as
            // the one id -1 yields with no activity.
            int[] set = Variables.__arraydataInt[FIRST_SET[room]];
            for (int i = 0; i < set.length; i++)
                assertNotSame("room " + room + " image " + set[i] + " preloaded", decodedImage(-1), decodedImage(set[i]));
        }
    }

    /** The six heart colours and a button's normal and pressed looks are told apart. */
    @Test
    public void heartColoursAndButtonStatesDiffer() {
        int[] idle = { 11, 5, 13, 14, 16, 15 };
        int[] colours = new int[6];
        // Samples one pixel from the first frame of each idle animation of type 50.
        for (int c = 0; c < 6; c++)
            colours[c] = centre(ResourceManager.getAnimationFrames(50, idle[c])[0]);
        for (int a = 0; a < 6; a++)
            for (int b = a + 1; b < 6; b++)
                assertTrue("hearts " + (a + 1) + " and " + (b + 1) + " differ", distance(colours[a], colours[b]) > 90);
        int[] buttons = { 34, 73, 96, 117, 120, 164, 165 };
        for (int type : buttons) {
            // Type 164's normal look is animation 2; the others use 9, and every pressed look is
            // 32.
            int normal = ResourceManager.getAnimationFrames(type, type == 164 ? 2 : 9)[0];
            int pressed = ResourceManager.getAnimationFrames(type, 32)[0];
            assertNotEquals("type " + type + " pressed look", centre(normal), centre(pressed));
        }
    }

    private static int centre(int imageId) {
        Bitmap b = ResourceManager.getImage(imageId);
        // Samples slightly above the middle: a 40 by 40 image is read at pixel (20, 16).
        return b.getPixel(b.getWidth() / 2, b.getHeight() * 2 / 5);
    }

    private static int distance(int p, int q) {
        // Euclidean distance over the red, green and blue bytes, ignoring alpha. Example: 0xFF0000
        // against 0x000000 gives 255.
        int dr = (p >> 16 & 255) - (q >> 16 & 255), dg = (p >> 8 & 255) - (q >> 8 & 255), db = (p & 255) - (q & 255);
        return (int) Math.sqrt(dr * dr + dg * dg + db * db);
    }

    /** Rule: the pools hand back what was recycled, and make one when empty. */
    @Test
    public void poolsHandBackRecycledInstances() {
        MutableInteger i = ResourceManager.getMutableInteger();
        ResourceManager.MutableIntegerPool.recycle(i);
        // A recycled null must not take i's place: the next get still returns i.
        ResourceManager.MutableIntegerPool.recycle(null);
        assertSame(i, ResourceManager.getMutableInteger());
        assertNotNull("an empty pool makes one", ResourceManager.getMutableInteger());
        MutableLong l = ResourceManager.getMutableLong();
        ResourceManager.MutableLongPool.recycle(l);
        // The long pool follows the same rule, read here through the pool directly.
        assertSame(l, ResourceManager.MutableLongPool.get());

        Class<?>[] classes = { PhysicalSprite.class, MovableSprite.class, BasicSprite.class, CanvasManager.class,
                TimerTaskDescription.class };
        // Pool codes 0 to 4 map, in order, to the classes listed. Each put is handed back by the
        // next get of that code.
        for (int code = 0; code < classes.length; code++) {
            Object o = ResourceManager.getPooledInstance(code);
            assertEquals(classes[code], o.getClass());
            ResourceManager.putPooledInstance(o, code);
            assertSame(o, ResourceManager.getPooledInstance(code));
        }
        Object sprite = ResourceManager.getPooledInstance(2);
        ResourceManager.putPooledInstance(sprite, 2);
        // Purging the sprite cache empties pool 2, so the next get builds a fresh BasicSprite.
        ResourceManager.purgeSpritesCache();
        assertNotSame(sprite, ResourceManager.getPooledInstance(2));

        MutableString a = ResourceManager.getMutableString().append("a");
        MutableString b = ResourceManager.getMutableString().append("b");
        // Strings handed out while in use are distinct objects; a third get starts out empty.
        assertEquals("a text in use is not overwritten by the next", "a", a.toString());
        assertEquals("", ResourceManager.getMutableString().toString());
        assertEquals("b", b.toString());
    }

    /** Sounds play through their category, at the volume set for it. */
    @Test
    public void soundsPlayAtTheirCategoryVolume() {
        // Volumes are percentages: 40 and 75 show up as SoundPool volumes 0.4 and 0.75.
        ResourceManager.setCategoryVolume(ResourceManager.CATEGORY_SOUNDS, 40);
        ResourceManager.setCategoryVolume(ResourceManager.CATEGORY_MUSIC, 75);
        ResourceManager.playSound(1, ResourceManager.CATEGORY_SOUNDS, false);
        ResourceManager.playSound(13, ResourceManager.CATEGORY_MUSIC, true);
        ShadowSoundPool pool = GameSoundPool.myGamePool;
        List<ShadowSoundPool.Playback> shot = pool.getPathPlaybacks(soundPath(1));
        assertEquals(1, shot.size());
        assertEquals(0.4f, shot.get(0).leftVolume, 0.001f);
        // A one-shot plays with loop 0, while the looping music plays with loop -1, meaning
        // forever.
        assertEquals(0, shot.get(0).loop);
        List<ShadowSoundPool.Playback> music = pool.getPathPlaybacks(soundPath(13));
        assertEquals(0.75f, music.get(0).rightVolume, 0.001f);
        assertEquals(-1, music.get(0).loop);

        ResourceManager.setCategoryVolume(ResourceManager.CATEGORY_SOUNDS, 0);
        ResourceManager.playSound(1, ResourceManager.CATEGORY_SOUNDS, false);
        // At volume 0 the sound still plays, as a second playback with zero volume.
        assertEquals(0f, pool.getPathPlaybacks(soundPath(1)).get(1).leftVolume, 0.001f);

        ResourceManager.onGameEnteringPause();
        ResourceManager.pauseAll();
        ResourceManager.purgeAllSounds();
        ResourceManager.playSound(1, ResourceManager.CATEGORY_SOUNDS, false);
        // While paused a play is dropped, so the sound keeps its two earlier playbacks.
        assertEquals("no sound while paused", 2, pool.getPathPlaybacks(soundPath(1)).size());
        ResourceManager.onGameReturningFromPause();
        ResourceManager.resumeAll();
        // Resuming replays the looping music, adding its second playback.
        assertEquals("the music loop starts again", 2, pool.getPathPlaybacks(soundPath(13)).size());
    }

    private static String soundPath(int id) {
        // Sounds are played from files in the cache directory, and the shadow keys playbacks by
        // that path.
        return new File(SolonGame_2.Instance.getCacheDir(), "snd_" + id + ".wav").getPath();
    }

    /** Rule: animations resolve to images that decode and are cached; after a purge a preload set decodes them anew. */
    @Test
    public void animationsResolveToImagesThatDecode() {
        ResourceManager.init();
        int[] frames = ResourceManager.getAnimationFrames(50, 11);
        assertEquals("a heart's idle colour is one frame", 1, frames.length);
        assertTrue("run-once animations have frames", ResourceManager.getAnimationFrames(112, 18).length > 1);
        // An animation id the type lacks falls back to the type's default from
        // mySpriteToDefaultAnimationMapping.
        assertArrayEquals("unknown id -> the type's default",
                ResourceManager.getAnimationFrames(50, ResourceManager.mySpriteToDefaultAnimationMapping[50]),
                ResourceManager.getAnimationFrames(50, 999));
        assertArrayEquals("unknown type -> the generic image", new int[] { 0 }, ResourceManager.getAnimationFrames(0, 3));
        assertTrue(ResourceManager.getAnimationFrameTime(112, 18) > 0);
        Bitmap image = ResourceManager.getImage(frames[0]);
        assertEquals(40, image.getWidth());
        // A second request for the same id returns the very same Bitmap from the cache.
        assertSame(image, ResourceManager.getImage(frames[0]));
        assertNotNull("a missing file gives a placeholder", ResourceManager.getImage(30000));
        ResourceManager.purgeAllImages();
        // After the purge, preload set 21 is requested and run. The bypassing lookup then proves
        // the frame was decoded again into a new object, not kept from before.
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Bitmap preloaded = decodedImage(frames[0]);
        assertNotSame(image, preloaded);
        assertEquals("a preload set decodes its images", 40, preloaded.getWidth());
    }

    /** Rule: the fonts load and the badges have their texts. */
    @Test
    public void fontsAndBadgeTextsExist() {
        // Cleared first, so the check below proves preloadFonts loaded font 2 rather than finding
        // it left over.
        GraphicFont.Fonts[2] = null;
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        assertNotNull(GraphicFont.Fonts[2]);
        assertNotNull(GraphicFont.Fonts[3]);
        assertEquals("Adventurer", ResourceManager.getBadgeText(10, 0));
        assertEquals("Adventuring", ResourceManager.getBadgeText(11, 0));
        // An unknown badge yields an empty text rather than an error.
        assertEquals("", ResourceManager.getBadgeText(99, 0));
    }
}
