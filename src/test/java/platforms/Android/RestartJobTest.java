package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.menus.ChoiceGroup;
import LorlaTro.menus.Highscores;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Variables;
import java.lang.reflect.Field;
import org.junit.Test;

/**
 * The volume popup and what a restart keeps, as the start command's `restart` does it. One process
 * sets the volumes with the popup's knobs (the game's volume variables and the in-game menu's
 * configuration alike; Close leaves the popup) and makes a high score, then its activity
 * finishes; a new process on the same storage, started the whole way through the splash room, has
 * the volumes from its start and in the in-game menu, and the record; a volume the in-game menu
 * changes then shows on the knobs.
 */
public class RestartJobTest {

    @Test
    public void knobVolumesAndHighScoresAreKeptAcrossARestart() throws Exception {
        PlayMain.runProcesses(FirstProcess.class, SecondProcess.class);
    }

    /** Back-buffer x at `percent` of a knob's track (p0..p1, its left edge) for the knob's centre. */
    private static int knobX(int knob, int percent) {
        int min = GameRun.prop(0, knob);
        int max = GameRun.prop(1, knob);
        return (min + (max - min) / 100 * percent) / 2880 + 30;
    }

    /**
     * The index a choice of the in-game menu shows (BasicCanvas keeps them in package fields).
     */
    private static int choiceIndex(String name) throws Exception {
        Field field = BasicCanvas.class.getDeclaredField(name);
        field.setAccessible(true);
        return ((ChoiceGroup) field.get(BasicCanvas.getInstance())).getIndex();
    }

    public static class FirstProcess {
        @Test
        public void setTheVolumesAndMakeARecord() throws Exception {
            SolonGame_2 activity = GameRun.toMainMenu();
            GameRun.tapSprite(GameRun.first(100));
            int[] knobs = GameRun.members(142);
            assertEquals(2, knobs.length);
            assertEquals(GameRun.prop(1, knobs[0]), GameRun.x(knobs[0]));   // 100 % at first
            int[] music = GameRun.centre(knobs[0]);
            GameRun.drag(activity, music[0], music[1], 0, music[1]);
            int[] sound = GameRun.centre(knobs[1]);
            GameRun.drag(activity, sound[0], sound[1], knobX(knobs[1], 25), sound[1]);
            assertEquals(0, Variables.global_intCloud[85]);
            assertEquals(0, Configuration.getMusicVolume());
            int soundVolume = Configuration.getSoundsVolume();
            assertEquals(25, soundVolume, 1);
            assertEquals(soundVolume * 2880, Variables.global_intCloud[86]);
            GameRun.tapSprite(GameRun.first(168));    // Close
            assertEquals(0, GameRun.members(140).length);
            assertEquals(0, GameRun.members(142).length);

            assertTrue(GameRun.goToRoom(3, 30000));
            AbstractCanvas.myScore = 4321 * 2880;
            GameRun.canvas().myHighScoreRequested = true;
            Play.idle(100);
            activity.finish();
            Play.keepFiles();
        }
    }

    public static class SecondProcess {
        @Test
        public void theVolumesAndTheRecordAreBack() throws Exception {
            Play.restoreFiles();
            SolonGame_2 activity = GameRun.start().get();
            BasicCanvas canvas = GameRun.canvas();
            assertEquals(BasicCanvas.LOADING_ROOM, canvas.myCurrentLevel);
            int soundVolume = Configuration.getSoundsVolume();
            assertEquals(25, soundVolume, 1);
            assertEquals(0, Configuration.getMusicVolume());
            assertTrue(GameRun.waitForRoom(2, 30000));
            Play.idle(4 * AbstractCanvas.FRAME_TIME);
            assertEquals(0, Variables.global_intCloud[85]);
            assertEquals(soundVolume * 2880, Variables.global_intCloud[86]);

            // The in-game menu shows them; its Music one step up (0 -> 25) shows on the knob.
            GameRun.key(activity, "back");
            assertTrue(canvas.isIngameMenuVisible());
            assertEquals(0, choiceIndex("cgMusic"));
            assertEquals(soundVolume / 25, choiceIndex("cgSound"));
            GameRun.tap(activity, GameRun.CHOICE_RIGHT_X, GameRun.MENU_Y[1]);
            GameRun.tap(activity, GameRun.MENU_X, GameRun.MENU_Y[0]);          // Resume
            assertEquals(25, Configuration.getMusicVolume());
            GameRun.tapSprite(GameRun.first(100));
            int knob = GameRun.members(142)[0];
            int min = GameRun.prop(0, knob);
            int max = GameRun.prop(1, knob);
            assertEquals(min + (max - min) / 4, GameRun.x(knob), 2880);
            assertEquals(25 * 2880, Variables.global_intCloud[85]);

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
