package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.IUpdatable;

public class KeyPressEventHandler implements IUpdatable {
    public KeyPressEventHandler(BasicCanvas a0, GameManager a1) {
        // pending: platform
    }
    public static KeyPressEventHandler getInstance() {
        // pending: platform
        return null;
    }
    public void update(long a0) {
        // pending: platform
    }
    public boolean isFrozen() {
        // pending: platform
        return false;
    }
    public void setFrozen(boolean a0) {
        // pending: platform
    }
    public void clearState() {
        // pending: platform
    }
}
