package LorlaTro.events;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import LorlaTro.tools.Variables;
import platforms.Android.Play;
import platforms.Android.PlayMain;

/**
 * An Adventure level won stays won across a restart: one process wins level 1 and its activity
 * finishes; a new process on the same storage has level 2 open and the stars of level 1.
 */
public class PlayRestartTest {

    @Test
    public void unlockedLevelAndStarsStayAfterARestart() throws Exception {
        PlayMain.runProcesses(WinProcess.class, NextProcess.class);
    }

    public static class WinProcess {
        @Test
        public void winLevelOne() throws Exception {
            LevelPlayer p = new LevelPlayer();
            p.toMenu();
            Variables.global_intCloud[58] = 2880;
            Variables.global_intCloud[59] = 0;
            p.toLevel(1, false);
            PlayJobsTest.winByOneShot(p);
            assertEquals(2 * 2880, Variables.global_intCloud[58]);
            p.controller.get().finish();
            p.stop();
            Play.keepFiles();
        }
    }

    public static class NextProcess {
        @Test
        public void levelTwoStillOpen() throws Exception {
            Play.restoreFiles();
            new LevelPlayer().toMenu();
            assertEquals("level 2 open", 2 * 2880, Variables.global_intCloud[58]);
            assertEquals("level 1 stars", 3 * 2880, Variables.global_intCloud[59]);
        }
    }
}
