package LorlaTro.tools;

/**
 * Something the game loop steps once a frame: the GameManager and the event handlers.
 */
public interface IUpdatable {
    /**
     * One logic step; timeElapsed is the time since the previous step.
     */
    void update(long timeElapsed);

    /**
     * Frozen updatables are skipped by the loop.
     */
    boolean isFrozen();

    void setFrozen(boolean frozen);
}
