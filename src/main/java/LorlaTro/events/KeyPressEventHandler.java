package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;

/**
 * Key presses into the game, as J2ME key-state bits (UP 2, LEFT 4, RIGHT 0x20, DOWN 0x40, FIRE
 * 0x100). Defines.UpcomingKeyMask gathers the keys pressed since the last frame and those still
 * held; each update makes it the frame's Defines.KeyMask. A key pressed and released between two
 * frames is thus seen for one frame.
 */
public class KeyPressEventHandler implements IUpdatable {
    private static KeyPressEventHandler myInstance;

    private int myHeldKeys = 0;

    /**
     * Keys need neither the canvas nor the manager; the constructor takes them like its siblings.
     */
    public KeyPressEventHandler(BasicCanvas canvas, GameManager manager) {
        myInstance = this;
    }

    public static KeyPressEventHandler getInstance() {
        return myInstance;
    }

    public void keyPressed(int keyState) {
        myHeldKeys |= keyState;
        Defines.UpcomingKeyMask |= keyState;
    }

    public void keyReleased(int keyState) {
        myHeldKeys &= ~keyState;
    }

    public void update(long timeElapsed) {
        Defines.KeyMask = Defines.UpcomingKeyMask;
        Defines.UpcomingKeyMask = myHeldKeys;
    }

    /**
     * Like the TouchEventHandler, the handler never freezes and ignores setFrozen.
     */
    public boolean isFrozen() {
        return false;
    }

    public void setFrozen(boolean frozen) {
    }

    /**
     * No key is pressed or held any more.
     */
    public void clearState() {
        myHeldKeys = 0;
        Defines.KeyMask = 0;
        Defines.UpcomingKeyMask = 0;
    }
}
