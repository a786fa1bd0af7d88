/*
 * Checks the packed game data against the game's own source code. A one-time setup decodes
 * levels.bin and data.bin with AbstractCanvas's readers into static tables. It also cuts the
 * factory and level methods out of seven LorlaTro source files, with comments removed. From the
 * factory methods it builds three shared maps: case label to class-list index for each record
 * kind, canvas type to inside row, and type to its animation ids. Every test reads only these
 * static tables, so all of them depend on that setup having run first.
 */
package platforms.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import LorlaTro.AbstractCanvas;

/**
 * Rules the data files rest on: they decode as AbstractCanvas reads them, each room's
 * records are types its factories know, every object the room's code touches is of the kind that
 * code expects, every string index in use exists, every image the tables name is there.
 */
public class DataFilesTest {
    /**
     * Relative path, so the tests must run with the project root as working directory; the source
     * paths read below rely on the same.
     */
    private static final File ASSETS = new File("src/main/assets");
    /**
     * Expected record count for each of the 27 rooms, indexed by room number, compared with
     * records(room).length.
     */
    private static final int[] RECORD_COUNTS = { 2, 6, 2, 2, 16, 65, 63, 57, 62, 131, 58, 61, 56, 47, 131,
            92, 59, 74, 76, 119, 53, 70, 58, 56, 145, 45, 1 };

    /**
     * Capacities for the decoded tables; load fills indexes 0 to count-1, so a file declaring more
     * arrays than a capacity throws ArrayIndexOutOfBoundsException. Each table is also handed to
     * its own reader along with the stream.
     */
    private static short[][] levels = new short[27][];
    private static short[][] shorts = new short[168][];
    private static int[][] ints = new int[54][];
    private static int[][][] ints2D = new int[75][][];
    private static short[][][] shorts2D = new short[3][][];
    /**
     * Comment-free source of the factory and level classes joined into one string; method() slices
     * single method bodies out of it.
     */
    private static String levelCode;
    /** Factory case labels: type -> __arraydataShort index, per record kind 0, 2, 3. */
    private static Map<Integer, Map<Integer, Integer>> factories = new HashMap<>();
    /** Canvas-only type -> its inside row. */
    private static Map<Integer, Integer> insideRows = new HashMap<>();
    /** Animation table: type -> animation ids. */
    private static Map<Integer, Set<Integer>> animations = new HashMap<>();

