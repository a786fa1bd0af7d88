package LorlaTro.tools;

/**
 * Receives the soft-key commands of a screen.
 */
public interface CommandListener {
    /**
     * displayable is the screen the command came from, or null.
     */
    void commandAction(Command command, Object displayable);
}
