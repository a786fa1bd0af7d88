package LorlaTro.tools;

import java.io.IOException;
import java.io.UncheckedIOException;

import platforms.Android.PersistenceStorage;

/**
 * The player's music and sound volumes, 0..100 (the in-game menu steps them by 25). Read from the
 * "Configuration" record the first time one is asked for or set, and written back by
 * storeConfiguration.
 */
public final class Configuration {
    private static final String RECORD_NAME = "Configuration";
    private static final int DEFAULT_VOLUME = 100;

    private static boolean myIsLoaded = false;
    private static int myMusicVolume = DEFAULT_VOLUME;
    private static int mySoundsVolume = DEFAULT_VOLUME;

    private Configuration() {
    }

    /**
     * The record is two bytes, music volume then sound volume. A missing or short record leaves
     * the defaults.
     */
    private static void load() {
        if (myIsLoaded)
            return;
        byte[] data = PersistenceStorage.get(RECORD_NAME);
        if (data != null && data.length >= 2) {
            myMusicVolume = clamp(data[0]);
            mySoundsVolume = clamp(data[1]);
        }
        myIsLoaded = true;
    }

    private static int clamp(int volume) {
        return Math.max(0, Math.min(100, volume));
    }

    public static int getMusicVolume() {
        load();
        return myMusicVolume;
    }

    public static int getSoundsVolume() {
        load();
        return mySoundsVolume;
    }

    /**
     * Values outside 0..100 are clamped. Kept in memory only until storeConfiguration.
     */
    public static void setMusicVolume(int volume) {
        load();
        myMusicVolume = clamp(volume);
    }

    public static void setSoundsVolume(int volume) {
        load();
        mySoundsVolume = clamp(volume);
    }

    public static void storeConfiguration() throws IOException {
        load();
        try {
            PersistenceStorage.set(RECORD_NAME, new byte[] { (byte) myMusicVolume, (byte) mySoundsVolume });
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }
}
