/*
 * Shows a three-entry highscore table and lets the player name a new record. The table is
 * persisted as a byte record through PersistenceStorage. The constructor loads the table and the
 * last used name. doLogic either blinks during name editing or runs a scroll state machine that
 * pans the list when it does not fit, and paint draws whichever mode is active. addNewScore
 * inserts a score, shifts lower entries down and zero-pads every score to a common width. The
 * Back, Clear and Yes/No commands are handled in commandAction, which ignores them while a name is
 * being edited.
 */
package LorlaTro.menus;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;
import LorlaTro.tools.java.MutableString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import platforms.Android.PersistenceStorage;
import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;
import platforms.base.ResourceManager;

public class Highscores extends BasicScreen implements CommandListener {
	
	private static final String CONST_HIGHSCORE_TITLE = ResourceManager.Strings[297];
    
    private char myCurrentChar;
    private String myNewScoreString;
    
    private long myTotalTime;
    
    /**
     * Edge delay and scroll rate are in milliseconds: the list pauses 1500 ms at each end and
     * moves one pixel every 100 ms. The four movement constants are the states of the scroll cycle
     * that doLogic walks through.
     */
    private final int CONST_DELAY_AT_EDGES = 1500;
    private final int CONST_RATE_OF_SCROLL = 100;
    private final int CONST_MOVEMENT_AT_TOP = 0;
    private final int CONST_MOVEMENT_GOING_DOWN = 1;
    private final int CONST_MOVEMENT_GOING_UP = 2;
    private final int CONST_MOVEMENT_AT_BOTTOM = 3;
    
    private int scrollingTimeElapsed = 0; 
    private int myHighScoreY = 0;
    private int myScrollingAmount = 0;
    private int myCurrentScroll = 0;
    private int myMovementType = 0;
    
    /**
     * Name written into a new record's slot. The constructor replaces it with the stored last
     * name, or "AAA" when none is stored.
     */
    private String myDefaultName = "AAA";
    
    private final int CONST_LINE_HEIGHT;
    
    private final int CONST_NAME_POSITION;
    private final int CONST_BORDER_WIDTH;
    private final int CONST_BORDER_HEIGHT;
    
    /**
     * Parallel arrays indexed by rank 0 to 2. Scores are kept as zero-padded digit strings, not
     * numbers.
     */
    String[] myNames;
    String[] myScores;
    boolean[] myIsCheat;
    
    /**
     * Both indices are -1 when no name is being edited, and isEditing relies on the line index
     * alone.
     */
    private int myEditedLineIndex;
    private int myEditedCharacterIndex;
    
    private boolean myIsInvisible;
    
    private Command myCmdBack;
    private Command myCmdClear;
    private Command myCmdYesClear;
    private Command myCmdNoClear;
    
    private BasicMenu myClearWarningMessageBox;
    
    private boolean myNewRecordMode;
    
    /**
     * Built lazily on the first Clear command. Its left command cancels and its right command
     * confirms, and both come back to this screen's commandAction.
     */
    private void initClearScreen() {
        
        // The box covers the whole internal canvas.
        myClearWarningMessageBox = new BasicMenu(0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight, 2, 1, 6, BasicCanvas.Canvas, GraphicFont.Fonts[0]);
        myClearWarningMessageBox.appendItem(new MenuItem(ResourceManager.Strings[302], 2, false, GraphicFont.Fonts[0]));
        myClearWarningMessageBox.setLeftCommand(myCmdNoClear);
        myClearWarningMessageBox.setRightCommand(myCmdYesClear);
        myClearWarningMessageBox.setCommandListener(this);
    }
    
    public Highscores(int x, int y, int width, int height, AbstractCanvas canvas, GraphicFont newFont) {
        super(x,y,width,height, 6, canvas, newFont);
        CONST_LINE_HEIGHT = myFont.getHeight();
        // The name column starts one "99." label-width to the right of the rank label, so names
        // line up under each other.
        CONST_NAME_POSITION = myFont.stringWidth(new MutableString().append("99."));
        CONST_BORDER_WIDTH = getWidth() / 10;
        CONST_BORDER_HEIGHT = getHeight() / 30;
     
        myNames = new String[3];
        myScores = new String[3];
        myIsCheat = new boolean[3];
        myEditedLineIndex = -1;
        myEditedCharacterIndex = -1;
        myIsInvisible = false;
        myCmdBack = new Command(ResourceManager.Strings[295], 2, 1);
        myCmdClear = new Command(ResourceManager.Strings[296], 8, 2);
        myCmdYesClear = new Command(ResourceManager.Strings[312], 7, 1);
        myCmdNoClear = new Command(ResourceManager.Strings[313], 2, 1);
        myClearWarningMessageBox = null;
        myNewRecordMode = false;
        
        // Loading the table must happen before updatePositions, because positioning depends on the
        // font and screen size and is recomputed later by addNewScore.
        getHighscores(myNames, myScores, myIsCheat);
        myDefaultName = getLastUsedName();
        
        setLeftCommand(myCmdBack);
        setRightCommand(myCmdClear);
        setCommandListener(this);
        
        updatePositions();
    }
    
