package platforms.Android;

import static org.robolectric.Shadows.shadowOf;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.menus.BasicScreen;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Not a test: one process of the game, hosted by Robolectric and driven by commands on stdin, one
 * a line, each answered on one line (PlayMain runs it; its name matches no Surefire pattern).
 * Coordinates are back-buffer pixels (AbstractCanvas.InternalWidth x InternalHeight).
 *
 *   tap X Y              a touch down and up at (X, Y)
 *   drag X1 Y1 X2 Y2     a touch down at 1, moving to 2 in DRAG_STEPS steps a frame apart, up at 2
 *   key NAME             back, menu, up, down, left, right or fire, pressed and released
 *   wait MS              lets the game run MS milliseconds
 *   shot FILE.png        the window as the player sees it, as a PNG
 *   room                 the current room and a few globals
 *   restart              finishes the activity and starts a new process on the same storage
 *   quit                 finishes the activity and ends the program
 *
 * The app's classes are instrumented (robolectric.properties, instrumentedPackages) so that
 * their System.currentTimeMillis() is the main looper's clock, which only `wait` and `drag` move:
 * the game runs exactly as long as it is told to.
 */
@RunWith(PlayMain.NewProcess.class)
public class Play {
    private static final int DRAG_STEPS = 8;

    private final PrintStream myOut = System.out;
    private ActivityController<SolonGame_2> myController;
    private SolonGame_2 myActivity;

    @Test
    public void run() throws Exception {
        restoreFiles();
        boolean isRestart = Integer.getInteger(PlayMain.PROCESS_PROPERTY, 1) > 1;
        try {
            myController = Robolectric.buildActivity(SolonGame_2.class).setup();
            myActivity = myController.get();
            myOut.println((isRestart ? "restarted " : "ready ") + describe(myActivity));
        } catch (RuntimeException e) {
            myOut.println("error: " + e);
            throw e;
        }

        for (String line; (line = readLine()) != null;) {
            String[] words = line.trim().split("\\s+");
            if (words[0].length() == 0 || words[0].startsWith("#")) {
                continue;
            }
            try {
                if (words[0].equals("quit")) {
                    finish();
                    myOut.println("bye");
                    return;
                } else if (words[0].equals("restart")) {
                    finish();
                    keepFiles();
                    System.setProperty(PlayMain.RESTART_PROPERTY, "true");
                    return;
                }
                myOut.println(command(words, line));
            } catch (RuntimeException e) {
                // The game threw while the main looper ran it: report it and go on.
                e.printStackTrace();
                myOut.println("error: " + e);
            }
        }
        finish();
    }

    private String command(String[] words, String line) throws IOException {
        String name = words[0];
        if (name.equals("tap") && words.length == 3) {
            tap(myActivity, Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            return line.trim();
        } else if (name.equals("drag") && words.length == 5) {
            drag(myActivity, Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]),
                    Integer.parseInt(words[4]));
            return line.trim();
        } else if (name.equals("key") && words.length == 2) {
            if (!key(myActivity, words[1])) {
                return "unknown key: " + words[1] + " (back, menu, up, down, left, right, fire)";
            }
            return line.trim();
        } else if (name.equals("wait") && words.length == 2) {
            idle(Integer.parseInt(words[1]));
            return line.trim();
        } else if (name.equals("shot") && words.length == 2) {
            Bitmap shot = shot(myActivity);
            File file = new File(words[1]).getAbsoluteFile();
            file.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(file);
            try {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
            return "shot " + words[1] + " " + shot.getWidth() + "x" + shot.getHeight();
        } else if (name.equals("room") && words.length == 1) {
            return describe(myActivity);
        }
        return "unknown: " + line.trim();
    }

    /**
     * The room, where it was entered from and what it loads (in the loading room), score and
     * lives (whole points), the top screen, and "ended" once the game has ended.
     */
    static String describe(SolonGame_2 activity) {
        BasicCanvas canvas = BasicCanvas.getInstance();
        BasicScreen screen = canvas.getBasicScreen();
        String screenName = screen == null ? "none" : screen.getClass().getSimpleName() + (screen.isVisible() ? "" : "(hidden)");
        if (canvas.isIngameMenuVisible()) {
            screenName = "ingame-menu";
        }
        return "room=" + canvas.myCurrentLevel
                + " levelToLoad=" + canvas.myLevelToLoad
                + " cameFrom=" + canvas.myLevelWeCameFrom
                + " score=" + AbstractCanvas.myScore / 2880
                + " lives=" + AbstractCanvas.myLives
                + " screen=" + screenName
                + (activity.isFinishing() ? " ended" : "");
    }

