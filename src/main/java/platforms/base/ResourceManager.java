package platforms.base;

import LorlaTro.tasks.TimerTaskDescription;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import LorlaTro.tools.java.MutableLong;
import LorlaTro.tools.java.MutableString;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import platforms.Android.MovableSprite;
import platforms.Android.SolonGame_2;

/**
 * Static hub of the game's resources: the string table, the pools, images and animation
 * sequences (assets img/<id>.png; tables in data.bin), fonts, sounds (assets snd/<id>.wav) and
 * badge texts. The tables come from Variables.__arraydataShort2D: [0] holds one row per animation
 * {type, animation id, ms per frame, image ids...}, [1] the default animation of each type.
 */
public class ResourceManager {
    public static Pool<MutableInteger> MutableIntegerPool = new Pool<MutableInteger>() {
        protected MutableInteger create() {
            return new MutableInteger();
        }
    };
    public static Pool<MutableLong> MutableLongPool = new Pool<MutableLong>() {
        protected MutableLong create() {
            return new MutableLong();
        }
    };
    /**
     * Index 0..335, "" where nothing is shown.
     */
    public static String[] Strings = makeStrings();
    /**
     * Default animation id per sprite type (index = type); filled by init from data.bin.
     */
    public static int[] mySpriteToDefaultAnimationMapping = new int[191];

    /**
     * Sound categories for playSound, setCategoryVolume and preloadSound.
     */
    public static final int CATEGORY_SOUNDS = 0;
    public static final int CATEGORY_MUSIC = 1;

    private static final int DEFAULT_FRAME_TIME = 90;
    private static final int[] GENERIC_FRAMES = { 0 };

    /**
     * Pooled instances by code: 0 PhysicalSprite, 1 MovableSprite, 2 BasicSprite, 3 CanvasManager,
     * 4 TimerTaskDescription.
     */
    private static Pool<Object>[] myInstancePools = makeInstancePools();

    /**
     * getMutableString hands these out in turn, cleared, so a text built while another one is
     * still being used does not overwrite it.
     */
    private static final MutableString[] myStrings = new MutableString[16];
    private static int myNextString;

    private static boolean myTablesLoaded;
    /**
     * Key type << 8 | animation id; values int[] image ids / Integer ms per frame.
     */
    private static IntHashtable myAnimationFrames = new IntHashtable();
    private static IntHashtable myAnimationTimes = new IntHashtable();
    private static IntHashtable myImages = new IntHashtable();
    private static Bitmap myMissingImage;
    private static int[] myPreloadQueue = new int[64];
    private static int myPreloadCount;

    private static SoundPool mySoundPool;
    /**
     * Sound id -> SoundPool sample id (Integer), or 0 when the sound has no file.
     */
    private static IntHashtable mySamples = new IntHashtable();
    /**
     * Streams started and not stopped: stream id, category, sound id and loop flag per entry.
     */
    private static int[][] myStreams = new int[32][];
    private static int myStreamCount;
    /**
     * Samples asked to play before they were loaded: sample id -> {category, loop}.
     */
    private static IntHashtable myPendingPlays = new IntHashtable();
    private static int[] myCategoryVolume = { 100, 100 };
    /**
     * Looping sounds to start again when the game comes back from a pause.
     */
    private static int[][] myLoopsToResume = new int[0][];
    private static boolean myIsPaused;

    /**
     * Badge name (line 0) and the line under it (line 1), by badge id.
     */
    private static final String[][] BADGES = {
        { "Red Popper", "100 red hearts popped" },
        { "Yellow Popper", "100 yellow hearts popped" },
        { "Green Popper", "100 green hearts popped" },
        { "Blue Popper", "100 blue hearts popped" },
        { "Purple Popper", "100 purple hearts popped" },
        { "Cyan Popper", "100 cyan hearts popped" },
        { "Sharp Shooter", "5 popping shots in a row" },
        { "Big Pop", "8 hearts in one pop" },
        { "Classic Champion", "A Classic game cleared" },
        { "Classic Master", "Master difficulty cleared" },
        { "Adventurer", "Level 11 reached" },
        { "Adventuring", "Level 8 reached" },
    };