    /**
     * While editing, the time accumulates and toggles myIsInvisible: it stays visible for 1000 ms
     * and invisible for 200 ms, then the count restarts.
     */
    public void doLogic(long timeElapsed) {
        if (isEditing()) {
            myTotalTime += timeElapsed;
            if ((!myIsInvisible && myTotalTime > 1000) || (myIsInvisible && myTotalTime > 200)) {
                myIsInvisible = !myIsInvisible;
                myTotalTime = 0;
            }
        }
        else {
            // Time accumulates across frames. Moving states turn every whole 100 ms into one pixel
            // and keep the remainder. For example, 350 ms while going down advances the scroll by
            // 3 and leaves 50 ms. Edge states wait until 1500 ms have piled up.
            scrollingTimeElapsed += timeElapsed;
            switch (myMovementType) {
            case CONST_MOVEMENT_GOING_DOWN:
                myCurrentScroll += scrollingTimeElapsed/CONST_RATE_OF_SCROLL;
                scrollingTimeElapsed %= CONST_RATE_OF_SCROLL;
                
                if (myCurrentScroll >= myScrollingAmount) {
                    myMovementType = CONST_MOVEMENT_AT_BOTTOM;
                    
                    // Overshoot pixels are converted back into milliseconds so they count towards
                    // the edge pause. For example, if the amount is 10 and the scroll reaches 12,
                    // 200 ms is carried over and the scroll is clamped to 10. The recursive
                    // doLogic(0) then lets the new state use that leftover time.
                    scrollingTimeElapsed += (myCurrentScroll - myScrollingAmount) * CONST_RATE_OF_SCROLL;
                    myCurrentScroll = myScrollingAmount;
                    
                    doLogic(0);
                }
            break;
            case CONST_MOVEMENT_GOING_UP:
                myCurrentScroll -= scrollingTimeElapsed/CONST_RATE_OF_SCROLL;
                scrollingTimeElapsed %= CONST_RATE_OF_SCROLL;
                
                if (myCurrentScroll <= 0) {
                    myMovementType = CONST_MOVEMENT_AT_TOP;
                    
                    scrollingTimeElapsed += -myCurrentScroll * CONST_RATE_OF_SCROLL;
                    myCurrentScroll = 0;
                    
                    doLogic(0);
                }
            break;
            case CONST_MOVEMENT_AT_BOTTOM:
                // Subtracting the delay instead of zeroing it keeps any surplus time for the
                // following movement state.
                if (scrollingTimeElapsed >= CONST_DELAY_AT_EDGES) {
                    myMovementType = CONST_MOVEMENT_GOING_UP;
                    scrollingTimeElapsed -= CONST_DELAY_AT_EDGES;
                    
                    doLogic(0);
                }
            break;
            case CONST_MOVEMENT_AT_TOP:
                if (scrollingTimeElapsed >= CONST_DELAY_AT_EDGES) {
                    myMovementType = CONST_MOVEMENT_GOING_DOWN;
                    scrollingTimeElapsed -= CONST_DELAY_AT_EDGES;
                    
                    doLogic(0);
                }
            break;
            }
        }
    }
    
    /**
     * If the area below the title is shorter than three lines, the overflow becomes the scroll
     * range; otherwise the rows are centred. For example, with 20-pixel lines, a 50-pixel area
     * gives a scroll range of 10, and an 80-pixel area starts the rows 10 pixels down.
     */
    private void updatePositions() {
        if (getHeightForHighscore() < CONST_LINE_HEIGHT * 3) {
        	myScrollingAmount = CONST_LINE_HEIGHT * 3 - getHeightForHighscore();
            myHighScoreY = getYForHighscore();
        }
        else {
            myHighScoreY = getYForHighscore() + (getHeightForHighscore() - CONST_LINE_HEIGHT * 3)/2;
        }
    }
    
