/*
 * Central game canvas that wires the event handlers into the per-frame update list, sends sprite
 * property-change events to per-group handlers, and runs room loading plus the pause, in-game menu
 * and yes/no dialog flow. init builds the single instance or rebinds it to a new platform canvas.
 * levelChanged tears down the previous room, runs the new room's setup and, in the loading room,
 * preloads the target room while drawing progress frames. Room switches asked for through
 * setNextLevel are held until afterLogicRun, which also registers queued timed tasks and opens or
 * closes screens. State is shared through static fields of Variables, GameManager and this class,
 * so handlers save and restore Variables.firstSprite, fatherSprite and groupElementIndex around
 * nested work.
 */
package LorlaTro;

import LorlaTro.events.AnimationEndedEventHandler;
import LorlaTro.events.ApproachEventHandler;
import LorlaTro.events.CollisionEventHandler;
import LorlaTro.events.ConditionsEventHandler;
import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.events.KeyPressEventHandler;
import LorlaTro.events.PlayscapeInitEventHandler;
import LorlaTro.events.PositionEventHandler;
import LorlaTro.events.TimerEventHandler;
import LorlaTro.events.TouchEventHandler;
import LorlaTro.menus.BasicMenu;
import LorlaTro.menus.BasicScreen;
import LorlaTro.menus.ChoiceGroup;
import LorlaTro.menus.Highscores;
import LorlaTro.menus.IMenuItemListener;
import LorlaTro.menus.MenuItem;
import LorlaTro.menus.TitlesScreen;
import LorlaTro.tasks.TimerTaskDescription;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.TiledBackground;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import java.io.IOException;
import java.util.Stack;

import platforms.Android.Canvas;
import platforms.Android.SolonGame_2;
import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;
import platforms.base.ResourceManager;

/**
 * Serves as both the menu item listener (handleStateChange) and the soft-command listener
 * (commandAction), so every button, choice group and command of the menus built here reports back
 * to this one object.
 */
public final class BasicCanvas extends AbstractCanvas implements IMenuItemListener, CommandListener
{
    /**
     * Singleton set by init. Inside this class the name Canvas means this field where an
     * expression is expected and the imported platforms.Android.Canvas type where a type is
     * expected, as in init's parameter.
     */
    public static BasicCanvas Canvas;

    /**
     * Room number of the loading room; levelChanged preloads the next room's resources only when
     * it enters this room, and afterLogicRun backs up global state when leaving it.
     */
    public static int LOADING_ROOM = 0;

	/**
	 * Negative means not yet computed; initIngameMenu and paintOnBuffer set it once to a fifth of
	 * InternalHeight and keep that value afterwards.
	 */
	public static int INGAME_STRIPE_HEIGHT = -1;

	public static int ScreenDrawingOffsetX = 0, ScreenDrawingOffsetY = 0;
    public static int ScreenDrawingWidth = 0, ScreenDrawingHeight = 0;
    public static int ScreenDrawingScaleRatioX = 2880;
    public static int ScreenDrawingScaleRatioY = 2880;

    /**
     * Lives and score captured by backupGlobalContext when leaving the loading room and written
     * back by restoreGlobalContext on Restart Level.
     */
    private static int myLivesBackup = 0;
    private static int myScoreBackup = 0;
    /**
     * True only while levelChanged is running its teardown and setup.
     */
    private static boolean myIsLoading = false;

    /**
     * Compared by identity in handleStateChange to decide what a click does. btnYes and btnNo are
     * replaced each time setYesNoMenuText rebuilds the dialog, so only the latest pair matches.
     */
    private MenuItem   btnNewGame, btnOptions, btnAbout, btnInstructions, btnHighscores, btnExitGame, btnGetMoreGames,
        btnYes, btnNo, btnResume, btnMainMenu, btnRestartLevel,
        btnClearState;
    /**
     * Five-step volume selectors built in initMenusCommonComponents; both are appended to the
     * in-game menu, so they must exist before initIngameMenu runs.
     */
    ChoiceGroup cgSound,cgMusic;

    /**
     * Main-menu screens; cleanupMainMenuScreens drops them on each room change where the in-game
     * menu is allowed, and afterLogicRun recreates the about and highscores screens on demand.
     */
    private TitlesScreen myAboutMenu, myInstructionsMenu;
    private BasicMenu myOptionsMenu, myYesnoMessageBox, myMenuInGame;
    private Highscores myHighscores;

    /**
     * Remembers whether the banner was showing when the in-game menu opened, so hideInGameMenu
     * only brings it back if it had been visible.
     */
    private boolean myShowBannerOnResume = false;

    /**
     * Snapshots of the three Variables arrays. backupGlobalContext copies as many entries as each
     * Variables array holds, so each backup must be at least that long; gameStarting writes
     * indices 0 to 51, which matches the 52 slots here.
     */
    private static int[] global_intPersistentBackup = new int[1];
    private static int[] global_intCloudBackup = new int[117];
    private static int[] global_intVolatileBackup = new int[52];

    /**
     * The back buffer is fetched from the platform canvas only on the first levelChanged and
     * reused after that.
     */
    private boolean myIsBackBufferObtained = false;

    /**
     * Timed tasks queued during a logic step; afterLogicRun registers them from index 0 upward, in
     * the order they were pushed, then empties the stack. levelChanged discards any still pending.
     */
    public Stack myTimedTasksToAdd = new Stack();

    /**
     * Target room for the loading room to preload. When it equals myLevelWeCameFrom, levelChanged
     * skips both the image purge and the preload, so reloading the same room keeps its cached
     * resources.
     */
    public int myLevelToLoad = 0;
    public int myLevelWeCameFrom = 0;
    public int myCurrentLevel = -1;
    /**
     * Pending room switch; -1 means none. setNextLevel fills it and afterLogicRun consumes it.
     */
    private int myNextLevel = -1;
    public boolean myShowAd = false;
    public int myCurrentRoomLogicalWidth = 0;
    public int myCurrentRoomLogicalHeight = 0;
    /**
     * Background colour handed to Manager.renderScene on every paintOnBuffer.
     */
    public int myCurrentBackColor = 0x00FFFFFF;

    /**
     * Returns null until init has run at least once.
     */
    public final static BasicCanvas getInstance()
    {
        return Canvas;
    }

    /**
     * Creates the singleton on the first call; later calls keep every handler and menu and only
     * point the existing instance at the new platform canvas through setCanvas.
     */
    public static void init(Canvas canvas) 
    {
        if (Canvas == null) {
            Canvas = new BasicCanvas(canvas);
        } else {
            Canvas.setCanvas(canvas);
        }
    }

    /**
     * The order of addElement calls fixes the order of entries in myUpdatables: GameManager first,
     * then the animation-ended, touch, key, conditions, collision, approach, position and timer
     * handlers, and the playscape-init handler last. Handlers receive this canvas and the shared
     * GameManager.
     */
    private BasicCanvas(Canvas canvas) {
        super(canvas);

        // Command labels come from the shared string table; the numeric arguments are passed
        // straight to Command.
        cmdShowIngameMenu = new Command(ResourceManager.Strings[321], 8, 1);
        cmdExit = new Command(ResourceManager.Strings[322], 7, 1);
        cmdSelect = new Command(ResourceManager.Strings[323], 8, 1);
        cmdBack = new Command(ResourceManager.Strings[295], 2, 1);
        cmdChange =new Command(ResourceManager.Strings[324], 8 ,1);

        myUpdatables.addElement(
              Manager = GameManager.getInstance()
        );
        // Manager and myManager hold the same GameManager; code in this class reads either one.
        myManager = Manager;

        myLevelInitData = new LevelInitData(this,Manager);

        // The two-argument form is called here, before the argument-less getInstance at the end of
        // the list and the ones in levelChanged and afterLogicRun.
        TimerEventHandler.getInstance(Manager, this);

         myUpdatables.addElement(
            AnimationEndedEventHandler.Instance
         );

           myUpdatables.addElement(
           new TouchEventHandler(this,myManager)
         );

          myUpdatables.addElement(
           new KeyPressEventHandler(this,myManager)
         );

         myUpdatables.addElement(
           new ConditionsEventHandler(this,myManager)
         );

          myUpdatables.addElement(
           new CollisionEventHandler(this,myManager)
         );

         myUpdatables.addElement(
           new ApproachEventHandler(this,myManager)
         );

           myUpdatables.addElement(
           new PositionEventHandler(this,myManager)
         );
         myUpdatables.addElement(TimerEventHandler.getInstance());

		myUpdatables.addElement(new PlayscapeInitEventHandler(this,Manager));
		// Constructed but not put into myUpdatables; the var handlers below reach it only through
		// its static methods.
		new CustomEventHandler(this,Manager);
    }

