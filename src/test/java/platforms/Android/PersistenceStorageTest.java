/*
 * Writes, overwrites and removes records in PersistenceStorage during one activity, destroys it,
 * then reads them back in a second activity started the same way, so the stored bytes must outlive
 * the activity.
 */
package platforms.Android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PersistenceStorageTest {

    /** Rule: records outlive a restart of the activity; remove deletes one and an absent one reads as null. */
    @Test
    public void recordsSurviveRestart() {
        ActivityController<SolonGame_2> first = GameRun.start();
        PersistenceStorage.set("HighscoresRecord", new byte[] { 3, 'A', 'B', 'C' });
        PersistenceStorage.set("PersistentVariablesRecord", new byte[] { 1 });
        // The second set for the same key replaces the first, so { 2, 2 } is what reads back.
        PersistenceStorage.set("PersistentVariablesRecord", new byte[] { 2, 2 });
        // A remove of a key this test never set; the second activity must still read it as null.
        PersistenceStorage.remove("LastNameRecord");
        first.pause().stop().destroy();

        ActivityController<SolonGame_2> second = GameRun.start();
        assertArrayEquals(new byte[] { 3, 'A', 'B', 'C' }, PersistenceStorage.get("HighscoresRecord"));
        assertArrayEquals(new byte[] { 2, 2 }, PersistenceStorage.get("PersistentVariablesRecord"));
        assertNull(PersistenceStorage.get("LastNameRecord"));
        PersistenceStorage.remove("HighscoresRecord");
        assertNull(PersistenceStorage.get("HighscoresRecord"));
        second.pause().stop().destroy();
    }
}
