package platforms.Android;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README, "Start"): runs Play, the game under Robolectric driven by commands on
 * stdin. Each run of Play is one process of the game. `restart` ends that process and starts a new
 * one on the same storage: the app's files are carried over through a folder of ours, and the new
 * process has a sandbox of its own, so every static (BasicCanvas.Canvas, the variables, the
 * pools...) starts as in a real new process.
 */
public final class PlayMain {
    /**
     * System properties between PlayMain and the processes: the folder that carries the app's
     * files, the number of the process (1 for the first), and the request for another one.
     */
    static final String STORAGE_PROPERTY = "play.storage";
    static final String PROCESS_PROPERTY = "play.process";
    static final String RESTART_PROPERTY = "play.restart";

    private PlayMain() {
    }

    public static void main(String[] args) throws IOException {
        // the switch surefire passes in its argLine (exec:java runs inside Maven's JVM)
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        File storage = Files.createTempDirectory("play-storage").toFile();
        System.setProperty(STORAGE_PROPERTY, storage.getPath());

        boolean isOk = true;
        int process = 0;
        do {
            process++;
            System.setProperty(PROCESS_PROPERTY, Integer.toString(process));
            System.clearProperty(RESTART_PROPERTY);
            Result result = runProcess(Play.class);
            for (Failure failure : result.getFailures()) {
                System.err.println(failure.getTrace());
            }
            isOk = result.wasSuccessful();
        } while (isOk && Boolean.getBoolean(RESTART_PROPERTY));

        Play.deleteTree(storage);
        // Robolectric's main thread does not end by itself: without an exit the JVM waits for it.
        System.exit(isOk ? 0 : 1);
    }

    /**
     * For the tests: runs each class in turn as a process of the game, all on the same storage as
     * `restart` leaves it (a process takes the app's files with Play.restoreFiles and leaves them
     * to the next with Play.keepFiles). Fails with the first failure.
     */
    public static void runProcesses(Class<?>... processes) throws IOException {
        File storage = Files.createTempDirectory("play-storage").toFile();
        System.setProperty(STORAGE_PROPERTY, storage.getPath());
        try {
            for (Class<?> process : processes) {
                Result result = runProcess(process);
                if (!result.wasSuccessful()) {
                    Failure failure = result.getFailures().get(0);
                    throw new AssertionError(process.getSimpleName() + ": " + failure.getMessage(), failure.getException());
                }
            }
        } finally {
            System.clearProperty(STORAGE_PROPERTY);
            Play.deleteTree(storage);
        }
    }

    private static Result runProcess(Class<?> process) {
        try {
            return new JUnitCore().run(Request.runner(new NewProcess(process)));
        } catch (InitializationError e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A Robolectric runner with a sandbox of its own: the class runs as in a new process of the
     * game. (The default runner shares one sandbox among all classes of the same configuration,
     * so statics would carry over from one to the next.)
     */
    public static class NewProcess extends RobolectricTestRunner {
        public NewProcess(Class<?> testClass) throws InitializationError {
            super(testClass, defaultInjector().build());
        }
    }
}