    /**
     * Resets score, lives and the restart flag, then writes every volatile global from index 0 to
     * 51. Most start at 0; indices 20 to 25 and 31 start at 2880, and index 37 starts at 48960,
     * which is 17 × 2880 and is later subtracted from positions in
     * varHandler_property_onCenter_50__50. levelChanged calls this when entering room 2, before
     * that room's own setup.
     */
    public final void gameStarting() {
        Actions.setScoreAction(0);
        myLives=0;
        myHasRestarted=false;
        Variables.global_intVolatile[0] = 0;
        Variables.global_intVolatile[1] = 0;
        Variables.global_intVolatile[2] = 0;
        Variables.global_intVolatile[3] = 0;
        Variables.global_intVolatile[4] = 0;
        Variables.global_intVolatile[5] = 0;
        Variables.global_intVolatile[6] = 0;
        Variables.global_intVolatile[7] = 0;
        Variables.global_intVolatile[8] = 0;
        Variables.global_intVolatile[9] = 0;
        Variables.global_intVolatile[10] = 0;
        Variables.global_intVolatile[11] = 0;
        Variables.global_intVolatile[12] = 0;
        Variables.global_intVolatile[13] = 0;
        Variables.global_intVolatile[14] = 0;
        Variables.global_intVolatile[15] = 0;
        Variables.global_intVolatile[16] = 0;
        Variables.global_intVolatile[17] = 0;
        Variables.global_intVolatile[18] = 0;
        Variables.global_intVolatile[19] = 0;
        Variables.global_intVolatile[20] = 2880;
        Variables.global_intVolatile[21] = 2880;
        Variables.global_intVolatile[22] = 2880;
        Variables.global_intVolatile[23] = 2880;
        Variables.global_intVolatile[24] = 2880;
        Variables.global_intVolatile[25] = 2880;
        Variables.global_intVolatile[26] = 0;
        Variables.global_intVolatile[27] = 0;
        Variables.global_intVolatile[28] = 0;
        Variables.global_intVolatile[29] = 0;
        Variables.global_intVolatile[30] = 0;
        Variables.global_intVolatile[31] = 2880;
        Variables.global_intVolatile[32] = 0;
        Variables.global_intVolatile[33] = 0;
        Variables.global_intVolatile[34] = 0;
        Variables.global_intVolatile[35] = 0;
        Variables.global_intVolatile[36] = 0;
        Variables.global_intVolatile[37] = 48960;
        Variables.global_intVolatile[38] = 0;
        Variables.global_intVolatile[39] = 0;
        Variables.global_intVolatile[40] = 0;
        Variables.global_intVolatile[41] = 0;
        Variables.global_intVolatile[42] = 0;
        Variables.global_intVolatile[43] = 0;
        Variables.global_intVolatile[44] = 0;
        Variables.global_intVolatile[45] = 0;
        Variables.global_intVolatile[46] = 0;
        Variables.global_intVolatile[47] = 0;
        Variables.global_intVolatile[48] = 0;
        Variables.global_intVolatile[49] = 0;
        Variables.global_intVolatile[50] = 0;
        Variables.global_intVolatile[51] = 0;
    }

    /**
     * Runs under myPauseMonitor so it cannot interleave with gameReturningFromPause. Audio is
     * paused and sounds purged, and pending key presses are dropped so a key held when the game
     * lost focus does not fire after resuming.
     */
    public final void gameEnteringPause()
    {
        synchronized (myPauseMonitor) {
            ResourceManager.onGameEnteringPause();
            myIsPaused = true;
            ResourceManager.pauseAll();
            ResourceManager.purgeAllSounds();
            clearKeyPresses();
        }
    }

    /**
     * The order matters: resources are told first, returnFromPause restores the canvas, and
     * onPauseEvent then either opens the in-game menu or flags the pause for game logic. Keys are
     * cleared before myIsPaused drops, and notifyAll wakes any thread waiting on myPauseMonitor
     * for the pause to end.
     */
    public final void gameReturningFromPause()
    {
        synchronized (myPauseMonitor) {

            ResourceManager.onGameReturningFromPause();

            returnFromPause();

            onPauseEvent();


            clearKeyPresses();
            myIsPaused = false;
            myIsGainVisibility = true;
            myPauseMonitor.notifyAll();
        }
    }

    /**
     * When the current room allows the in-game menu and it is not already on top, the menu is
     * opened; otherwise the pause is handed to game logic through GameManager.DispatchPauseEvent.
     */
    public final void onPauseEvent()
    {
        if (isIngameMenuAllowed() && !isIngameMenuVisible()) {
            showInGameMenu();
        } else {
            GameManager.getInstance().DispatchPauseEvent = true;
        }

    }

    /**
     * Goes through commandAction so the same room and enable checks apply as for the soft key.
     */
    public final void showInGameMenu()
    {
        commandAction(cmdShowIngameMenu, null);
    }

    /**
     * Only sets myMenuEnded and resumes audio; the menu screen itself is popped later in
     * afterLogicRun, after the current logic step.
     */
    public final void hideInGameMenu() {
        myMenuEnded = true;
        ResourceManager.resumeAll();

        if (myShowBannerOnResume){
            SolonGame_2.Instance.reshowBanner();
        }
    }