    public void paint(GraphicsEx g) {
        if (!isVisible())
            return;
        if (!isEditing()) {
            super.paint(g); // paint frame, fill etc
            // In new-record mode the title line shows the record message and score instead of the
            // plain heading.
            myFont.draw(g, new MutableString().append(myNewRecordMode ? myNewScoreString : CONST_HIGHSCORE_TITLE),
                getX()+getWidth()/2,getYForChild() + CONST_BORDER_HEIGHT, 17, false, -1);
            // Rows move up by the current scroll offset, and drawing stops once a row starts below
            // the highscore area.
            int y = myHighScoreY - myCurrentScroll;
            for (int i=0;i<3;i++) {
                drawScore(g, i, y, myNames[i], myScores[i], myIsCheat[i]);
                y+= CONST_LINE_HEIGHT;
                //Dont write tooo far...
                if (y > getYForHighscore() + getHeightForHighscore())
                    break;
            }
        }
        else {
            // The name is centred using its full width. The cursor string is the name's prefix up
            // to the edited index followed by "_", drawn from the same x. Because that prefix has
            // the same characters as the name, the underscore lands under the edited character.
            String name = myNames[myEditedLineIndex];
            int height = CONST_BORDER_HEIGHT + 2* myFont.getHeight();
            int y = getY() + (getHeight() - height )/2;
            myFont.draw(g, new MutableString().append(myNewScoreString), getX(), y, getWidth(), 2* myFont.getHeight(), 1, true, true, -1);
            String cursor = "_";
            if (myEditedCharacterIndex > 0) {
                cursor = name.substring(0, myEditedCharacterIndex) + cursor;
            }
            
            MutableString nameString = new MutableString().append(name);
            int x = getX() + (getWidth() - myFont.stringWidth(nameString))/2;
            y+= CONST_BORDER_HEIGHT + 2*myFont.getHeight();
            myFont.draw(g, new MutableString().append(cursor), x, y, 20, false, -1);
            myFont.draw(g, nameString, x, y, 20, false, -1);
        }
    }
    
    public int getYForHighscore() {
        // The list area starts one font height plus the border below the child area, leaving room
        // for the title line.
        return super.getYForChild() + CONST_BORDER_HEIGHT + myFont.getHeight();
    }
    
    /**
     * The child height minus the title band gives the height left for the score rows.
     */
    public int getHeightForHighscore() {
        return getHeightForChild() - (getYForHighscore() - getYForChild());
    }
    
    private void drawScore(GraphicsEx g, int index, int y, String name, String score,  boolean isHack) {
        myFont.draw(g, new MutableString().append(index+1).append("."), getX() + CONST_BORDER_WIDTH, y , 20, false, -1);
        int nameX = getX() + CONST_BORDER_WIDTH + CONST_NAME_POSITION;
        myFont.draw(g, new MutableString().append(name), nameX, y, 20, false, -1);
        myFont.draw(g, new MutableString().append(score), getX() + getWidth()/2, y, 1, false, -1);
    }
    
    /**
     * Finds the first entry with a strictly smaller score, so a tie does not place. For example,
     * with scores "0500", "0300", "0000" and a new score of 400, the new entry goes to index 1,
     * "0300" moves to index 2 and "0000" drops off the table.
     */
    public void addNewScore(int score) {
        int maxScoreLength = 0;
        int posNewHighScore = -1;
        String newScore = Integer.toString(score);
        //find posNewHighScore of new high score
        for (int i = 0; i < 3; i++) {
            // Stored scores must be parseable digit strings; "0000" from the defaults parses to 0.
            int oldScore = Integer.parseInt(myScores[i]);
            if (score > oldScore) {
                posNewHighScore = i;
                break;
            }
        }
        
        if (posNewHighScore != -1) {
        	myNewRecordMode = true;
            for (int i = (3-1);i > posNewHighScore; i--) {
                if (i > 0) {
                    myNames[i] = myNames[i-1];
                    myScores[i] = myScores[i-1];
                    myIsCheat[i] = myIsCheat[i-1];
                }
            }
            // Index 0 still holds the old top score at this point, so the width is the wider of
            // that score and the new one. For example, a new 12345 over "0500" pads every entry to
            // five digits.
            maxScoreLength = Math.max(myScores[0].length(), newScore.length());
            myScores[posNewHighScore] = padString(newScore, maxScoreLength, '0');
            myIsCheat[posNewHighScore] = BasicCanvas.Canvas.myHasRestarted;
            //Update all highscore strings
            for (int i = 0; i < 3; i++) {
                myScores[i] = padString(myScores[i], maxScoreLength, '0');
            }
            // startEditing writes the default name into the new slot, and stopEditing then saves
            // the table at once and clears the edit indices. The record is therefore stored before
            // any key input.
            startEditing(posNewHighScore);
            stopEditing();
        }
        updatePositions();
    }
    
