package LorlaTro.tools;

/**
 * Soft-key command shown by a screen. Listeners tell commands apart by reference. Types seen in
 * the game: 2 back, 7 exit, 8 screen.
 */
public class Command {
    private final String myLabel;
    private final int myCommandType;
    private final int myPriority;

    public Command(String label, int commandType, int priority) {
        myLabel = label;
        myCommandType = commandType;
        myPriority = priority;
    }

    public String getLabel() {
        return myLabel;
    }

    public int getCommandType() {
        return myCommandType;
    }

    /**
     * Lower values are more important.
     */
    public int getPriority() {
        return myPriority;
    }
}