    /**
     * Sends a property-change event to the handler for its event ID, but only when the sprite
     * belongs to the matching group; IDs 11 and 10 both target group 59. The sprite is
     * dereferenced without a null check, so firstSpriteID must name an existing sprite. The
     * propertyN maps are keyed by sprite ID, and the same map holds integers for one group and
     * sprite collections for another, as property7 and property12 do below.
     */
    public final void variableChangedEvent(int eventID, int firstSpriteID)   {
        // Handlers overwrite firstSprite and groupElementIndex, so the caller's values are saved
        // here and put back after dispatch.
        int savedFirstSprite = Variables.firstSprite;

        int savedElementIndex = Variables.groupElementIndex;
        IntVector savedGroupElements = Variables.groupElements;

        Variables.firstSprite = firstSpriteID;
        BasicSprite spriteObject = Manager.getSprite(firstSpriteID);

if(eventID == 14 && spriteObject.isInGroup(37)){
    varHandler_property_colorID_37__37 ();
}
if(eventID == 13 && spriteObject.isInGroup(18)){
    varHandler_property_powerup_mode_18__18 ();
}
if(eventID == 12 && spriteObject.isInGroup(50)){
    varHandler_property_onCenter_50__50 ();
}
if(eventID == 11 && spriteObject.isInGroup(59)){
    varHandler_property_oX_59__59 ();
}
if(eventID == 10 && spriteObject.isInGroup(59)){
    varHandler_property_oY_59__59 ();
}
if(eventID == 9 && spriteObject.isInGroup(92)){
    varHandler_property_id_92__92 ();
}
if(eventID == 8 && spriteObject.isInGroup(101)){
    varHandler_property_id_87__101 ();
}
if(eventID == 7 && spriteObject.isInGroup(119)){
    varHandler_property_id_119__119 ();
}
if(eventID == 6 && spriteObject.isInGroup(135)){
    varHandler_property_id_130__135 ();
}
if(eventID == 5 && spriteObject.isInGroup(142)){
    varHandler_property_sound_142__142 ();
}
if(eventID == 4 && spriteObject.isInGroup(150)){
    varHandler_property_type_150__150 ();
}
if(eventID == 3 && spriteObject.isInGroup(158)){
    varHandler_property_id_158__158 ();
}
if(eventID == 2 && spriteObject.isInGroup(4)){
    varHandler_property_status_4__4 ();
}
if(eventID == 1 && spriteObject.isInGroup(184)){
    varHandler_property_BadgeId_184__184 ();
}

        Variables.firstSprite = savedFirstSprite;
        Variables.groupElementIndex = savedElementIndex;

        Variables.groupElements = savedGroupElements;
    }

/**
 * A property36 value of exactly 2880 selects the colour change without animation; any other value
 * animates it. Both pass the sprite's property31 value.
 */
private final void varHandler_property_colorID_37__37 () {
  if(((MutableInteger)Variables.property36.get(Variables.firstSprite)).Value == 2880){
CustomEventHandler._setColorNoAnimation__37(Variables.firstSprite , 
((MutableInteger)Variables.property31.get(Variables.firstSprite)).Value
);
  } else {
CustomEventHandler._setAnimation__37(Variables.firstSprite , 
((MutableInteger)Variables.property31.get(Variables.firstSprite)).Value
);
  }
}
/**
 * property28 is re-read before each of the four separate if blocks rather than once, so if one
 * branch's calls change it to another tested value, a later block also runs in the same event.
 * Tested values are 2880, 5760, 8640 and 0; any other value changes nothing.
 */
private final void varHandler_property_powerup_mode_18__18 () {
  if(((MutableInteger)Variables.property28.get(Variables.firstSprite)).Value == 2880){
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,33);
IntVector group91 = GameManager.groupsArray[91];
// The lock count is raised while the group is walked, then lowered and clamped at zero so an
// unbalanced decrement elsewhere cannot leave it negative.
GameManager.groupsLocked[91] ++;
for(int i = 0 ; i < group91.Size; i++){
  // Entries of -1 are empty slots and frozen sprites are skipped; every remaining member of group
  // 91 gets the colour removal with this sprite's property31 value.
  if(group91.Array[i] != -1 && !myManager.getSprite(group91.Array[i]).isFrozen()){
Variables.groupElementIndex = group91.Array[i];
CustomEventHandler._remove_color__91(Variables.groupElementIndex , 
((MutableInteger)Variables.property31.get(Variables.firstSprite)).Value
);
  }
}
GameManager.groupsLocked[91]--;
if(GameManager.groupsLocked[91]<0)GameManager.groupsLocked[91]=0;
// Creates a canvas-only sprite of type 110 at the screen position, then makes it firstSprite with
// the powerup sprite as fatherSprite so onNewSprite and the lines after it see that parent link.
int newSprite = SpriteFactory.createCanvasOnlySprite( 110, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true);
int savedFirstSprite = Variables.firstSprite;
int savedFatherSprite = Variables.fatherSprite;
Variables.fatherSprite = Variables.firstSprite;
Variables.firstSprite = newSprite;
NewSpriteInit.onNewSprite(Variables.firstSprite);
SpriteCollection collection = (SpriteCollection) ( Variables.property30.get(Variables.fatherSprite) );
// Copy-on-write: when the father's collection is locked because something is iterating it, a clone
// replaces it in the map before the add, so the running iteration keeps its unchanged copy.
if(collection.LockDepth > 0){
  Variables.property30.put(Variables.fatherSprite, collection.clone());
  collection = (SpriteCollection) ( Variables.property30.get(Variables.fatherSprite) );
}
collection.addSprite( Variables.firstSprite );
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
// The new sprite starts at the father's position; firstSprite and fatherSprite are put back right
// after.
Actions.setPosition(Variables.tempBasicSprite,Indicators.getSpritePositionX(myManager,Variables.fatherSprite), Indicators.getSpritePositionY(myManager,Variables.fatherSprite));
Variables.firstSprite = savedFirstSprite;
Variables.fatherSprite = savedFatherSprite;
  }
  // Same animation and group-91 colour removal as the 2880 case with animation 34, but no extra
  // sprite is created.
  if(((MutableInteger)Variables.property28.get(Variables.firstSprite)).Value == 5760){
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,34);
IntVector group91 = GameManager.groupsArray[91];
GameManager.groupsLocked[91] ++;
for(int i = 0 ; i < group91.Size; i++){
  if(group91.Array[i] != -1 && !myManager.getSprite(group91.Array[i]).isFrozen()){
Variables.groupElementIndex = group91.Array[i];
CustomEventHandler._remove_color__91(Variables.groupElementIndex , 
((MutableInteger)Variables.property31.get(Variables.firstSprite)).Value
);
  }
}
GameManager.groupsLocked[91]--;
if(GameManager.groupsLocked[91]<0)GameManager.groupsLocked[91]=0;
  }
  if(((MutableInteger)Variables.property28.get(Variables.firstSprite)).Value == 8640){
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,35);
  }
  if(((MutableInteger)Variables.property28.get(Variables.firstSprite)).Value == 0){
CustomEventHandler._setColorNoAnimation__37(Variables.firstSprite , 
((MutableInteger)Variables.property31.get(Variables.firstSprite)).Value
);
  }
}
/**
 * Keeps a counter in volatile slot 35: a property0 of 2880 subtracts 2880, any other value adds
 * 2880. For example two events with other values give 5760, and two later events with 2880 bring
 * it back to 0, which also zeroes slot 36.
 */
private final void varHandler_property_onCenter_50__50 () {
  if(((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 2880){
Variables.global_intVolatile[35] = Variables.global_intVolatile[35] - 2880;
  // When property11 passes the canvas width it is pulled back inside. A property10 that is not a
  // multiple of 5760 (for example 2880 % 5760 = 2880 > 0) gives the larger margin: width 921600
  // yields 921600 − 102240 = 819360. A multiple of 5760, or a negative value (Java's % keeps the
  // sign), gives width − 51120.
  if(((MutableInteger)Variables.property11.get(Variables.firstSprite)).Value > Indicators.getCanvasWidth(Canvas)){
    if(((MutableInteger)Variables.property10.get(Variables.firstSprite)).Value % 5760 > 0){
      // put returns the MutableInteger it replaced, which is handed back to the pool; a new pooled
      // one carries the value.
      ResourceManager.MutableIntegerPool.recycle( (MutableInteger) Variables.property11.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue((int) (Indicators.getCanvasWidth(Canvas) - 102240L)))); 
    }else{
      ResourceManager.MutableIntegerPool.recycle( (MutableInteger) Variables.property11.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue((int) (Indicators.getCanvasWidth(Canvas) - 51120L)))); 
    }
  }
  // After clamping, the sprite still counts as near the right edge if property11 exceeds width −
  // 51120; it is then placed at the edge position and property11 is reset to the sprite's
  // horizontal centre.
  if(((MutableInteger)Variables.property11.get(Variables.firstSprite)).Value > Indicators.getCanvasWidth(Canvas) - 51120L){
    if(((MutableInteger)Variables.property10.get(Variables.firstSprite)).Value % 5760 > 0){
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setPosition(Variables.tempBasicSprite,(int) (Indicators.getCanvasWidth(Canvas) - 102240L) , ((MutableInteger)Variables.property12.get(Variables.firstSprite)).Value);
    }else{
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
// Here both the edge x and the property12 y are shifted by volatile slot 37, which gameStarting
// sets to 48960.
Actions.setPosition(Variables.tempBasicSprite,(int) (Indicators.getCanvasWidth(Canvas) - 51120L - Variables.global_intVolatile[37]) , ((MutableInteger)Variables.property12.get(Variables.firstSprite)).Value - Variables.global_intVolatile[37]);
    }
      // Horizontal centre: x + 2880·w/5760, that is x + w/2, computed in long so the product
      // cannot overflow. With x = 800000 and w = 40000 this stores 820000.
      ResourceManager.MutableIntegerPool.recycle( (MutableInteger) Variables.property11.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue((int) (Indicators.getSpritePositionX(myManager,Variables.firstSprite) + 2880L*Indicators.getSpriteWidth(myManager,Variables.firstSprite)/5760L)))); 
  } else {
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
// Away from the edge the sprite goes to (property11, property12), both shifted by volatile slot
// 37.
Actions.setPosition(Variables.tempBasicSprite,((MutableInteger)Variables.property11.get(Variables.firstSprite)).Value - Variables.global_intVolatile[37] , ((MutableInteger)Variables.property12.get(Variables.firstSprite)).Value - Variables.global_intVolatile[37]);
  }

// Moves every sprite in this sprite's property23 collection onto its new position. Compacting is
// locked so indices stay stable during the walk, and isValid skips removed slots.
int savedElementIndex = Variables.groupElementIndex;
SpriteCollection property23Sprites = (SpriteCollection) Variables.property23.get(Variables.firstSprite);
property23Sprites.lockCompacting();
for(int ii=0;ii<property23Sprites.getLength();ii+=1){
             if(!property23Sprites.isValid(ii))continue;
            Variables.groupElementIndex = property23Sprites.getSprite(ii);
Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
Actions.setPosition(Variables.tempBasicSprite,Indicators.getSpritePositionX(myManager,Variables.firstSprite), Indicators.getSpritePositionY(myManager,Variables.firstSprite));
}
property23Sprites.unlockCompacting();
Variables.groupElementIndex = savedElementIndex; // Recover the old ID

// Same move for the property25 collection, with groupElementIndex saved and restored separately.
int savedElementIndex2 = Variables.groupElementIndex;
SpriteCollection property25Sprites = (SpriteCollection) Variables.property25.get(Variables.firstSprite);
property25Sprites.lockCompacting();
for(int ii=0;ii<property25Sprites.getLength();ii+=1){
             if(!property25Sprites.isValid(ii))continue;
            Variables.groupElementIndex = property25Sprites.getSprite(ii);
Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
Actions.setPosition(Variables.tempBasicSprite,Indicators.getSpritePositionX(myManager,Variables.firstSprite), Indicators.getSpritePositionY(myManager,Variables.firstSprite));
}
property25Sprites.unlockCompacting();
Variables.groupElementIndex = savedElementIndex2; // Recover the old ID

  // Checked only on the 2880 path, right after the decrement, so slot 36 is cleared when the
  // counter reaches zero.
  if(Variables.global_intVolatile[35] == 0){
    Variables.global_intVolatile[36] = 0;
  }
  } else {
Variables.global_intVolatile[35] = Variables.global_intVolatile[35] + 2880;
  }
}
/**
 * The else-if chain makes only the first matching window act, each window being ±14400 around a
 * target. For example property0 = 10000 satisfies |10000| ≤ 14400 and sets properties 6, 8 and 10;
 * the 51120 test is never reached. The far targets 1278000 and 1226880 differ by 51120, the same
 * gap as between 0 and 51120.
 */