    /**
     * Prepends padChar until the string reaches minimumLength. Strings that are already that long
     * or longer are returned unchanged.
     */
    private static final String padString(String number, int minimumLength, char padChar) {
        String result = number;
        if (number.length() < minimumLength) {
            for (int i = 0; i < (minimumLength - number.length());i++) {
                result = padChar + result;
            }
        }
        return result;
    }
    
    protected void handleKeyState(int keyState) {
        if (isEditing()) {
            // Only the first matching bit among 2, 0x40, 4 and 0x20 acts in one call. Bit 0x100 is
            // checked on its own and moves on to the next character, or finishes editing at the
            // end.
            if ((keyState & 2) != 0) {
                advanceCharacter(-1);
            }
            else if ((keyState & 0x40) != 0) {
                advanceCharacter(1);
            }
            else if ((keyState & 4) != 0) {
                moveCharacter(-1);
            }
            else if ((keyState & 0x20) != 0) {
                moveCharacter(1);
            }
            if ((keyState & 0x100) != 0) {
                editNextCharacterInName();
            }
        }
    }
    
    
    protected void handlePointerState(int x, int y, boolean isRelease) {
        if (isEditing()) return;
    }
    
    /**
     * The character index wraps around the three name positions, so moving left from 0 goes to 2.
     * myCurrentChar is reloaded from the name so that advanceCharacter steps from the character
     * under the cursor.
     */
    private void moveCharacter(int direction) {
        myEditedCharacterIndex += direction;
        if (myEditedCharacterIndex < 0) {
            myEditedCharacterIndex = 3-1;
        }
        else if (myEditedCharacterIndex > (3-1)) {
            myEditedCharacterIndex = 0;
        }
        myCurrentChar = myNames[myEditedLineIndex].charAt(myEditedCharacterIndex);
    }
    
    /**
     * Confirming on the last of the three characters ends editing, which saves the table.
     */
    private void editNextCharacterInName() {
        if (myEditedCharacterIndex < (3-1)) {
            moveCharacter(1);
        }
        else {
            stopEditing();
        }
    }
    
    private void stopEditing() {
        updateHighscores(myNames, myScores, myIsCheat);
        myEditedCharacterIndex = -1;
        myEditedLineIndex = -1;
    }
    
    private void startEditing(int newHighscorePosition) {
    	myNewScoreString = ResourceManager.Strings[298] + " - " + myScores[newHighscorePosition];
        myNames[newHighscorePosition] = myDefaultName;
        myEditedLineIndex = newHighscorePosition;
        myEditedCharacterIndex = 0;
        myTotalTime = 0;
        myIsInvisible = false;
        myCurrentChar = myDefaultName.charAt(0);
        myCurrentScroll = 0;
    }
    
    private boolean isEditing() {
        return (myEditedLineIndex != -1);
    }
    
    /**
     * Characters cycle through space and 'A' to 'Z'. Space plus 1 gives '!', which is mapped to
     * 'A', and space minus 1 gives 31, which is mapped to 'Z'. 'Z' plus 1 and 'A' minus 1 both
     * fall outside 65 to 90 and become a space.
     */
    private void advanceCharacter(int direction) {
        boolean lastCharToSpace = false;
        if (myCurrentChar == 32 /*' '*/) {
            lastCharToSpace = true;
        }
        myCurrentChar += direction;
        if (lastCharToSpace) {
            if (myCurrentChar < 32/*' '*/)
                myCurrentChar = 'Z';
            else
                myCurrentChar = 'A';
        }
        if (myCurrentChar < 65 /*'A'*/) {
            myCurrentChar = 32 /*' '*/;
        }
        else if (myCurrentChar > 90 /*'Z'*/) {
            myCurrentChar = 32 /*' '*/;
        }
        myNames[myEditedLineIndex] = insertAtPos(myNames[myEditedLineIndex], myEditedCharacterIndex, myCurrentChar);
    }
    
    /**
     * Back leaves the screen and clears new-record mode, so the next visit shows the normal title.
     * Clear pushes the confirmation box. Yes resets the table, saves it and pops the box, and No
     * only pops the box.
     */
    public void commandAction(Command cmd, Object displayable) {
        if (isEditing()) return;
        if (cmd == myCmdBack) {
            getCanvas().popScreen();
            myNewRecordMode = false;
        }
        else if (cmd == myCmdClear) {
            if (myClearWarningMessageBox == null) 
                initClearScreen();
            getCanvas().pushScreen(myClearWarningMessageBox);
        }
        else if (cmd == myCmdYesClear) {
            getDefaultScoreTable(myNames, myScores, myIsCheat);
            updateHighscores(myNames, myScores, myIsCheat);
            getCanvas().popScreen();
        }
        else if (cmd == myCmdNoClear) {
            getCanvas().popScreen();
        }
    }
    
