package LorlaTro.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Vector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import platforms.base.GraphicFont;

/**
 * Rules of the menus that the in-game menu and the yes/no boxes rest on: hover and click by keys
 * and by touch, labels that cannot be chosen, choices that step and report.
 */
@RunWith(RobolectricTestRunner.class)
public class MenusRulesTest {
    private static final GraphicFont FONT = new GraphicFont(null, 22, 0xFFFFFFFF);

    /** Records (item, event type) of every state change. */
    private final Vector myEvents = new Vector();
    private final IMenuItemListener myListener = new IMenuItemListener() {
        public void handleStateChange(MenuItem item, int eventType) {
            myEvents.addElement(new Object[] { item, eventType });
        }
    };

    private MenuItem button(BasicMenu menu, String text) {
        MenuItem item = new MenuItem(text, 2, FONT, null);
        item.setButtonListener(myListener);
        menu.appendItem(item);
        return item;
    }

    private Object[] lastEvent() {
        return (Object[]) myEvents.lastElement();
    }

    // rule: keys - the first button is hovered, DOWN/UP move over buttons only (labels are
    // skipped) and go round, FIRE clicks the hovered one with event 256
    @Test
    public void keysMoveTheHoverAndFireClicks() {
        BasicMenu menu = new BasicMenu(0, 0, 384, 800, 2, 1, 7, null, FONT);
        menu.appendItem(new MenuItem("Exit?", 2, false, FONT));
        MenuItem yes = button(menu, "Yes");
        MenuItem no = button(menu, "No");
        assertSame(yes, menu.getHoveredItem());
        menu.keyPressed(0x40);
        assertSame(no, menu.getHoveredItem());
        menu.keyPressed(0x40);
        assertSame(yes, menu.getHoveredItem());
        menu.keyPressed(2);
        assertSame(no, menu.getHoveredItem());
        menu.keyPressed(0x100);
        assertSame(no, lastEvent()[0]);
        assertEquals(256, lastEvent()[1]);
    }

    // rule: touch - a release on the item touched clicks it; a label or the space between items
    // does nothing
    @Test
    public void aTapClicksTheItemUnderIt() {
        BasicMenu menu = new BasicMenu(0, 0, 384, 800, 2, 1, 7, null, FONT);
        menu.appendItem(new MenuItem("Exit?", 2, false, FONT));
        MenuItem yes = button(menu, "Yes");
        MenuItem no = button(menu, "No");
        int itemHeight = FONT.getHeight() + 2 * 8;
        // frame 7, gap 4: label from 11, Yes from 11 + itemHeight + 4, No below it
        int yesY = 11 + itemHeight + 4 + itemHeight / 2;
        int noY = yesY + itemHeight + 4;
        menu.pointerEvent(192, 11 + itemHeight / 2, 1);
        menu.pointerEvent(192, 11 + itemHeight / 2, 4);
        assertEquals(0, myEvents.size());
        menu.pointerEvent(192, noY, 1);
        assertSame(no, menu.getHoveredItem());
        menu.pointerEvent(192, noY, 4);
        assertSame(no, lastEvent()[0]);
        menu.pointerEvent(192, yesY, 1);
        menu.pointerEvent(192, yesY, 4);
        assertSame(yes, lastEvent()[0]);
        assertEquals(2, myEvents.size());
        // the panel is as high as its items: frame, gaps, three items
        assertEquals(2 * 7 + 4 + 3 * (itemHeight + 4), menu.getHeight());
    }

    // rule: a choice steps with LEFT/RIGHT and with a touch on its left or right half, stays in
    // its list, reports each change; a click goes to the next choice and round
    @Test
    public void choicesStepAndReport() {
        BasicMenu menu = new BasicMenu(0, 0, 384, 800, 2, 1, 7, null, FONT);
        ChoiceGroup music = new ChoiceGroup("Music", 2, FONT, null);
        music.append("0");
        music.append("25");
        music.append("50");
        music.setIndex(100 / 25);
        assertEquals(2, music.getIndex());
        music.setButtonListener(myListener);
        menu.appendItem(music);

        menu.keyPressed(0x20);
        assertEquals(0, myEvents.size());
        menu.keyPressed(4);
        assertEquals(1, music.getIndex());
        assertSame(music, lastEvent()[0]);
        int y = 11 + 8;
        menu.pointerEvent(30, y, 1);
        menu.pointerEvent(30, y, 4);
        assertEquals(0, music.getIndex());
        menu.pointerEvent(350, y, 1);
        menu.pointerEvent(350, y, 4);
        assertEquals(1, music.getIndex());
        assertEquals(3, myEvents.size());
        music.handleClick(256);
        music.handleClick(256);
        assertEquals(0, music.getIndex());
    }

    // rule: an emptied menu hovers nothing until a button comes
    @Test
    public void clearItemsForgetsTheHover() {
        BasicMenu menu = new BasicMenu(0, 0, 384, 800, 2, 1, 7, null, FONT);
        button(menu, "Yes");
        menu.clearItems();
        assertNull(menu.getHoveredItem());
        menu.keyPressed(0x100);
        assertEquals(0, myEvents.size());
        MenuItem no = button(menu, "No");
        assertSame(no, menu.getHoveredItem());
    }
}
