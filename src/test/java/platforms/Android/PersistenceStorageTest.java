package platforms.Android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import LorlaTro.tools.Configuration;

@RunWith(RobolectricTestRunner.class)
public class PersistenceStorageTest {

    private static ActivityController<SolonGame_2> launch() {
        return Robolectric.buildActivity(SolonGame_2.class).setup();
    }

    private static void close(ActivityController<SolonGame_2> activity) {
        activity.pause().stop().destroy();
    }

    /** Rule: records outlive a restart of the activity; remove deletes one and an absent one reads as null. */
    @Test
    public void recordsSurviveRestart() {
        ActivityController<SolonGame_2> first = launch();
        PersistenceStorage.set("HighscoresRecord", new byte[] { 3, 'A', 'B', 'C' });
        PersistenceStorage.set("PersistentVariablesRecord", new byte[] { 1 });
        PersistenceStorage.set("PersistentVariablesRecord", new byte[] { 2, 2 });
        PersistenceStorage.remove("LastNameRecord");
        close(first);

        ActivityController<SolonGame_2> second = launch();
        assertArrayEquals(new byte[] { 3, 'A', 'B', 'C' }, PersistenceStorage.get("HighscoresRecord"));
        assertArrayEquals(new byte[] { 2, 2 }, PersistenceStorage.get("PersistentVariablesRecord"));
        assertNull(PersistenceStorage.get("LastNameRecord"));
        PersistenceStorage.remove("HighscoresRecord");
        assertNull(PersistenceStorage.get("HighscoresRecord"));
        close(second);
    }

    /** Rule: stored volumes come back after a restart (defaults 100 before anything is stored). */
    @Test
    public void configurationSurvivesRestart() throws Exception {
        ActivityController<SolonGame_2> first = launch();
        forgetConfigurationInMemory();
        assertEquals(100, Configuration.getMusicVolume());
        assertEquals(100, Configuration.getSoundsVolume());
        Configuration.setMusicVolume(25);
        Configuration.setSoundsVolume(75);
        Configuration.storeConfiguration();
        close(first);

        ActivityController<SolonGame_2> second = launch();
        forgetConfigurationInMemory();
        assertEquals(25, Configuration.getMusicVolume());
        assertEquals(75, Configuration.getSoundsVolume());
        close(second);
    }

    /**
     * The volumes live in static fields that a new process would start without; the test runs the
     * restart in one JVM, so it drops them by hand to make the next get read the record.
     */
    private static void forgetConfigurationInMemory() throws Exception {
        Field loaded = Configuration.class.getDeclaredField("myIsLoaded");
        loaded.setAccessible(true);
        loaded.setBoolean(null, false);
        for (String name : new String[] { "myMusicVolume", "mySoundsVolume" }) {
            Field volume = Configuration.class.getDeclaredField(name);
            volume.setAccessible(true);
            volume.setInt(null, 100);
        }
    }
}