    //Static functions...
    private static String insertAtPos(String str, int pos, char newChar) {
        // Replaces the character at pos; pos must be a valid index into str.
        char[] nameInChars = str.toCharArray();
        nameInChars[pos] = newChar;
        return new String(nameInChars);
    }
    
    
    private static void updateHighscores(String names[], String scores[], boolean isCheat[]) {
        // Record layout for each of the three entries: a one-byte name length, the name bytes, a
        // one-byte score length, the score bytes, and one flag byte (1 for a cheat score, 0
        // otherwise). getHighscores reads the same layout back.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        for (int i =0;i<3;i++) {
            byte[] tmp = names[i].getBytes();
            outputStream.write(tmp.length);
            outputStream.write(tmp, 0, tmp.length);
            tmp = scores[i].getBytes();
            outputStream.write(tmp.length);
            outputStream.write(tmp, 0, tmp.length);
            byte[] tmpByte = new byte[1];
            tmpByte[0] = (isCheat[i]) ? (byte) 1:(byte) 0;
            outputStream.write(tmpByte, 0, tmpByte.length);
        }
        byte[] finalHighscore = outputStream.toByteArray();
        // A failure to store is swallowed, and the in-memory table stays as it is.
        try {
            PersistenceStorage.set("HighscoresRecord", finalHighscore);
        } catch (Exception e) {
        }
    }
    
    private static void getHighscores(String names[], String scores[], boolean isCheat[]) {
        // With no stored record the defaults are used. An IOException while reading any entry
        // replaces the whole table with defaults and stops reading.
        byte[] scoresStream = PersistenceStorage.get("HighscoresRecord");
        if (scoresStream != null) {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(scoresStream);
            for (int i =0;i<3;i++) {
                try {
                    int length = inputStream.read();
                    byte[] temp = new byte[length];
                    if (readStream(inputStream, temp, 0, length) != length)
                        throw new RuntimeException(ResourceManager.Strings[333]);
                    names[i] = new String(temp);
                    length = inputStream.read();
                    temp = new byte[length];
                    if (readStream(inputStream, temp, 0, length) != length)
                        throw new RuntimeException(ResourceManager.Strings[333]);
                    scores[i] = new String(temp);
                    temp = new byte[1];
                    if (readStream(inputStream, temp, 0, 1) != 1)
                        throw new RuntimeException(ResourceManager.Strings[333]);
                    isCheat[i] = (temp[0] == 1);
                } catch (IOException e) {
                    getDefaultScoreTable(names, scores, isCheat);
                    return;
                }
            }
        }
        else{
            getDefaultScoreTable(names, scores, isCheat);
        }
    }
    
    private static final String getLastUsedName() {
        byte[] name = PersistenceStorage.get("LastNameRecord");
        // Falls back to "AAA" when nothing is stored under the last-name key.
        return ((name == null) ? new String("AAA") : new String(name));
    }
    
    //Read a full byte array from the inputstream. Make's no difference if one(or more) read is done.
    private static int readStream(InputStream inputStream, byte[] result, int index, int totalNumBytes) throws IOException {
        // Repeats read calls, adding up the bytes received, until end of stream or until the
        // requested count has been reached. Callers compare the returned total with the length
        // they asked for.
        int totalNumBytesRead = 0;
        while (true) {
            int numBytesRead = inputStream.read(result, index + totalNumBytesRead, totalNumBytes - totalNumBytesRead);
            if (numBytesRead == -1) {
            	break; //end of stream
            }
            if (totalNumBytesRead >= totalNumBytes)
                break;
            totalNumBytesRead += numBytesRead;
        }
        return totalNumBytesRead;
    }
    
    /**
     * The defaults are three empty names, scores of "0000" and no cheat flags. Any later score
     * above 0 therefore takes the first place.
     */
    private static void getDefaultScoreTable(String names[], String scores[], boolean isCheat[]) {
        names[0] = "";
        names[1] = "";
        names[2] = "";
        scores[2] = "0000";
        scores[1] = "0000";
        scores[0] = "0000";
        for (int j = 0; j < 3; j++) {
            isCheat[j] = false;
        }
    } 
}
