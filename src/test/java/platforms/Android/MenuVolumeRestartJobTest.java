package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import LorlaTro.tools.Configuration;
import LorlaTro.tools.Variables;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Issue 7, job 2, the volume popup: its knobs set the music and sound volumes (the game's volume
 * variables, the in-game menu's configuration and the mixer alike), and Close leaves it. A new
 * process on the same storage has the volumes from the start and the knobs where they were left;
 * a volume the in-game menu changes then shows on the knobs. Runs on the host; each process is a
 * class of its own (run only from here).
 */
public class MenuVolumeRestartJobTest {

    @Test
    public void knobVolumesAreKeptAcrossARestart() throws Exception {
        File storage = Files.createTempDirectory("menu-volume-storage").toFile();
        System.setProperty(PlayMain.STORAGE_PROPERTY, storage.getPath());
        try {
            run(FirstProcess.class);
            run(SecondProcess.class);
        } finally {
            System.clearProperty(PlayMain.STORAGE_PROPERTY);
            Play.deleteTree(storage);
        }
    }

    private static void run(Class<?> process) throws Exception {
        Result result = new JUnitCore().run(Request.runner(new PlayMain.NewProcess(process)));
        if (!result.wasSuccessful()) {
            throw new AssertionError(process.getSimpleName() + ": " + result.getFailures().get(0).getTrace());
        }
    }

    private static File storage() {
        return new File(System.getProperty(PlayMain.STORAGE_PROPERTY));
    }

    /** Back-buffer x at `percent` of a knob's track (p0..p1, its left edge) for the knob's centre. */
    private static int knobX(int knob, int percent) {
        int min = MenuPlayer.prop(0, knob);
        int max = MenuPlayer.prop(1, knob);
        return (min + (max - min) / 100 * percent) / 2880 + 30;
    }

    @RunWith(PlayMain.NewProcess.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class FirstProcess {
        @Test
        public void setTheVolumes() throws Exception {
            SolonGame_2 activity = MenuPlayer.toMainMenu();
            MenuPlayer.tap(activity, MenuPlayer.sprite(100));
            int[] knobs = MenuPlayer.sprites(142);
            assertEquals(2, knobs.length);
            assertEquals(MenuPlayer.prop(1, knobs[0]), MenuPlayer.x(knobs[0]));   // 100 % at first
            int[] music = MenuPlayer.centre(knobs[0]);
            MenuPlayer.drag(activity, music[0], music[1], 0, music[1]);
            int[] sound = MenuPlayer.centre(knobs[1]);
            MenuPlayer.drag(activity, sound[0], sound[1], knobX(knobs[1], 25), sound[1]);
            assertEquals(0, Variables.global_intCloud[85]);
            assertEquals(0, Configuration.getMusicVolume());
            int soundVolume = Configuration.getSoundsVolume();
            assertEquals(25, soundVolume, 1);
            assertEquals(soundVolume * 2880, Variables.global_intCloud[86]);
            MenuPlayer.tap(activity, MenuPlayer.sprite(168));    // Close
            assertEquals(0, MenuPlayer.sprites(140).length);
            assertEquals(0, MenuPlayer.sprites(142).length);
            activity.finish();
            Play.copyTree(RuntimeEnvironment.getApplication().getFilesDir(), storage());
        }
    }

    @RunWith(PlayMain.NewProcess.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class SecondProcess {
        @Test
        public void theVolumesAreBack() throws Exception {
            Play.copyTree(storage(), RuntimeEnvironment.getApplication().getFilesDir());
            SolonGame_2 activity = MenuPlayer.toMainMenu();
            int soundVolume = Configuration.getSoundsVolume();
            assertEquals(25, soundVolume, 1);
            assertEquals(0, Configuration.getMusicVolume());
            assertEquals(0, Variables.global_intCloud[85]);
            assertEquals(soundVolume * 2880, Variables.global_intCloud[86]);
            MenuPlayer.tap(activity, MenuPlayer.sprite(100));
            int[] knobs = MenuPlayer.sprites(142);
            assertEquals(MenuPlayer.prop(0, knobs[0]), MenuPlayer.x(knobs[0]));
            MenuPlayer.tap(activity, MenuPlayer.sprite(168));

            // The in-game menu's Music one step up (0 -> 25): the knob follows.
            GameRun.key(activity, "back");
            assertTrue(GameRun.canvas().isIngameMenuVisible());
            GameRun.tap(activity, GameRun.CHOICE_RIGHT_X, GameRun.MENU_Y[1]);
            GameRun.tap(activity, GameRun.MENU_X, GameRun.MENU_Y[0]);          // Resume
            assertEquals(25, Configuration.getMusicVolume());
            MenuPlayer.tap(activity, MenuPlayer.sprite(100));
            knobs = MenuPlayer.sprites(142);
            int min = MenuPlayer.prop(0, knobs[0]);
            int max = MenuPlayer.prop(1, knobs[0]);
            assertEquals(min + (max - min) / 4, MenuPlayer.x(knobs[0]), 2880);
            assertEquals(25 * 2880, Variables.global_intCloud[85]);
        }
    }
}
