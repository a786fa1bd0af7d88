package LorlaTro.tools;

/**
 * Soft-key command shown by a screen: only its label is shown. Listeners tell commands apart by
 * reference; the callers' type and priority are not read.
 */
public class Command {
    private final String myLabel;

    public Command(String label, int commandType, int priority) {
        myLabel = label;
    }

    public String getLabel() {
        return myLabel;
    }
}
