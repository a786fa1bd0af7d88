package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.menus.BasicMenu;
import LorlaTro.menus.Highscores;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The high score screen that a request brings up: a new record goes into the three-entry table
 * under the last name used and is stored under "HighscoresRecord"; Clear asks yes or no; Back
 * closes it. (Kept across a restart is RestartJobTest's.)
 */
@RunWith(PlayMain.NewProcess.class)
public class HighscoresJobTest {

    /**
     * The stored table: name, score and cheat flag of each entry, as Highscores writes it.
     */
    static String[] storedTable() {
        byte[] record = PersistenceStorage.get("HighscoresRecord");
        String[] table = new String[6];
        int at = 0;
        for (int i = 0; i < 6; i++) {
            int length = record[at++];
            table[i] = new String(record, at, length);
            at += length;
            if (i % 2 == 1) {
                at++;
            }
        }
        return table;
    }

    @Test
    public void aRecordIsTabledStoredAndClearedOnAsk() {
        SolonGame_2 activity = GameRun.start().get();
        BasicCanvas canvas = GameRun.canvas();
        assertTrue(GameRun.goToRoom(3, 30000));

        AbstractCanvas.myScore = 1234 * 2880;
        canvas.myHighScoreRequested = true;
        Play.idle(100);
        assertTrue(canvas.getBasicScreen() instanceof Highscores);
        assertEquals("AAA", storedTable()[0]);
        assertEquals("1234", storedTable()[1]);
        assertEquals("0000", storedTable()[3]);
        assertFalse("the names show", GameRun.blank(activity, 70, 100, 200, 740));

        // a lower score makes no record
        GameRun.tap(activity, GameRun.LEFT_SOFT_KEY_X, GameRun.SOFT_KEY_Y);
        assertFalse(canvas.getBasicScreen() instanceof Highscores);
        AbstractCanvas.myScore = 0;
        canvas.myHighScoreRequested = true;
        Play.idle(100);
        assertTrue(canvas.getBasicScreen() instanceof Highscores);
        assertEquals("1234", storedTable()[1]);
        assertEquals("0000", storedTable()[3]);

        // Clear asks: No keeps the table, Yes clears it
        GameRun.key(activity, "menu");
        assertTrue(canvas.getBasicScreen() instanceof BasicMenu);
        GameRun.key(activity, "back");
        assertTrue(canvas.getBasicScreen() instanceof Highscores);
        assertEquals("1234", storedTable()[1]);
        GameRun.tap(activity, GameRun.RIGHT_SOFT_KEY_X, GameRun.SOFT_KEY_Y);
        assertTrue(canvas.getBasicScreen() instanceof BasicMenu);
        GameRun.key(activity, "menu");
        assertTrue(canvas.getBasicScreen() instanceof Highscores);
        assertEquals("", storedTable()[0]);
        assertEquals("0000", storedTable()[1]);

        // Back closes it and the room goes on
        GameRun.key(activity, "back");
        assertFalse(canvas.getBasicScreen() instanceof Highscores);
        assertEquals(3, canvas.myCurrentLevel);
    }
}
