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
        if (name.length() == 0 || name.indexOf('/') >= 0 || name.startsWith("."))
            throw new IllegalArgumentException("bad record name: " + name);
        if (SolonGame_2.Instance == null)
            throw new IllegalStateException("no activity to store records for");
        return new File(new File(SolonGame_2.Instance.getFilesDir(), FOLDER), name);
    }

    /**
     * Replaces the record. The data goes to a side file first and is then renamed over the
     * record, so a crash leaves the old record or the new one, never half of one. Throws
     * UncheckedIOException when it cannot be written.
     */
    public static void set(String name, byte[] data) {
        File file = recordFile(name);
        File temp = new File(file.getPath() + ".tmp");
        try {
            File folder = file.getParentFile();
            if (!folder.isDirectory() && !folder.mkdirs())
                throw new IOException("cannot create " + folder);
            FileOutputStream out = new FileOutputStream(temp);
            try {
                out.write(data);
                out.getFD().sync();
            } finally {
                out.close();
            }
            if (!temp.renameTo(file))
                throw new IOException("cannot replace " + file);
        } catch (IOException e) {
            temp.delete();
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
