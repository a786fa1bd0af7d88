package LorlaTro;

import LorlaTro.menus.BasicScreen;
import LorlaTro.tools.collision.AlignedBox;
import java.io.DataInputStream;
import java.util.Vector;
import platforms.Android.Canvas;
import platforms.base.GraphicsEx;

public abstract class AbstractCanvas {
    public AbstractCanvas(Canvas a0) {
        // pending: platform
    }
    public static int DPI;
    public static int InternalHeight;
    public static int InternalWidth;
    public static AlignedBox ScreenBox;
    protected GraphicsEx myBackBuffer;
    protected Canvas myCanvas;
    protected boolean myIsGainVisibility;
    protected boolean myIsPaused;
    protected long myLastUpdateTime;
    public static int myLives;
    protected int myLogicalIterationsInLevel;
    protected Object myPauseMonitor;
    public static int myScore;
    public int myTotalTimeElapsed;
    protected Vector myUpdatables;
    protected void setCanvas(Canvas a0) {
        // pending: platform
    }
    protected void clearKeyPresses() {
        // pending: platform
    }
    public void returnFromPause() {
        // pending: platform
    }
    protected void clearScreens() {
        // pending: platform
    }
    public void pushScreen(BasicScreen a0) {
        // pending: platform
    }
    public void popScreen() {
        // pending: platform
    }
    protected int getUnprecisedScore() {
        // pending: platform
        return 0;
    }
    public BasicScreen getBasicScreen() {
        // pending: platform
        return null;
    }
    protected static void setScore(int a0) {
        // pending: platform
    }
    protected void stopLogic() {
        // pending: platform
    }
    public static short[] getNextShortArray(DataInputStream a0, short[][] a1) {
        // pending: platform
        return null;
    }
    public static int[] getNextIntArray(DataInputStream a0, int[][] a1) {
        // pending: platform
        return null;
    }
    public static int[][] getNextInt2DArray(DataInputStream a0, int[][][] a1) {
        // pending: platform
        return null;
    }
    public static int[][][] getNextInt3DArray(DataInputStream a0, int[][][][] a1) {
        // pending: platform
        return null;
    }
    public static short[][] getNextShort2DArray(DataInputStream a0, short[][][] a1) {
        // pending: platform
        return null;
    }
    public static short[][][] getNextShort3DArray(DataInputStream a0, short[][][][] a1) {
        // pending: platform
        return null;
    }
    protected abstract void afterLogicRun();
    protected abstract void initMenusCommonComponents();
    public abstract void levelChanged(int level, int depth);
    public abstract void gameEnteringPause();
    public abstract void gameReturningFromPause();
    public abstract void gameStarting();
    public abstract void onPauseEvent();
    public abstract void showInGameMenu();
    public abstract void hideInGameMenu();
    public abstract void variableChangedEvent(int eventID, int firstSpriteID);
    public abstract void performProgressBarStep(int progress);
    public abstract void paintOnBuffer(GraphicsEx g);
    public abstract void setNextLevel(int nextlevel, boolean supportMenus, boolean showAd);
    public abstract void enableIngameMenu(boolean enable);
    public abstract boolean isIngameMenuVisible();
}
