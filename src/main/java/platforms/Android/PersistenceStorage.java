package platforms.Android;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Named byte records that outlive the app, one file each in a folder of the app's own storage
 * (SolonGame_2.Instance.getFilesDir()). Needs the activity to exist.
 */
public final class PersistenceStorage {
    private static final String FOLDER = "records";

    private PersistenceStorage() {
    }

    private static File recordFile(String name) {
        return new File(new File(SolonGame_2.Instance.getFilesDir(), FOLDER), name);
    }

    /**
     * Replaces the record. Throws UncheckedIOException when it cannot be written.
     */
    public static void set(String name, byte[] data) {
        File file = recordFile(name);
        file.getParentFile().mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(data);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The record's bytes, or null when it is absent or cannot be read.
     */
    public static byte[] get(String name) {
        File file = recordFile(name);
        if (!file.isFile())
            return null;
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                byte[] data = new byte[(int) file.length()];
                int read = 0;
                while (read < data.length) {
                    int n = in.read(data, read, data.length - read);
                    if (n < 0)
                        return null;
                    read += n;
                }
                return data;
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Deletes the record; an absent one is fine.
     */
    public static void remove(String name) {
        recordFile(name).delete();
    }
}
