/*
 * Each test makes its own EmptyCanvas, which wraps an Android Canvas built on the Robolectric
 * application context, so AbstractCanvas can run with no game loaded. The screen tests push
 * BasicScreen instances that are 480 by 800 and check which one getBasicScreen reports and which
 * Command reaches the listener. The reader test writes one byte stream with DataOutputStream, then
 * reads it back through the static getNext readers, so the reads must come in the same order as
 * the writes.
 */
package LorlaTro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import LorlaTro.menus.BasicMenu;
import LorlaTro.menus.BasicScreen;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platforms.Android.Canvas;
import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;

/**
 * Rules of AbstractCanvas that need no game: the screen stack with its soft-key commands, and the
 * readers of the data files.
 */
@RunWith(RobolectricTestRunner.class)
public class AbstractCanvasRulesTest {

    /** An engine with no game in it. */
    static class EmptyCanvas extends AbstractCanvas {
        EmptyCanvas() {
            super(new Canvas(RuntimeEnvironment.getApplication()));
        }
        /**
         * Every hook is empty and isIngameMenuVisible answers false, so the tests see only what
         * the base class itself does.
         */
        protected void afterLogicRun() {}
        protected void initMenusCommonComponents() {}
        public void levelChanged(int level, int depth) {}
        public void gameEnteringPause() {}
        public void gameReturningFromPause() {}
        public void gameStarting() {}
        public void onPauseEvent() {}
        public void showInGameMenu() {}
        public void hideInGameMenu() {}
        public void variableChangedEvent(int eventID, int firstSpriteID) {}
        public void performProgressBarStep(int progress) {}
        public void paintOnBuffer(GraphicsEx g) {}
        public void setNextLevel(int nextlevel, boolean supportMenus, boolean showAd) {}
        public void enableIngameMenu(boolean enable) {}
        public boolean isIngameMenuVisible() { return false; }
    }

    private static BasicScreen screen(AbstractCanvas canvas) {
        // The trailing braces make an anonymous subclass, so the helper needs no named screen
        // type. The screen fills 480 by 800, and the tap tests rely on that size.
        return new BasicScreen(0, 0, 480, 800, 6, canvas, new GraphicFont(null, 22, 0xFFFFFFFF)) {};
    }

    // rule: screen stack - the last screen pushed is on top; pop uncovers the one below
    @Test
    public void screenStackIsLastInFirstOut() {
        AbstractCanvas canvas = new EmptyCanvas();
        BasicScreen first = screen(canvas);
        BasicScreen second = screen(canvas);
        // A fresh canvas has no screen on top.
        assertNull(canvas.getBasicScreen());
        canvas.pushScreen(first);
        canvas.pushScreen(second);
        assertSame(second, canvas.getBasicScreen());
        canvas.popScreen();
        assertSame(first, canvas.getBasicScreen());
        // Pushing again and then clearing shows that clearScreens empties the whole stack, not
        // just the top.
        canvas.pushScreen(second);
        canvas.clearScreens();
        assertNull(canvas.getBasicScreen());
        // A pop on the empty stack must leave it empty and not throw.
        canvas.popScreen();
        assertNull(canvas.getBasicScreen());
    }

    // rule: command routing - the left soft key (Back) fires the screen's left command and the
    // right one (Menu) its right command, to its listener with the screen; a tap on either half of
    // the soft key bar does the same
    @Test
    public void softKeysFireTheScreensCommands() {
        AbstractCanvas canvas = new EmptyCanvas();
        final Object[] fired = new Object[2];
        Command left = new Command("Back", 2, 1);
        Command right = new Command("Clear", 8, 2);
        BasicScreen screen = screen(canvas);
        screen.setLeftCommand(left);
        screen.setRightCommand(right);
        screen.setCommandListener(new CommandListener() {
            public void commandAction(Command command, Object displayable) {
                fired[0] = command;
                fired[1] = displayable;
            }
        });
        // true stands for the left soft key and false for the right one.
        screen.softKeyPressed(true);
        assertSame(left, fired[0]);
        assertSame(screen, fired[1]);
        screen.softKeyPressed(false);
        assertSame(right, fired[0]);

        // The slot is reset so the next check can show that the event fired nothing.
        fired[0] = null;
        // y 790 lies at the bottom of the 800-high screen. Event code 1 fires nothing there, while
        // code 4 fires the command of the half that was hit: x 40 is the left half and x 440 the
        // right.
        screen.pointerEvent(40, 790, 1);
        assertNull(fired[0]);
        screen.pointerEvent(40, 790, 4);
        assertSame(left, fired[0]);
        screen.pointerEvent(440, 790, 4);
        assertSame(right, fired[0]);
        fired[0] = null;
        // A tap at the centre is outside the soft key bar, so nothing fires.
        screen.pointerEvent(240, 400, 4);
        assertNull(fired[0]);
    }