    @BeforeClass
    public static void load() throws IOException {
        // levels.bin is a short count followed by that many short arrays, one per room.
        DataInputStream in = new DataInputStream(new FileInputStream(new File(ASSETS, "data/levels.bin")));
        int count = in.readShort();
        for (int i = 0; i < count; i++)
            levels[i] = AbstractCanvas.getNextShortArray(in, levels);
        // An empty stream proves the reader consumed exactly the file's bytes, so a layout
        // mismatch fails here rather than as shifted data in a later test.
        assertEquals("levels.bin read to its end", 0, in.available());
        in = new DataInputStream(new FileInputStream(new File(ASSETS, "data/data.bin")));
        count = in.readShort();
        for (int i = 0; i < count; i++)
            shorts[i] = AbstractCanvas.getNextShortArray(in, shorts);
        count = in.readShort();
        for (int i = 0; i < count; i++)
            ints[i] = AbstractCanvas.getNextIntArray(in, ints);
        count = in.readShort();
        for (int i = 0; i < count; i++)
            ints2D[i] = AbstractCanvas.getNextInt2DArray(in, ints2D);
        // The Int3D count must be read even though it is zero; skipping it would make the Short2D
        // count read the wrong bytes.
        assertEquals("no Int3D arrays", 0, in.readShort());
        count = in.readShort();
        for (int i = 0; i < count; i++)
            shorts2D[i] = AbstractCanvas.getNextShort2DArray(in, shorts2D);
        assertEquals("no Short3D arrays", 0, in.readShort());
        assertEquals("data.bin read to its end", 0, in.available());

        // Files are appended in a fixed order, and method() searches the joined text for a method
        // head.
        levelCode = "";
        for (String piece : new String[] { "SpriteFactory", "AnimatableSpriteFactory", "Levels0To7", "Levels8To12",
                "Levels13To16", "Levels17To21", "Levels22To26" })
            levelCode += read("src/main/java/LorlaTro/" + piece + ".java");
        String[] factoryNames = { "createController", "createCanvasOnlySprite", "createAnimatableSprite" };
        int[] kinds = { 0, 2, 3 };
        for (int f = 0; f < 3; f++) {
            // Each factory body runs from its head up to the next "public static", so case labels
            // of other methods are not picked up.
            String body = method(levelCode, "public static int " + factoryNames[f] + "(");
            Map<Integer, Integer> labels = new HashMap<>();
            // The lazy [^;]*? keeps a match inside one statement. A label therefore pairs only
            // with an __arraydataShort index that appears before the first semicolon after it. For
            // example, "case 12: r = f(__arraydataShort[40]);" records type 12 with class list 40.
            Matcher m = Pattern.compile("case (\\d+):[^;]*?__arraydataShort\\[(\\d+)\\]").matcher(body);
            while (m.find())
                labels.put(Integer.valueOf(m.group(1)), Integer.valueOf(m.group(2)));
            factories.put(kinds[f], labels);
            if (kinds[f] == 2) {
                // DOTALL lets the match span lines and statements, so each canvas label pairs with
                // the first __arraydataInt2D index that follows it.
                m = Pattern.compile("case (\\d+):.*?__arraydataInt2D\\[(\\d+)\\]", Pattern.DOTALL).matcher(body);
                while (m.find())
                    insideRows.put(Integer.valueOf(m.group(1)), Integer.valueOf(m.group(2)));
            }
        }
        // Each row of the first Short2D table starts with a type and one of its animation ids.
        // Collecting these gives every type's set of owned animations.
        for (short[] row : shorts2D[0])
            animations.computeIfAbsent((int) row[0], k -> new HashSet<>()).add((int) row[1]);
    }

