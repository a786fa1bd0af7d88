package LorlaTro.menus;

import java.util.Vector;
import platforms.base.GraphicFont;

/**
 * A menu item with a label and a list of choices, one of them chosen, shown as
 * "< label: choice >". LEFT and RIGHT, or a touch on the left or right half, step the choice
 * within the list; a click (select or change) moves to the next choice, going round. Each change
 * is reported to the listener as a click.
 */
public class ChoiceGroup extends MenuItem {
    private final Vector myChoices = new Vector();
    private int myIndex = 0;

    public ChoiceGroup(String label, int alignment, GraphicFont font, GraphicFont inverseFont) {
        super(label, alignment, font, inverseFont);
    }

    public void append(String choice) {
        myChoices.addElement(choice);
    }

    public int getIndex() {
        return myIndex;
    }

    /**
     * An index outside the list is brought to its nearest end.
     */
    public void setIndex(int index) {
        myIndex = Math.max(0, Math.min(myChoices.size() - 1, index));
    }

    public void handleClick(int eventType) {
        if (myChoices.size() > 0) {
            myIndex = (myIndex + 1) % myChoices.size();
        }
        super.handleClick(eventType);
    }

    void pointerReleased(int x, int width) {
        step(x < width / 2 ? -1 : 1);
    }

    void step(int direction) {
        int index = myIndex;
        setIndex(myIndex + direction);
        if (index != myIndex) {
            super.handleClick(CLICK);
        }
    }

    String getText() {
        String choice = myChoices.size() > 0 ? (String) myChoices.elementAt(myIndex) : "";
        return "< " + super.getText() + ": " + choice + " >";
    }
}