    // rule: a screen without commands ignores the soft keys
    @Test
    public void softKeysWithoutCommandsDoNothing() {
        AbstractCanvas canvas = new EmptyCanvas();
        BasicMenu menu = new BasicMenu(0, 0, 480, 800, 2, 1, 7, null, new GraphicFont(null, 22, 0xFFFFFFFF));
        // With no commands and no listener, these presses must not throw.
        menu.softKeyPressed(true);
        menu.softKeyPressed(false);
        // The listener throws if it is reached, so the next press proves that no command is fired.
        menu.setCommandListener(new CommandListener() {
            public void commandAction(Command command, Object displayable) {
                throw new AssertionError("no command");
            }
        });
        menu.softKeyPressed(true);
    }

    // rule: the array readers - a length (unsigned short) then the elements; 2D and 3D arrays are a
    // count then their parts
    @Test
    public void arrayReadersReadLengthThenElements() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The short array has length 3. 40000 does not fit in a short, so it reads back as (short)
        // 40000, which is -25536.
        out.writeShort(3); out.writeShort(7); out.writeShort(-2); out.writeShort(40000);
        out.writeShort(2); out.writeInt(2880); out.writeInt(-1382400);
        // The int 2D array has 2 rows: the first has length 1 and holds 5, the second has length
        // 0.
        out.writeShort(2); out.writeShort(1); out.writeInt(5); out.writeShort(0);
        // The int 3D array has 1 part, holding 1 row of length 1 with the value 9.
        out.writeShort(1); out.writeShort(1); out.writeShort(1); out.writeInt(9);
        // The short 2D array has 2 rows: {4} and {5, 6}.
        out.writeShort(2); out.writeShort(1); out.writeShort(4); out.writeShort(2); out.writeShort(5); out.writeShort(6);
        // The short 3D array has one part holding one row of length 0.
        out.writeShort(1); out.writeShort(1); out.writeShort(0);
        // The trailing value marks the end of the data. Reading it back as exactly 40000 proves
        // that the readers used no more and no fewer bytes than were written.
        out.writeShort(40000);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));

        assertArrayEquals(new short[] { 7, -2, (short) 40000 }, AbstractCanvas.getNextShortArray(in, null));
        assertArrayEquals(new int[] { 2880, -1382400 }, AbstractCanvas.getNextIntArray(in, null));
        int[][] int2D = AbstractCanvas.getNextInt2DArray(in, null);
        assertEquals(2, int2D.length);
        assertArrayEquals(new int[] { 5 }, int2D[0]);
        assertArrayEquals(new int[0], int2D[1]);
        int[][][] int3D = AbstractCanvas.getNextInt3DArray(in, null);
        assertArrayEquals(new int[] { 9 }, int3D[0][0]);
        short[][] short2D = AbstractCanvas.getNextShort2DArray(in, null);
        assertArrayEquals(new short[] { 4 }, short2D[0]);
        assertArrayEquals(new short[] { 5, 6 }, short2D[1]);
        short[][][] short3D = AbstractCanvas.getNextShort3DArray(in, null);
        assertEquals(0, short3D[0][0].length);
        assertEquals(40000, in.readUnsignedShort());
        // -1 means the stream is used up, so no bytes are left over.
        assertEquals(-1, in.read());
    }
}