private final void varHandler_property_oX_59__59 () {
  if(SuperMath.abs((long) ((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value) <= 14400L){
      ResourceManager.MutableIntegerPool.recycle( (MutableInteger) Variables.property6.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880))); 
      ResourceManager.MutableIntegerPool.recycle( (MutableInteger) Variables.property8.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880))); 
      ResourceManager.MutableIntegerPool.recycle( (MutableInteger) Variables.property10.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880))); 
  } else if(SuperMath.abs(((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value - 1278000L) <= 14400L){
      ResourceManager.MutableIntegerPool.recycle( (MutableInteger) Variables.property7.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880))); 
      ResourceManager.MutableIntegerPool.recycle( (MutableInteger) Variables.property9.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880))); 
      ResourceManager.MutableIntegerPool.recycle( (MutableInteger) Variables.property11.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880))); 
  } else if(SuperMath.abs(((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value - 51120L) <= 14400L){
      ResourceManager.MutableIntegerPool.recycle( (MutableInteger) Variables.property8.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880))); 
  } else if(SuperMath.abs(((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value - 1226880L) <= 14400L){
      ResourceManager.MutableIntegerPool.recycle( (MutableInteger) Variables.property9.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880))); 
  }
}
/**
 * The test is strict: |property1| must be under 2880, so exactly 2880 or −2880 leaves properties 6
 * and 7 unchanged.
 */
private final void varHandler_property_oY_59__59 () {
  if(SuperMath.abs((long) ((MutableInteger)Variables.property1.get(Variables.firstSprite)).Value) < 2880L){
      ResourceManager.MutableIntegerPool.recycle( (MutableInteger) Variables.property7.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880))); 
      ResourceManager.MutableIntegerPool.recycle( (MutableInteger) Variables.property6.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880))); 
  }
}
/**
 * Compares property3 with cloud slot 58: at or below it the sprite shows animation 17 and its
 * number and property0 becomes 0; above it shows animation 71, hides the text and property0
 * becomes 2880. Changing property0 here can raise further property events of its own.
 */
private final void varHandler_property_id_92__92 () {
  if(((MutableInteger)Variables.property3.get(Variables.firstSprite)).Value <= Variables.global_intCloud[58]){
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,17);
CustomEventHandler._display_num__92(Variables.firstSprite);
      ResourceManager.MutableIntegerPool.recycle( (MutableInteger) Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(0))); 
  } else {
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,71);
CustomEventHandler._hide_text__92(Variables.firstSprite);
      ResourceManager.MutableIntegerPool.recycle( (MutableInteger) Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880))); 
  }
}
/**
 * Only 17280 sets the two text lines; any other property4 value leaves the text as it was.
 */
private final void varHandler_property_id_87__101 () {
  if(((MutableInteger)Variables.property4.get(Variables.firstSprite)).Value == 17280){
myManager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[139]), false);
myManager.getSpriteCanvas(Variables.firstSprite).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[140]), false);
  }
}
/**
 * The text lines change only for property0 of 37440 or 40320, but the sprite of type 109 below is
 * created on every event for this group, whatever the value.
 */
private final void varHandler_property_id_119__119 () {
  if(((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 37440){
myManager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[172]), false);
myManager.getSpriteCanvas(Variables.firstSprite).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[173]), false);
  }
  if(((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 40320){
myManager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[174]), false);
myManager.getSpriteCanvas(Variables.firstSprite).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[175]), false);
  }
// The new animatable sprite is appended at the screen position; initParams then loads its canvas
// parameters while it is both firstSprite and groupElementIndex.
int newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[155],109,ResourceManager.mySpriteToDefaultAnimationMapping[109],581760,221760, 0, 0, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE,Variables.__arraydataInt[1], false));
int savedFirstSprite = Variables.firstSprite;
int savedFatherSprite = Variables.fatherSprite;
int savedElementIndex = Variables.groupElementIndex;
Variables.fatherSprite = Variables.firstSprite;
Variables.firstSprite = newSprite;
Variables.groupElementIndex = newSprite;
myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[58]);
// Same copy-on-write step as in the powerup handler, here on the father's property7 collection.
SpriteCollection collection = (SpriteCollection) ( Variables.property7.get(Variables.fatherSprite) );
if(collection.LockDepth > 0){
  Variables.property7.put(Variables.fatherSprite, collection.clone());
  collection = (SpriteCollection) ( Variables.property7.get(Variables.fatherSprite) );
}
collection.addSprite( Variables.firstSprite );
CustomEventHandler._set_type__109(Variables.firstSprite , 
((MutableInteger)Variables.property0.get(Variables.fatherSprite)).Value
);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
// Centres the new sprite horizontally over the father and 72000 above it: fx + fw/2 − cw/2. With
// fx = 100000, fw = 60000 and cw = 20000 the x is 100000 + 30000 − 10000 = 120000. The long
// arithmetic avoids overflow in 2880·width.
Actions.setPosition(Variables.tempBasicSprite,(int) (Indicators.getSpritePositionX(myManager,Variables.fatherSprite) + 2880L*Indicators.getSpriteWidth(myManager,Variables.fatherSprite)/5760L - 2880L*Indicators.getSpriteWidth(myManager,Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(myManager,Variables.fatherSprite) - 72000L));
Variables.firstSprite = savedFirstSprite;
Variables.fatherSprite = savedFatherSprite;
Variables.groupElementIndex = savedElementIndex;
}
/**
 * Maps eight property2 values to text pairs; 11520 and 25920 both show the pair at indices 208 and
 * 209. Values not listed leave the text unchanged.
 */
private final void varHandler_property_id_130__135 () {
  if(((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value == 2880){
myManager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[202]), false);
myManager.getSpriteCanvas(Variables.firstSprite).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[203]), false);
  }
  if(((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value == 5760){
myManager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[204]), false);
myManager.getSpriteCanvas(Variables.firstSprite).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[205]), false);
  }
  if(((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value == 8640){
myManager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[206]), false);
myManager.getSpriteCanvas(Variables.firstSprite).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[207]), false);
  }
  if(((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value == 11520){
myManager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[208]), false);
myManager.getSpriteCanvas(Variables.firstSprite).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[209]), false);
  }
  if(((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value == 14400){
myManager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[210]), false);
myManager.getSpriteCanvas(Variables.firstSprite).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[211]), false);
  }
  if(((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value == 17280){
myManager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[212]), false);
myManager.getSpriteCanvas(Variables.firstSprite).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[213]), false);
  }
  if(((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value == 25920){
myManager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[208]), false);
myManager.getSpriteCanvas(Variables.firstSprite).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[209]), false);
  }
  if(((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value == 28800){
myManager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[214]), false);
myManager.getSpriteCanvas(Variables.firstSprite).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[215]), false);
  }
}
/**
 * Only 2880 switches the animation; other values change nothing.
 */
