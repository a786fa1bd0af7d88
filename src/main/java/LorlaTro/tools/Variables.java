/*
 * Holds the game's shared state in static arrays and tables, loads the level and data tables from
 * two bundled binary files, and keeps a block of named integers that survive restarts. init fixes
 * the required order: loadArrays allocates every array, the default methods fill them, and
 * loadPersistentVariables overwrites those defaults with whatever the saved record holds. Saving
 * copies each global_intCloud slot under its CloudVarNames entry plus "@1", and the single
 * persistent slot under its own key, into two tables. One table goes to the cloud layer and the
 * other is written to local storage. The stored record is a 12-byte header of version and seed,
 * followed by key/value pairs masked with bytes from a seeded linear congruential generator;
 * serializeSimpleTable and deserializeSimpleTable share that generator through myLcgState.
 */
package LorlaTro.tools;

import LorlaTro.AbstractCanvas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import platforms.Android.PersistenceStorage;
import platforms.Android.SolonGame_2;

/**
 * The class is the main place responsible for working with game's variables. It supports different types of variables with implemented loading/saving logic.
 */
public class Variables {
	/**
	 * The data.bin tables below are null until loadArrays runs. There each outer array gets a
	 * fixed capacity (54 for this one) and is filled from index 0 up to the count stored in the
	 * file, so any slots past that count stay null.
	 */
	public static int[][] __arraydataInt;
	/**
	 * Capacity 75 for 2D int arrays and 3 for 3D int arrays, both set in loadArrays; a file count
	 * above either overflows the array during loading.
	 */
	public static int[][][] __arraydataInt2D;
	public static int[][][][] __arraydataInt3D;
	/**
	 * The short-typed tables get capacities 168, 3 and 2 in loadArrays and follow the same fill
	 * rule as the int tables.
	 */
	public static short[][] __arraydataShort;
	public static short[][][] __arraydataShort2D;
	public static short[][][][] __arraydataShort3D;
	/**
	 * Level tables are the only ones read from levels.bin, with capacity 27 set in loadArrays.
	 */
	public static short[][] __arraylevelsShort;
	public static int[] global_intCloud;
	/**
	 * Holds a single slot, saved under a key of its own that does not appear in CloudVarNames. It
	 * is still included in the table sent to the cloud layer.
	 */
	public static int[] global_intPersistent;
	/**
	 * Holds 52 slots that no method here ever writes to storage. They only get the starting values
	 * from initGlobalVariablesToDefault.
	 */
	public static int[] global_intVolatile;
	/**
	 * This generator state is shared by serializeSimpleTable and deserializeSimpleTable. Each one
	 * resets it through lcgInit before masking.
	 */
	private static long myLcgState;
	/**
	 * property0 through property36, 37 tables in all, are each replaced by a new empty
	 * IntHashtable whenever loadArrays passes its guard; no method here puts anything into them.
	 */
	public static IntHashtable property0;
	public static IntHashtable property1;
	public static IntHashtable property10;
	public static IntHashtable property11;
	public static IntHashtable property12;
	public static IntHashtable property13;
	public static IntHashtable property14;
	public static IntHashtable property15;
	public static IntHashtable property16;
	public static IntHashtable property17;
	public static IntHashtable property18;
	public static IntHashtable property19;
	public static IntHashtable property2;
	public static IntHashtable property20;
	public static IntHashtable property21;
	public static IntHashtable property22;
	public static IntHashtable property23;
	public static IntHashtable property24;
	public static IntHashtable property25;
	public static IntHashtable property26;
	public static IntHashtable property27;
	public static IntHashtable property28;
	public static IntHashtable property29;
	public static IntHashtable property3;
	public static IntHashtable property30;
	public static IntHashtable property31;
	public static IntHashtable property32;
	public static IntHashtable property33;
	public static IntHashtable property34;
	public static IntHashtable property35;
	public static IntHashtable property36;
	public static IntHashtable property4;
	public static IntHashtable property5;
	public static IntHashtable property6;
	public static IntHashtable property7;
	public static IntHashtable property8;
	public static IntHashtable property9;
	/**
	 * Becomes true only after both files have been read without an exception. After a failed load
	 * it stays false, so the next loadArrays call starts over and reallocates every array and
	 * table.
	 */
	public static boolean myArraysLoaded = false;
	public static BasicSprite tempBasicSprite = null;
	public static int groupElementIndexSecond = 0;
	public static int groupElementIndex = 0;
	public static int fatherSprite = 0;
	public static int firstSprite = 0;
	public static int secondSprite = 0;
	public static IntVector groupElements = null;
	public static IntVector groupElementsSecond = null;
	/**
	 * Initial cloud values keyed by name. Every access below locks on this object, so updates from
	 * different threads are not seen half-done, and readers get a copy rather than this table.
	 */
	private static Hashtable cloud_initialValues =  new Hashtable();


	/**
	 * Holds 117 names whose positions match the global_intCloud slots: index 0 is gameDifficulty
	 * and index 116 is interstitial_probability. The literal indices in the default, load, save
	 * and retrieve methods assume this exact order, so reordering or inserting a name means moving
	 * every one of those indices with it.
	 */
	public final static String[] CloudVarNames = {
		"gameDifficulty",
		"gameMode",
		"collectorMode",
		"blueSkin",
		"redSkin",
		"greenSkin",
		"yellowSkin",
		"pinkSkin",
		"torquiseSkin",
		"score1EasyCollector",
		"score2EasyCollector",
		"score3EasyCollector",
		"score4EasyCollector",
		"score5EasyCollector",
		"score1NoviceCollector",
		"score2NoviceCollector",
		"score3NoviceCollector",
		"score4NoviceCollector",
		"score5NoviceCollector",
		"score1ExpertCollector",
		"score2ExpertCollector",
		"score3ExpertCollector",
		"score4ExpertCollector",
		"score5ExpertCollector",
		"score1MasterCollector",
		"score2MasterCollector",
		"score3MasterCollector",
		"score4MasterCollector",
		"score5MasterCollector",
		"score1EasySniper",
		"score2EasySniper",
		"score3EasySniper",
		"score4EasySniper",
		"score5EasySniper",
		"score1NoviceSniper",
		"score2NoviceSniper",
		"score3NoviceSniper",
		"score4NoviceSniper",
		"score5NoviceSniper",
		"score1ExpertSniper",
		"score2ExpertSniper",
		"score3ExpertSniper",
		"score4ExpertSniper",
		"score5ExpertSniper",
		"score1MasterSniper",
		"score2MasterSniper",
		"score3MasterSniper",
		"score4MasterSniper",
		"score5MasterSniper",
		"soundLevel",
		"collectorTipShowed",
		"sniperTipShowed",
		"startTipsShowed",
		"rated",
		"playsCounter",
		"FirstBubble",
		"ratedNew",
		"ADVENTURE_MODE",
		"_LVL_REACHED",
		"stars_1",
		"stars_2",
		"stars_3",
		"stars_4",
		"stars_5",
		"stars_6",
		"stars_7",
		"stars_8",
		"stars_9",
		"stars_10",
		"stars_11",
		"stars_12",
		"stars_13",
		"stars_14",
		"stars_15",
		"stars_16",
		"stars_17",
		"stars_18",
		"stars_19",
		"stars_20",
		"pu_canon",
		"pu_dynamite",
		"pu_magic_wand",
		"_LOCAL_WALLET",
		"go_to_level_selection",
		"_TOTAL_LEVELS",
		"volume_music",
		"volume_sfx",
		"tip_dynamite_shown",
		"tip_cannon_shown",
		"tip_magic_wand_shown",
		"bdg_pop_red",
		"bdg_pop_green",
		"bdg_pop_blue",
		"bdg_pop_yellow",
		"bdg_pop_cyan",
		"bdg_pop_magenta",
		"popped_red",
		"popped_green",
		"popped_blue",
		"popped_yellow",
		"popped_cyan",
		"popped_magenta",
		"lvl_closed_by_coin_5",
		"lvl_closed_by_coin_10",
		"lvl_closed_by_coin_15",
		"lvl_closed_by_coin_20",
		"lvl_played_5",
		"lvl_played_10",
		"lvl_played_15",
		"lvl_played_20",
		"main_menu_enter_cnt",
		"popup_dispayed_cnt",
		"mominis_internal_mopub_banners_share",
		"mominis_internal_inneractive_refresh_rate_interval",
		"mominis_internal_mopub_interstitials_share",
		"max_connection_time",
		"interstitial_probability"
	};
	/**
	 * Set to true only once loadCloudVariables has made all 117 retrieve calls without an
	 * exception; no method here clears it again.
	 */
	public static boolean CloudVariabledLoaded = false;