    private static String[] makeStrings() {
        String[] s = new String[336];
        for (int i = 0; i < s.length; i++)
            s[i] = "";
        // Texts that canvases show before any setText (the 10th value of a canvas row in
        // tools/data_source.py ROWS).
        s[1] = "Rate us";
        s[2] = "Bonus";
        s[3] = "Adventure";
        s[4] = "Classic";
        s[5] = "Shop";
        s[6] = "More games";
        s[8] = "Menu";
        s[9] = "Reset";
        s[10] = "Buy";
        s[11] = "Continue";
        s[12] = "OK";
        s[13] = "More";
        s[14] = "Close";
        s[15] = "Get it";
        s[16] = "Later";
        // Texts of the custom events (CustomEventHandler). Classic result popup 57.
        s[17] = "Field cleared!";
        s[18] = "Game over";
        s[19] = "Score: ";
        s[20] = "Shots: ";
        s[21] = "New record!";
        s[22] = "Number ";
        s[23] = " of the top 5!";
        s[24] = "Clear the field for the top 5";
        s[25] = "Top 5 from ";
        s[26] = "Top 5 up to ";
        s[27] = " points";
        s[28] = " shots";
        // Score table row 48: after the rank, an empty slot.
        s[29] = ".  ";
        s[30] = "-";
        // Difficulties 0..3 (cloud 0).
        s[31] = "Easy";
        s[32] = "Novice";
        s[33] = "Expert";
        s[34] = "Master";
        // Classic options popup 166.
        s[35] = "Tap to change";
        s[36] = "Difficulty";
        s[37] = "Mode";
        s[38] = "Play";
        // HUD 24, shots 133, level result popup 143, pause popup 134.
        s[39] = "Level ";
        s[40] = "Score ";
        s[41] = "Shots ";
        s[42] = "Level complete!";
        s[43] = "Oops!";
        s[44] = "A heart crossed the line";
        s[45] = "Paused";
        s[46] = "NEXT plays on";
        // Rate-us popup 80, option panel 63.
        s[47] = "Enjoying the game?";
        s[48] = "Give it 5 stars!";
        s[49] = "On";
        s[50] = "Off";
        // Shop: the cannon's card 119, labels 109, popups 155 and 118.
        s[51] = "Cannon";
        s[52] = "Breaks through hearts";
        s[53] = "You have ";
        s[54] = " for ";
        s[55] = " coins";
        s[56] = "Get the app";
        s[57] = "Get the free app to buy items";
        s[58] = "Thank you!";
        s[59] = " more: you have ";
        s[60] = "Not bought";
        s[61] = "The payment did not go through";
        // Tip pages 57: the title and two lines a tip for the first shots 0..2 in Adventure.
        s[62] = "Tip";
        s[63] = "Tap above the launcher:";
        s[64] = "the heart flies there.";
        s[65] = "Three hearts of one colour";
        s[66] = "pop. Walls bounce shots.";
        s[67] = "Hearts left hanging fall.";
        s[68] = "Misses bring rows down.";
        // Two lines a tip under its name: Collector, Sniper, cannon, dynamite, magic wand.
        s[69] = "Every popped heart scores.";
        s[70] = "Clear the field for the top 5.";
        s[71] = "Every shot counts.";
        s[72] = "Clear the field in few shots.";
        s[73] = "It flies straight up and pops";
        s[74] = "every heart in its way.";
        s[75] = "It blows up the hearts";
        s[76] = "around the first one it hits.";
        s[77] = "Tap a colour below:";
        s[78] = "every heart of it pops.";
        // Label drawn over every grid heart: none.
        s[7] = "";
        // High-score table headers (canvas 79).
        s[96] = "Collector";
        s[97] = "Sniper";
        // Caption of menu button id 6 (type 101).
        s[139] = "More";
        s[140] = "games";
        // Shop cards 13 and 14 (type 119).
        s[172] = "Dynamite";
        s[173] = "Blasts a wide area";
        s[174] = "Magic wand";
        s[175] = "Pops one colour";
        // Help items by id (type 135): 1, 2, 3, 4 and 9, 5, 6, 10.
        s[202] = "Aim and tap";
        s[203] = "to shoot a heart";
        s[204] = "Match three";
        s[205] = "of a colour to pop them";
        s[206] = "Hearts left hanging";
        s[207] = "fall down";
        s[208] = "Cannon ball";
        s[209] = "breaks through hearts";
        s[210] = "Dynamite";
        s[211] = "blows up a wide area";
        s[212] = "Magic wand";
        s[213] = "removes one colour";
        s[214] = "Coins";
        s[215] = "buy power-ups in the shop";
        // Badge banner.
        s[274] = "Badge unlocked!";
        // Menus, in-game menu and high scores.
        s[295] = "Back";
        s[296] = "Clear";
        s[297] = "High Scores";
        s[298] = "New high score";
        s[301] = "Are you sure you want to exit?";
        s[302] = "Clear all high scores?";
        s[308] = "Resume";
        s[309] = "Restart level";
        s[310] = "Main menu";
        s[311] = "Music";
        s[312] = "Yes";
        s[313] = "No";
        s[314] = "Sound";
        s[321] = "Menu";
        s[322] = "Exit";
        s[323] = "Select";
        s[324] = "Change";
        s[333] = "Corrupted high score data";
        s[335] = "Reset game progress?";
        return s;
    }