private final void varHandler_property_sound_142__142 () {
  if(((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value == 2880){
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,72);
  }
}
/**
 * 2880 selects animation 8 and 5760 selects 67; any other value keeps the current animation.
 */
private final void varHandler_property_type_150__150 () {
  if(((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 2880){
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,8);
  }
  if(((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 5760){
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,67);
  }
}
/**
 * Same mapping as the type-150 handler, with 8640 added for animation 68.
 */
private final void varHandler_property_id_158__158 () {
  if(((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 2880){
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,8);
  }
  if(((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 5760){
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,67);
  }
  if(((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 8640){
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,68);
  }
}
/**
 * A status of 31680 (11 × 2880) asks for the next room. setNextLevel only records it, so the
 * switch happens in afterLogicRun and is ignored if another switch is already pending, unless the
 * pending target is room 2.
 */
private final void varHandler_property_status_4__4 () {
  if(((MutableInteger)Variables.property3.get(Variables.firstSprite)).Value == 31680){
Canvas.setNextLevel(Canvas.myCurrentLevel + 1,false,false);
  }
}
private final void varHandler_property_BadgeId_184__184 () {
int savedElementIndex = Variables.groupElementIndex;
SpriteCollection property12Sprites = (SpriteCollection) Variables.property12.get(Variables.firstSprite);
property12Sprites.lockCompacting();
for(int ii=0;ii<property12Sprites.getLength();ii+=1){
             if(!property12Sprites.isValid(ii))continue;
            Variables.groupElementIndex = property12Sprites.getSprite(ii);
myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[274]), false);
myManager.getSpriteCanvas(Variables.groupElementIndex).setText(0, ResourceManager.getMutableString().append(ResourceManager.getBadgeText(Defines.unPrecise(((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value),0)), true);
}
property12Sprites.unlockCompacting();
Variables.groupElementIndex = savedElementIndex; // Recover the old ID
      ResourceManager.MutableIntegerPool.recycle( (MutableInteger) Variables.property13.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880))); 
}

    /**
     * Draws one loading frame synchronously. worldWidth is myLevelToLoad − 1, clamped at 0 and
     * scaled by 2880: loading room 5 gives 4 × 2880 = 11520, and room 0 gives −1, clamped to 0.
     * Each group-1 sprite not added during this frame and not frozen receives the progress and
     * width; the manager is then updated with zero elapsed time, painted and flushed.
     */
    public final void performProgressBarStep(int progress)
    {
        int worldWidth = (myLevelToLoad - 2 + 1);

        if (worldWidth < 0) {
            worldWidth = 0;
        }
        worldWidth *= 2880;

        int savedFirstSprite = Variables.firstSprite;

        IntVector group1 = GameManager.groupsArray[1];
        GameManager.groupsLocked[1]++;
        // Sprites in myNewlyAddedInstance are skipped, so only sprites that existed before this
        // frame receive the progress update.
        for (int i = 0; i < group1.Size; ++i) {
            if (group1.Array[i] != -1 && !GameManager.myNewlyAddedInstance.containsKey(group1.Array[i]) && !myManager.getSprite(group1.Array[i]).isFrozen()) {
                Variables.firstSprite = group1.Array[i];
                CustomEventHandler._progressUpdate__1(Variables.firstSprite, progress, worldWidth);
            }
        }

        Variables.firstSprite = savedFirstSprite;
        GameManager.groupsLocked[1]--;
        if (GameManager.groupsLocked[1] < 0) {
            GameManager.groupsLocked[1] = 0;
        }
        
        Manager.update(0L);
        paintOnBuffer(myBackBuffer);

        myCanvas.flushGraphics();
    }

    /**
     * Full room transition. Everything from the old room is cleared first (sprites, queued events,
     * handler state, keys, timed tasks, screens), then the room's own setup runs, then the loading
     * room preloads and reports progress. The timing counters are reset last so the new room's
     * first update starts from now.
     */
    public final void levelChanged(int level_, int depth)
    {
        // The first call fetches the back buffer and shares it through Defines.TargetGraphics;
        // later rooms reuse it.
        if (!myIsBackBufferObtained) {
            myIsBackBufferObtained = true;
            myBackBuffer = myCanvas.getBackbufferGraphics();
            Defines.TargetGraphics = myBackBuffer;
        }

        myIsLoading = true;

        ResourceManager.purgeAllSounds();
        ResourceManager.initializeBase();

        myTotalTimeElapsed = 0;

        // Pending destroyed-sprite events from the old room are dropped before all sprites are
        // removed.
        Manager.clearDestoryedEventQueue();
        Manager.removeAll();
        
        TimerEventHandler.getInstance().clearTasksStack();

        // Images and the sprite cache are purged only on entry to the loading room for a different
        // target room. Restarting the room we came from keeps them loaded.
        if (level_ == LOADING_ROOM && myLevelToLoad != myLevelWeCameFrom) {
            ResourceManager.purgeAllImages();
            ResourceManager.purgeSpritesCache();
        }

        // Each handler is cleared only if an instance exists; approach and collision clear through
        // static methods, the others through their instance.
        if(ApproachEventHandler.getInstance()!=null) ApproachEventHandler.clearState();

        CanvasManager.resetCanvasItemIdCount();

        if (CollisionEventHandler.getInstance() != null) CollisionEventHandler.clearState();

        if (KeyPressEventHandler.getInstance() != null) KeyPressEventHandler.getInstance().clearState();

        if (TouchEventHandler.getInstance() != null) TouchEventHandler.getInstance().clearState();

        if (PositionEventHandler.getInstance() != null) PositionEventHandler.getInstance().clearState();
        
        Manager.setWorldVelocityX(0);
        Manager.setWorldVelocityY(0);
        Manager.setRelativeSprite(null, false);
        

        Defines.KeyMask = 0;
        Defines.UpcomingKeyMask = 0;

        // Tasks queued before the switch would otherwise be registered in the new room by
        // afterLogicRun.
        myTimedTasksToAdd.removeAllElements();

        clearScreens();
        
        myCanvas.clearScreen();
        
        // A collection request and a short pause after teardown; an interrupted sleep is ignored
        // and loading continues.
        System.gc();

        try
        {
            Thread.sleep(80);
        }
        catch (InterruptedException ex)
        {
        }

        // Rooms that allow the in-game menu get fresh invisible and in-game menus, and the
        // main-menu screens are dropped. The invisible menu is pushed as the base screen so its
        // soft commands can open the in-game menu. initIngameMenu appends cgMusic and cgSound, so
        // initMenusCommonComponents must have run before this point.
        if(isIngameMenuAllowed()) {
            enableIngameMenu(true);
            initInvisibleMenu();
            initIngameMenu();
            cleanupMainMenuScreens();
            pushScreen(myInvisibleMenu);
        }

        // Entering room 2 resets the game state before room 2's own setup below runs.
        if(level_ == 2) {
          gameStarting();
        }
        // Each room number from 0 to 26 calls its own setup method. An unknown number pops the
        // current screen and requests room 2.
        if (level_ == 26){
             Levels22To26.levelChangedTo26();
        } else if (level_ == 25){
             Levels22To26.levelChangedTo25();
        } else if (level_ == 24){
             Levels22To26.levelChangedTo24();
        } else if (level_ == 23){
             Levels22To26.levelChangedTo23();
        } else if (level_ == 22){
             Levels22To26.levelChangedTo22();
        } else if (level_ == 21){
             Levels17To21.levelChangedTo21();
        } else if (level_ == 20){
             Levels17To21.levelChangedTo20();
        } else if (level_ == 19){
             Levels17To21.levelChangedTo19();
        } else if (level_ == 18){
             Levels17To21.levelChangedTo18();
        } else if (level_ == 17){
             Levels17To21.levelChangedTo17();
        } else if (level_ == 16){
             Levels13To16.levelChangedTo16();
        } else if (level_ == 15){
             Levels13To16.levelChangedTo15();
        } else if (level_ == 14){
             Levels13To16.levelChangedTo14();
        } else if (level_ == 13){
             Levels13To16.levelChangedTo13();
        } else if (level_ == 12){
             Levels8To12.levelChangedTo12();
        } else if (level_ == 11){
             Levels8To12.levelChangedTo11();
        } else if (level_ == 10){
             Levels8To12.levelChangedTo10();
        } else if (level_ == 9){
             Levels8To12.levelChangedTo9();
        } else if (level_ == 8){
             Levels8To12.levelChangedTo8();
        } else if (level_ == 7){
             Levels0To7.levelChangedTo7();
        } else if (level_ == 6){
             Levels0To7.levelChangedTo6();
        } else if (level_ == 5){
             Levels0To7.levelChangedTo5();
        } else if (level_ == 4){
             Levels0To7.levelChangedTo4();
        } else if (level_ == 3){
             Levels0To7.levelChangedTo3();
        } else if (level_ == 2){
             Levels0To7.levelChangedTo2();
        } else if (level_ == 1){
             Levels0To7.levelChangedTo1();
        } else if (level_ == 0){
             Levels0To7.levelChangedTo0();
        } else {
            //Fail-Safe in case we failed to detect
            popScreen();
            setNextLevel(2, true, false);
        }

        // In the loading room a first frame is shown, progress starts at 0, the target room's
        // resources are preloaded when it differs from the room we came from, and progress ends at
        // 288000, which is 100 × 2880.
        if (LOADING_ROOM == level_) {
            //we are here on LOADING_ROOM room

            paintOnBuffer(myBackBuffer);
            
            myCanvas.flushGraphics();

            performProgressBarStep(0);

            if (myLevelToLoad != myLevelWeCameFrom) {

                if(myLevelToLoad == 26) {
                    preloadLevel26();
                } else

                if(myLevelToLoad == 25) {
                    preloadLevel25();
                } else

                if(myLevelToLoad == 24) {
                    preloadLevel24();
                } else

                if(myLevelToLoad == 23) {
                    preloadLevel23();
                } else

                if(myLevelToLoad == 22) {
                    preloadLevel22();
                } else

                if(myLevelToLoad == 21) {
                    preloadLevel21();
                } else

                if(myLevelToLoad == 20) {
                    preloadLevel20();
                } else

                if(myLevelToLoad == 19) {
                    preloadLevel19();
                } else

                if(myLevelToLoad == 18) {
                    preloadLevel18();
                } else

                if(myLevelToLoad == 17) {
                    preloadLevel17();
                } else

                if(myLevelToLoad == 16) {
                    preloadLevel16();
                } else

                if(myLevelToLoad == 15) {
                    preloadLevel15();
                } else

                if(myLevelToLoad == 14) {
                    preloadLevel14();
                } else

                if(myLevelToLoad == 13) {
                    preloadLevel13();
                } else

                if(myLevelToLoad == 12) {
                    preloadLevel12();
                } else

                if(myLevelToLoad == 11) {
                    preloadLevel11();
                } else

                if(myLevelToLoad == 10) {
                    preloadLevel10();
                } else

                if(myLevelToLoad == 9) {
                    preloadLevel9();
                } else

                if(myLevelToLoad == 8) {
                    preloadLevel8();
                } else

                if(myLevelToLoad == 7) {
                    preloadLevel7();
                } else

                if(myLevelToLoad == 6) {
                    preloadLevel6();
                } else

                if(myLevelToLoad == 5) {
                    preloadLevel5();
                } else

                if(myLevelToLoad == 4) {
                    preloadLevel4();
                } else

                if(myLevelToLoad == 3) {
                    preloadLevel3();
                } else

                if(myLevelToLoad == 2) {
                    preloadLevel2();
                } else

                if(myLevelToLoad == 1) {
                    preloadLevel1();
                }
            }

             performProgressBarStep(288000);
        } else if(level_ >= 2) {
            Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/room/").append(level_ - 2));
        }
        
        System.gc();
        
        try
        {
            Thread.sleep(80);
        }
        catch (InterruptedException ex)
        {
        }

        myIsLoading = false;

        // Restarts frame timing after the loading work and sleeps, and resets the per-room
        // iteration count.
        myLastUpdateTime = System.currentTimeMillis();
        myLogicalIterationsInLevel = 0;
    }

    /**
     * Every preload method follows one pattern: request a resource list, preload a font set,
     * request a second list, load everything queued, then call returnFromPause on the singleton.
     * Most rooms from 5 to 24 share the second list at index 21 and the font set at 140.
     */
    public final static void preloadLevel26() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[45], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[151]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[46], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel25() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[42], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[43], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel24() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[40], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel23() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[39], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel22() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[38], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel21() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[37], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel20() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[36], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel19() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[34], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[35], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel18() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[33], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel17() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[32], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel16() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[31], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel15() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[30], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel14() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[29], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel13() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[28], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel12() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[27], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel11() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[26], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel10() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[25], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel9() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[24], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel8() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[23], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel7() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[22], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    /**
     * Rooms 5 and 6 request identical resource lists.
     */
    public final static void preloadLevel6() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[20], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel5() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[20], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[21], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel4() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[18], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[140]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[19], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel3() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[16], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[127]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[17], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    public final static void preloadLevel2() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[14], 0);
        ResourceManager.preloadFonts(Variables.__arraydataShort[125]);
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[15], 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    /**
     * Room 1 preloads no fonts and requests one resource by a literal identifier in addition to
     * its list.
     */
    public final static void preloadLevel1() {
        ResourceManager.requestResourcePreload(Variables.__arraydataInt[13], 0);
        ResourceManager.requestResourcePreload(4915374, 0);
        ResourceManager.preloadResources();
        Canvas.returnFromPause();
    }

    /**
     * Runs after each logic step. Positions are settled first, then queued destruction and removal
     * are applied, so the pending room switch, timed tasks and screen changes below see the world
     * after this step.
     */
    protected final void afterLogicRun() {
        PositionEventHandler positionHandler = PositionEventHandler.getInstance();

        if(positionHandler != null) {
            positionHandler.updateNewObjectsPosition();
        }
        myManager.updateWorldPosition();

        // Copied before the pending switch below is applied, so the highscore and titles checks
        // compare against the room active during this step.
        int currentLevel = myCurrentLevel;
        Manager.flushDestroyedEventQueue();
        Manager.flushRemovalQueue();

        Variables.tempBasicSprite = null;

        int score = getUnprecisedScore();

        // The request is cleared before it is applied, so a setNextLevel made during the switch is
        // accepted as new. Leaving the loading room backs up the global context once cloud
        // variables are loaded, or starts loading them otherwise; that backup is what Restart
        // Level later restores.
        if (myNextLevel != -1) {
            int nextLevel = myNextLevel;
            myNextLevel = -1;

            if(Canvas.myCurrentLevel ==  LOADING_ROOM) {
                if (Variables.CloudVariabledLoaded) {
                    backupGlobalContext();
                } else {
                    Variables.loadCloudVariables();
                }
            }

            Actions.setLevelAction(nextLevel);

        }

        // Register TimedTasks
        for (int i = 0; i < myTimedTasksToAdd.size(); i++) {
            TimerEventHandler.getInstance().addTask((TimerTaskDescription) myTimedTasksToAdd.elementAt(i));
        }
        myTimedTasksToAdd.removeAllElements();

        // While the loading room is current the request stays set and is served in a later step.
        // Room 2 consumes the request without opening highscores; other rooms create the screen on
        // demand, push it and submit the score captured above.
        if (myHighScoreRequested) {
            //switch to highscore screen
            if (myCurrentLevel != LOADING_ROOM) {
                if (currentLevel != 2) {
                    if (myHighscores == null) {
                        initHighscoresScreen();
                    }

                    pushScreen(myHighscores);
                    myHighscores.addNewScore(score);
                }
                myHighScoreRequested = false;
            }
        }

        // Same deferral as the highscore request: held through the loading room, skipped in room
        // 2, and the about screen is created only when first needed.
        if (myTitlesRequested) {
            
            //switch to about screen
            if (myCurrentLevel != LOADING_ROOM) {
                if (currentLevel != 2) {
                    if (myAboutMenu == null) {
                        initAboutScreen();
                    }
                    pushScreen(myAboutMenu);
                }
                myTitlesRequested = false;
            }
        }

        // Closing the menu pops the top screen, and pops again if the in-game menu is then on top,
        // so closing a dialog opened from it returns straight to play. The screen is cleared with
        // a short pause; an interrupted sleep is ignored.
        if (myMenuEnded) {
            ResourceManager.onGameReturningFromPause();
            popScreen();

            if(getBasicScreen() == myMenuInGame) {
                popScreen();
            }

            myCanvas.clearScreen();
            
            try
            {
                Thread.sleep(10);
            }
            catch (InterruptedException ex)
            {
            }
                  
            myMenuEnded = false;
        }
    }


    /**
     * The scene is always drawn first. When the in-game menu or the yes/no box is on top, the back
     * buffer's colour is read, the stripe height is set on first need, and the same colour is
     * written back.
     */
    public final void paintOnBuffer(GraphicsEx g) {
        Manager.renderScene(g, myCurrentBackColor);

        BasicScreen currentScreen = getBasicScreen();
        BasicScreen toPaintScreen = null;

        if (currentScreen == myMenuInGame) {
            toPaintScreen = myMenuInGame;
        } else if (currentScreen == myYesnoMessageBox) {
            toPaintScreen = myYesnoMessageBox;
        }

        if (toPaintScreen != null) {

            final int color = myBackBuffer.getColor();

                        if(INGAME_STRIPE_HEIGHT < 0) {
                            INGAME_STRIPE_HEIGHT = InternalHeight / 5;
                        }

            myBackBuffer.setColor(color);
        }


    }

    /**
     * Copies lives, score and all three global arrays into the static backups, then saves the
     * persistent variables. Copy lengths come from the Variables arrays, so a backup shorter than
     * its source would throw ArrayIndexOutOfBoundsException.
     */
    private static final void backupGlobalContext() {
        myLivesBackup = myLives;
        myScoreBackup = myScore;

        System.arraycopy(Variables.global_intPersistent, 0, global_intPersistentBackup, 0, Variables.global_intPersistent.length);
        System.arraycopy(Variables.global_intCloud, 0, global_intCloudBackup, 0, Variables.global_intCloud.length);
        System.arraycopy(Variables.global_intVolatile, 0, global_intVolatileBackup, 0, Variables.global_intVolatile.length);

        Variables.savePersistentVariables();
    }

    /**
     * Reverse of backupGlobalContext: lives, score and all three arrays return to the last backup.
     * Nothing is written to persistent storage here.
     */
    private static final void restoreGlobalContext() {
        myLives = myLivesBackup;
        setScore(myScoreBackup);

        System.arraycopy(global_intPersistentBackup, 0, Variables.global_intPersistent , 0, Variables.global_intPersistent.length);
        System.arraycopy(global_intCloudBackup,	     0, Variables.global_intCloud     , 0, Variables.global_intCloud.length);
        System.arraycopy(global_intVolatileBackup,   0, Variables.global_intVolatile  , 0, Variables.global_intVolatile.length);


    }

    /**
     * The first request in a logic step wins, except that room 2 always overrides. Asking for 7
     * then 2 leaves 2 pending; asking for 2 then 7 also leaves 2. myShowAd changes only when the
     * request is accepted.
     */
    public final void setNextLevel(int nextlevel, final boolean supportMenus, final boolean showAd)
    {
        if (myNextLevel == -1 || 2 == nextlevel) {
            myNextLevel = nextlevel;
            myShowAd = showAd;
        }
    }


    /**
     * The next room needing these screens rebuilds them; afterLogicRun does so for highscores and
     * about.
     */
    private final void cleanupMainMenuScreens()
    {
        myAboutMenu         = null;
        myInstructionsMenu  = null;
        myHighscores        = null;
        myOptionsMenu       = null;
        myYesnoMessageBox   = null;
    }


    private final void initHighscoresScreen()
    {
        myHighscores = new Highscores(0, 0, InternalWidth, InternalHeight, getInstance(), GraphicFont.Fonts[0]);
    }


    /**
     * Builds a new about screen from the fixed lines each time it is called, sized to the full
     * internal area.
     */
    private final void initAboutScreen()
    {
        final String[] aboutStrings =
        {
            "Love is in the air",
            "",
            "Help cupid hit the hearts",
            " and bring the two lovers ",
            "together",
            "",
              "Created by studio.example"
    };
        
    myAboutMenu = new TitlesScreen(
        0, 0, InternalWidth, InternalHeight,
        aboutStrings, Canvas, GraphicFont.Fonts[0], true);
    }


    /**
     * The dialog is created once at 80% of InternalWidth and reused by clearing its items. Each
     * call appends the question and new Yes and No buttons, centres the box using its resulting
     * size, and records the text so handleStateChange knows which question an answer belongs to.
     */
    private final void setYesNoMenuText(final String text) {
        if (myYesnoMessageBox == null) {
            myYesnoMessageBox = new BasicMenu(
                0, 0, InternalWidth * 8 / 10, InternalHeight, 2, 1, 7, Canvas, GraphicFont.Fonts[0]);
        } else {
            myYesnoMessageBox.clearItems();
        }

        myYesnoMessageBox.appendItem(new MenuItem(text, 2, false, GraphicFont.Fonts[0]));

        btnYes = registerButtonToMainMenu (myYesnoMessageBox, ResourceManager.Strings[312], 2, true);
        btnYes.setUseFontInversing(false);
        btnNo = registerButtonToMainMenu (myYesnoMessageBox, ResourceManager.Strings[313], 2, true);
        btnNo.setUseFontInversing(false);

        myYesnoMessageBox.enableBackground();
        myYesnoMessageBox.setY((InternalHeight - myYesnoMessageBox.getHeight ()) / 2);
        myYesnoMessageBox.setX((InternalWidth - myYesnoMessageBox.getWidth())/2);

        myYesnoMessageBoxText = text;
    }

    private String myYesnoMessageBoxText;

    /**
     * The box starts at a fifth of the height from the top and a quarter narrower than the screen:
     * with InternalWidth 480 and InternalHeight 800 the stripe is 160, the menu starts at x 60
     * with width 360 and height 480. setX and setY then recentre it from its actual size. Items
     * appear as Resume, Music, Sound, Restart, Main menu, Exit.
     */
    private final void initIngameMenu()
    {

		if(INGAME_STRIPE_HEIGHT < 0) {
			INGAME_STRIPE_HEIGHT = InternalHeight / 5;
		}

        myMenuInGame = new BasicMenu(InternalWidth / 8, INGAME_STRIPE_HEIGHT, InternalWidth  - InternalWidth / 4, InternalHeight - INGAME_STRIPE_HEIGHT * 2, 2, 1, 7, this, GraphicFont.Fonts[0]);

        final int alignment = 2;
        btnResume = registerButtonToMainMenu (myMenuInGame, ResourceManager.Strings[308], alignment, false);
        myMenuInGame.appendItem( cgMusic );
        myMenuInGame.appendItem( cgSound );
        btnRestartLevel = registerButtonToMainMenu (myMenuInGame, ResourceManager.Strings[309], alignment, false);
        btnMainMenu = registerButtonToMainMenu (myMenuInGame, ResourceManager.Strings[310], alignment, false);
        btnExitGame = registerButtonToMainMenu (myMenuInGame, ResourceManager.Strings[322], alignment, false);


        myMenuInGame.enableBackground();
        myMenuInGame.setY((InternalHeight - myMenuInGame.getHeight ()) / 2);
        myMenuInGame.setX((InternalWidth - myMenuInGame.getWidth())/2);

        myMenuInGame.setCommandListener(this);
    }

    /**
     * Full-screen, invisible and not suppressing keys, so gameplay input still gets through while
     * both soft commands open the in-game menu.
     */
    private final void initInvisibleMenu()
    {
        myInvisibleMenu = new BasicMenu(0, 0, InternalWidth, InternalHeight, 3, 2, 0, Canvas, GraphicFont.Fonts[0]);

        myInvisibleMenu.setLeftCommand(cmdShowIngameMenu);
        myInvisibleMenu.setRightCommand(cmdShowIngameMenu);
        myInvisibleMenu.setVisible(false);
        myInvisibleMenu.setSuppressKeys(false);

        myInvisibleMenu.setCommandListener(this);
    }

    /**
     * The second font is passed only for inverse buttons; otherwise null is passed. Every button
     * reports clicks to this object.
     */
    private final MenuItem registerButtonToMainMenu(final BasicMenu menu, final String text, final int alignment, boolean isInverse) {
        MenuItem newItem;

        if (!isInverse) {
            newItem = new MenuItem(text, alignment, GraphicFont.Fonts[0], null);
        } else {
            newItem = new MenuItem(text, alignment, GraphicFont.Fonts[0], GraphicFont.Fonts[1]);
        }

        newItem.setButtonListener(this);
        menu.appendItem(newItem);

        return newItem;
    }

    /**
     * Both selectors offer 0 to 100 in steps of 25, and the stored volume maps to an index by
     * integer division: a volume of 60 selects index 2, shown as "50". Saving writes index × 25,
     * so a changed volume is always a multiple of 25.
     */
    protected final void initMenusCommonComponents() {

        cgMusic = new ChoiceGroup(ResourceManager.Strings[311], 2,GraphicFont.Fonts[0],null);
        cgMusic.append("0");
        cgMusic.append("25");
        cgMusic.append("50");
        cgMusic.append("75");
        cgMusic.append("100");
        cgMusic.setIndex( Configuration.getMusicVolume() / 25);
        cgMusic.setButtonListener(this);

        cgSound = new ChoiceGroup(ResourceManager.Strings[314], 2,GraphicFont.Fonts[0],null);
        cgSound.append("0");
        cgSound.append("25");
        cgSound.append("50");
        cgSound.append("75");
        cgSound.append("100");
        cgSound.setIndex( Configuration.getSoundsVolume() / 25);
        cgSound.setButtonListener(this);

        btnClearState = new MenuItem(ResourceManager.Strings[335], 2, GraphicFont.Fonts[0], GraphicFont.Fonts[1]);
        btnClearState.setButtonListener(this);
    }

    /**
     * A pending yes/no question is handled first, keyed on the recorded text, and any event while
     * it is pending clears that text. Otherwise buttons act only on CLICK events, while the two
     * choice groups act on any event.
     */
    public final void handleStateChange(MenuItem item, int eventType)
    {
        if (ResourceManager.Strings[301].equals(myYesnoMessageBoxText))
        {
            if (item == btnYes)
            {
                stopLogic();
            }
            else if (item == btnNo)
            {
                popScreen();
            }

            
            myYesnoMessageBoxText = null;
        }else if (ResourceManager.Strings[335].equals(myYesnoMessageBoxText)){
            if(item == btnNo ){
                // Yes wipes the persistent variables and requests room 2, which overrides any
                // other pending switch.
                popScreen();
            }else if(item == btnYes ){
                //Reset state
                Variables.resetPersistentVariables();
                // move to new game
                Canvas.setNextLevel(2, true, false);
            }
            myYesnoMessageBoxText = null;
        }
        else if (item == this.btnNewGame && eventType == MenuItem.CLICK)
        {
            setNextLevel(3, true, false);
          }

          else if (item == this.btnOptions && eventType == MenuItem.CLICK)
          {
              cgMusic.setUseFontInversing(true);
              cgSound.setUseFontInversing(true);
              pushScreen(myOptionsMenu);
          }
          else if (item == this.btnAbout && eventType == MenuItem.CLICK)
          {
              myAboutMenu.initRuntime();
              pushScreen(myAboutMenu);
          }
          else if (item == this.btnInstructions && eventType == MenuItem.CLICK)
          {
              myInstructionsMenu.initRuntime();
              pushScreen(myInstructionsMenu);
          }
          else if (item == this.btnHighscores && eventType == MenuItem.CLICK)
          {
              pushScreen(myHighscores);
          }
          else if (item == this.btnGetMoreGames && eventType == MenuItem.CLICK)
          {
              // no action for this button
          }
          else if (item == this.btnResume && eventType == MenuItem.CLICK)
          {
              hideInGameMenu();
          }
          else if (item == this.btnMainMenu && eventType == MenuItem.CLICK)
          {
              ResourceManager.onGameReturningFromPause();
              setNextLevel(2, true , false);
          }
          else if (item == this.btnRestartLevel && eventType == MenuItem.CLICK)
          {
              // setNextLevel only records the restart, so restoreGlobalContext runs before the
              // room reloads in afterLogicRun, and the room restarts with the state backed up when
              // the loading room was left.
              myHasRestarted=true;
              ResourceManager.onGameReturningFromPause();
              setNextLevel(myCurrentLevel, true, false);
              restoreGlobalContext();
          } else if (item == cgSound ) {
              // The new volume is applied to audio category 0 straight away; a failed save is
              // ignored, so it still holds for the session.
              Configuration.setSoundsVolume(cgSound.getIndex () * 25);
              ResourceManager.setCategoryVolume(0 , Configuration.getSoundsVolume());

              try {
                  Configuration.storeConfiguration();
              } catch (IOException ex) {
              }

          } else if (item == cgMusic ) {
              // Same as the sound case for audio category 1.
              Configuration.setMusicVolume( cgMusic.getIndex() * 25 );
              ResourceManager.setCategoryVolume(1 , Configuration.getMusicVolume());

              try {
                  Configuration.storeConfiguration();
              } catch (IOException ex) {
              }
          } else if (item == btnExitGame) {
              setYesNoMenuText (ResourceManager.Strings[301]);
              pushScreen (myYesnoMessageBox);
          } else if (item == btnClearState){
              setYesNoMenuText (ResourceManager.Strings[335]);
              pushScreen (myYesnoMessageBox);
          }


    }

    /**
     * Select and Change click whichever item is hovered on the top screen, which is cast to
     * BasicMenu, so they assume a menu is on top.
     */
    public final void commandAction(Command cmd, Object context) {
        if (cmd == cmdExit) {
            setYesNoMenuText (ResourceManager.Strings[301]);
            pushScreen (myYesnoMessageBox);

        }

        else if (cmd == this.cmdSelect || cmd == this.cmdChange)
        {
              final BasicMenu menu = (BasicMenu) getBasicScreen ();
              final MenuItem item = menu.getHoveredItem ();

          if (item != null) {
              item.handleClick(MenuItem.CLICK);
          }
        } else if (cmd == cmdBack) {
            // Back only marks the menu as ended, leaving the pop to afterLogicRun, and saves the
            // configuration, ignoring write failures.
            myMenuEnded = true;

            try {
                Configuration.storeConfiguration();
            } catch (IOException ex1) {
            }

        }else if (cmd == cmdShowIngameMenu )
        {
            // Opening the menu remembers and hides the banner, syncs both selectors with the
            // stored volumes in case they changed elsewhere, pauses audio and pushes the menu.
            if (isIngameMenuAllowed() && myEnableIngameMenu) {
                myShowBannerOnResume = SolonGame_2.Instance.isBannerShown();
                SolonGame_2.Instance.hideBanner();
                ResourceManager.onGameEnteringPause();

                if (cgSound != null){
                    cgSound.setIndex( Configuration.getSoundsVolume() / 25);
                }

                if (cgMusic != null) {
                    cgMusic.setIndex( Configuration.getMusicVolume() / 25);
                }

                ResourceManager.pauseAll();
                pushScreen(myMenuInGame);
            }
        }
    }

    /**
     * A linear scan of the rooms listed in data array 50; the in-game menu is allowed in every
     * room not on that list.
     */
    private final boolean isIngameMenuAllowed() {
        for (int i=0; i<myRoomsWithDisableInGameMenu.length; i++){
            if (myRoomsWithDisableInGameMenu[i] == myCurrentLevel){
                return false;
            }
        }

        return true;
    }

    public void enableIngameMenu(boolean enable) {
            myEnableIngameMenu = enable;
    }

    /**
     * Visible means the in-game menu has been built and is the top screen.
     */
    public boolean isIngameMenuVisible() {
        return (myMenuInGame != null && getBasicScreen() == myMenuInGame);
    }

    private Command cmdShowIngameMenu;
    private Command cmdExit, cmdSelect, cmdBack, cmdChange;

    private TiledBackground myInGameMenuBackground = null;

    private BasicMenu myInvisibleMenu;
    /**
     * Set by hideInGameMenu and the Back command; afterLogicRun pops the screens and resets it.
     */
    boolean myMenuEnded = false;
    private final int MENU_BACKGROUND_COLOR = 0xff000000;
    private boolean myDisplayGetMoreGames = false;
    private boolean myEnableIngameMenu = true;
    private boolean myFirstShow = true;

    /**
     * Requests served and reset by afterLogicRun once the current room is not the loading room.
     */
    public boolean myHighScoreRequested = false;
    public boolean myTitlesRequested = false;

    private int [] myRoomsWithDisableInGameMenu = Variables.__arraydataInt[50];

    /**
     * Set by Restart Level and reset by gameStarting when a new game begins in room 2.
     */
    public boolean myHasRestarted = false;

    /**
     * Public handle on the same GameManager held in myManager.
     */
    public GameManager Manager;
    private GameManager myManager;

    public LevelInitData myLevelInitData;


 }