	/**
	 * Reads every static lookup table from levels.bin and data.bin into the arrays declared above,
	 * at most once per successful load. It allocates all arrays and tables before reading, so
	 * after a failure they exist but may be only partly filled, and the failure is rethrown as a
	 * RuntimeException.
	 */
	public final static void loadArrays() {
		if (!myArraysLoaded) {
			try {
				// These capacities are fixed here. A file count larger than one of them throws
				// ArrayIndexOutOfBoundsException inside the matching loop, and the catch below
				// turns that into a RuntimeException.
				__arraylevelsShort = new short[27][];
				__arraydataShort = new short[168][];
				__arraydataInt = new int[54][];
				__arraydataInt2D = new int[75][][];
				__arraydataInt3D = new int[3][][][];
				__arraydataShort2D = new short[3][][];
				__arraydataShort3D = new short[2][][][];
				// Every property table is recreated empty, so a repeat call after a failed load
				// discards anything put into them in the meantime.
				property36 = new IntHashtable();
				property35 = new IntHashtable();
				property34 = new IntHashtable();
				property33 = new IntHashtable();
				property32 = new IntHashtable();
				property31 = new IntHashtable();
				property30 = new IntHashtable();
				property29 = new IntHashtable();
				property28 = new IntHashtable();
				property27 = new IntHashtable();
				property26 = new IntHashtable();
				property25 = new IntHashtable();
				property24 = new IntHashtable();
				property23 = new IntHashtable();
				property22 = new IntHashtable();
				property21 = new IntHashtable();
				property20 = new IntHashtable();
				property19 = new IntHashtable();
				property18 = new IntHashtable();
				property17 = new IntHashtable();
				property16 = new IntHashtable();
				property15 = new IntHashtable();
				property14 = new IntHashtable();
				property13 = new IntHashtable();
				property12 = new IntHashtable();
				property11 = new IntHashtable();
				property10 = new IntHashtable();
				property9 = new IntHashtable();
				property8 = new IntHashtable();
				property7 = new IntHashtable();
				property6 = new IntHashtable();
				property5 = new IntHashtable();
				property4 = new IntHashtable();
				property3 = new IntHashtable();
				property2 = new IntHashtable();
				property1 = new IntHashtable();
				property0 = new IntHashtable();
				// These sizes must cover the highest index each default method writes: 1
				// persistent slot, 117 cloud slots matching CloudVarNames, and 52 volatile slots,
				// indices 0 to 51.
				global_intPersistent = new int[1];
				global_intCloud = new int[117];
				global_intVolatile = new int[52];
				// Both files are read fully into memory first. If the platform read fails,
				// readBytesFromFile returns null, the ByteArrayInputStream constructor then
				// throws, and control goes to the catch below.
				DataInputStream levelsInputStream = new DataInputStream(new ByteArrayInputStream(readBytesFromFile("/data/levels.bin")));
				DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(readBytesFromFile("/data/data.bin")));
				// levels.bin starts with a big-endian short count followed by that many short
				// arrays. Each reader call receives the stream together with the destination
				// table.
				short count = levelsInputStream.readShort();
				int i;
				for (i = 0; i < count; i++) {
					__arraylevelsShort[i] = AbstractCanvas.getNextShortArray(levelsInputStream, __arraylevelsShort);
				}
				// data.bin holds six sections back to back, each a short count followed by its
				// arrays: 1D short, 1D int, 2D int, 3D int, 2D short, 3D short. Every read
				// continues where the previous one stopped, so the order of these loops must match
				// the file layout exactly.
				count = dataInputStream.readShort();
				for (i = 0; i < count; i++) {
					__arraydataShort[i] = AbstractCanvas.getNextShortArray(dataInputStream, __arraydataShort);
				}
				count = dataInputStream.readShort();
				for (i = 0; i < count; i++) {
					__arraydataInt[i] = AbstractCanvas.getNextIntArray(dataInputStream, __arraydataInt);
				}
				count = dataInputStream.readShort();
				for (i = 0; i < count; i++) {
					__arraydataInt2D[i] = AbstractCanvas.getNextInt2DArray(dataInputStream, __arraydataInt2D);
				}
				// Only 3 slots exist for 3D int arrays, so a stored count of 4 here would write
				// index 3 and abort the whole load.
				count = dataInputStream.readShort();
				for (i = 0; i < count; i++) {
					__arraydataInt3D[i] = AbstractCanvas.getNextInt3DArray(dataInputStream, __arraydataInt3D);
				}
				count = dataInputStream.readShort();
				for (i = 0; i < count; i++) {
					__arraydataShort2D[i] = AbstractCanvas.getNextShort2DArray(dataInputStream, __arraydataShort2D);
				}
				// This is the last section; any bytes after it are left unread.
				count = dataInputStream.readShort();
				for (i = 0; i < count; i++) {
					__arraydataShort3D[i] = AbstractCanvas.getNextShort3DArray(dataInputStream, __arraydataShort3D);
				}
				levelsInputStream.close();
				dataInputStream.close();
			}
			catch (Exception e) {
				// The new exception carries neither a message nor the original cause, so the
				// caller cannot tell a missing file from a short read or an overflowing count.
				// myArraysLoaded stays false.
				throw new RuntimeException();
			}
			// Reached only when every section was read, so later calls skip all of the allocation
			// and reading above.
			myArraysLoaded = true;
		}
	}


	/**
	 * Brings all variable state to its starting point in a fixed order: tables from the files,
	 * then defaults for the volatile, persistent and cloud slots, then the saved record's values
	 * on top. Each step depends on the one before it.
	 */
	public static void init() {
		// This call must come first. The default and load methods index global_intVolatile,
		// global_intPersistent and global_intCloud, which are null until loadArrays allocates
		// them.
		Variables.loadArrays();
		Variables.initGlobalVariablesToDefault();
		Variables.initPersistentVariablesToDefault();
		// Defaults are written before the saved record is applied, so any key missing from the
		// record leaves its slot at the value set here.
		Variables.defaultCloudVariables();
		// Runs last so saved values win over defaults. init never calls loadCloudVariables, so
		// cloud retrieval is a separate step.
		Variables.loadPersistentVariables();
	}


	/**
	 * Wraps the platform file read and swallows any exception, returning null instead. Callers
	 * must cope with a null result; loadArrays does so only through its own catch.
	 */
	private static byte[] readBytesFromFile(String dataFile) {
		byte[] bs = null;

		try {
			bs = SolonGame_2.readBytesFromFile(dataFile);
		}
		catch (Exception _ex) {
			// The exception is dropped, and the null assigned above is what the caller receives.
			;
		}
		return bs;
	}


	/**
	 * Resets the single persistent slot to 0. It is called by init and by
	 * resetPersistentVariables, and it touches neither the cloud slots nor the volatile slots.
	 */
	public static void initPersistentVariablesToDefault() {
		/* Persistent variables */
		global_intPersistent[0] = 0;
	}


	/**
	 * Writes the starting value of all 117 cloud slots, from 116 down to 0. Most are 0; the
	 * non-zero ones stay in effect only until loadPersistentVariables finds a saved key for that
	 * slot. Calling this mid-game replaces the current values in memory but leaves the stored
	 * record untouched until the next save.
	 */
	public static void defaultCloudVariables() {
		global_intCloud[116] = 0;
		// Index 115 is max_connection_time, and 114 down to 112 are the three CloudVarNames
		// entries before it. Their defaults are plain literals that nothing here scales or
		// converts.
		global_intCloud[115] = 14400000;
		global_intCloud[114] = 288000;
		global_intCloud[113] = 86400;
		global_intCloud[112] = 288000;
		global_intCloud[111] = 0;
		global_intCloud[110] = 0;
		global_intCloud[109] = 0;
		global_intCloud[108] = 0;
		global_intCloud[107] = 0;
		global_intCloud[106] = 0;
		// Slots 102 to 105, the lvl_closed_by_coin entries, start at one shared non-zero value,
		// while the lvl_played slots 106 to 109 start at 0.
		global_intCloud[105] = 2880;
		global_intCloud[104] = 2880;
		global_intCloud[103] = 2880;
		global_intCloud[102] = 2880;
		global_intCloud[101] = 0;
		global_intCloud[100] = 0;
		global_intCloud[99] = 0;
		global_intCloud[98] = 0;
		global_intCloud[97] = 0;
		global_intCloud[96] = 0;
		global_intCloud[95] = 0;
		global_intCloud[94] = 0;
		global_intCloud[93] = 0;
		global_intCloud[92] = 0;
		global_intCloud[91] = 0;
		global_intCloud[90] = 0;
		global_intCloud[89] = 0;
		global_intCloud[88] = 0;
		global_intCloud[87] = 0;
		// Slot 86 is volume_sfx, 85 is volume_music and 84 is _TOTAL_LEVELS, all with non-zero
		// starting values.
		global_intCloud[86] = 288000;
		global_intCloud[85] = 288000;
		global_intCloud[84] = 57600;
		global_intCloud[83] = 0;
		global_intCloud[82] = 0;
		global_intCloud[81] = 0;
		global_intCloud[80] = 0;
		global_intCloud[79] = 0;
		global_intCloud[78] = 0;
		global_intCloud[77] = 0;
		global_intCloud[76] = 0;
		global_intCloud[75] = 0;
		global_intCloud[74] = 0;
		global_intCloud[73] = 0;
		global_intCloud[72] = 0;
		global_intCloud[71] = 0;
		global_intCloud[70] = 0;
		global_intCloud[69] = 0;
		global_intCloud[68] = 0;
		global_intCloud[67] = 0;
		global_intCloud[66] = 0;
		global_intCloud[65] = 0;
		global_intCloud[64] = 0;
		global_intCloud[63] = 0;
		global_intCloud[62] = 0;
		global_intCloud[61] = 0;
		global_intCloud[60] = 0;
		global_intCloud[59] = 0;
		// Slot 58 (_LVL_REACHED) and slot 57 (ADVENTURE_MODE) are non-zero from the start, as are
		// 55 (FirstBubble), 53 (rated) and 49 (soundLevel) below.
		global_intCloud[58] = 2880;
		global_intCloud[57] = 2880;
		global_intCloud[56] = 0;
		global_intCloud[55] = 2880;
		global_intCloud[54] = 0;
		global_intCloud[53] = 2880;
		global_intCloud[52] = 0;
		global_intCloud[51] = 0;
		global_intCloud[50] = 0;
		global_intCloud[49] = 5760;
		// Slots 29 to 48, the twenty sniper score entries, all start at the same large value. The
		// twenty collector score slots 9 to 28 start at 0.
		global_intCloud[48] = 28800000;
		global_intCloud[47] = 28800000;
		global_intCloud[46] = 28800000;
		global_intCloud[45] = 28800000;
		global_intCloud[44] = 28800000;
		global_intCloud[43] = 28800000;
		global_intCloud[42] = 28800000;
		global_intCloud[41] = 28800000;
		global_intCloud[40] = 28800000;
		global_intCloud[39] = 28800000;
		global_intCloud[38] = 28800000;
		global_intCloud[37] = 28800000;
		global_intCloud[36] = 28800000;
		global_intCloud[35] = 28800000;
		global_intCloud[34] = 28800000;
		global_intCloud[33] = 28800000;
		global_intCloud[32] = 28800000;
		global_intCloud[31] = 28800000;
		global_intCloud[30] = 28800000;
		global_intCloud[29] = 28800000;
		global_intCloud[28] = 0;
		global_intCloud[27] = 0;
		global_intCloud[26] = 0;
		global_intCloud[25] = 0;
		global_intCloud[24] = 0;
		global_intCloud[23] = 0;
		global_intCloud[22] = 0;
		global_intCloud[21] = 0;
		global_intCloud[20] = 0;
		global_intCloud[19] = 0;
		global_intCloud[18] = 0;
		global_intCloud[17] = 0;
		global_intCloud[16] = 0;
		global_intCloud[15] = 0;
		global_intCloud[14] = 0;
		global_intCloud[13] = 0;
		global_intCloud[12] = 0;
		global_intCloud[11] = 0;
		global_intCloud[10] = 0;
		global_intCloud[9] = 0;
		global_intCloud[8] = 0;
		global_intCloud[7] = 0;
		global_intCloud[6] = 0;
		global_intCloud[5] = 0;
		global_intCloud[4] = 0;
		global_intCloud[3] = 0;
		// Slot 2 is collectorMode and slot 1 is gameMode, both non-zero; slot 0, gameDifficulty,
		// starts at 0.
		global_intCloud[2] = 2880;
		global_intCloud[1] = 14400;
		global_intCloud[0] = 0;
	}


	/**
	 * The method loads the saved variables from the persistence storage.
	 */
	public static void loadPersistentVariables() {
		try {
			// The whole saved state lives under this one storage key. A null result becomes an
			// empty table below, and every slot then keeps the default that init has just written.
			byte[] data = PersistenceStorage.get("PersistentVariablesRecord");
			// deserializeSimpleTable builds its table completely before returning. A record that
			// fails to parse therefore throws before any slot is touched.
			Hashtable simpleTable = data != null ? deserializeSimpleTable(data) : new Hashtable();
			// Each check copies one saved value into its slot only when the key is present, so a
			// record that lacks some keys still loads and those slots keep their defaults. The
			// keys are the slot's CloudVarNames entry plus "@1"; for example,
			// interstitial_probability@1 restores slot 116.
			if (simpleTable.containsKey("interstitial_probability@1"))
				global_intCloud[116] = ((Integer)simpleTable.get("interstitial_probability@1")).intValue();
			if (simpleTable.containsKey("max_connection_time@1"))
				global_intCloud[115] = ((Integer)simpleTable.get("max_connection_time@1")).intValue();
			if (simpleTable.containsKey("mominis_internal_mopub_interstitials_share@1"))
				global_intCloud[114] = ((Integer)simpleTable.get("mominis_internal_mopub_interstitials_share@1")).intValue();
			if (simpleTable.containsKey("mominis_internal_inneractive_refresh_rate_interval@1"))
				global_intCloud[113] = ((Integer)simpleTable.get("mominis_internal_inneractive_refresh_rate_interval@1")).intValue();
			if (simpleTable.containsKey("mominis_internal_mopub_banners_share@1"))
				global_intCloud[112] = ((Integer)simpleTable.get("mominis_internal_mopub_banners_share@1")).intValue();
			if (simpleTable.containsKey("popup_dispayed_cnt@1"))
				global_intCloud[111] = ((Integer)simpleTable.get("popup_dispayed_cnt@1")).intValue();
			if (simpleTable.containsKey("main_menu_enter_cnt@1"))
				global_intCloud[110] = ((Integer)simpleTable.get("main_menu_enter_cnt@1")).intValue();
			if (simpleTable.containsKey("lvl_played_20@1"))
				global_intCloud[109] = ((Integer)simpleTable.get("lvl_played_20@1")).intValue();
			if (simpleTable.containsKey("lvl_played_15@1"))
				global_intCloud[108] = ((Integer)simpleTable.get("lvl_played_15@1")).intValue();
			if (simpleTable.containsKey("lvl_played_10@1"))
				global_intCloud[107] = ((Integer)simpleTable.get("lvl_played_10@1")).intValue();
			if (simpleTable.containsKey("lvl_played_5@1"))
				global_intCloud[106] = ((Integer)simpleTable.get("lvl_played_5@1")).intValue();
			if (simpleTable.containsKey("lvl_closed_by_coin_20@1"))
				global_intCloud[105] = ((Integer)simpleTable.get("lvl_closed_by_coin_20@1")).intValue();
			if (simpleTable.containsKey("lvl_closed_by_coin_15@1"))
				global_intCloud[104] = ((Integer)simpleTable.get("lvl_closed_by_coin_15@1")).intValue();
			if (simpleTable.containsKey("lvl_closed_by_coin_10@1"))
				global_intCloud[103] = ((Integer)simpleTable.get("lvl_closed_by_coin_10@1")).intValue();
			if (simpleTable.containsKey("lvl_closed_by_coin_5@1"))
				global_intCloud[102] = ((Integer)simpleTable.get("lvl_closed_by_coin_5@1")).intValue();
			if (simpleTable.containsKey("popped_magenta@1"))
				global_intCloud[101] = ((Integer)simpleTable.get("popped_magenta@1")).intValue();
			if (simpleTable.containsKey("popped_cyan@1"))
				global_intCloud[100] = ((Integer)simpleTable.get("popped_cyan@1")).intValue();
			if (simpleTable.containsKey("popped_yellow@1"))
				global_intCloud[99] = ((Integer)simpleTable.get("popped_yellow@1")).intValue();
			if (simpleTable.containsKey("popped_blue@1"))
				global_intCloud[98] = ((Integer)simpleTable.get("popped_blue@1")).intValue();
			if (simpleTable.containsKey("popped_green@1"))
				global_intCloud[97] = ((Integer)simpleTable.get("popped_green@1")).intValue();
			if (simpleTable.containsKey("popped_red@1"))
				global_intCloud[96] = ((Integer)simpleTable.get("popped_red@1")).intValue();
			if (simpleTable.containsKey("bdg_pop_magenta@1"))
				global_intCloud[95] = ((Integer)simpleTable.get("bdg_pop_magenta@1")).intValue();
			if (simpleTable.containsKey("bdg_pop_cyan@1"))
				global_intCloud[94] = ((Integer)simpleTable.get("bdg_pop_cyan@1")).intValue();
			if (simpleTable.containsKey("bdg_pop_yellow@1"))
				global_intCloud[93] = ((Integer)simpleTable.get("bdg_pop_yellow@1")).intValue();
			if (simpleTable.containsKey("bdg_pop_blue@1"))
				global_intCloud[92] = ((Integer)simpleTable.get("bdg_pop_blue@1")).intValue();
			if (simpleTable.containsKey("bdg_pop_green@1"))
				global_intCloud[91] = ((Integer)simpleTable.get("bdg_pop_green@1")).intValue();
			if (simpleTable.containsKey("bdg_pop_red@1"))
				global_intCloud[90] = ((Integer)simpleTable.get("bdg_pop_red@1")).intValue();
			if (simpleTable.containsKey("tip_magic_wand_shown@1"))
				global_intCloud[89] = ((Integer)simpleTable.get("tip_magic_wand_shown@1")).intValue();
			if (simpleTable.containsKey("tip_cannon_shown@1"))
				global_intCloud[88] = ((Integer)simpleTable.get("tip_cannon_shown@1")).intValue();
			if (simpleTable.containsKey("tip_dynamite_shown@1"))
				global_intCloud[87] = ((Integer)simpleTable.get("tip_dynamite_shown@1")).intValue();
			if (simpleTable.containsKey("volume_sfx@1"))
				global_intCloud[86] = ((Integer)simpleTable.get("volume_sfx@1")).intValue();
			if (simpleTable.containsKey("volume_music@1"))
				global_intCloud[85] = ((Integer)simpleTable.get("volume_music@1")).intValue();
			if (simpleTable.containsKey("_TOTAL_LEVELS@1"))
				global_intCloud[84] = ((Integer)simpleTable.get("_TOTAL_LEVELS@1")).intValue();
			if (simpleTable.containsKey("go_to_level_selection@1"))
				global_intCloud[83] = ((Integer)simpleTable.get("go_to_level_selection@1")).intValue();
			if (simpleTable.containsKey("_LOCAL_WALLET@1"))
				global_intCloud[82] = ((Integer)simpleTable.get("_LOCAL_WALLET@1")).intValue();
			if (simpleTable.containsKey("pu_magic_wand@1"))
				global_intCloud[81] = ((Integer)simpleTable.get("pu_magic_wand@1")).intValue();
			if (simpleTable.containsKey("pu_dynamite@1"))
				global_intCloud[80] = ((Integer)simpleTable.get("pu_dynamite@1")).intValue();
			if (simpleTable.containsKey("pu_canon@1"))
				global_intCloud[79] = ((Integer)simpleTable.get("pu_canon@1")).intValue();
			if (simpleTable.containsKey("stars_20@1"))
				global_intCloud[78] = ((Integer)simpleTable.get("stars_20@1")).intValue();
			if (simpleTable.containsKey("stars_19@1"))
				global_intCloud[77] = ((Integer)simpleTable.get("stars_19@1")).intValue();
			if (simpleTable.containsKey("stars_18@1"))
				global_intCloud[76] = ((Integer)simpleTable.get("stars_18@1")).intValue();
			if (simpleTable.containsKey("stars_17@1"))
				global_intCloud[75] = ((Integer)simpleTable.get("stars_17@1")).intValue();
			if (simpleTable.containsKey("stars_16@1"))
				global_intCloud[74] = ((Integer)simpleTable.get("stars_16@1")).intValue();
			if (simpleTable.containsKey("stars_15@1"))
				global_intCloud[73] = ((Integer)simpleTable.get("stars_15@1")).intValue();
			if (simpleTable.containsKey("stars_14@1"))
				global_intCloud[72] = ((Integer)simpleTable.get("stars_14@1")).intValue();
			if (simpleTable.containsKey("stars_13@1"))
				global_intCloud[71] = ((Integer)simpleTable.get("stars_13@1")).intValue();
			if (simpleTable.containsKey("stars_12@1"))
				global_intCloud[70] = ((Integer)simpleTable.get("stars_12@1")).intValue();
			if (simpleTable.containsKey("stars_11@1"))
				global_intCloud[69] = ((Integer)simpleTable.get("stars_11@1")).intValue();
			if (simpleTable.containsKey("stars_10@1"))
				global_intCloud[68] = ((Integer)simpleTable.get("stars_10@1")).intValue();
			if (simpleTable.containsKey("stars_9@1"))
				global_intCloud[67] = ((Integer)simpleTable.get("stars_9@1")).intValue();
			if (simpleTable.containsKey("stars_8@1"))
				global_intCloud[66] = ((Integer)simpleTable.get("stars_8@1")).intValue();
			if (simpleTable.containsKey("stars_7@1"))
				global_intCloud[65] = ((Integer)simpleTable.get("stars_7@1")).intValue();
			if (simpleTable.containsKey("stars_6@1"))
				global_intCloud[64] = ((Integer)simpleTable.get("stars_6@1")).intValue();
			if (simpleTable.containsKey("stars_5@1"))
				global_intCloud[63] = ((Integer)simpleTable.get("stars_5@1")).intValue();
			if (simpleTable.containsKey("stars_4@1"))
				global_intCloud[62] = ((Integer)simpleTable.get("stars_4@1")).intValue();
			if (simpleTable.containsKey("stars_3@1"))
				global_intCloud[61] = ((Integer)simpleTable.get("stars_3@1")).intValue();
			if (simpleTable.containsKey("stars_2@1"))
				global_intCloud[60] = ((Integer)simpleTable.get("stars_2@1")).intValue();
			if (simpleTable.containsKey("stars_1@1"))
				global_intCloud[59] = ((Integer)simpleTable.get("stars_1@1")).intValue();
			// The one persistent slot uses its own key, which is not in CloudVarNames, and its
			// value goes into global_intPersistent[0] rather than the cloud array.
			if (simpleTable.containsKey("_CURR_LVL$3c9aa378-7b33-42a6-83bb-52c24aed6521@1"))
				global_intPersistent[0] = ((Integer)simpleTable.get("_CURR_LVL$3c9aa378-7b33-42a6-83bb-52c24aed6521@1")).intValue();
			if (simpleTable.containsKey("_LVL_REACHED@1"))
				global_intCloud[58] = ((Integer)simpleTable.get("_LVL_REACHED@1")).intValue();
			if (simpleTable.containsKey("ADVENTURE_MODE@1"))
				global_intCloud[57] = ((Integer)simpleTable.get("ADVENTURE_MODE@1")).intValue();
			if (simpleTable.containsKey("ratedNew@1"))
				global_intCloud[56] = ((Integer)simpleTable.get("ratedNew@1")).intValue();
			if (simpleTable.containsKey("FirstBubble@1"))
				global_intCloud[55] = ((Integer)simpleTable.get("FirstBubble@1")).intValue();
			if (simpleTable.containsKey("playsCounter@1"))
				global_intCloud[54] = ((Integer)simpleTable.get("playsCounter@1")).intValue();
			if (simpleTable.containsKey("rated@1"))
				global_intCloud[53] = ((Integer)simpleTable.get("rated@1")).intValue();
			if (simpleTable.containsKey("startTipsShowed@1"))
				global_intCloud[52] = ((Integer)simpleTable.get("startTipsShowed@1")).intValue();
			if (simpleTable.containsKey("sniperTipShowed@1"))
				global_intCloud[51] = ((Integer)simpleTable.get("sniperTipShowed@1")).intValue();
			if (simpleTable.containsKey("collectorTipShowed@1"))
				global_intCloud[50] = ((Integer)simpleTable.get("collectorTipShowed@1")).intValue();
			if (simpleTable.containsKey("soundLevel@1"))
				global_intCloud[49] = ((Integer)simpleTable.get("soundLevel@1")).intValue();
			if (simpleTable.containsKey("score5MasterSniper@1"))
				global_intCloud[48] = ((Integer)simpleTable.get("score5MasterSniper@1")).intValue();
			if (simpleTable.containsKey("score4MasterSniper@1"))
				global_intCloud[47] = ((Integer)simpleTable.get("score4MasterSniper@1")).intValue();
			if (simpleTable.containsKey("score3MasterSniper@1"))
				global_intCloud[46] = ((Integer)simpleTable.get("score3MasterSniper@1")).intValue();
			if (simpleTable.containsKey("score2MasterSniper@1"))
				global_intCloud[45] = ((Integer)simpleTable.get("score2MasterSniper@1")).intValue();
			if (simpleTable.containsKey("score1MasterSniper@1"))
				global_intCloud[44] = ((Integer)simpleTable.get("score1MasterSniper@1")).intValue();
			if (simpleTable.containsKey("score5ExpertSniper@1"))
				global_intCloud[43] = ((Integer)simpleTable.get("score5ExpertSniper@1")).intValue();
			if (simpleTable.containsKey("score4ExpertSniper@1"))
				global_intCloud[42] = ((Integer)simpleTable.get("score4ExpertSniper@1")).intValue();
			if (simpleTable.containsKey("score3ExpertSniper@1"))
				global_intCloud[41] = ((Integer)simpleTable.get("score3ExpertSniper@1")).intValue();
			if (simpleTable.containsKey("score2ExpertSniper@1"))
				global_intCloud[40] = ((Integer)simpleTable.get("score2ExpertSniper@1")).intValue();
			if (simpleTable.containsKey("score1ExpertSniper@1"))
				global_intCloud[39] = ((Integer)simpleTable.get("score1ExpertSniper@1")).intValue();
			if (simpleTable.containsKey("score5NoviceSniper@1"))
				global_intCloud[38] = ((Integer)simpleTable.get("score5NoviceSniper@1")).intValue();
			if (simpleTable.containsKey("score4NoviceSniper@1"))
				global_intCloud[37] = ((Integer)simpleTable.get("score4NoviceSniper@1")).intValue();
			if (simpleTable.containsKey("score3NoviceSniper@1"))
				global_intCloud[36] = ((Integer)simpleTable.get("score3NoviceSniper@1")).intValue();
			if (simpleTable.containsKey("score2NoviceSniper@1"))
				global_intCloud[35] = ((Integer)simpleTable.get("score2NoviceSniper@1")).intValue();
			if (simpleTable.containsKey("score1NoviceSniper@1"))
				global_intCloud[34] = ((Integer)simpleTable.get("score1NoviceSniper@1")).intValue();
			if (simpleTable.containsKey("score5EasySniper@1"))
				global_intCloud[33] = ((Integer)simpleTable.get("score5EasySniper@1")).intValue();
			if (simpleTable.containsKey("score4EasySniper@1"))
				global_intCloud[32] = ((Integer)simpleTable.get("score4EasySniper@1")).intValue();
			if (simpleTable.containsKey("score3EasySniper@1"))
				global_intCloud[31] = ((Integer)simpleTable.get("score3EasySniper@1")).intValue();
			if (simpleTable.containsKey("score2EasySniper@1"))
				global_intCloud[30] = ((Integer)simpleTable.get("score2EasySniper@1")).intValue();
			if (simpleTable.containsKey("score1EasySniper@1"))
				global_intCloud[29] = ((Integer)simpleTable.get("score1EasySniper@1")).intValue();
			if (simpleTable.containsKey("score5MasterCollector@1"))
				global_intCloud[28] = ((Integer)simpleTable.get("score5MasterCollector@1")).intValue();
			if (simpleTable.containsKey("score4MasterCollector@1"))
				global_intCloud[27] = ((Integer)simpleTable.get("score4MasterCollector@1")).intValue();
			if (simpleTable.containsKey("score3MasterCollector@1"))
				global_intCloud[26] = ((Integer)simpleTable.get("score3MasterCollector@1")).intValue();
			if (simpleTable.containsKey("score2MasterCollector@1"))
				global_intCloud[25] = ((Integer)simpleTable.get("score2MasterCollector@1")).intValue();
			if (simpleTable.containsKey("score1MasterCollector@1"))
				global_intCloud[24] = ((Integer)simpleTable.get("score1MasterCollector@1")).intValue();
			if (simpleTable.containsKey("score5ExpertCollector@1"))
				global_intCloud[23] = ((Integer)simpleTable.get("score5ExpertCollector@1")).intValue();
			if (simpleTable.containsKey("score4ExpertCollector@1"))
				global_intCloud[22] = ((Integer)simpleTable.get("score4ExpertCollector@1")).intValue();
			if (simpleTable.containsKey("score3ExpertCollector@1"))
				global_intCloud[21] = ((Integer)simpleTable.get("score3ExpertCollector@1")).intValue();
			if (simpleTable.containsKey("score2ExpertCollector@1"))
				global_intCloud[20] = ((Integer)simpleTable.get("score2ExpertCollector@1")).intValue();
			if (simpleTable.containsKey("score1ExpertCollector@1"))
				global_intCloud[19] = ((Integer)simpleTable.get("score1ExpertCollector@1")).intValue();
			if (simpleTable.containsKey("score5NoviceCollector@1"))
				global_intCloud[18] = ((Integer)simpleTable.get("score5NoviceCollector@1")).intValue();
			if (simpleTable.containsKey("score4NoviceCollector@1"))
				global_intCloud[17] = ((Integer)simpleTable.get("score4NoviceCollector@1")).intValue();
			if (simpleTable.containsKey("score3NoviceCollector@1"))
				global_intCloud[16] = ((Integer)simpleTable.get("score3NoviceCollector@1")).intValue();
			if (simpleTable.containsKey("score2NoviceCollector@1"))
				global_intCloud[15] = ((Integer)simpleTable.get("score2NoviceCollector@1")).intValue();
			if (simpleTable.containsKey("score1NoviceCollector@1"))
				global_intCloud[14] = ((Integer)simpleTable.get("score1NoviceCollector@1")).intValue();
			if (simpleTable.containsKey("score5EasyCollector@1"))
				global_intCloud[13] = ((Integer)simpleTable.get("score5EasyCollector@1")).intValue();
			if (simpleTable.containsKey("score4EasyCollector@1"))
				global_intCloud[12] = ((Integer)simpleTable.get("score4EasyCollector@1")).intValue();
			if (simpleTable.containsKey("score3EasyCollector@1"))
				global_intCloud[11] = ((Integer)simpleTable.get("score3EasyCollector@1")).intValue();
			if (simpleTable.containsKey("score2EasyCollector@1"))
				global_intCloud[10] = ((Integer)simpleTable.get("score2EasyCollector@1")).intValue();
			if (simpleTable.containsKey("score1EasyCollector@1"))
				global_intCloud[9] = ((Integer)simpleTable.get("score1EasyCollector@1")).intValue();
			if (simpleTable.containsKey("torquiseSkin@1"))
				global_intCloud[8] = ((Integer)simpleTable.get("torquiseSkin@1")).intValue();
			if (simpleTable.containsKey("pinkSkin@1"))
				global_intCloud[7] = ((Integer)simpleTable.get("pinkSkin@1")).intValue();
			if (simpleTable.containsKey("yellowSkin@1"))
				global_intCloud[6] = ((Integer)simpleTable.get("yellowSkin@1")).intValue();
			if (simpleTable.containsKey("greenSkin@1"))
				global_intCloud[5] = ((Integer)simpleTable.get("greenSkin@1")).intValue();
			if (simpleTable.containsKey("redSkin@1"))
				global_intCloud[4] = ((Integer)simpleTable.get("redSkin@1")).intValue();
			if (simpleTable.containsKey("blueSkin@1"))
				global_intCloud[3] = ((Integer)simpleTable.get("blueSkin@1")).intValue();
			if (simpleTable.containsKey("collectorMode@1"))
				global_intCloud[2] = ((Integer)simpleTable.get("collectorMode@1")).intValue();
			if (simpleTable.containsKey("gameMode@1"))
				global_intCloud[1] = ((Integer)simpleTable.get("gameMode@1")).intValue();
			if (simpleTable.containsKey("gameDifficulty@1"))
				global_intCloud[0] = ((Integer)simpleTable.get("gameDifficulty@1")).intValue();
		}
		catch (Exception _ex) {
			;
		}
	}


	/**
	 * Requests every cloud slot from the cloud layer through Actions.retrieveCloudValue, from 116
	 * down to 0. What each call does with the value it gets is defined in Actions.
	 */
	public static void loadCloudVariables() {
		try {
			Actions.retrieveCloudValue(116, 1);
			Actions.retrieveCloudValue(115, 1);
			Actions.retrieveCloudValue(114, 1);
			Actions.retrieveCloudValue(113, 1);
			Actions.retrieveCloudValue(112, 1);
			Actions.retrieveCloudValue(111, 1);
			Actions.retrieveCloudValue(110, 1);
			Actions.retrieveCloudValue(109, 1);
			Actions.retrieveCloudValue(108, 1);
			Actions.retrieveCloudValue(107, 1);
			Actions.retrieveCloudValue(106, 1);
			Actions.retrieveCloudValue(105, 1);
			Actions.retrieveCloudValue(104, 1);
			Actions.retrieveCloudValue(103, 1);
			Actions.retrieveCloudValue(102, 1);
			Actions.retrieveCloudValue(101, 1);
			Actions.retrieveCloudValue(100, 1);
			Actions.retrieveCloudValue(99, 1);
			Actions.retrieveCloudValue(98, 1);
			Actions.retrieveCloudValue(97, 1);
			Actions.retrieveCloudValue(96, 1);
			Actions.retrieveCloudValue(95, 1);
			Actions.retrieveCloudValue(94, 1);
			Actions.retrieveCloudValue(93, 1);
			Actions.retrieveCloudValue(92, 1);
			Actions.retrieveCloudValue(91, 1);
			Actions.retrieveCloudValue(90, 1);
			Actions.retrieveCloudValue(89, 1);
			Actions.retrieveCloudValue(88, 1);
			Actions.retrieveCloudValue(87, 1);
			Actions.retrieveCloudValue(86, 1);
			Actions.retrieveCloudValue(85, 1);
			Actions.retrieveCloudValue(84, 1);
			Actions.retrieveCloudValue(83, 1);
			Actions.retrieveCloudValue(82, 1);
			Actions.retrieveCloudValue(81, 1);
			Actions.retrieveCloudValue(80, 1);
			Actions.retrieveCloudValue(79, 1);
			Actions.retrieveCloudValue(78, 1);
			Actions.retrieveCloudValue(77, 1);
			Actions.retrieveCloudValue(76, 1);
			Actions.retrieveCloudValue(75, 1);
			Actions.retrieveCloudValue(74, 1);
			Actions.retrieveCloudValue(73, 1);
			Actions.retrieveCloudValue(72, 1);
			Actions.retrieveCloudValue(71, 1);
			Actions.retrieveCloudValue(70, 1);
			Actions.retrieveCloudValue(69, 1);
			Actions.retrieveCloudValue(68, 1);
			Actions.retrieveCloudValue(67, 1);
			Actions.retrieveCloudValue(66, 1);
			Actions.retrieveCloudValue(65, 1);
			Actions.retrieveCloudValue(64, 1);
			Actions.retrieveCloudValue(63, 1);
			Actions.retrieveCloudValue(62, 1);
			Actions.retrieveCloudValue(61, 1);
			Actions.retrieveCloudValue(60, 1);
			Actions.retrieveCloudValue(59, 1);
			Actions.retrieveCloudValue(58, 1);
			Actions.retrieveCloudValue(57, 1);
			Actions.retrieveCloudValue(56, 1);
			Actions.retrieveCloudValue(55, 1);
			Actions.retrieveCloudValue(54, 1);
			Actions.retrieveCloudValue(53, 1);
			Actions.retrieveCloudValue(52, 1);
			Actions.retrieveCloudValue(51, 1);
			Actions.retrieveCloudValue(50, 1);
			Actions.retrieveCloudValue(49, 1);
			Actions.retrieveCloudValue(48, 1);
			Actions.retrieveCloudValue(47, 1);
			Actions.retrieveCloudValue(46, 1);
			Actions.retrieveCloudValue(45, 1);
			Actions.retrieveCloudValue(44, 1);
			Actions.retrieveCloudValue(43, 1);
			Actions.retrieveCloudValue(42, 1);
			Actions.retrieveCloudValue(41, 1);
			Actions.retrieveCloudValue(40, 1);
			Actions.retrieveCloudValue(39, 1);
			Actions.retrieveCloudValue(38, 1);
			Actions.retrieveCloudValue(37, 1);
			Actions.retrieveCloudValue(36, 1);
			Actions.retrieveCloudValue(35, 1);
			Actions.retrieveCloudValue(34, 1);
			Actions.retrieveCloudValue(33, 1);
			Actions.retrieveCloudValue(32, 1);
			Actions.retrieveCloudValue(31, 1);
			Actions.retrieveCloudValue(30, 1);
			Actions.retrieveCloudValue(29, 1);
			Actions.retrieveCloudValue(28, 1);
			Actions.retrieveCloudValue(27, 1);
			Actions.retrieveCloudValue(26, 1);
			Actions.retrieveCloudValue(25, 1);
			Actions.retrieveCloudValue(24, 1);
			Actions.retrieveCloudValue(23, 1);
			Actions.retrieveCloudValue(22, 1);
			Actions.retrieveCloudValue(21, 1);
			Actions.retrieveCloudValue(20, 1);
			Actions.retrieveCloudValue(19, 1);
			Actions.retrieveCloudValue(18, 1);
			Actions.retrieveCloudValue(17, 1);
			Actions.retrieveCloudValue(16, 1);
			Actions.retrieveCloudValue(15, 1);
			Actions.retrieveCloudValue(14, 1);
			Actions.retrieveCloudValue(13, 1);
			Actions.retrieveCloudValue(12, 1);
			Actions.retrieveCloudValue(11, 1);
			Actions.retrieveCloudValue(10, 1);
			Actions.retrieveCloudValue(9, 1);
			Actions.retrieveCloudValue(8, 1);
			Actions.retrieveCloudValue(7, 1);
			Actions.retrieveCloudValue(6, 1);
			Actions.retrieveCloudValue(5, 1);
			Actions.retrieveCloudValue(4, 1);
			Actions.retrieveCloudValue(3, 1);
			Actions.retrieveCloudValue(2, 1);
			Actions.retrieveCloudValue(1, 1);
			Actions.retrieveCloudValue(0, 1);
			// Reached only if no call threw. An exception at slot 40, for example, skips slots 39
			// to 0 and leaves this flag unchanged.
			CloudVariabledLoaded = true;
		}
		catch (Exception _ex) {
			// A failure is not reported; the caller can only check CloudVariabledLoaded.
			;
		}
	}


	/**
	 * The method passes the variables to the cloud and saves them to the persistence storage.
	 */
	public static void savePersistentVariables() {
		// Declared outside the try so the later blocks can use both tables once the first block
		// completes.
		Hashtable simpleTable;
		Hashtable cloudTable;
		try {
			// The two tables are separate but have identical contents. One goes to the cloud layer
			// and the other is serialized, so anything the cloud layer does to its table cannot
			// change the bytes written to storage.
			simpleTable = new Hashtable();
			cloudTable = new Hashtable();
			// Every slot is boxed into a new Integer under its CloudVarNames name plus "@1", the
			// same keys loadPersistentVariables looks for. A slot added to one of these methods
			// needs the matching entry in the other, or it will be saved but never restored, or
			// the reverse.
			simpleTable.put("interstitial_probability@1", new Integer(global_intCloud[116]));
			cloudTable.put("interstitial_probability@1", new Integer(global_intCloud[116]));
			simpleTable.put("max_connection_time@1", new Integer(global_intCloud[115]));
			cloudTable.put("max_connection_time@1", new Integer(global_intCloud[115]));
			simpleTable.put("mominis_internal_mopub_interstitials_share@1", new Integer(global_intCloud[114]));
			cloudTable.put("mominis_internal_mopub_interstitials_share@1", new Integer(global_intCloud[114]));
			simpleTable.put("mominis_internal_inneractive_refresh_rate_interval@1", new Integer(global_intCloud[113]));
			cloudTable.put("mominis_internal_inneractive_refresh_rate_interval@1", new Integer(global_intCloud[113]));
			simpleTable.put("mominis_internal_mopub_banners_share@1", new Integer(global_intCloud[112]));
			cloudTable.put("mominis_internal_mopub_banners_share@1", new Integer(global_intCloud[112]));
			simpleTable.put("popup_dispayed_cnt@1", new Integer(global_intCloud[111]));
			cloudTable.put("popup_dispayed_cnt@1", new Integer(global_intCloud[111]));
			simpleTable.put("main_menu_enter_cnt@1", new Integer(global_intCloud[110]));
			cloudTable.put("main_menu_enter_cnt@1", new Integer(global_intCloud[110]));
			simpleTable.put("lvl_played_20@1", new Integer(global_intCloud[109]));
			cloudTable.put("lvl_played_20@1", new Integer(global_intCloud[109]));
			simpleTable.put("lvl_played_15@1", new Integer(global_intCloud[108]));
			cloudTable.put("lvl_played_15@1", new Integer(global_intCloud[108]));
			simpleTable.put("lvl_played_10@1", new Integer(global_intCloud[107]));
			cloudTable.put("lvl_played_10@1", new Integer(global_intCloud[107]));
			simpleTable.put("lvl_played_5@1", new Integer(global_intCloud[106]));
			cloudTable.put("lvl_played_5@1", new Integer(global_intCloud[106]));
			simpleTable.put("lvl_closed_by_coin_20@1", new Integer(global_intCloud[105]));
			cloudTable.put("lvl_closed_by_coin_20@1", new Integer(global_intCloud[105]));
			simpleTable.put("lvl_closed_by_coin_15@1", new Integer(global_intCloud[104]));
			cloudTable.put("lvl_closed_by_coin_15@1", new Integer(global_intCloud[104]));
			simpleTable.put("lvl_closed_by_coin_10@1", new Integer(global_intCloud[103]));
			cloudTable.put("lvl_closed_by_coin_10@1", new Integer(global_intCloud[103]));
			simpleTable.put("lvl_closed_by_coin_5@1", new Integer(global_intCloud[102]));
			cloudTable.put("lvl_closed_by_coin_5@1", new Integer(global_intCloud[102]));
			simpleTable.put("popped_magenta@1", new Integer(global_intCloud[101]));
			cloudTable.put("popped_magenta@1", new Integer(global_intCloud[101]));
			simpleTable.put("popped_cyan@1", new Integer(global_intCloud[100]));
			cloudTable.put("popped_cyan@1", new Integer(global_intCloud[100]));
			simpleTable.put("popped_yellow@1", new Integer(global_intCloud[99]));
			cloudTable.put("popped_yellow@1", new Integer(global_intCloud[99]));
			simpleTable.put("popped_blue@1", new Integer(global_intCloud[98]));
			cloudTable.put("popped_blue@1", new Integer(global_intCloud[98]));
			simpleTable.put("popped_green@1", new Integer(global_intCloud[97]));
			cloudTable.put("popped_green@1", new Integer(global_intCloud[97]));
			simpleTable.put("popped_red@1", new Integer(global_intCloud[96]));
			cloudTable.put("popped_red@1", new Integer(global_intCloud[96]));
			simpleTable.put("bdg_pop_magenta@1", new Integer(global_intCloud[95]));
			cloudTable.put("bdg_pop_magenta@1", new Integer(global_intCloud[95]));
			simpleTable.put("bdg_pop_cyan@1", new Integer(global_intCloud[94]));
			cloudTable.put("bdg_pop_cyan@1", new Integer(global_intCloud[94]));
			simpleTable.put("bdg_pop_yellow@1", new Integer(global_intCloud[93]));
			cloudTable.put("bdg_pop_yellow@1", new Integer(global_intCloud[93]));
			simpleTable.put("bdg_pop_blue@1", new Integer(global_intCloud[92]));
			cloudTable.put("bdg_pop_blue@1", new Integer(global_intCloud[92]));
			simpleTable.put("bdg_pop_green@1", new Integer(global_intCloud[91]));
			cloudTable.put("bdg_pop_green@1", new Integer(global_intCloud[91]));
			simpleTable.put("bdg_pop_red@1", new Integer(global_intCloud[90]));
			cloudTable.put("bdg_pop_red@1", new Integer(global_intCloud[90]));
			simpleTable.put("tip_magic_wand_shown@1", new Integer(global_intCloud[89]));
			cloudTable.put("tip_magic_wand_shown@1", new Integer(global_intCloud[89]));
			simpleTable.put("tip_cannon_shown@1", new Integer(global_intCloud[88]));
			cloudTable.put("tip_cannon_shown@1", new Integer(global_intCloud[88]));
			simpleTable.put("tip_dynamite_shown@1", new Integer(global_intCloud[87]));
			cloudTable.put("tip_dynamite_shown@1", new Integer(global_intCloud[87]));
			simpleTable.put("volume_sfx@1", new Integer(global_intCloud[86]));
			cloudTable.put("volume_sfx@1", new Integer(global_intCloud[86]));
			simpleTable.put("volume_music@1", new Integer(global_intCloud[85]));
			cloudTable.put("volume_music@1", new Integer(global_intCloud[85]));
			simpleTable.put("_TOTAL_LEVELS@1", new Integer(global_intCloud[84]));
			cloudTable.put("_TOTAL_LEVELS@1", new Integer(global_intCloud[84]));
			simpleTable.put("go_to_level_selection@1", new Integer(global_intCloud[83]));
			cloudTable.put("go_to_level_selection@1", new Integer(global_intCloud[83]));
			simpleTable.put("_LOCAL_WALLET@1", new Integer(global_intCloud[82]));
			cloudTable.put("_LOCAL_WALLET@1", new Integer(global_intCloud[82]));
			simpleTable.put("pu_magic_wand@1", new Integer(global_intCloud[81]));
			cloudTable.put("pu_magic_wand@1", new Integer(global_intCloud[81]));
			simpleTable.put("pu_dynamite@1", new Integer(global_intCloud[80]));
			cloudTable.put("pu_dynamite@1", new Integer(global_intCloud[80]));
			simpleTable.put("pu_canon@1", new Integer(global_intCloud[79]));
			cloudTable.put("pu_canon@1", new Integer(global_intCloud[79]));
			simpleTable.put("stars_20@1", new Integer(global_intCloud[78]));
			cloudTable.put("stars_20@1", new Integer(global_intCloud[78]));
			simpleTable.put("stars_19@1", new Integer(global_intCloud[77]));
			cloudTable.put("stars_19@1", new Integer(global_intCloud[77]));
			simpleTable.put("stars_18@1", new Integer(global_intCloud[76]));
			cloudTable.put("stars_18@1", new Integer(global_intCloud[76]));
			simpleTable.put("stars_17@1", new Integer(global_intCloud[75]));
			cloudTable.put("stars_17@1", new Integer(global_intCloud[75]));
			simpleTable.put("stars_16@1", new Integer(global_intCloud[74]));
			cloudTable.put("stars_16@1", new Integer(global_intCloud[74]));
			simpleTable.put("stars_15@1", new Integer(global_intCloud[73]));
			cloudTable.put("stars_15@1", new Integer(global_intCloud[73]));
			simpleTable.put("stars_14@1", new Integer(global_intCloud[72]));
			cloudTable.put("stars_14@1", new Integer(global_intCloud[72]));
			simpleTable.put("stars_13@1", new Integer(global_intCloud[71]));
			cloudTable.put("stars_13@1", new Integer(global_intCloud[71]));
			simpleTable.put("stars_12@1", new Integer(global_intCloud[70]));
			cloudTable.put("stars_12@1", new Integer(global_intCloud[70]));
			simpleTable.put("stars_11@1", new Integer(global_intCloud[69]));
			cloudTable.put("stars_11@1", new Integer(global_intCloud[69]));
			simpleTable.put("stars_10@1", new Integer(global_intCloud[68]));
			cloudTable.put("stars_10@1", new Integer(global_intCloud[68]));
			simpleTable.put("stars_9@1", new Integer(global_intCloud[67]));
			cloudTable.put("stars_9@1", new Integer(global_intCloud[67]));
			simpleTable.put("stars_8@1", new Integer(global_intCloud[66]));
			cloudTable.put("stars_8@1", new Integer(global_intCloud[66]));
			simpleTable.put("stars_7@1", new Integer(global_intCloud[65]));
			cloudTable.put("stars_7@1", new Integer(global_intCloud[65]));
			simpleTable.put("stars_6@1", new Integer(global_intCloud[64]));
			cloudTable.put("stars_6@1", new Integer(global_intCloud[64]));
			simpleTable.put("stars_5@1", new Integer(global_intCloud[63]));
			cloudTable.put("stars_5@1", new Integer(global_intCloud[63]));
			simpleTable.put("stars_4@1", new Integer(global_intCloud[62]));
			cloudTable.put("stars_4@1", new Integer(global_intCloud[62]));
			simpleTable.put("stars_3@1", new Integer(global_intCloud[61]));
			cloudTable.put("stars_3@1", new Integer(global_intCloud[61]));
			simpleTable.put("stars_2@1", new Integer(global_intCloud[60]));
			cloudTable.put("stars_2@1", new Integer(global_intCloud[60]));
			simpleTable.put("stars_1@1", new Integer(global_intCloud[59]));
			cloudTable.put("stars_1@1", new Integer(global_intCloud[59]));
			// The persistent slot goes into both tables as well, so each table ends up with 118
			// entries: 117 cloud slots plus this one.
			simpleTable.put("_CURR_LVL$3c9aa378-7b33-42a6-83bb-52c24aed6521@1", new Integer(global_intPersistent[0]));
			cloudTable.put("_CURR_LVL$3c9aa378-7b33-42a6-83bb-52c24aed6521@1", new Integer(global_intPersistent[0]));
			simpleTable.put("_LVL_REACHED@1", new Integer(global_intCloud[58]));
			cloudTable.put("_LVL_REACHED@1", new Integer(global_intCloud[58]));
			simpleTable.put("ADVENTURE_MODE@1", new Integer(global_intCloud[57]));
			cloudTable.put("ADVENTURE_MODE@1", new Integer(global_intCloud[57]));
			simpleTable.put("ratedNew@1", new Integer(global_intCloud[56]));
			cloudTable.put("ratedNew@1", new Integer(global_intCloud[56]));
			simpleTable.put("FirstBubble@1", new Integer(global_intCloud[55]));
			cloudTable.put("FirstBubble@1", new Integer(global_intCloud[55]));
			simpleTable.put("playsCounter@1", new Integer(global_intCloud[54]));
			cloudTable.put("playsCounter@1", new Integer(global_intCloud[54]));
			simpleTable.put("rated@1", new Integer(global_intCloud[53]));
			cloudTable.put("rated@1", new Integer(global_intCloud[53]));
			simpleTable.put("startTipsShowed@1", new Integer(global_intCloud[52]));
			cloudTable.put("startTipsShowed@1", new Integer(global_intCloud[52]));
			simpleTable.put("sniperTipShowed@1", new Integer(global_intCloud[51]));
			cloudTable.put("sniperTipShowed@1", new Integer(global_intCloud[51]));
			simpleTable.put("collectorTipShowed@1", new Integer(global_intCloud[50]));
			cloudTable.put("collectorTipShowed@1", new Integer(global_intCloud[50]));
			simpleTable.put("soundLevel@1", new Integer(global_intCloud[49]));
			cloudTable.put("soundLevel@1", new Integer(global_intCloud[49]));
			simpleTable.put("score5MasterSniper@1", new Integer(global_intCloud[48]));
			cloudTable.put("score5MasterSniper@1", new Integer(global_intCloud[48]));
			simpleTable.put("score4MasterSniper@1", new Integer(global_intCloud[47]));
			cloudTable.put("score4MasterSniper@1", new Integer(global_intCloud[47]));
			simpleTable.put("score3MasterSniper@1", new Integer(global_intCloud[46]));
			cloudTable.put("score3MasterSniper@1", new Integer(global_intCloud[46]));
			simpleTable.put("score2MasterSniper@1", new Integer(global_intCloud[45]));
			cloudTable.put("score2MasterSniper@1", new Integer(global_intCloud[45]));
			simpleTable.put("score1MasterSniper@1", new Integer(global_intCloud[44]));
			cloudTable.put("score1MasterSniper@1", new Integer(global_intCloud[44]));
			simpleTable.put("score5ExpertSniper@1", new Integer(global_intCloud[43]));
			cloudTable.put("score5ExpertSniper@1", new Integer(global_intCloud[43]));
			simpleTable.put("score4ExpertSniper@1", new Integer(global_intCloud[42]));
			cloudTable.put("score4ExpertSniper@1", new Integer(global_intCloud[42]));
			simpleTable.put("score3ExpertSniper@1", new Integer(global_intCloud[41]));
			cloudTable.put("score3ExpertSniper@1", new Integer(global_intCloud[41]));
			simpleTable.put("score2ExpertSniper@1", new Integer(global_intCloud[40]));
			cloudTable.put("score2ExpertSniper@1", new Integer(global_intCloud[40]));
			simpleTable.put("score1ExpertSniper@1", new Integer(global_intCloud[39]));
			cloudTable.put("score1ExpertSniper@1", new Integer(global_intCloud[39]));
			simpleTable.put("score5NoviceSniper@1", new Integer(global_intCloud[38]));
			cloudTable.put("score5NoviceSniper@1", new Integer(global_intCloud[38]));
			simpleTable.put("score4NoviceSniper@1", new Integer(global_intCloud[37]));
			cloudTable.put("score4NoviceSniper@1", new Integer(global_intCloud[37]));
			simpleTable.put("score3NoviceSniper@1", new Integer(global_intCloud[36]));
			cloudTable.put("score3NoviceSniper@1", new Integer(global_intCloud[36]));
			simpleTable.put("score2NoviceSniper@1", new Integer(global_intCloud[35]));
			cloudTable.put("score2NoviceSniper@1", new Integer(global_intCloud[35]));
			simpleTable.put("score1NoviceSniper@1", new Integer(global_intCloud[34]));
			cloudTable.put("score1NoviceSniper@1", new Integer(global_intCloud[34]));
			simpleTable.put("score5EasySniper@1", new Integer(global_intCloud[33]));
			cloudTable.put("score5EasySniper@1", new Integer(global_intCloud[33]));
			simpleTable.put("score4EasySniper@1", new Integer(global_intCloud[32]));
			cloudTable.put("score4EasySniper@1", new Integer(global_intCloud[32]));
			simpleTable.put("score3EasySniper@1", new Integer(global_intCloud[31]));
			cloudTable.put("score3EasySniper@1", new Integer(global_intCloud[31]));
			simpleTable.put("score2EasySniper@1", new Integer(global_intCloud[30]));
			cloudTable.put("score2EasySniper@1", new Integer(global_intCloud[30]));
			simpleTable.put("score1EasySniper@1", new Integer(global_intCloud[29]));
			cloudTable.put("score1EasySniper@1", new Integer(global_intCloud[29]));
			simpleTable.put("score5MasterCollector@1", new Integer(global_intCloud[28]));
			cloudTable.put("score5MasterCollector@1", new Integer(global_intCloud[28]));
			simpleTable.put("score4MasterCollector@1", new Integer(global_intCloud[27]));
			cloudTable.put("score4MasterCollector@1", new Integer(global_intCloud[27]));
			simpleTable.put("score3MasterCollector@1", new Integer(global_intCloud[26]));
			cloudTable.put("score3MasterCollector@1", new Integer(global_intCloud[26]));
			simpleTable.put("score2MasterCollector@1", new Integer(global_intCloud[25]));
			cloudTable.put("score2MasterCollector@1", new Integer(global_intCloud[25]));
			simpleTable.put("score1MasterCollector@1", new Integer(global_intCloud[24]));
			cloudTable.put("score1MasterCollector@1", new Integer(global_intCloud[24]));
			simpleTable.put("score5ExpertCollector@1", new Integer(global_intCloud[23]));
			cloudTable.put("score5ExpertCollector@1", new Integer(global_intCloud[23]));
			simpleTable.put("score4ExpertCollector@1", new Integer(global_intCloud[22]));
			cloudTable.put("score4ExpertCollector@1", new Integer(global_intCloud[22]));
			simpleTable.put("score3ExpertCollector@1", new Integer(global_intCloud[21]));
			cloudTable.put("score3ExpertCollector@1", new Integer(global_intCloud[21]));
			simpleTable.put("score2ExpertCollector@1", new Integer(global_intCloud[20]));
			cloudTable.put("score2ExpertCollector@1", new Integer(global_intCloud[20]));
			simpleTable.put("score1ExpertCollector@1", new Integer(global_intCloud[19]));
			cloudTable.put("score1ExpertCollector@1", new Integer(global_intCloud[19]));
			simpleTable.put("score5NoviceCollector@1", new Integer(global_intCloud[18]));
			cloudTable.put("score5NoviceCollector@1", new Integer(global_intCloud[18]));
			simpleTable.put("score4NoviceCollector@1", new Integer(global_intCloud[17]));
			cloudTable.put("score4NoviceCollector@1", new Integer(global_intCloud[17]));
			simpleTable.put("score3NoviceCollector@1", new Integer(global_intCloud[16]));
			cloudTable.put("score3NoviceCollector@1", new Integer(global_intCloud[16]));
			simpleTable.put("score2NoviceCollector@1", new Integer(global_intCloud[15]));
			cloudTable.put("score2NoviceCollector@1", new Integer(global_intCloud[15]));
			simpleTable.put("score1NoviceCollector@1", new Integer(global_intCloud[14]));
			cloudTable.put("score1NoviceCollector@1", new Integer(global_intCloud[14]));
			simpleTable.put("score5EasyCollector@1", new Integer(global_intCloud[13]));
			cloudTable.put("score5EasyCollector@1", new Integer(global_intCloud[13]));
			simpleTable.put("score4EasyCollector@1", new Integer(global_intCloud[12]));
			cloudTable.put("score4EasyCollector@1", new Integer(global_intCloud[12]));
			simpleTable.put("score3EasyCollector@1", new Integer(global_intCloud[11]));
			cloudTable.put("score3EasyCollector@1", new Integer(global_intCloud[11]));
			simpleTable.put("score2EasyCollector@1", new Integer(global_intCloud[10]));
			cloudTable.put("score2EasyCollector@1", new Integer(global_intCloud[10]));
			simpleTable.put("score1EasyCollector@1", new Integer(global_intCloud[9]));
			cloudTable.put("score1EasyCollector@1", new Integer(global_intCloud[9]));
			simpleTable.put("torquiseSkin@1", new Integer(global_intCloud[8]));
			cloudTable.put("torquiseSkin@1", new Integer(global_intCloud[8]));
			simpleTable.put("pinkSkin@1", new Integer(global_intCloud[7]));
			cloudTable.put("pinkSkin@1", new Integer(global_intCloud[7]));
			simpleTable.put("yellowSkin@1", new Integer(global_intCloud[6]));
			cloudTable.put("yellowSkin@1", new Integer(global_intCloud[6]));
			simpleTable.put("greenSkin@1", new Integer(global_intCloud[5]));
			cloudTable.put("greenSkin@1", new Integer(global_intCloud[5]));
			simpleTable.put("redSkin@1", new Integer(global_intCloud[4]));
			cloudTable.put("redSkin@1", new Integer(global_intCloud[4]));
			simpleTable.put("blueSkin@1", new Integer(global_intCloud[3]));
			cloudTable.put("blueSkin@1", new Integer(global_intCloud[3]));
			simpleTable.put("collectorMode@1", new Integer(global_intCloud[2]));
			cloudTable.put("collectorMode@1", new Integer(global_intCloud[2]));
			simpleTable.put("gameMode@1", new Integer(global_intCloud[1]));
			cloudTable.put("gameMode@1", new Integer(global_intCloud[1]));
			simpleTable.put("gameDifficulty@1", new Integer(global_intCloud[0]));
			cloudTable.put("gameDifficulty@1", new Integer(global_intCloud[0]));
		}
		catch (Exception _ex) {
			// If building the tables fails, neither the cloud layer nor storage is updated.
			return;
		}
		try {
			// The cloud update comes first. Its failure is ignored below so the local save still
			// runs.
			SolonGame_2.Instance.updateCloudVariables(cloudTable);

		}
		catch (Exception _ex) {
			;
		}
		try {
			// The serialized record is stored under the same key that loadPersistentVariables
			// reads and resetPersistentVariables removes.
			PersistenceStorage.set("PersistentVariablesRecord", serializeSimpleTable(simpleTable));
		}
		catch (Exception _ex) {
			// A failed serialization or write returns without telling the caller.
			return;
		}
	}


	/**
	 * Deletes the stored record and zeroes the persistent slot. The 117 cloud slots keep their
	 * current values in memory, so a savePersistentVariables call afterwards writes them back.
	 */
	public static void resetPersistentVariables() {
		PersistenceStorage.remove("PersistentVariablesRecord");
		Variables.initPersistentVariablesToDefault();
	}


	/**
	 * Resets all 52 volatile slots. init calls it once; calling it again restores these starting
	 * values without affecting the cloud or persistent slots.
	 */
	public final static void initGlobalVariablesToDefault() {
		/* Volatile variables */
		global_intVolatile[51] = 0;
		global_intVolatile[50] = 0;
		global_intVolatile[49] = 0;
		global_intVolatile[48] = 0;
		global_intVolatile[47] = 0;
		global_intVolatile[46] = 0;
		global_intVolatile[45] = 0;
		global_intVolatile[44] = 0;
		global_intVolatile[43] = 0;
		global_intVolatile[42] = 0;
		global_intVolatile[41] = 0;
		global_intVolatile[40] = 0;
		global_intVolatile[39] = 0;
		global_intVolatile[38] = 0;
		// Slot 37 is the only volatile slot with this value. Slots 31 and 20 to 25 share another
		// non-zero starting value, and every other volatile slot starts at 0.
		global_intVolatile[37] = 48960;
		global_intVolatile[36] = 0;
		global_intVolatile[35] = 0;
		global_intVolatile[34] = 0;
		global_intVolatile[33] = 0;
		global_intVolatile[32] = 0;
		global_intVolatile[31] = 2880;
		global_intVolatile[30] = 0;
		global_intVolatile[29] = 0;
		global_intVolatile[28] = 0;
		global_intVolatile[27] = 0;
		global_intVolatile[26] = 0;
		// Slots 20 to 25 start at the same non-zero value, and slots 26 to 30 between them and
		// slot 31 start at 0.
		global_intVolatile[25] = 2880;
		global_intVolatile[24] = 2880;
		global_intVolatile[23] = 2880;
		global_intVolatile[22] = 2880;
		global_intVolatile[21] = 2880;
		global_intVolatile[20] = 2880;
		global_intVolatile[19] = 0;
		global_intVolatile[18] = 0;
		global_intVolatile[17] = 0;
		global_intVolatile[16] = 0;
		global_intVolatile[15] = 0;
		global_intVolatile[14] = 0;
		global_intVolatile[13] = 0;
		global_intVolatile[12] = 0;
		global_intVolatile[11] = 0;
		global_intVolatile[10] = 0;
		global_intVolatile[9] = 0;
		global_intVolatile[8] = 0;
		global_intVolatile[7] = 0;
		global_intVolatile[6] = 0;
		global_intVolatile[5] = 0;
		global_intVolatile[4] = 0;
		global_intVolatile[3] = 0;
		global_intVolatile[2] = 0;
		global_intVolatile[1] = 0;
		global_intVolatile[0] = 0;
	}


	/**
	 * Sets the generator state to the given seed. serializeSimpleTable and deserializeSimpleTable
	 * both call it with the seed stored in the record header, so each produces the same byte
	 * sequence.
	 */
	private final static void lcgInit(long seed) {
		myLcgState = seed;
	}


	// Advances the LCG and returns the top byte of its state.
	private final static byte nextLcgByte() {
		// The multiplication and addition wrap modulo 2^64 through long overflow, and that
		// wrapping is part of the recurrence. The state alone determines every later byte.
		myLcgState = 6364136223846793005L * myLcgState + 1442695040888963407L;
		// Shifting right by 56 and masking with 0xff keeps only the top 8 bits. The cast to byte
		// maps 128..255 onto -128..-1, which leaves the XOR result unchanged.
		return (byte)(myLcgState >> 56 & 0xffL);
	}


	/**
	 * Turns a table of names to Integers into the byte record kept in persistent storage: the
	 * header first, then every entry, then masking of everything after the header. The result is
	 * built fully in memory, and deserializeSimpleTable reverses each step using the seed found in
	 * the header.
	 */
	public final static byte[] serializeSimpleTable(Hashtable table) throws IOException {
		ByteArrayOutputStream tempOutputStream = new ByteArrayOutputStream();
		DataOutputStream outputStream = new DataOutputStream(tempOutputStream);
		// The 12-byte header is a 4-byte version number 1, which deserializeSimpleTable checks,
		// followed by the 8-byte seed.
		outputStream.writeInt(1);
		// The current time in milliseconds seeds the mask, so saving the same table twice gives
		// different bytes. Reading the record back needs only the stored seed.
		long seed = System.currentTimeMillis();
		outputStream.writeLong(seed);
		byte[] data;
		// A null table produces just the 12-byte header, with no entries and nothing to mask.
		// Reading that back yields an empty table.
		if (table == null) {
			data = tempOutputStream.toByteArray();
		} else {
			// Entries are written in Hashtable enumeration order, which follows no fixed sequence,
			// and the reader does not depend on it. Each value must be an Integer, or the cast
			// throws a ClassCastException that reaches the caller directly because it is not an
			// IOException.
			Enumeration e = table.keys();
			while (e.hasMoreElements()) {
				String key = (String)e.nextElement();
				// writeUTF emits a 2-byte length followed by the key's modified UTF-8 bytes, and
				// writeInt then adds 4 bytes. For example, rated@1 takes 2 + 7 + 4 = 13 bytes, so
				// a table holding only that key gives a 25-byte record. A key longer than 65535
				// encoded bytes makes writeUTF throw.
				outputStream.writeUTF(key);
				outputStream.writeInt(((Integer)table.get(key)).intValue());
			}
			data = tempOutputStream.toByteArray();
			// Everything after the 12-byte header is XOR-masked with the seeded LCG
			Variables.lcgInit(seed);
			// Masking starts at index 12 so the header stays readable. In the 25-byte example,
			// bytes 12 to 24 are each XORed with the next generator byte, in order.
			for (int i = 12; i < data.length; ++i) {
				data[i] = (byte)(data[i] ^ Variables.nextLcgByte());
			}
		}
		return data;
	}


	/**
	 * Parses a record made by serializeSimpleTable back into a table of String keys and Integer
	 * values. It checks the version, re-creates the mask from the stored seed, removes it, and
	 * reads pairs until the input runs out; input that is too short or cut off surfaces as an
	 * IOException.
	 */
	public final static Hashtable deserializeSimpleTable(byte[] data) throws IOException {
		final int DESERIALIZE_VERSION_1 = 1;
		// This table is returned empty when data is null or the version is not 1, so callers never
		// receive null.
		Hashtable table = new Hashtable();

		if (data != null) {
			ByteArrayInputStream tempInputStream = new ByteArrayInputStream(data);
			DataInputStream inputStream = new DataInputStream(tempInputStream);

			// Reads the 4-byte version. Data shorter than 4 bytes, or shorter than the 8-byte seed
			// that follows, throws EOFException to the caller.
			int version = inputStream.readInt();
			if (version == DESERIALIZE_VERSION_1) {
				long seed = inputStream.readLong();
				// myLcgState is a single static field shared with serializeSimpleTable. A
				// serialize and a deserialize must therefore not run at the same time on different
				// threads, or each would advance the other's sequence.
				Variables.lcgInit(seed);
				int i;
				// XOR with the same byte sequence removes the mask, since (b ^ k) ^ k == b. The
				// bytes are unmasked in the caller's own array, so passing the same array in a
				// second time would mask it again rather than decode it.
				for (i = 12; i < data.length; ++i) {
					data[i] = (byte)(data[i] ^ Variables.nextLcgByte());
				}
				// Reading restarts over the unmasked bytes, skipping the 12-byte header that was
				// already consumed.
				tempInputStream = new ByteArrayInputStream(data);
				tempInputStream.skip(12);
				inputStream = new DataInputStream(tempInputStream);

				// Reads key/value pairs until no bytes remain. A record cut off mid-entry makes
				// readUTF or readInt throw EOFException, and then no table is returned. A repeated
				// key overwrites the earlier value, so the last one wins.
				while (inputStream.available() > 0) {
					String s = inputStream.readUTF();
					Integer value = new Integer(inputStream.readInt());
					table.put(s, value);
				}
			}
		}

		// Holds only entries that were fully read, each key mapped to its boxed int.
		return table;
	}


	/**
	 * Takes the lock and returns a new Hashtable with the same entries. Callers can iterate or
	 * change the copy without affecting the shared table and without holding the lock.
	 */
	public static Hashtable getInitialCloudVars() {
		synchronized (cloud_initialValues) {
			return new Hashtable(cloud_initialValues);
		}
	}


	/**
	 * Stores precisedValue, boxed as an Integer, under key and replaces any earlier value for that
	 * key. Hashtable rejects a null key with a NullPointerException.
	 */
	public static void setInitialCloudVar(String key, int precisedValue) {
		synchronized (cloud_initialValues) {
			cloud_initialValues.put(key, precisedValue);
		}
	}

}