    @SuppressWarnings("unchecked")
    private static Pool<Object>[] makeInstancePools() {
        Pool<Object>[] pools = new Pool[5];
        for (int i = 0; i < pools.length; i++) {
            final int code = i;
            pools[i] = new Pool<Object>() {
                protected Object create() {
                    switch (code) {
                        case 0: return new PhysicalSprite();
                        case 1: return new MovableSprite();
                        case 2: return new BasicSprite();
                        case 3: return new CanvasManager();
                        default: return new TimerTaskDescription();
                    }
                }
            };
        }
        return pools;
    }

    /**
     * Reads the animation tables out of the data arrays. Runs once, as soon as
     * Variables.loadArrays has filled them (initializeBase and the animation getters call it too).
     */
    public static void init() {
        if (myTablesLoaded || Variables.__arraydataShort2D == null || Variables.__arraydataShort2D[0] == null)
            return;

        short[][] rows = Variables.__arraydataShort2D[0];
        for (int i = 0; i < rows.length; i++) {
            short[] row = rows[i];
            int[] frames = new int[row.length - 3];
            for (int f = 0; f < frames.length; f++)
                frames[f] = row[3 + f];
            myAnimationFrames.put(row[0] << 8 | row[1], frames);
            myAnimationTimes.put(row[0] << 8 | row[1], Integer.valueOf(row[2]));
        }

        short[] defaults = Variables.__arraydataShort2D[1] == null ? new short[0] : Variables.__arraydataShort2D[1][0];
        for (int t = 0; t < defaults.length && t < mySpriteToDefaultAnimationMapping.length; t++)
            mySpriteToDefaultAnimationMapping[t] = defaults[t];

        myTablesLoaded = true;
    }

    public static MutableString getMutableString() {
        MutableString text = myStrings[myNextString];
        if (text == null)
            text = myStrings[myNextString] = new MutableString();
        myNextString = (myNextString + 1) % myStrings.length;
        return text.clear();
    }

    public static MutableInteger getMutableInteger() {
        return MutableIntegerPool.get();
    }

    public static MutableLong getMutableLong() {
        return MutableLongPool.get();
    }

    public static Object getPooledInstance(int code) {
        return myInstancePools[code].get();
    }

    public static void putPooledInstance(Object instance, int code) {
        if (code >= 0 && code < myInstancePools.length)
            myInstancePools[code].recycle(instance);
    }

    /**
     * Drops the spare sprite parts (codes 0 to 3) kept for reuse.
     */
    public static void purgeSpritesCache() {
        for (int i = 0; i <= 3; i++)
            myInstancePools[i].clear();
    }

    /**
     * Base state for a new room, after the sounds were purged.
     */
    public static void initializeBase() {
        init();
        myPreloadCount = 0;
    }

    // ---------- images and animations ----------

    /**
     * Image ids of an animation of a type: never empty. An unknown id gives the type's default
     * animation, an unknown type the generic placeholder.
     */
    public static int[] getAnimationFrames(int type, int animId) {
        init();
        int[] frames = (int[]) myAnimationFrames.get(type << 8 | animId);
        if (frames == null && type >= 0 && type < mySpriteToDefaultAnimationMapping.length)
            frames = (int[]) myAnimationFrames.get(type << 8 | mySpriteToDefaultAnimationMapping[type]);
        return frames != null && frames.length > 0 ? frames : GENERIC_FRAMES;
    }

