package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.menus.ChoiceGroup;
import LorlaTro.menus.Highscores;
import LorlaTro.tools.Configuration;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Issue 3, jobs 2 and 4 across a restart, as the start command's `restart` does it: one process
 * sets the volumes in the in-game menu and makes a high score, then its activity finishes; a new
 * process on the same storage, started the whole way through the splash room to the main menu,
 * shows the volumes in the in-game menu again and has the record.
 * Runs on the host; each process is a class of its own (run only from here).
 */
public class RestartJobTest {

    @Test
    public void volumesAndHighScoresAreKeptAcrossARestart() throws Exception {
        File storage = Files.createTempDirectory("restart-storage").toFile();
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

    /**
     * The index a choice of the in-game menu shows (BasicCanvas keeps them in package fields).
     */
    private static int choiceIndex(String name) throws Exception {
        Field field = BasicCanvas.class.getDeclaredField(name);
        field.setAccessible(true);
        return ((ChoiceGroup) field.get(BasicCanvas.getInstance())).getIndex();
    }

    private static File storage() {
        return new File(System.getProperty(PlayMain.STORAGE_PROPERTY));
    }

    @RunWith(PlayMain.NewProcess.class)
    @Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class FirstProcess {
        @Test
        public void setVolumesAndMakeARecord() throws Exception {
            ActivityController<SolonGame_2> controller = GameRun.start();
            SolonGame_2 activity = controller.get();
            BasicCanvas canvas = GameRun.canvas();
            assertTrue(GameRun.waitForRoom(2, 30000));
            assertTrue(GameRun.goToRoom(3, 30000));
            GameRun.key(activity, "back");
            GameRun.tap(activity, GameRun.CHOICE_LEFT_X, GameRun.MENU_Y[1]);
            GameRun.tap(activity, GameRun.CHOICE_LEFT_X, GameRun.MENU_Y[1]);
            GameRun.tap(activity, GameRun.CHOICE_LEFT_X, GameRun.MENU_Y[2]);
            GameRun.tap(activity, GameRun.MENU_X, GameRun.MENU_Y[0]);
            AbstractCanvas.myScore = 4321 * 2880;
            canvas.myHighScoreRequested = true;
            Play.idle(100);

            activity.finish();
            controller.pause().stop().destroy();
            Play.copyTree(RuntimeEnvironment.getApplication().getFilesDir(), storage());
        }
    }

    @RunWith(PlayMain.NewProcess.class)
    @Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class SecondProcess {
        @Test
        public void volumesShowAgainAndTheRecordIsThere() throws Exception {
            Play.copyTree(storage(), RuntimeEnvironment.getApplication().getFilesDir());
            SolonGame_2 activity = GameRun.start().get();
            BasicCanvas canvas = GameRun.canvas();
            assertEquals(BasicCanvas.LOADING_ROOM, canvas.myCurrentLevel);
            assertEquals(50, Configuration.getMusicVolume());
            assertEquals(75, Configuration.getSoundsVolume());
            assertTrue(GameRun.waitForRoom(2, 30000));

            GameRun.key(activity, "back");
            assertTrue(canvas.isIngameMenuVisible());
            assertEquals(50 / 25, choiceIndex("cgMusic"));
            assertEquals(75 / 25, choiceIndex("cgSound"));
            GameRun.tap(activity, GameRun.MENU_X, GameRun.MENU_Y[0]);

            assertTrue(GameRun.goToRoom(3, 30000));
            AbstractCanvas.myScore = 0;
            canvas.myHighScoreRequested = true;
            Play.idle(100);
            assertTrue(canvas.getBasicScreen() instanceof Highscores);
            assertEquals("AAA", HighscoresJobTest.storedTable()[0]);
            assertEquals("4321", HighscoresJobTest.storedTable()[1]);
        }
    }
}