    /**
     * Strips line comments first, then block comments, so the regexes below only match live code.
     * For example, "case 3: // old" keeps just "case 3: ".
     */
    private static String read(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8)
                .replaceAll("//[^\n]*", "").replaceAll("(?s)/\\*.*?\\*/", "");
    }

    /**
     * Method bodies are found by text. The head must occur in code, otherwise indexOf yields -1
     * and substring throws.
     */
    private static String method(String code, String head) {
        int start = code.indexOf(head);
        Matcher next = Pattern.compile("\n\\s*public static").matcher(code);
        return code.substring(start, next.find(start + head.length()) ? next.start() : code.length());
    }

    /** Records of a room: {kind, type, anim} by object index. */
    private static int[][] records(int room) {
        // a[0] is the room's record count, and the records follow it back to back.
        short[] a = levels[room];
        int[][] out = new int[a[0]][];
        int i = 1, j = 0;
        while (i < a.length) {
            // Record layout: kind, then type. Kind 0 takes 3 shorts, kind 2 takes 7, any other
            // kind takes 8, and kind 3 keeps its start animation at offset 6. Example: {2, 0, t,
            // x, 3, u, ...} reads kind 0 at 1, then jumps to 4 for the kind-3 record.
            int kind = a[i], type = a[i + 1];
            out[j++] = new int[] { kind, type, kind == 3 ? a[i + 6] : -1 };
            i += kind == 0 ? 3 : kind == 2 ? 7 : 8;
        }
        // With fewer records than the count this check fails; with more, writing into out
        // overflows first.
        assertEquals("room " + room + " has as many records as its count", out.length, j);
        return out;
    }

    @Test
    public void everyRoomHasTheRecordCountOfItsCodeAndOnlyKnownTypes() {
        // For every room, checks the count, then that each kind and type pair has a factory case.
        // Kind-3 records must also start with an animation their type owns.
        for (int room = 0; room < 27; room++) {
            int[][] recs = records(room);
            assertEquals("records of room " + room, RECORD_COUNTS[room], recs.length);
            for (int[] r : recs) {
                assertTrue("room " + room + ": kind " + r[0] + " type " + r[1] + " has a factory case",
                        factories.get(r[0]).containsKey(r[1]));
                if (r[0] == 3)
                    assertTrue("room " + room + ": type " + r[1] + " owns its start animation " + r[2],
                            animations.get(r[1]).contains(r[2]));
            }
        }
    }

    /** Each levelChangedToN: its canvas rows go to canvas types with that row, its property0
     * writes to hearts (group 39) or characters (group 25), [5] and [6] own animations 13 / 14. */
    @Test
    public void everyObjectTheRoomCodeTouchesIsOfTheKindItExpects() {
        // For every room, the setup code between createObjects( and the loop before the first
        // onNewSprite( is scanned for the object indexes it handles.
        for (int room = 0; room < 27; room++) {
            String body = method(levelCode, "public static final void levelChangedTo" + room + "(");
            body = body.substring(body.indexOf("createObjects("));
            int cut = body.indexOf("onNewSprite(");
            // The setup ends at whichever of "for" or "while" comes last before onNewSprite(, so
            // the per-sprite loop is left out.
            String setup = body.substring(0, Math.max(body.lastIndexOf("for", cut), body.lastIndexOf("while", cut)));
            int[][] recs = records(room);
            Set<Integer> touched = new TreeSet<>();
            // Range tests such as ">= 3 && i <= 5" mark each index 3, 4 and 5 as touched.
            Matcher m = Pattern.compile(">=\\s*(\\d+)\\s*&&\\s*\\w+\\s*<=\\s*(\\d+)").matcher(setup);
            while (m.find())
                for (int i = Integer.parseInt(m.group(1)); i <= Integer.parseInt(m.group(2)); i++)
                    touched.add(i);
            m = Pattern.compile("case (\\d+):").matcher(setup);
            while (m.find())
                touched.add(Integer.valueOf(m.group(1)));
            // Cases that call initParams on a canvas must point at records of kind 2 whose factory
            // row matches. They are then dropped from touched, so the check below does not apply
            // to them.
            m = Pattern.compile("case (\\d+):\\s*\\{?\\s*myManager\\.getSpriteCanvas\\([^)]*\\)\\.initParams\\(Variables\\.__arraydataInt2D\\[(\\d+)\\]").matcher(setup);
            while (m.find()) {
                int i = Integer.parseInt(m.group(1));
                int[] r = recs[i];
                assertTrue("room " + room + " [" + i + "] is a canvas with row " + m.group(2),
                        r[0] == 2 && Integer.valueOf(m.group(2)).equals(insideRows.get(r[1])));
                touched.remove(i);
            }
            // Each remaining touched index must be kind 3 with group 39 or 25 in the class list
            // its factory case names.
            for (int i : touched) {
                int[] r = recs[i];
                short[] groups = shorts[factories.get(r[0]).get(r[1])];
                assertTrue("room " + room + " [" + i + "] type " + r[1] + " takes a p0 colour or kind",
                        r[0] == 3 && (contains(groups, 39) || contains(groups, 25)));
            }
            // Searched in the whole body. A case that calls onNewSprite and, two statements later,
            // setAnimationSequence must be a kind-3 record owning that animation.
            m = Pattern.compile("case (\\d+):\\s*\\{?\\s*onNewSprite[^;]*;[^;]*;\\s*Actions\\.setAnimationSequence\\(myManager,\\s*Variables\\.tempBasicSprite,\\s*(\\d+)\\)").matcher(body);
            while (m.find()) {
                int[] r = recs[Integer.parseInt(m.group(1))];
                assertTrue("room " + room + " [" + m.group(1) + "] owns animation " + m.group(2),
                        r[0] == 3 && animations.get(r[1]).contains(Integer.valueOf(m.group(2))));
            }
        }
    }

    /**
     * Linear scan; returns false for an empty array.
     */
    private static boolean contains(short[] a, int v) {
        for (short s : a)
            if (s == v)
                return true;
        return false;
    }

    @Test
    public void classListsStartWithTheirTypeAndFlagsCoverEveryGroup() {
        // Group flags table. Every group in any class list must index into its 191 entries with
        // bit 2 set.
        int[] flags = ints[52];
        assertEquals(191, flags.length);
        for (int kind : new int[] { 0, 2, 3 }) {
            for (Map.Entry<Integer, Integer> e : factories.get(kind).entrySet()) {
                short[] groups = shorts[e.getValue()];
                // The first entry of each class list is the type itself, for instance list [50,
                // ...] for type 50.
                assertEquals("class list of type " + e.getKey(), (int) e.getKey(), groups[0]);
                for (short g : groups)
                    assertTrue("group " + g + " is kept (flag 2)", g < flags.length && (flags[g] & 2) != 0);
            }
        }
        // Covers types 19 to 190, that is 172 entries.
        assertTrue("touch flags cover every type from 19", ints[51].length >= 190 - 19 + 1);
        assertTrue("palette of at least 8 colours", ints[8].length >= 8);
        assertTrue("touch cursor rows of 5 values", ints2D[64].length > 0 && ints2D[64][0].length >= 5);
        for (int type : insideRows.keySet())
            assertNotNull("inside row of canvas " + type, ints2D[insideRows.get(type)]);
    }

    @Test
    public void everyImageThatTablesAndPreloadSetsNameExists() {
        // Collects image ids from two sources: animation rows from index 3 on, after type and
        // animation id, and every non-null Int preload set from 13 to 46. Each id must exist as
        // img/<id>.png.
        Set<Integer> ids = new TreeSet<>();
        for (short[] row : shorts2D[0])
            for (int f = 3; f < row.length; f++)
                ids.add((int) row[f]);
        for (int set = 13; set <= 46; set++)
            if (ints[set] != null)
                for (int id : ints[set])
                    ids.add(id);
        for (int id : ids)
            assertTrue("img/" + id + ".png", new File(ASSETS, "img/" + id + ".png").exists());
        for (int type : factories.get(3).keySet()) {
            // Default animation of each animatable type, indexed by type in the first row of the
            // second Short2D table.
            int def = shorts2D[1][0][type];
            assertTrue("type " + type + " owns its default animation " + def, animations.get(type).contains(def));
        }
    }

    /** Every Strings[n] the code reads exists, and so does every canvas's default string. */
    @Test
    public void everyStringIndexInUseExists() throws IOException {
        // Every literal Strings[n] in the comment-free main sources counts as used, whatever the
        // class.
        Set<Integer> used = new TreeSet<>();
        for (File f : javaFiles(new File("src/main/java"), new HashSet<File>())) {
            Matcher m = Pattern.compile("Strings\\[(\\d+)\\]").matcher(read(f.getPath()));
            while (m.find())
                used.add(Integer.valueOf(m.group(1)));
        }
        // Both indexes must show up in the scan, which guards against a scan that silently finds
        // nothing.
        assertTrue(used.contains(297) && used.contains(335));
        assertTrue(ResourceManager.Strings.length >= 336);
        for (int i : used) {
            assertNotNull("Strings[" + i + "]", ResourceManager.Strings[i]);
            // Index 7 may be empty; every other used string needs text.
            assertTrue("Strings[" + i + "] has text", i == 7 || ResourceManager.Strings[i].length() > 0);
        }
        // Int2D entries longer than 9 carry a default string index at [9]; a negative value means
        // none.
        for (int[][] row : ints2D)
            if (row != null)
                for (int[] item : row)
                    if (item.length > 9 && item[9] >= 0)
                        assertTrue("default string " + item[9], ResourceManager.Strings[item[9]].length() > 0);
    }

    /**
     * Depth-first walk that adds every .java file below dir to out and returns the same set.
     */
    private static Set<File> javaFiles(File dir, Set<File> out) {
        for (File f : dir.listFiles()) {
            if (f.isDirectory())
                javaFiles(f, out);
            else if (f.getName().endsWith(".java"))
                out.add(f);
        }
        return out;
    }
}