    /**
     * Milliseconds per frame of an animation.
     */
    public static int getAnimationFrameTime(int type, int animId) {
        init();
        Integer time = (Integer) myAnimationTimes.get(type << 8 | animId);
        return time != null ? time.intValue() : DEFAULT_FRAME_TIME;
    }

    /**
     * The placeholder image img/<id>.png, decoded once; a grey square when there is no such file.
     */
    public static Bitmap getImage(int imageId) {
        Bitmap image = (Bitmap) myImages.get(imageId);
        if (image == null) {
            image = decodeImage(imageId);
            if (image == null)
                image = missingImage();
            myImages.put(imageId, image);
        }
        return image;
    }

    private static Bitmap decodeImage(int imageId) {
        if (SolonGame_2.Instance == null)
            return null;
        try {
            InputStream in = SolonGame_2.Instance.getAssets().open("img/" + imageId + ".png");
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static Bitmap missingImage() {
        if (myMissingImage == null) {
            myMissingImage = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            myMissingImage.eraseColor(0xFF9E9E9E);
        }
        return myMissingImage;
    }

    public static void purgeAllImages() {
        myImages.clear();
    }

    /**
     * Queues image ids (a preload set of data.bin) for preloadResources.
     */
    public static void requestResourcePreload(int[] imageIds, int flags) {
        if (imageIds == null)
            return;
        for (int i = 0; i < imageIds.length; i++)
            requestResourcePreload(imageIds[i], flags);
    }

    public static void requestResourcePreload(int imageId, int flags) {
        if (myPreloadCount == myPreloadQueue.length) {
            int[] bigger = new int[myPreloadQueue.length * 2];
            System.arraycopy(myPreloadQueue, 0, bigger, 0, myPreloadCount);
            myPreloadQueue = bigger;
        }
        myPreloadQueue[myPreloadCount++] = imageId;
    }

    /**
     * Decodes every queued image into the cache.
     */
    public static void preloadResources() {
        for (int i = 0; i < myPreloadCount; i++)
            getImage(myPreloadQueue[i]);
        myPreloadCount = 0;
    }

    /**
     * Makes the fonts of a set that do not exist yet: default typeface, 20 px, white.
     */
    public static void preloadFonts(short[] fontIds) {
        if (fontIds == null)
            return;
        if (GraphicFont.Fonts == null)
            GraphicFont.Fonts = new GraphicFont[8];
        for (int i = 0; i < fontIds.length; i++) {
            int id = fontIds[i];
            if (id >= 0 && id < GraphicFont.Fonts.length && GraphicFont.Fonts[id] == null)
                GraphicFont.Fonts[id] = new GraphicFont(Typeface.DEFAULT, 20, 0xFFFFFFFF);
        }
    }

    // ---------- sounds ----------

    /**
     * Plays snd/<soundId>.wav at its category's volume; a looping sound goes on until the sounds
     * are purged. Nothing plays while the game is paused.
     */
    public static void playSound(int soundId, int category, boolean loop) {
        if (myIsPaused)
            return;
        category = category == CATEGORY_MUSIC ? CATEGORY_MUSIC : CATEGORY_SOUNDS;
        int sample = loadSound(soundId);
        if (sample == 0)
            return;
        float volume = myCategoryVolume[category] / 100f;
        int stream = mySoundPool.play(sample, volume, volume, category == CATEGORY_MUSIC ? 2 : 1, loop ? -1 : 0, 1f);
        if (stream == 0)
            myPendingPlays.put(sample, new int[] { category, loop ? 1 : 0, soundId });
        else
            addStream(stream, category, soundId, loop);
    }

    public static void preloadSound(int soundId, int category) {
        loadSound(soundId);
    }

    /**
     * Volume of a category, 0..100; playing sounds of that category follow at once.
     */
    public static void setCategoryVolume(int category, int volume) {
        if (category < 0 || category >= myCategoryVolume.length)
            return;
        myCategoryVolume[category] = Math.max(0, Math.min(100, volume));
        if (mySoundPool == null)
            return;
        float v = myCategoryVolume[category] / 100f;
        for (int i = 0; i < myStreamCount; i++) {
            if (myStreams[i][1] == category)
                mySoundPool.setVolume(myStreams[i][0], v, v);
        }
    }

    /**
     * Stops every sound and forgets the loaded ones.
     */
    public static void purgeAllSounds() {
        if (mySoundPool != null) {
            for (int i = 0; i < myStreamCount; i++)
                mySoundPool.stop(myStreams[i][0]);
            for (java.util.Enumeration e = mySamples.elements(); e.hasMoreElements();) {
                int sample = ((Integer) e.nextElement()).intValue();
                if (sample != 0)
                    mySoundPool.unload(sample);
            }
        }
        myStreamCount = 0;
        mySamples.clear();
        myPendingPlays.clear();
    }

    public static void pauseAll() {
        if (mySoundPool != null)
            mySoundPool.autoPause();
    }

    /**
     * Resumes the paused sounds and starts again the loops that a pause purged.
     */
    public static void resumeAll() {
        if (mySoundPool != null)
            mySoundPool.autoResume();
        int[][] loops = myLoopsToResume;
        myLoopsToResume = new int[0][];
        for (int i = 0; i < loops.length; i++)
            playSound(loops[i][2], loops[i][1], true);
    }

    /**
     * Remembers the playing loops (the pause purges the sounds) and holds new sounds back.
     */
    public static void onGameEnteringPause() {
        int count = 0;
        for (int i = 0; i < myStreamCount; i++)
            if (myStreams[i][3] == 1)
                count++;
        int[][] loops = new int[count][];
        count = 0;
        for (int i = 0; i < myStreamCount; i++)
            if (myStreams[i][3] == 1)
                loops[count++] = myStreams[i];
        if (loops.length > 0)
            myLoopsToResume = loops;
        myIsPaused = true;
    }

    public static void onGameReturningFromPause() {
        myIsPaused = false;
    }

    /**
     * Sample id of a sound, loaded on first use; 0 when it has no file or there is no activity.
     */
    private static int loadSound(int soundId) {
        Integer known = (Integer) mySamples.get(soundId);
        if (known != null)
            return known.intValue();
        if (SolonGame_2.Instance == null)
            return 0;

        int sample = 0;
        String path = soundFile(soundId);
        if (path != null) {
            if (mySoundPool == null) {
                mySoundPool = new SoundPool.Builder().setMaxStreams(8).setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()).build();
                mySoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    public void onLoadComplete(SoundPool pool, int loadedSample, int status) {
                        int[] play = (int[]) myPendingPlays.remove(loadedSample);
                        if (play != null && status == 0 && !myIsPaused) {
                            float volume = myCategoryVolume[play[0]] / 100f;
                            int stream = pool.play(loadedSample, volume, volume, 1, play[1] == 1 ? -1 : 0, 1f);
                            if (stream != 0)
                                addStream(stream, play[0], play[2], play[1] == 1);
                        }
                    }
                });
            }
            sample = mySoundPool.load(path, 1);
        }
        mySamples.put(soundId, Integer.valueOf(sample));
        return sample;
    }

    /**
     * SoundPool reads files: the asset is copied to the cache directory once.
     */
    private static String soundFile(int soundId) {
        File file = new File(SolonGame_2.Instance.getCacheDir(), "snd_" + soundId + ".wav");
        if (file.exists())
            return file.getPath();
        try {
            InputStream in = SolonGame_2.Instance.getAssets().open("snd/" + soundId + ".wav");
            try {
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) > 0)
                        out.write(buffer, 0, read);
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            return file.getPath();
        } catch (IOException e) {
            file.delete();
            return null;
        }
    }

    private static void addStream(int stream, int category, int soundId, boolean loop) {
        // Finished one-shot streams are not reported back: a full list drops its oldest one-shot.
        if (myStreamCount == myStreams.length) {
            int drop = 0;
            while (drop < myStreamCount - 1 && myStreams[drop][3] == 1)
                drop++;
            System.arraycopy(myStreams, drop + 1, myStreams, drop, myStreamCount - drop - 1);
            myStreamCount--;
        }
        myStreams[myStreamCount++] = new int[] { stream, category, soundId, loop ? 1 : 0 };
    }

    // ---------- badges ----------

    /**
     * Line 0 is the badge's name, line 1 the line under it; "" for an unknown badge.
     */
    public static String getBadgeText(int badgeId, int line) {
        if (badgeId < 0 || badgeId >= BADGES.length || line < 0 || line > 1)
            return "";
        return BADGES[badgeId][line];
    }
}
