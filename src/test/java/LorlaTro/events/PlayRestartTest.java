package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import LorlaTro.tools.Variables;
import platforms.Android.PlayMain;

/**
 * Issue 8, job 6 across a restart: one process wins level 1 and its activity finishes; a new
 * process on the same storage has level 2 open and the stars of level 1. Each process is a class
 * of its own, run from here.
 */
public class PlayRestartTest {
    private static final String STORAGE = "play.restart.storage";

    @Test
    public void unlockedLevelAndStarsStayAfterARestart() throws Exception {
        File storage = Files.createTempDirectory("play-restart").toFile();
        System.setProperty(STORAGE, storage.getPath());
        try {
            run(WinProcess.class);
            run(NextProcess.class);
        } finally {
            System.clearProperty(STORAGE);
            delete(storage);
        }
    }

    private static void run(Class<?> process) throws Exception {
        Result result = new JUnitCore().run(Request.runner(new PlayMain.NewProcess(process)));
        if (!result.wasSuccessful()) {
            throw new AssertionError(process.getSimpleName() + ": " + result.getFailures().get(0).getTrace());
        }
    }

    private static File storage() {
        return new File(System.getProperty(STORAGE));
    }

    static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            for (File f : from.listFiles()) copy(f, new File(to, f.getName()));
        } else {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) for (File f : files) delete(f);
        file.delete();
    }

    @RunWith(PlayMain.NewProcess.class)
        public static class WinProcess {
        @Test
        public void winLevelOne() throws Exception {
            LevelPlayer p = new LevelPlayer();
            p.toMenu();
            Variables.global_intCloud[58] = 2880;
            Variables.global_intCloud[59] = 0;
            p.toLevel(1, false);
            assertTrue(p.runUntilLoaded(8000));
            LevelPlayer.buildRows(1);
            p.run(100);
            assertTrue(p.runUntilLoaded(5000));
            LevelPlayer.loadColour(1);
            p.tap(240, 200);
            assertTrue("won", p.runUntil(() -> LevelPlayer.first(143) != -1, 5000));
            assertEquals(2 * 2880, Variables.global_intCloud[58]);
            LevelPlayer.controller.get().finish();
            LevelPlayer.controller.pause().stop().destroy();
            copy(RuntimeEnvironment.getApplication().getFilesDir(), storage());
        }
    }

    @RunWith(PlayMain.NewProcess.class)
        public static class NextProcess {
        @Test
        public void levelTwoStillOpen() throws Exception {
            copy(storage(), RuntimeEnvironment.getApplication().getFilesDir());
            LevelPlayer p = new LevelPlayer();
            p.toMenu();
            assertEquals("level 2 open", 2 * 2880, Variables.global_intCloud[58]);
            assertEquals("level 1 stars", 3 * 2880, Variables.global_intCloud[59]);
        }
    }
}