    /**
     * The host's part of a player's acts, for Play and the tests: a touch down and up in
     * back-buffer pixels, through the activity's window.
     */
    public static void tap(SolonGame_2 activity, int x, int y) {
        long downTime = SystemClock.uptimeMillis();
        touch(activity, downTime, MotionEvent.ACTION_DOWN, x, y);
        touch(activity, downTime, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Down at (x1, y1), DRAG_STEPS moves a frame apart to (x2, y2), up there a frame later.
     */
    static void drag(SolonGame_2 activity, int x1, int y1, int x2, int y2) {
        long downTime = SystemClock.uptimeMillis();
        touch(activity, downTime, MotionEvent.ACTION_DOWN, x1, y1);
        for (int i = 1; i <= DRAG_STEPS; i++) {
            idle(AbstractCanvas.FRAME_TIME);
            touch(activity, downTime, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / DRAG_STEPS, y1 + (y2 - y1) * i / DRAG_STEPS);
        }
        idle(AbstractCanvas.FRAME_TIME);
        touch(activity, downTime, MotionEvent.ACTION_UP, x2, y2);
    }

    /**
     * One touch event (MotionEvent.ACTION_*) at (x, y) in back-buffer pixels, through the window.
     */
    public static void touch(SolonGame_2 activity, long downTime, int action, int x, int y) {
        View window = activity.getWindow().getDecorView();
        float windowX = x * (float) window.getWidth() / AbstractCanvas.InternalWidth;
        float windowY = y * (float) window.getHeight() / AbstractCanvas.InternalHeight;
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, windowX, windowY, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * The key of that name pressed and released; false for a name it does not know.
     */
    static boolean key(SolonGame_2 activity, String name) {
        int keyCode = toKeyCode(name);
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            return false;
        }
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        return true;
    }

    /**
     * Lets the main looper, so the game, run that many milliseconds.
     */
    public static void idle(long time) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(time));
    }

    /**
     * The window as the player sees it: the game view and anything over it.
     */
    static Bitmap shot(SolonGame_2 activity) {
        View window = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(shot));
        return shot;
    }

    private static int toKeyCode(String name) {
        if (name.equals("back")) {
            return KeyEvent.KEYCODE_BACK;
        } else if (name.equals("menu")) {
            return KeyEvent.KEYCODE_MENU;
        } else if (name.equals("up")) {
            return KeyEvent.KEYCODE_DPAD_UP;
        } else if (name.equals("down")) {
            return KeyEvent.KEYCODE_DPAD_DOWN;
        } else if (name.equals("left")) {
            return KeyEvent.KEYCODE_DPAD_LEFT;
        } else if (name.equals("right")) {
            return KeyEvent.KEYCODE_DPAD_RIGHT;
        } else if (name.equals("fire")) {
            return KeyEvent.KEYCODE_DPAD_CENTER;
        }
        return KeyEvent.KEYCODE_UNKNOWN;
    }

    private void finish() {
        if (!myActivity.isDestroyed()) {
            myActivity.finish();
            myController.pause().stop().destroy();
        }
    }

    /**
     * One line of stdin, read a byte at a time so that nothing is buffered away from the next
     * process; null at the end.
     */
    private static String readLine() throws IOException {
        InputStream in = System.in;
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        return line.toString("UTF-8");
    }

    /**
     * At the start of a process: the app's files as the process before left them (none before the
     * first).
     */
    public static void restoreFiles() throws IOException {
        String storage = System.getProperty(PlayMain.STORAGE_PROPERTY);
        if (storage != null) {
            copyTree(new File(storage), RuntimeEnvironment.getApplication().getFilesDir());
        }
    }

    /**
     * At the end of a process: the app's files kept for the next one.
     */
    public static void keepFiles() throws IOException {
        String storage = System.getProperty(PlayMain.STORAGE_PROPERTY);
        if (storage != null) {
            deleteTree(new File(storage));
            copyTree(RuntimeEnvironment.getApplication().getFilesDir(), new File(storage));
        }
    }

    static void copyTree(File from, File to) throws IOException {
        File[] children = from.listFiles();
        if (children == null) {
            return;
        }
        to.mkdirs();
        for (File child : children) {
            File target = new File(to, child.getName());
            if (child.isDirectory()) {
                copyTree(child, target);
            } else {
                Files.copy(child.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
