package LorlaTro.events;

import platform.OnlinePlatform;
import platforms.Android.SolonGame_2;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.java.MutableString;
import LorlaTro.SubFunctions_1;
import LorlaTro.AbstractCanvas;
import platforms.base.ResourceManager;
import LorlaTro.tools.java.MutableInteger;
import LorlaTro.tools.Variables;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Actions;
import LorlaTro.tools.SuperMath;
import LorlaTro.AnimatableSpriteFactory;
import LorlaTro.NewSpriteInit;
import LorlaTro.SpriteFactory;
import LorlaTro.BasicCanvas;

public class CustomEventHandler {
    // The canvas and manager that the custom events act on; set by the one instance BasicCanvas builds.
    private static BasicCanvas myCanvas;
    private static GameManager myManager;

    public CustomEventHandler(BasicCanvas canvas, GameManager manager) {
        myCanvas = canvas;
        myManager = manager;
    }
    /** Popup close button: destroys its popup (p1). */
    public static void _onButton__168(int id) {
        Actions.destroySpriteDrawing(myManager, ((MutableInteger) Variables.property1.get(id)).Value, true);
    }
    /**
     * Popup action button (p0 action, p1 its popup): 2880 play Classic with the chosen difficulty
     * (cloud 0) and mode (cloud 2); 5760 get the platform app; else close.
     */
    public static void _onButton__167(int id) {
        int action = ((MutableInteger) Variables.property0.get(id)).Value;
        if (action == 2880) {
            Variables.global_intCloud[57] = 0;
            Variables.savePersistentVariables();
            myCanvas.setNextLevel(4, false, false);
            return;
        }
        if (action == 5760) {
            Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Intro/Install"));
            Actions.displayPlayscapeOverlay();
        }
        Actions.destroySpriteDrawing(myManager, ((MutableInteger) Variables.property1.get(id)).Value, true);
    }
    /** Popup "Back": closes every open menu popup. */
    public static void _onButton__164(int id) {
        playDestroyGroup(162);
        playDestroyGroup(166);
        playDestroyGroup(155);
        playDestroyGroup(140);
        playDestroyGroup(118);
    }
    /** Promoted game icon (p0 1..3): opens that game's store page. */
    public static void _Act__158(int id) {
        int game = ((MutableInteger) Variables.property0.get(id)).Value;
        if (game == 2880) {
            Actions.openUrlAction(ResourceManager.getMutableString().append("market://details?id=com.example.Maya_Pyramid&referrer=utm_source%3DBubble_Monkey%26utm_medium%3Dgame%26utm_content%3Dmoregamesform%26utm_campaign%3Dcrosspromotion"));
            Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("MoreGames/Maya_Pyramid"));
        } else if (game == 5760) {
            Actions.openUrlAction(ResourceManager.getMutableString().append("market://details?id=com.example.Pyxxis_2&referrer=utm_source%3DBubble_Monkey%26utm_medium%3Dgame%26utm_content%3Dmoregamesform%26utm_campaign%3Dcrosspromotion"));
            Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("MoreGames/Pyxxis_2"));
        } else if (game == 8640) {
            Actions.openUrlAction(ResourceManager.getMutableString().append("market://details?id=examplestudio.Generic_Android.Bouncy_Bill&referrer=utm_source%3DBubble_Monkey%26utm_medium%3Dgame%26utm_content%3Dmoregamesform%26utm_campaign%3Dcrosspromotion"));
            Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("MoreGames/Bouncy_Bill"));
        }
    }
    /** Extra button (p0 == 2880 enabled): opens the volume popup. */
    public static void _Act__154(int id) {
        if (((MutableInteger) Variables.property0.get(id)).Value == 2880) {
            menuVolumePopup(id);
        }
    }
    /** A table row: "rank. score" (rank 0..4, fixed point), "-" for an empty slot. */
    public static void _show__48(int id, int rank, int score) {
        MutableString text = ResourceManager.getMutableString().append(Defines.unPrecise(rank) + 1).append(ResourceManager.Strings[29]);
        if (classicEmpty(score)) {
            text.append(ResourceManager.Strings[30]);
        } else {
            text.appendPrecised(score);
        }
        myManager.getSpriteCanvas(id).setText(0, text, false);
    }
    /** Open level button: its number and one star 82 per star earned (cloud 58 + level), in p2. */
    public static void _display_num__92(int id) {
        int level = Defines.unPrecise(((MutableInteger) Variables.property3.get(id)).Value);
        myManager.getSpriteCanvas(id).setText(0, ResourceManager.getMutableString().append(level), false);
        int stars = level >= 1 && level <= 20 ? Defines.unPrecise(Variables.global_intCloud[58 + level]) : 0;
        if (stars > 3) stars = 3;
        int x = Indicators.getSpritePositionX(myManager, id);
        int y = Indicators.getSpritePositionY(myManager, id);
        int w = Indicators.getSpriteWidth(myManager, id);
        int h = Indicators.getSpriteHeight(myManager, id);
        int first = x + (w - stars * 86400 + 5760) / 2;
        for (int k = 0; k < stars; k++) {
            playCreate(82, first + k * 86400, y + h - 86400, id, Variables.property2, false);
        }
    }
    /** Locked level button: no number. */
    public static void _hide_text__92(int id) {
        myManager.getSpriteCanvas(id).setText(0, ResourceManager.getMutableString(), false);
    }
    /**
     * Loading progress (0..288000 = 0..100 %): from the room loader (0 and 100 % while the room
     * loads) and from timer 27 (global 51). The bar shows the smaller of the two; once it has
     * shown full (the timer's call after 100 %) the loading room moves on to the room it loads.
     */
    public static void _progressUpdate__1(int id, int progress, int worldWidth) {
        int shown = progress < Variables.global_intVolatile[51] ? progress : Variables.global_intVolatile[51];
        if (shown < 0) shown = 0;
        if (shown > 288000) shown = 288000;
        IntVector group178 = GameManager.groupsArray[178];
        GameManager.groupsLocked[178]++;
        for (int i = 0; i < group178.Size; i++) {
            if (group178.Array[i] != -1 && !myManager.getSprite(group178.Array[i]).isFrozen()) {
                _set_fill__178(group178.Array[i], shown);
            }
        }
        GameManager.groupsLocked[178]--;
        if (GameManager.groupsLocked[178] < 0) GameManager.groupsLocked[178] = 0;
        if (progress >= 288000 && Variables.global_intVolatile[51] > 288000
                && myCanvas.myCurrentLevel == BasicCanvas.LOADING_ROOM && myCanvas.myLevelToLoad != BasicCanvas.LOADING_ROOM) {
            myCanvas.setNextLevel(myCanvas.myLevelToLoad, false, false);
        }
    }
    /** The preview dies without becoming the projectile (p31 is 0 once handed over). */
    public static void _decreaseColorCounter__17(int id) {
        playCountColour(playGet(Variables.property31, id), false);
    }
    /**
     * The projectile dies: its colour leaves the count, unless a power-up already took it out
     * (p28 cannon / dynamite) or the heart it became keeps it (p2).
     */
    public static void _decreaseColorCounter__18(int id) {
        int mode = playGet(Variables.property28, id);
        if (mode == 2880 || mode == 5760) return;
        if (((SpriteCollection) Variables.property2.get(id)).countValidSprites() > 0) return;
        playCountColour(playGet(Variables.property31, id), false);
    }
    /**
     * A power-up was used (`mode` = the projectile's p28, 0 for none): the button of that power-up
     * that was armed takes one from its stock (saved), shows the new count and rests.
     */
    public static void _power_up_used__89(int id, long mode) {
        if (mode == 0 || playGet(Variables.property8, id) != mode || playGet(Variables.property6, id) != 2880) return;
        int k = Defines.unPrecise(mode) - 1;
        Variables.global_intCloud[79 + k] = Math.max(0, Variables.global_intCloud[79 + k] - 2880);
        Variables.savePersistentVariables();
        playSet(Variables.property6, id, 0);
        shopButtonLook(id);
        shopCountBadge(id);
        if (Variables.global_intCloud[79 + k] == 0) _set_grey__89(id);
    }
    /** Asks timer 7 to load the next heart; it polls again (p9) until the field is idle. */
    public static void _load_new_shooter__13(int id) {
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.addTimedTask(7, id, Variables.tempBasicSprite, PLAY_LOAD_DELAY, true);
    }
    /** One heart of the colour less. */
    public static void _remove_color__91(int id, int colour) {
        int c = playColourIndex(colour);
        if (c < 0) return;
        playSet(playCountTable(c), id, Math.max(0, playGet(playCountTable(c), id) - 2880));
        playCountsChanged(id);
    }
    /** Debris of a smoke puff: a random colour's burst, thrown up and falling. */
    public static void _setParameters__56(int id) {
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, PLAY_DIE[playRandom(6)], true);
        Actions.setVelocity(Variables.tempBasicSprite, playRandom(288000) - 144000, -144000 - playRandom(144000));
        Actions.setAcceleration(Variables.tempBasicSprite, 0, PLAY_GRAVITY / 2);
    }
    /** Popups open (0) and close (2880): the button takes presses (p1) or not. */
    public static void _FieldButtons__38(int id, long enabled) {
        playSet(Variables.property1, id, (int) enabled);
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 9);
    }
    /**
     * Builds popup 57 for `mode` (kept in p2): 2880 a tip page; 14400 Classic completed (this
     * game's score put in the table first), 17280 Classic failed. The end pages show the score,
     * the top 5 entry score (or the rank won), the caption 78 and the table 79 of the mode and
     * difficulty, and the buttons Retry (74) and Home (76). Parts go in p4.
     */
    public static void _SetMode__57(int id, long mode) {
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(id, ResourceManager.getMutableInteger().setValue((int) mode)));
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setPositionZ(myManager, Variables.tempBasicSprite, CLASSIC_POPUP_Z, false);
        if (mode == 2880L) {
            classicTipPage(id);
            return;
        }
        boolean won = mode == 14400L;
        int minimum = Variables.global_intCloud[classicTableStart() + 4];
        int saved = Variables.groupElementIndex;
        IntVector group = GameManager.groupsArray[12];
        GameManager.groupsLocked[12]++;
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()) {
                Variables.groupElementIndex = group.Array[i];
                _setMinimumScore__12(Variables.groupElementIndex);
                if (((MutableInteger) Variables.property0.get(Variables.groupElementIndex)).Value != -2880) {
                    minimum = ((MutableInteger) Variables.property0.get(Variables.groupElementIndex)).Value;
                }
                if (won) {
                    _checkMinimumScore__12(Variables.groupElementIndex);
                }
            }
        }
        GameManager.groupsLocked[12]--;
        if (GameManager.groupsLocked[12] < 0) GameManager.groupsLocked[12] = 0;
        Variables.groupElementIndex = saved;
        boolean collector = Variables.global_intCloud[2] == 2880;
        int score = AbstractCanvas.myScore;
        myManager.getSpriteCanvas(id).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[won ? 17 : 18]), false);
        myManager.getSpriteCanvas(id).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[collector ? 19 : 20]).appendPrecised(score), false);
        int rank = -1;
        for (int k = 0; k < 5 && won && classicBetter(score, minimum); k++) {
            if (Variables.global_intCloud[classicTableStart() + k] == score) {
                rank = k;
            }
        }
        MutableString line = ResourceManager.getMutableString();
        if (rank == 0) {
            line.append(ResourceManager.Strings[21]);
        } else if (rank > 0) {
            line.append(ResourceManager.Strings[22]).append(rank + 1).append(ResourceManager.Strings[23]);
        } else if (classicEmpty(minimum)) {
            line.append(ResourceManager.Strings[24]);
        } else {
            line.append(ResourceManager.Strings[collector ? 25 : 26]).appendPrecised(minimum + (collector ? 2880 : -2880)).append(ResourceManager.Strings[collector ? 27 : 28]);
        }
        myManager.getSpriteCanvas(id).setText(2, line, false);
        int px = Indicators.getSpritePositionX(myManager, id);
        int py = Indicators.getSpritePositionY(myManager, id);
        int pw = Indicators.getSpriteWidth(myManager, id);
        int caption = playCreate(78, px + (pw - 950400) / 2, py + CLASSIC_CAPTION_Y, id, Variables.property4, true);
        classicCaptionLine(caption);
        playCreate(79, px + (pw - 953280) / 2, py + CLASSIC_TABLE_Y, id, Variables.property4, true);
        classicButtons(id, new int[] {74, 76});
    }
    /**
     * A tip popup went: the tips count as shown after the last, and play goes on unless the next
     * tip page is up.
     */
    public static void _destroyed_tips__57(int id) {
        if (Variables.global_intVolatile[26] != 0 || Variables.global_intVolatile[27] != 0) return;
        if (Variables.global_intVolatile[44] >= 5760) {
            Variables.global_intCloud[52] = 2880;
            Variables.savePersistentVariables();
        }
        if (Variables.global_intVolatile[18] == 2880 && GameManager.groupsArray[134].ItemCount == 0 && playFirst(57) == -1) Variables.global_intVolatile[18] = 8640;
    }
    /**
     * Pops not yet scored (p2) score 10 each; in Classic Sniper a call with none is a shot (+1),
     * and pops score nothing.
     */
    public static void _increase_score__14(int id) {
        int pops = Defines.unPrecise(playGet(Variables.property2, id));
        playSet(Variables.property2, id, 0);
        if (playSniper()) {
            if (pops == 0) playAddScore(1);
        } else {
            playAddScore(pops * PLAY_POP_POINTS);
        }
    }
    /**
     * Popup 118 (`id`) is closed (2880) or opened (0): buy buttons (117, frozen while off) and
     * tabs (89 p0) take touches again or not; a closed popup's OK button (168, p1 = it) goes too.
     */
    public static void _enable_shop_buttons__118(int id, long enabled) {
        boolean on = enabled == 2880;
        IntVector group = GameManager.groupsArray[117];
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] != -1) myManager.getSprite(group.Array[i]).setFrozen(!on);
        }
        int saved = Variables.groupElementIndex;
        group = GameManager.groupsArray[89];
        GameManager.groupsLocked[89]++;
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] == -1 || myManager.getSprite(group.Array[i]).isFrozen()) continue;
            Variables.groupElementIndex = group.Array[i];
            playSet(Variables.property0, Variables.groupElementIndex, on ? 2880 : 0);
        }
        GameManager.groupsLocked[89]--;
        if (GameManager.groupsLocked[89] < 0) GameManager.groupsLocked[89] = 0;
        group = GameManager.groupsArray[11];
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] != -1) playSet(Variables.property2, group.Array[i], on ? 2880 : 0);
        }
        if (on) {
            group = GameManager.groupsArray[168];
            GameManager.groupsLocked[168]++;
            for (int i = 0; i < group.Size; i++) {
                if (group.Array[i] == -1 || playGet(Variables.property1, group.Array[i]) != id) continue;
                Variables.groupElementIndex = group.Array[i];
                Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
            }
            GameManager.groupsLocked[168]--;
            if (GameManager.groupsLocked[168] < 0) GameManager.groupsLocked[168] = 0;
        }
        Variables.groupElementIndex = saved;
    }
    /** A banner died: the one numbered `nextInstance` leaves the queue (and starts by the cond). */
    public static void _Start__184(int id, int nextInstance) {
        if (((MutableInteger) Variables.property14.get(id)).Value == nextInstance) {
            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(id, ResourceManager.getMutableInteger().setValue(0)));
        }
    }
    /**
     * Loading-room controller. With p1 == 2880 the loading-screen promotion 177 goes on top (its
     * init hides it and moves the bar up, p2 = -576000, when there is none). Builds the bar 178
     * with its fill 181 (p4) and starts timer 27, the bar's minimum fill time (global 51).
     */
    public static void _init__1(int id) {
        int sx = Indicators.getScreenPositionX(myManager);
        int sy = Indicators.getScreenPositionY(myManager);
        if (((MutableInteger) Variables.property1.get(id)).Value == 2880) {
            playCreate(177, sx, sy, id, null, false);
        }
        Variables.global_intVolatile[51] = 0;
        // Bar 600 px down (400 px with no promotion), centred.
        int barX = sx + (1382400 - 1166400) / 2;
        int barY = sy + 1728000 + ((MutableInteger) Variables.property2.get(id)).Value;
        int bar = playCreate(178, barX, barY, id, null, false);
        // The fill starts empty 6 px inside the frame; p0 = its X scale when full.
        int fill = playCreate(181, barX + 17280, barY + 11520, bar, Variables.property4, false);
        playAddTo(Variables.property2, bar, fill);
        menuFullScale(bar, fill);
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(bar, ResourceManager.getMutableInteger().setValue(0)));
        _set_fill__178(bar, 0L);
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.addTimedTask(27, id, Variables.tempBasicSprite, 70, false);
    }
    /**
     * Splash status counter (p3, 11 = leave): the splash's bars 178 get their fill (181) and loop
     * while the platform connects; the volume variables take the configuration's volumes (applied
     * at start); timer 24 adds 10 after the splash's minimum time, the platform's result the last
     * 1 (timer 25 from _on_done__5).
     */
    public static void _init__4(int id) {
        IntVector group178 = GameManager.groupsArray[178];
        GameManager.groupsLocked[178]++;
        for (int i = 0; i < group178.Size; i++) {
            if (group178.Array[i] != -1 && !myManager.getSprite(group178.Array[i]).isFrozen()
                    && ((SpriteCollection) Variables.property4.get(group178.Array[i])).countValidSprites() == 0) {
                int bar = group178.Array[i];
                int fill = playCreate(181, Indicators.getSpritePositionX(myManager, bar) + 17280, Indicators.getSpritePositionY(myManager, bar) + 11520,
                        bar, Variables.property4, false);
                playAddTo(Variables.property2, bar, fill);
                menuFullScale(bar, fill);
                _set_fill__178(bar, 0L);
            }
        }
        GameManager.groupsLocked[178]--;
        if (GameManager.groupsLocked[178] < 0) GameManager.groupsLocked[178] = 0;
        menuVolumesFromConfiguration();
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.addTimedTask(24, id, Variables.tempBasicSprite, 2000, false);
    }
    /** Logo 95, character 97 and its blink 99 (p4); hidden by the level selection. */
    public static void _creat_main_menu_decorations__9(int id) {
        int sx = Indicators.getScreenPositionX(myManager);
        int sy = Indicators.getScreenPositionY(myManager);
        playCreate(95, sx, sy, id, Variables.property4, false);
        playCreate(97, sx, sy, id, Variables.property4, false);
        playCreate(99, sx, sy, id, Variables.property4, false);
    }
    /**
     * Adventure level selection (p2): controller 90 builds the level buttons, title and Back.
     * p0 = 2880: level selection shown. No ad banner.
     */
    public static void _set_lvl_selection_layout__9(int id) {
        SolonGame_2.Instance.hideBanner();
        menuClearPage(id);
        menuDestroyAll((SpriteCollection) Variables.property4.get(id));
        int savedFirst = Variables.firstSprite;
        int savedFather = Variables.fatherSprite;
        int select = SpriteFactory.createController(90, true);
        Variables.fatherSprite = id;
        Variables.firstSprite = select;
        NewSpriteInit.onNewSprite(select);
        Variables.firstSprite = savedFirst;
        Variables.fatherSprite = savedFather;
        playAddTo(Variables.property2, id, select);
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(id, ResourceManager.getMutableInteger().setValue(2880)));
    }
    /**
     * Main page (p2): Adventure, Classic, Shop, More games (group-87 ids 1..4), the rate button 36
     * and Volume (id 5) beside the room's sound toggle. p0 = 0: main page shown. The menu has no
     * ad banner (the game rooms show it over the bottom of the screen).
     */
    public static void _set_main_menu_layout__9(int id) {
        SolonGame_2.Instance.hideBanner();
        menuClearPage(id);
        if (((SpriteCollection) Variables.property4.get(id)).countValidSprites() == 0) {
            _creat_main_menu_decorations__9(id);
        }
        int sx = Indicators.getScreenPositionX(myManager);
        int sy = Indicators.getScreenPositionY(myManager);
        playCreate(96, sx + 8640, sy + 1699200, id, Variables.property2, false);
        playCreate(98, sx + 354240, sy + 1699200, id, Variables.property2, false);
        playCreate(122, sx + 699840, sy + 1699200, id, Variables.property2, false);
        playCreate(123, sx + 1045440, sy + 1699200, id, Variables.property2, false);
        playCreate(100, sx + 1163520, sy + 2090880, id, Variables.property2, false);
        playCreate(36, sx + 385920, sy + 2050560, id, Variables.property2, true);
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(id, ResourceManager.getMutableInteger().setValue(0)));
    }
    /**
     * More-games popup: promotion 150, three game icons 158 (with touch areas 159) and Close
     * (168) in p1; counts the showing (cloud 111).
     */
    public static void _Popup__162(int id) {
        Variables.global_intCloud[111] = Variables.global_intCloud[111] + 2880;
        Variables.savePersistentVariables();
        int px = Indicators.getSpritePositionX(myManager, id);
        int py = Indicators.getSpritePositionY(myManager, id);
        int promo = playCreate(150, px + (1120320 - 731520) / 2, py + 57600, id, Variables.property1, false);
        playSetFire(Variables.property0, promo, 2880, 4);
        for (int k = 0; k < 3; k++) {
            int ix = px + 86400 + k * 331200;
            int iy = py + 806400;
            int icon = playCreate(158, ix, iy, id, Variables.property1, false);
            playSetFire(Variables.property0, icon, (k + 1) * 2880, 3);
            int area = playCreate(159, ix + (290880 - 92160) / 2, iy + (290880 - 97920) / 2, id, Variables.property1, true);
            playAddTo(Variables.property1, area, icon);
        }
        menuPopupButton(168, px + (1120320 - 449280) / 2, py + 1529280 - 167040 - 57600, id, 0, 14);
    }
    /**
     * The shop (room 3): one page a shop item (12 cannon, 13 dynamite, 14 magic wand), each a card
     * (119, in p1; event 7 gives it its label 109) with its buy button (117, in the card's p7); the
     * three power-up buttons (89) above are the tabs that turn the pages, in p5. p2 = buying on.
     */
    public static void _build_shop__11(int id) {
        int sx = Indicators.getScreenPositionX(myManager);
        int sy = Indicators.getScreenPositionY(myManager);
        for (int k = 0; k < 3; k++) {
            int card = playCreate(119, sx + SHOP_CARD_X, sy + SHOP_CARD_Y, id, Variables.property1, false);
            playSetFire(Variables.property0, card, SHOP_ITEMS[k], 7);
            if (k == 0) {
                myManager.getSpriteCanvas(card).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[51]), false);
                myManager.getSpriteCanvas(card).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[52]), false);
            }
            int buy = playCreate(117, sx + SHOP_CARD_X + (904320 - 305280) / 2, sy + SHOP_CARD_Y + 541440 + 57600, card, Variables.property7, false);
            playSet(Variables.property1, buy, SHOP_PRICES[k]);
            playSet(Variables.property2, buy, SHOP_AMOUNTS[k]);
            playSet(Variables.property3, buy, SHOP_ITEMS[k]);
            int tab = playCreate(SHOP_BUTTON_TYPES[k], sx + SHOP_TAB_X + k * SHOP_TAB_STEP, sy + SHOP_TAB_Y, id, Variables.property5, false);
            playSet(Variables.property8, tab, (k + 1) * 2880);
            shopCountBadge(tab);
        }
        playSet(Variables.property2, id, 2880);
    }
    /**
     * Shows page `page` (a card a screen width apart from the next) and marks the tab of `item`
     * as the one shown (p6, pressed look).
     */
    public static void _set_item__11(int id, long item, long page) {
        playSet(Variables.property3, id, (int) page);
        int sx = Indicators.getScreenPositionX(myManager);
        SpriteCollection cards = (SpriteCollection) Variables.property1.get(id);
        int k = 0;
        for (int i = 0; i < cards.getLength(); i++) {
            if (!cards.isValid(i)) continue;
            int card = cards.getSprite(i);
            int x = sx + SHOP_CARD_X + (int) ((k - page / 2880) * 1382400);
            int dx = x - Indicators.getSpritePositionX(myManager, card);
            shopMove(card, dx);
            SpriteCollection children = (SpriteCollection) Variables.property7.get(card);
            for (int j = 0; j < children.getLength(); j++) {
                if (children.isValid(j)) shopMove(children.getSprite(j), dx);
            }
            k++;
        }
        SpriteCollection tabs = (SpriteCollection) Variables.property5.get(id);
        for (int i = 0; i < tabs.getLength(); i++) {
            if (!tabs.isValid(i)) continue;
            int tab = tabs.getSprite(i);
            playSet(Variables.property6, tab, shopItemOf(tab) == item ? 2880 : 0);
            shopButtonLook(tab);
        }
    }
    /**
     * A Classic game starts (not in Adventure rooms): colours (cloud 1) and rows by difficulty
     * (classicColours, classicStartRows). The first row is made at once, so the field is never
     * empty, the others queue on the row adders 15 (p2) and roll in; the shooter waits for them.
     * p0 = the score this game must beat for the table.
     */
    public static void _initGame__12(int id) {
        if (Variables.global_intCloud[57] == 2880) {
            return;
        }
        Variables.global_intCloud[1] = classicColours(Variables.global_intCloud[0]);
        int rows = classicStartRows(Variables.global_intCloud[0]);
        int saved = Variables.groupElementIndex;
        IntVector group = GameManager.groupsArray[13];
        GameManager.groupsLocked[13]++;
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()) {
                Variables.groupElementIndex = group.Array[i];
                _createRow__13(Variables.groupElementIndex, 0, 0, 6 * 6240, 2880, 0);
                _createShooter__13(Variables.groupElementIndex);
            }
        }
        GameManager.groupsLocked[13]--;
        if (GameManager.groupsLocked[13] < 0) GameManager.groupsLocked[13] = 0;
        group = GameManager.groupsArray[15];
        GameManager.groupsLocked[15]++;
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()) {
                Variables.groupElementIndex = group.Array[i];
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(rows - 2880)));
            }
        }
        GameManager.groupsLocked[15]--;
        if (GameManager.groupsLocked[15] < 0) GameManager.groupsLocked[15] = 0;
        Variables.groupElementIndex = saved;
        _setMinimumScore__12(id);
    }
    /**
     * Game start in a game room: the per-game globals that gameStarting (room 2 only) does not
     * reset, and the level's hearts placed in the grid.
     */
    public static void _init_globals__13(int id) {
        int[] vol = Variables.global_intVolatile;
        vol[1] = 0;
        vol[2] = 0;
        vol[3] = 0;
        vol[4] = 0;
        vol[5] = 0;
        vol[7] = 0;
        vol[18] = 8640;
        for (int c = 20; c <= 25; c++) vol[c] = 2880;
        vol[26] = 0;
        vol[27] = 0;
        vol[29] = 0;
        vol[30] = 0;
        vol[31] = 0;
        vol[32] = 0;
        vol[35] = 0;
        vol[36] = 0;
        vol[38] = 0;
        vol[39] = 0;
        vol[41] = 0;
        vol[43] = 0;
        vol[44] = 0;
        vol[48] = 0;
        vol[49] = 0;
        vol[50] = 0;
        vol[37] = PLAY_HALF;
        Actions.setScoreAction(0);
        playSet(Variables.property17, id, 0);
        // The level's hearts (group 39, colour in p0) are all made by now: each becomes a grid heart.
        IntVector group = GameManager.groupsArray[39];
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] != -1) playPlaceHeart(group.Array[i]);
        }
    }
    /** `count` (x2880) miss signs (41) in a row centred right of the launcher. */
    public static void _CreateMissHitsSigns__15(int id, int count) {
        int n = Defines.unPrecise(count);
        if (n <= 0) return;
        int w = 63360;
        int step = w + 14400;
        int x0 = PLAY_SIGNS_X - (n * step - 14400) / 2;
        for (int i = 0; i < n; i++) {
            int s = playCreate(41, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), id, null, false);
            Variables.tempBasicSprite = myManager.getSprite(s);
            Actions.setPosition(Variables.tempBasicSprite, x0 + i * step, PLAY_SIGNS_Y);
        }
        playSet(Variables.property1, id, 0);
    }
    /** Adventure: "Level N"; Classic: the mode. */
    public static void _DisplaygameMode__24(int id, int collectorMode) {
        MutableString text = ResourceManager.getMutableString();
        if (Variables.global_intCloud[57] == 2880) {
            text.append(ResourceManager.Strings[39]).appendPrecised(Variables.global_intPersistent[0]);
        } else {
            text.append(ResourceManager.Strings[collectorMode == 2880 ? 96 : 97]);
        }
        myManager.getSpriteCanvas(id).setText(0, text, false);
    }
    /** Home position (p0, p1), read back when a jump (anim 63) ends. */
    public static void _Init__25(int id) {
        playSet(Variables.property0, id, Indicators.getSpritePositionX(myManager, id));
        playSet(Variables.property1, id, Indicators.getSpritePositionY(myManager, id));
    }
    /** Idle look (anim 2), which the blink timer 16 needs. */
    public static void _f__25(int id) {
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 2);
    }
    /** Colour for a new coloured sprite (p35): a level heart's preset (group 39 p0), else one in play. */
    public static void _GetNextColor__37(int id) {
        int colour = 0;
        BasicSprite sprite = myManager.getSprite(id);
        if (sprite.isInGroup(39)) {
            colour = playGet(Variables.property0, id);
            if (colour < 2880 || colour > 17280 || colour % 2880 != 0) colour = 0;
        }
        if (colour == 0) colour = playRandomColour();
        playSet(Variables.property35, id, colour);
    }
    /**
     * Sets the colour (p31, event 14 shows it). A level heart (group 39) not yet placed by the game
     * controller's start also arms its creation timer: after p34 it becomes a grid heart.
     */
    public static void _ChangeColor__37(int id, int colour) {
        if (colour < 2880 || colour > 17280) colour = playRandomColour();
        playSetFire(Variables.property31, id, colour, 14);
        if (myManager.getSprite(id).isInGroup(39)) {
            playSet(Variables.property32, id, 2880);
            playSet(Variables.property33, id, Indicators.getTotalTimeElapsed(myCanvas));
        }
    }
    /** The power-up buttons of a game room: cannon, dynamite, magic wand (p8), each with its count. */
    public static void _create_pu_buttons__43(int id) {
        int sx = Indicators.getScreenPositionX(myManager);
        int sy = Indicators.getScreenPositionY(myManager);
        for (int k = 0; k < 3; k++) {
            int b = playCreate(SHOP_BUTTON_TYPES[k], sx + SHOP_PU_X[k], sy + SHOP_PU_Y, id, null, false);
            playSet(Variables.property8, b, (k + 1) * 2880);
            shopCountBadge(b);
        }
    }
    /** The pop of its creator's colour (fatherSprite, a heart), over the creator. */
    public static void _setParameters__62(int id) {
        int father = Variables.fatherSprite;
        BasicSprite f = myManager.getSprite(father);
        int c = -1;
        Variables.tempBasicSprite = myManager.getSprite(id);
        if (f != null && f.isInGroup(37)) {
            c = playColourIndex(playGet(Variables.property31, father));
            Actions.setPosition(Variables.tempBasicSprite,
                    Indicators.getSpritePositionX(myManager, father) + (Indicators.getSpriteWidth(myManager, father) - Indicators.getSpriteWidth(myManager, id)) / 2,
                    Indicators.getSpritePositionY(myManager, father) + (Indicators.getSpriteHeight(myManager, father) - Indicators.getSpriteHeight(myManager, id)) / 2);
        }
        if (c < 0) c = playRandom(6);
        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, PLAY_POP[c], true);
    }
    public static void _LoadSounds__66(int id) {
        Actions.preloadSoundAction(PLAY_SOUND_SHOT, 0);
        Actions.preloadSoundAction(PLAY_SOUND_WALL, 0);
        Actions.preloadSoundAction(PLAY_SOUND_BLOW, 0);
        Actions.preloadSoundAction(PLAY_SOUND_WIN, 0);
        Actions.preloadSoundAction(PLAY_SOUND_LOSE, 0);
        Actions.preloadSoundAction(PLAY_SOUND_ROW, 0);
    }
    /** Caption line 0: the difficulty (cloud 0). */
    public static void _DisplayDiffLevel__78(int id, int difficulty) {
        myManager.getSpriteCanvas(id).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[31 + classicDifficulty(difficulty)]), false);
    }
    /** Caption line 1: the mode (cloud 2: 2880 Collector, else Sniper). */
    public static void _DisplayGameMode__78(int id, int collectorMode) {
        myManager.getSpriteCanvas(id).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[collectorMode == 2880 ? 96 : 97]), false);
    }
    /**
     * The table's rows 48, five a column under its headers (Collector, Sniper): each column's
     * rows are numbered 0..4 by their init (volatile 28) and show the scores of that mode at the
     * difficulty played (SubFunctions_1.__partialMethod1, with cloud 2 set to the column's mode
     * meanwhile). With a popup 57 as father the rows go in its p4.
     */
    public static void _DisplayScores__79(int id) {
        int father = Variables.fatherSprite;
        boolean inPopup = father > 0 && myManager.getSprite(father) != null && myManager.getSprite(father).isInGroup(57);
        int x = Indicators.getSpritePositionX(myManager, id);
        int y = Indicators.getSpritePositionY(myManager, id) + CLASSIC_ROW_Y;
        int mode = Variables.global_intCloud[2];
        for (int column = 0; column < 2; column++) {
            Variables.global_intCloud[2] = column == 0 ? 2880 : 0;
            Variables.global_intVolatile[28] = 0;
            for (int k = 0; k < 5; k++) {
                int rx = x + column * CLASSIC_COLUMN_X;
                int ry = y + k * CLASSIC_ROW_STEP;
                int row = playCreate(48, rx, ry, inPopup ? father : id, inPopup ? Variables.property4 : null, true);
                int savedFirstSprite = Variables.firstSprite;
                Variables.firstSprite = row;
                SubFunctions_1.__partialMethod1();
                Variables.firstSprite = savedFirstSprite;
            }
        }
        Variables.global_intCloud[2] = mode;
    }
    /**
     * Level buttons 1..cloud 84 in rows of 4 from p0 (top) and p1 (left margin), in p3 so they
     * die with the selection; each button's p3 = its level (event 9: open or locked look), its
     * touch area 93 in its p2.
     */
    public static void _Init__90(int id) {
        int sx = Indicators.getScreenPositionX(myManager);
        int sy = Indicators.getScreenPositionY(myManager);
        int top = ((MutableInteger) Variables.property0.get(id)).Value;
        int left = ((MutableInteger) Variables.property1.get(id)).Value;
        int levels = Defines.unPrecise(Variables.global_intCloud[84]);
        for (int level = 1; level <= levels; level++) {
            int x = sx + left + ((level - 1) % 4) * (216000 + 51840);
            int y = sy + top + ((level - 1) / 4) * (227520 + 34560);
            int button = playCreate(92, x, y, id, Variables.property3, false);
            int w = Indicators.getSpriteWidth(myManager, button);
            int h = Indicators.getSpriteHeight(myManager, button);
            int area = playCreate(93, x + (w - 100800) / 2, y + (h - 100800) / 2, button, Variables.property2, true);
            playAddTo(Variables.property1, area, button);
            playSetFire(Variables.property3, button, level * 2880, 9);
        }
    }
    /**
     * Shared by the level selection and the shop: a Back button (165, id -1) unless the room has
     * one already; p0 = the Back button.
     */
    public static void _Init__125(int id) {
        int back = -1;
        IntVector group = GameManager.groupsArray[87];
        GameManager.groupsLocked[87]++;
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()
                    && ((MutableInteger) Variables.property4.get(group.Array[i])).Value == -2880) {
                back = group.Array[i];
            }
        }
        GameManager.groupsLocked[87]--;
        if (GameManager.groupsLocked[87] < 0) GameManager.groupsLocked[87] = 0;
        if (back == -1) {
            back = playCreate(165, Indicators.getScreenPositionX(myManager) + 28800, Indicators.getScreenPositionY(myManager) + 28800, id, null, false);
        }
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(id, ResourceManager.getMutableInteger().setValue(back)));
    }
    /** The pause popup: title and Home (9), Retry (7), go on (8); play waits (vol18) while it is up. */
    public static void _main_layout__134(int id) {
        myManager.getSpriteCanvas(id).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[45]), false);
        myManager.getSpriteCanvas(id).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[46]), false);
        playPopupButtons(id, Variables.property3, new int[] {76, 74, 75});
    }
    /**
     * "Get the platform app" popup (shop buy without it): texts, Get (167) and Later (168) in p1.
     * Called twice (init and creator): built once.
     */
    public static void _intro_layout__155(int id) {
        if (((SpriteCollection) Variables.property1.get(id)).countValidSprites() > 0) return;
        myManager.getSpriteCanvas(id).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[56]), false);
        myManager.getSpriteCanvas(id).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[57]), false);
        int px = Indicators.getSpritePositionX(myManager, id);
        int py = Indicators.getSpritePositionY(myManager, id);
        int y = py + 1319040 - 167040 - 57600;
        menuPopupButton(167, px + 57600, y, id, 5760, -1);
        menuPopupButton(168, px + 1140480 - 449280 - 57600, y, id, 0, -1);
    }
    /**
     * Run on every 184 when a new one (the only sprite in p4) appears: the new one's p5 becomes
     * the highest instance (p14) of the others, so its init numbers it one above and queues it
     * behind them.
     */
    public static void _GetID__184(int id) {
        SpriteCollection c = (SpriteCollection) Variables.property4.get(id);
        c.lockCompacting();
        for (int i = 0; i < c.getLength(); i++) {
            if (!c.isValid(i)) continue;
            int newSprite = c.getSprite(i);
            if (newSprite == id) continue;
            int instance = ((MutableInteger) Variables.property14.get(id)).Value;
            if (instance > ((MutableInteger) Variables.property5.get(newSprite)).Value) {
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSprite, ResourceManager.getMutableInteger().setValue(instance)));
            }
        }
        c.unlockCompacting();
    }
    /**
     * The banner's hidden parts, on the top of the screen: the frame 187 (p8, grows from the
     * middle when started; p14) and the text 185 over it (p12, written by event 1).
     */
    public static void _CreateParts__184(int id) {
        int x = Indicators.getScreenPositionX(myManager) + (Indicators.getCanvasWidth(BasicCanvas.Canvas) - 1123200) / 2;
        int y = Indicators.getScreenPositionY(myManager) + 115200;
        badgePart(187, x, y, id, Variables.property8, 2880);
        badgePart(185, x, y + 5760, id, Variables.property12, 23040);
    }
    /** Status light: the platform failed or timed out (animation 67, red). */
    public static void _red__174(int id) {
        if (Indicators.getSpriteAnimationId(myManager, id) != 67) {
            Variables.tempBasicSprite = myManager.getSprite(id);
            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 67);
        }
    }
    /**
     * The platform's init ended (success, failure or timeout). The first call (p0 == 0) stops the
     * splash bars full and starts timer 25, which adds the last 1 to the splash status.
     */
    public static void _on_done__5(int id) {
        if (((MutableInteger) Variables.property0.get(id)).Value == 0) {
            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(id, ResourceManager.getMutableInteger().setValue(2880)));
            Variables.tempBasicSprite = myManager.getSprite(id);
            Actions.addTimedTask(25, id, Variables.tempBasicSprite, 600, false);
            IntVector group178 = GameManager.groupsArray[178];
            GameManager.groupsLocked[178]++;
            for (int i = 0; i < group178.Size; i++) {
                if (group178.Array[i] != -1 && !myManager.getSprite(group178.Array[i]).isFrozen()) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(group178.Array[i], ResourceManager.getMutableInteger().setValue(0)));
                    _set_fill__178(group178.Array[i], 288000L);
                }
            }
            GameManager.groupsLocked[178]--;
            if (GameManager.groupsLocked[178] < 0) GameManager.groupsLocked[178] = 0;
        }
    }
    /**
     * Progress bar 7: its fills (p3) grow at speed p5 up to `target` (p4); condition 17 stops
     * them there.
     */
    public static void _set_fill__7(int id, long target) {
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(id, ResourceManager.getMutableInteger().setValue((int) target)));
        int speed = ((MutableInteger) Variables.property5.get(id)).Value;
        int saved = Variables.groupElementIndex;
        SpriteCollection fills = (SpriteCollection) Variables.property3.get(id);
        fills.lockCompacting();
        for (int i = 0; i < fills.getLength(); i++) {
            if (!fills.isValid(i)) continue;
            Variables.groupElementIndex = fills.getSprite(i);
            Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
            if (Variables.tempBasicSprite.myPhysicalSprite.XScale < target) {
                Actions.setScaleSpeed(Variables.tempBasicSprite, speed, Variables.tempBasicSprite.myPhysicalSprite.YScaleSpeed);
            } else {
                Actions.setScaleSpeed(Variables.tempBasicSprite, 0, Variables.tempBasicSprite.myPhysicalSprite.YScaleSpeed);
                Actions.setScale(Variables.tempBasicSprite, (int) target, Variables.tempBasicSprite.myPhysicalSprite.YScale);
            }
        }
        fills.unlockCompacting();
        Variables.groupElementIndex = saved;
    }
    /** Status light: the platform is ready (animation 8, green). */
    public static void _green__174(int id) {
        if (Indicators.getSpriteAnimationId(myManager, id) != 8) {
            Variables.tempBasicSprite = myManager.getSprite(id);
            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 8);
        }
    }
    /** The projectile reached the top: it sticks in the free row-1 cell nearest to it. */
    public static void _CreateStructBubb_in_Row_1__18(int id) {
        int cx = Indicators.getSpritePositionX(myManager, id) + Indicators.getSpriteWidth(myManager, id) / 2;
        int best = -1;
        int bestDist = Integer.MAX_VALUE;
        for (int col = 0; col < PLAY_COLS; col++) {
            int x = playCellX(1, col);
            if (playHeartAt(x, playCellY(1)) != -1) continue;
            int d = Math.abs(x - cx);
            if (d < bestDist) {
                bestDist = d;
                best = col;
            }
        }
        if (best != -1) {
            Variables.global_intVolatile[7] = 0;
            playSet(Variables.property4, id, 0);
            int h = playMakeHeart(id, 1, best, playGet(Variables.property31, id), false);
            playAddTo(Variables.property2, id, h);
            _triggerDestructionCheck__50(h);
        }
        Actions.destroySpriteDrawing(myManager, id, true);
    }
    public static void _playWallSound__66(int id) {
        if (Variables.global_intVolatile[43] == 0) Actions.playSoundAction(PLAY_SOUND_WALL, 66, 0, false);
    }
    /**
     * Sends the projectile toward (targetX, targetY) at the shot speed. From the launcher (at rest)
     * the aim is kept from going flatter than about 10 degrees; bounces keep their direction.
     */
    public static void _CalcTraectory_n_Shoot__18(int id, int targetX, int targetY) {
        long cx = Indicators.getSpritePositionX(myManager, id) + Indicators.getSpriteWidth(myManager, id) / 2;
        long cy = Indicators.getSpritePositionY(myManager, id) + Indicators.getSpriteHeight(myManager, id) / 2;
        long dx = targetX - cx;
        long dy = targetY - cy;
        boolean atRest = Indicators.getSpriteVelocityX(myManager, id) == 0 && Indicators.getSpriteVelocityY(myManager, id) == 0;
        if (atRest) {
            if (dy > -SuperMath.abs(dx) / 6) dy = -SuperMath.abs(dx) / 6 - 1;
        }
        double len = Math.sqrt((double) dx * dx + (double) dy * dy);
        if (len < 1) {
            dx = 0;
            dy = -1;
            len = 1;
        }
        int vx = (int) (PLAY_SHOT_SPEED * dx / len);
        int vy = (int) (PLAY_SHOT_SPEED * dy / len);
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setVelocity(Variables.tempBasicSprite, vx, vy);
        playSet(Variables.property0, id, 2880000);
        int saved = Variables.groupElementIndex;
        SpriteCollection helpers = (SpriteCollection) Variables.property30.get(id);
        helpers.lockCompacting();
        for (int i = 0; i < helpers.getLength(); i++) {
            if (!helpers.isValid(i)) continue;
            Variables.groupElementIndex = helpers.getSprite(i);
            Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
            Actions.setVelocity(Variables.tempBasicSprite, vx, vy);
        }
        helpers.unlockCompacting();
        Variables.groupElementIndex = saved;
    }
    /** After a power-up removed hearts (p15): refresh hitboxes and connections, drop the loose ones. */
    public static void _upd_after_pu__13(int id) {
        if (playGet(Variables.property15, id) == 2880) {
            _UpdateConnections__13(id);
        }
    }
    /** The projectile took the coin: it counts and goes. */
    public static void _on_collect__31(int id) {
        BasicSprite coin = myManager.getSprite(id);
        if (coin == null || coin.IsDying) return;
        playCollectCoin(id);
        Actions.destroySpriteDrawing(myManager, id, true);
    }
    /** A heart landed on the coin's cell: the coin is knocked loose, counts, and falls off the field. */
    public static void _Fall__31(int id) {
        BasicSprite coin = myManager.getSprite(id);
        if (coin == null || coin.IsDying) return;
        playCollectCoin(id);
        playDestroyAll((SpriteCollection) Variables.property1.get(id));
        Actions.setVelocity(coin, 0, -144000);
        Actions.setAcceleration(coin, 0, PLAY_GRAVITY);
    }
    /** Star `index` (p0) is placed (anim 74, then 73 and the next one) if the level earned it. */
    public static void _start_placing_anim__146(int id, int index) {
        if (playGet(Variables.property0, id) != index) return;
        int popup = playFirst(143);
        if (popup == -1 || playGet(Variables.property4, popup) < index) return;
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 74, true);
    }
    /**
     * The frame of `instance` fades: a 190 plays the fade where it was (its end kills the parts
     * of the instance); the frame and the text are hidden.
     */
    public static void _FadeOut__187(int id, int instance) {
        if (((MutableInteger) Variables.property14.get(id)).Value != instance) {
            return;
        }
        int x = Indicators.getSpritePositionX(myManager, id);
        int y = Indicators.getSpritePositionY(myManager, id);
        int fade = playCreate(190, x, y, id, null, false);
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(fade, ResourceManager.getMutableInteger().setValue(instance)));
        Variables.tempBasicSprite = myManager.getSprite(fade);
        Actions.setPosition(Variables.tempBasicSprite, x + (Indicators.getSpriteWidth(myManager, id) - Indicators.getSpriteWidth(myManager, fade)) / 2, y + (Indicators.getSpriteHeight(myManager, id) - Indicators.getSpriteHeight(myManager, fade)) / 2);
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setVisibility(Variables.tempBasicSprite, false);
        IntVector group = GameManager.groupsArray[184];
        GameManager.groupsLocked[184]++;
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()
                    && ((MutableInteger) Variables.property14.get(group.Array[i])).Value == instance) {
                badgeShowAll((SpriteCollection) Variables.property12.get(group.Array[i]), false);
            }
        }
        GameManager.groupsLocked[184]--;
        if (GameManager.groupsLocked[184] < 0) GameManager.groupsLocked[184] = 0;
    }
    /**
     * The ring of `instance` has appeared around (cx, cy): the icon shows in it, above the ring,
     * and the banner fades out (timer 28) after a while.
     */
    public static void _Show__184(int id, int instance, int cx, int cy) {
        if (((MutableInteger) Variables.property14.get(id)).Value != instance) {
            return;
        }
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setPosition(Variables.tempBasicSprite, cx - Indicators.getSpriteWidth(myManager, id) / 2, cy - Indicators.getSpriteHeight(myManager, id) / 2);
        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 12960, true);
        Actions.setVisibility(Variables.tempBasicSprite, true);
        Actions.addTimedTask(28, id, Variables.tempBasicSprite, 2500, false);
    }
    /** The fade of `instance` is over: each of its parts goes (a 184 with its frame and text). */
    public static void _kill__183(int id, int instance) {
        if (((MutableInteger) Variables.property14.get(id)).Value != instance) {
            return;
        }
        if (myManager.getSprite(id).isInGroup(184)) {
            playDestroyAll((SpriteCollection) Variables.property8.get(id));
            playDestroyAll((SpriteCollection) Variables.property12.get(id));
        }
        Actions.destroySpriteDrawing(myManager, id, true);
    }
    /** Creation timer ran out: a level heart (group 39) not turned yet becomes a grid heart. */
    public static void _creationTimer__37(int id) {
        playPlaceHeart(id);
    }
    /**
     * p0 = the score a finished game has to beat to enter the top 5 of its mode and difficulty
     * (the 5th of the table); -2880 once this game's score has been put in (or left out).
     */
    public static void _setMinimumScore__12(int id) {
        if (((MutableInteger) Variables.property0.get(id)).Value == -2880) {
            return;
        }
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(id, ResourceManager.getMutableInteger().setValue(Variables.global_intCloud[classicTableStart() + 4])));
    }
    /**
     * The game is won: a score better than p0 goes into the table at its rank (Collector: more
     * points, Sniper: fewer shots), the rest move down one and the 5th drops; saved. Once a game.
     */
    public static void _checkMinimumScore__12(int id) {
        int minimum = ((MutableInteger) Variables.property0.get(id)).Value;
        if (minimum == -2880 || Variables.global_intCloud[57] == 2880) {
            return;
        }
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(id, ResourceManager.getMutableInteger().setValue(-2880)));
        int score = AbstractCanvas.myScore;
        if (!classicBetter(score, minimum)) {
            return;
        }
        int start = classicTableStart();
        int rank = 0;
        while (rank < 4 && !classicBetter(score, Variables.global_intCloud[start + rank])) {
            rank++;
        }
        for (int k = 4; k > rank; k--) {
            Variables.global_intCloud[start + k] = Variables.global_intCloud[start + k - 1];
        }
        Variables.global_intCloud[start + rank] = score;
        Variables.savePersistentVariables();
    }
    /** Adds the next queued row (timer 8 on the controller, then timer 9 comes back here); none left: timer 1. */
    public static void __addRows__15(int id) {
        int rows = playGet(Variables.property2, id);
        int controller = playFirst(13);
        if (rows > 0 && controller != -1) {
            playSet(Variables.property2, id, rows - 2880);
            Variables.tempBasicSprite = myManager.getSprite(controller);
            Actions.addTimedTask(8, controller, Variables.tempBasicSprite, 10, true);
        } else {
            Variables.tempBasicSprite = myManager.getSprite(id);
            Actions.addTimedTask(1, id, Variables.tempBasicSprite, 10, true);
        }
    }
    /** One more row to add (p2); cond ptr2 starts adding when the field is still. */
    public static void _triggerRowAddingProgress__15(int id) {
        playSet(Variables.property2, id, playGet(Variables.property2, id) + 2880);
    }
    /** A cannonball left the field: connections and hitboxes are refreshed and loose hearts drop. */
    public static void _UpdateConnections__13(int id) {
        playSet(Variables.property15, id, 0);
        playSet(Variables.property10, id, 2880);
        _UpdateCeilConnection__13(id);
        _SetDropDownTimer__13(id, 576000L);
    }
    /** One more heart of the colour (p1..p6, x2880); p0 = colours in play; vol20..25 flags. */
    public static void _add_color__91(int id, int colour) {
        int c = playColourIndex(colour);
        if (c < 0) return;
        playSet(playCountTable(c), id, playGet(playCountTable(c), id) + 2880);
        playCountsChanged(id);
    }
    /** The level is lost: title and Home / Retry. */
    public static void _oops_layout__143(int id) {
        playEndOfPlay();
        myManager.getSpriteCanvas(id).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[43]), false);
        myManager.getSpriteCanvas(id).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[44]), false);
        playPopupButtons(id, Variables.property2, new int[] {76, 74});
        if (Variables.global_intVolatile[43] == 0) Actions.playSoundAction(PLAY_SOUND_LOSE, 143, 0, false);
    }
    /** The field is clear: the last points, and in Adventure the level's stars (kept if better). */
    public static void _colorFinished__14(int id) {
        _calculateFallenBubbles__14(id);
        if (Variables.global_intCloud[57] != 2880) return;
        int level = Defines.unPrecise(Variables.global_intPersistent[0]);
        if (level >= 1 && level <= 20) {
            Variables.global_intCloud[58 + level] = Math.max(Variables.global_intCloud[58 + level], playStars() * 2880);
        }
    }
    /** The level is cleared: title, score, the stars earned (placed one by one), Home / Retry / Next. */
    public static void _win_level_layout__143(int id) {
        playEndOfPlay();
        int stars = playStars();
        playSet(Variables.property4, id, stars * 2880);
        myManager.getSpriteCanvas(id).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[42]), false);
        myManager.getSpriteCanvas(id).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[40]).appendPrecised(AbstractCanvas.myScore), false);
        int x = Indicators.getSpritePositionX(myManager, id);
        int y = Indicators.getSpritePositionY(myManager, id);
        int w = Indicators.getSpriteWidth(myManager, id);
        for (int i = 0; i < 3; i++) {
            int star = playCreate(146, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), id, null, false);
            playAddTo(Variables.property2, id, star);
            playSet(Variables.property0, star, (i + 1) * 2880);
            Variables.tempBasicSprite = myManager.getSprite(star);
            Actions.setPosition(Variables.tempBasicSprite,
                    x + w / 2 + (i - 1) * 316800 - Indicators.getSpriteWidth(myManager, star) / 2,
                    y + (i == 1 ? 432000 : 489600));
        }
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.addTimedTask(22, id, Variables.tempBasicSprite, 600, true);
        playPopupButtons(id, Variables.property2, new int[] {76, 74, 75});
        if (Variables.global_intVolatile[43] == 0) Actions.playSoundAction(PLAY_SOUND_WIN, 143, 0, false);
        Variables.savePersistentVariables();
    }
    /** The Classic field is cleared: its badge, and the Master one on Master; the counters kept. */
    public static void _finish_classic__44(int id) {
        badgeUnlock(id, 8);
        if (Variables.global_intCloud[0] == 8640) {
            badgeUnlock(id, 9);
        }
        Variables.savePersistentVariables();
    }
    /**
     * The field is built (placeholders turned into hearts): the preview heart, the first load, and the
     * count of hearts the stars are judged by (14.p0).
     */
    public static void _createShooter__13(int id) {
        Variables.global_intVolatile[1] = 2880;
        Variables.global_intVolatile[18] = 8640;
        playSet(Variables.property10, id, 2880);
        int hearts = playCountHearts();
        IntVector group = GameManager.groupsArray[14];
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] != -1) playSet(Variables.property0, group.Array[i], hearts * 2880);
        }
        if (playFirst(17) == -1) playNewPreview(id);
        _load_new_shooter__13(id);
    }
    /**
     * Stock of the button's power-up is 0: grey look; in play it takes no presses (p1 = 0), in the
     * shop it stays a tab.
     */
    public static void _set_grey__89(int id) {
        Variables.tempBasicSprite = myManager.getSprite(id);
        if (playGet(Variables.property6, id) != 2880) Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 71);
        if (playFirst(11) == -1) playSet(Variables.property1, id, 0);
    }
    /**
     * Bar 178: its fills (p4) to `percent` of the bar (0..288000); p0 is a fill's X scale when
     * the bar is full. With p5 > 0 the fills then grow to full in p5 ms, where condition 18 sets
     * them back to 0 (a looping bar).
     */
    public static void _set_fill__178(int id, long percent) {
        int full = ((MutableInteger) Variables.property0.get(id)).Value;
        int time = ((MutableInteger) Variables.property5.get(id)).Value;
        int saved = Variables.groupElementIndex;
        SpriteCollection fills = (SpriteCollection) Variables.property4.get(id);
        fills.lockCompacting();
        for (int i = 0; i < fills.getLength(); i++) {
            if (!fills.isValid(i)) continue;
            Variables.groupElementIndex = fills.getSprite(i);
            Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
            Actions.setScale(Variables.tempBasicSprite, (int) (full * percent / 288000L), Variables.tempBasicSprite.myPhysicalSprite.YScale);
            Actions.setScaleSpeed(Variables.tempBasicSprite, time > 0 ? (int) (1000L * full / time) : 0, Variables.tempBasicSprite.myPhysicalSprite.YScaleSpeed);
        }
        fills.unlockCompacting();
        Variables.groupElementIndex = saved;
    }
    /** The banner is first in the queue (cond on p13/p6): its frame shows and grows (timer 29). */
    public static void _Start__187(int id) {
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(id, ResourceManager.getMutableInteger().setValue(0)));
        _Set_w__187(id, 0);
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setVisibility(Variables.tempBasicSprite, true);
        Actions.addTimedTask(29, id, Variables.tempBasicSprite, Defines.unPrecise(124800L), false);
    }
    /** Rows are in: the signs come back, hitboxes are refreshed at the next load, loading goes on. */
    public static void _rowAddingFinished__15(int id) {
        Variables.global_intVolatile[38] = 0;
        playSet(Variables.property1, id, 0);
        playDestroyGroup(41);
        _CreateMissHitsSigns__15(id, playGet(Variables.property0, id));
        int controller = playFirst(13);
        if (controller != -1) playSet(Variables.property10, controller, 2880);
    }
    /** A heart pushed out of its cell passes a smaller push on to its settled neighbours. */
    public static void _setImpulseForNeighbours__50(int id) {
        if (playGet(Variables.property0, id) != 0 || playGet(Variables.property17, id) != 0) return;
        long dx = (long) Indicators.getSpritePositionX(myManager, id) - (playGet(Variables.property11, id) - Variables.global_intVolatile[37]);
        long dy = (long) Indicators.getSpritePositionY(myManager, id) - (playGet(Variables.property12, id) - Variables.global_intVolatile[37]);
        double d = Math.sqrt((double) dx * dx + (double) dy * dy);
        if (d < 3 * 2880) return;
        SpriteCollection list = (SpriteCollection) Variables.property2.get(id);
        list.lockCompacting();
        for (int i = 0; i < list.getLength(); i++) {
            if (!list.isValid(i)) continue;
            int n = list.getSprite(i);
            if (!playInField(n) || playGet(Variables.property0, n) != 2880) continue;
            playSetFire(Variables.property0, n, 0, 12);
            Variables.tempBasicSprite = myManager.getSprite(n);
            Actions.setVelocity(Variables.tempBasicSprite, (int) (PLAY_PUSH * dx / d), (int) (PLAY_PUSH * dy / d));
        }
        list.unlockCompacting();
    }
    /**
     * Spring toward the cell (acceleration, after timer 4 cleared it); a heart coming in fast is
     * slowed to a wobble.
     */
    public static void _GoToCenter__50(int id) {
        if (playGet(Variables.property17, id) != 0 || playGet(Variables.property15, id) != 0) return;
        Variables.tempBasicSprite = myManager.getSprite(id);
        if (playGet(Variables.property0, id) == 2880) return;
        long dx = playGet(Variables.property11, id) - Variables.global_intVolatile[37] - (long) Indicators.getSpritePositionX(myManager, id);
        long dy = playGet(Variables.property12, id) - Variables.global_intVolatile[37] - (long) Indicators.getSpritePositionY(myManager, id);
        long vx = Indicators.getSpriteVelocityX(myManager, id);
        long vy = Indicators.getSpriteVelocityY(myManager, id);
        double v = Math.sqrt((double) vx * vx + (double) vy * vy);
        if (v > PLAY_WOBBLE_MAX) {
            vx = (long) (vx * PLAY_WOBBLE_MAX / v);
            vy = (long) (vy * PLAY_WOBBLE_MAX / v);
            Actions.setVelocity(Variables.tempBasicSprite, (int) vx, (int) vy);
        }
        Actions.setAcceleration(Variables.tempBasicSprite, (int) (dx * 144 - vx * 12), (int) (dy * 144 - vy * 12));
    }
    /**
     * The preview heart moves into the launcher: a projectile of its colour (a colour still on the
     * field) rises from its place; cond ptr5 parks it and makes the next preview.
     */
    public static void _loadBubble__13(int id) {
        int preview = playFirst(17);
        if (preview == -1) preview = playNewPreview(id);
        int old = playGet(Variables.property31, preview);
        int colour = old;
        if (!playColourOnField(colour) && playCountHearts() > 0) colour = playRandomColour();
        int x = Indicators.getSpritePositionX(myManager, preview);
        int y = Indicators.getSpritePositionY(myManager, preview);
        int proj = playCreate(18, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), id, null, false);
        Variables.tempBasicSprite = myManager.getSprite(proj);
        Actions.setPosition(Variables.tempBasicSprite, x, y);
        playSet(Variables.property36, proj, 2880);
        _ChangeColor__37(proj, colour);
        Actions.setVelocity(Variables.tempBasicSprite, 0, -PLAY_LOAD_SPEED);
        if (colour != old) {
            playCountColour(old, false);
            playCountColour(colour, true);
        }
        // The preview's colour count goes over to the projectile.
        playSet(Variables.property31, preview, 0);
        Actions.destroySpriteDrawing(myManager, preview, true);
    }
    /**
     * Tips for the first shots of the first game: one popup 57 a shot, shots 1 to 3; play waits
     * (vol18) until it is closed. In Classic the first game of each mode (its tip not yet shown:
     * cloud 50 Collector, 51 Sniper) shows the Classic tip pages at its first load instead.
     */
    public static void _ShowTips__13(int id) {
        if (Variables.global_intCloud[57] != 2880) {
            if (Variables.global_intCloud[Variables.global_intCloud[2] == 2880 ? 50 : 51] != 2880 && GameManager.groupsArray[57].ItemCount == 0) {
                _SetMode__57(playCreate(57, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), id, null, false), 2880L);
            }
            return;
        }
        if (Variables.global_intCloud[52] != 0) return;
        int tip = Defines.unPrecise(Variables.global_intVolatile[44]);
        if (tip > 2 || GameManager.groupsArray[57].ItemCount > 0) return;
        int popup = playCreate(57, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), id, null, false);
        playTipsPage(popup, tip);
    }
    /** The heart keeps an attach sensor (45, in p23) while one of its neighbour cells is free. */
    public static void _UpdateHitbox__50(int id) {
        if (!playInField(id)) return;
        SpriteCollection children = (SpriteCollection) Variables.property23.get(id);
        boolean has = children.countValidSprites() > 0;
        boolean free = false;
        int cx = playGet(Variables.property11, id);
        int cy = playGet(Variables.property12, id);
        for (int k = 0; k < 6 && !free; k++) {
            int nx = cx + PLAY_NX[k];
            int ny = cy + PLAY_NY[k];
            free = playValidCell(nx, ny) && playHeartAt(nx, ny) == -1;
        }
        if (free && !has) {
            int sensor = playCreate(45, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), id, null, true);
            Variables.tempBasicSprite = myManager.getSprite(sensor);
            Actions.setPosition(Variables.tempBasicSprite, Indicators.getSpritePositionX(myManager, id), Indicators.getSpritePositionY(myManager, id));
            playAddTo(Variables.property3, sensor, id);
            playAddTo(Variables.property23, id, sensor);
        } else if (!free && has) {
            playDestroyAll(children);
        }
    }
    /** Timer 8: the heart moves one row down (p10, p12) before a new row 1 comes. */
    public static void _AfterRowChangeCorrection__50(int id) {
        if (playGet(Variables.property17, id) != 0) return;
        playSet(Variables.property10, id, playGet(Variables.property10, id) + 2880);
        playSet(Variables.property12, id, playGet(Variables.property12, id) + PLAY_ROW_H);
        int x = playGet(Variables.property11, id) - Variables.global_intVolatile[37];
        int y = playGet(Variables.property12, id) - Variables.global_intVolatile[37];
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setPosition(Variables.tempBasicSprite, x, y);
        SpriteCollection children = (SpriteCollection) Variables.property23.get(id);
        children.lockCompacting();
        for (int i = 0; i < children.getLength(); i++) {
            if (!children.isValid(i)) continue;
            Variables.tempBasicSprite = myManager.getSprite(children.getSprite(i));
            Actions.setPosition(Variables.tempBasicSprite, x, y);
        }
        children.unlockCompacting();
    }
    /**
     * A new row 1 of `count` (x2880) hearts, after every heart moved one row down: the rows swap
     * their indent (p17), colour `colour`, or a random one each when 0.
     */
    public static void _createRow__13(int id, int a, int b, int count, int rows, int colour) {
        playSet(Variables.property17, id, playGet(Variables.property17, id) == 0 ? 2880 : 0);
        int n = Math.min(PLAY_COLS, Defines.unPrecise(count));
        int r = Math.max(1, Defines.unPrecise(rows));
        for (int row = 1; row <= r; row++) {
            for (int col = 0; col < n; col++) {
                if (playHeartAt(playCellX(row, col), playCellY(row)) != -1) continue;
                int c = colour > 0 ? colour : playRowColour();
                int h = playMakeHeart(id, row, col, c, true);
                _UpdateHitbox__50(h);
            }
        }
        playSet(Variables.property10, id, 2880);
        if (Variables.global_intVolatile[43] == 0) Actions.playSoundAction(PLAY_SOUND_ROW, 13, 0, false);
    }
    /** Colour of the next created row (p12): one of the colours in play. */
    public static void _GetNextColor__13(int id) {
        playSet(Variables.property12, id, playRandomColour());
    }
    /**
     * One beat of the end of a lost game (timer 0): a remaining heart pops, or sparkles when none
     * is left; after eight beats p7 stops the chain.
     */
    public static void _endingScreen__13(int id) {
        int beats = playGet(Variables.property16, id) + 2880;
        playSet(Variables.property16, id, beats);
        int h = playFirst(50);
        if (h != -1) {
            playSet(Variables.property15, h, 2880);
            _blowAnimation__50(h);
            Actions.destroySpriteDrawing(myManager, h, true);
        } else {
            int s = playCreate(49, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), id, null, false);
            Variables.tempBasicSprite = myManager.getSprite(s);
            Actions.setPosition(Variables.tempBasicSprite, playRandom(1200000) + 57600, playRandom(900000) + 57600);
            Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, PLAY_POP[playRandom(6)], true);
        }
        if (beats >= 8 * 2880) playSet(Variables.property7, id, 2880);
    }
    /** Timer 10, the game is lost: every heart falls, and a sparkle (49) starts the ending. */
    public static void _gameOver__50(int id) {
        if (!playInField(id)) return;
        playSet(Variables.property15, id, 2880);
        playDestroyAll((SpriteCollection) Variables.property23.get(id));
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setVelocity(Variables.tempBasicSprite, playRandom(288000) - 144000, -144000);
        Actions.setAcceleration(Variables.tempBasicSprite, 0, PLAY_GRAVITY);
        Actions.addTimedTask(14, id, Variables.tempBasicSprite, 900 + playRandom(600), true);
        if (GameManager.groupsArray[49].ItemCount == 0) {
            int s = playCreate(49, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), id, null, false);
            Variables.tempBasicSprite = myManager.getSprite(s);
            Actions.setPosition(Variables.tempBasicSprite, Indicators.getSpritePositionX(myManager, id), Indicators.getSpritePositionY(myManager, id));
            int c = playColourIndex(playGet(Variables.property31, id));
            Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, PLAY_POP[c < 0 ? 0 : c], true);
        }
    }
    /** Timer 11: a heart not marked as hanging from row 1 (p16) falls (p17, vol32) and pops on its way. */
    public static void _DropDown__50(int id) {
        if (myCanvas.myTotalTimeElapsed != myMarkTime) playMarkCeiling();
        if (!playInField(id) || playGet(Variables.property16, id) == 2880) return;
        playSet(Variables.property17, id, 2880);
        Variables.global_intVolatile[32] += 2880;
        int score = playFirst(14);
        if (score != -1) playSet(Variables.property1, score, playGet(Variables.property1, score) + 2880);
        playDestroyAll((SpriteCollection) Variables.property23.get(id));
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setVelocity(Variables.tempBasicSprite, playRandom(345600) - 172800, -288000 - playRandom(144000));
        Actions.setAcceleration(Variables.tempBasicSprite, 0, PLAY_GRAVITY);
        Actions.addTimedTask(14, id, Variables.tempBasicSprite, 650 + playRandom(200), true);
    }
    /** Timer 11, after the drop: fallen hearts (p1) score 20 each, and pops left over 10. */
    public static void _calculateFallenBubbles__14(int id) {
        int drops = Defines.unPrecise(playGet(Variables.property1, id));
        int pops = Defines.unPrecise(playGet(Variables.property2, id));
        playSet(Variables.property1, id, 0);
        playSet(Variables.property2, id, 0);
        if (!playSniper()) playAddScore(drops * PLAY_DROP_POINTS + pops * PLAY_POP_POINTS);
    }
    /** Pops the heart and its whole same-colour group, nearest first (timer 14 each). */
    public static void _DestroyMeAndNeighbors__50(int id, int colour) {
        IntVector cluster = playCluster(id, colour);
        for (int i = 0; i < cluster.Size; i++) {
            playPop(cluster.Array[i], 30 + 40 * Math.min(i, 8));
        }
    }
    /** Marks (p16) every heart still hanging from row 1; _DropDown__50 drops the others. */
    public static void _UpdateCeilConnection__13(int id) {
        playMarkCeiling();
    }
    /** Loose hearts drop after the delay (timer 11); loading waits for it (vol41). */
    public static void _SetDropDownTimer__13(int id, long delay) {
        Variables.global_intVolatile[41] = 2880;
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.addTimedTask(11, id, Variables.tempBasicSprite, Defines.unPrecise(delay), true);
    }
    public static void _playBlowSound__66(int id) {
        if (Variables.global_intVolatile[43] == 0) Actions.playSoundAction(PLAY_SOUND_BLOW, 66, 0, false);
    }
    /** A shot popped hearts: p0 counts popping shots in a row. */
    public static void _inc_strikes_cnt__44(int id) {
        int strikes = ((MutableInteger) Variables.property0.get(id)).Value + 2880;
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(id, ResourceManager.getMutableInteger().setValue(strikes)));
        if (strikes >= BADGE_STRIKES_MARK) {
            badgeUnlock(id, 6);
        }
    }
    /**
     * `count` hearts of `colour` (1..6, fixed point) popped: added to popped_<colour> (cloud
     * 96..101); reaching the mark sets bdg_pop_<colour> (cloud 90..95) and unlocks its badge.
     */
    public static void _on_bubble_pop__44(int id, int colour, int count) {
        int c = Defines.unPrecise(colour);
        if (c < 1 || c > 6 || count <= 0) {
            return;
        }
        int slot = myBadgeColourSlots[c - 1];
        Variables.global_intCloud[96 + slot] = Variables.global_intCloud[96 + slot] + count;
        if (Variables.global_intCloud[96 + slot] >= BADGE_POP_MARK && Variables.global_intCloud[90 + slot] != 2880) {
            Variables.global_intCloud[90 + slot] = 2880;
            badgeUnlock(id, c - 1);
            Variables.savePersistentVariables();
        }
    }
    /** `count` hearts (fixed point) popped by one shot: a big cluster unlocks its badge. */
    public static void _check_pops__44(int id, int count) {
        if (count >= BADGE_BIG_POP_MARK) {
            badgeUnlock(id, 7);
        }
    }
    /** A shot popped nothing: the row of popping shots starts again. */
    public static void _reset_strikes__44(int id) {
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(id, ResourceManager.getMutableInteger().setValue(0)));
    }
    /** A shot that popped nothing: a sign goes; when the allowance (p0) is used up a row comes (p3). */
    public static void _onMissHit__15(int id) {
        int misses = playGet(Variables.property1, id) + 2880;
        playSet(Variables.property1, id, misses);
        int sign = -1;
        IntVector group = GameManager.groupsArray[41];
        for (int i = 0; i < group.Size; i++) {
            int s = group.Array[i];
            if (s == -1 || myManager.getSprite(s).IsDying || Indicators.getSpriteAnimationId(myManager, s) == 12) continue;
            if (sign == -1 || Indicators.getSpritePositionX(myManager, s) < Indicators.getSpritePositionX(myManager, sign)) sign = s;
        }
        if (sign != -1) {
            Variables.tempBasicSprite = myManager.getSprite(sign);
            Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 12, true);
        }
        if (misses >= playGet(Variables.property0, id)) {
            playSet(Variables.property1, id, 0);
            playSet(Variables.property3, id, 2880);
        }
    }
    /** Timer 14, just before the heart goes: the pop effect of its colour (62). */
    public static void _blowAnimation__50(int id) {
        playCreate(62, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), id, null, false);
    }
    /**
     * Timer 15 in every game room. In an Adventure level after a coin level (5/10/15/20) whose coin
     * was taken (lvl_played_N, cloud 106..109) and whose bonus is still closed (lvl_closed_by_coin_N,
     * cloud 102..105 at 2880), the bonus level (room 25) opens now, with the level before this one
     * as current, so that its Next comes back here. In the bonus level that coin's bonus counts as
     * played (closed flag 0), so each coin opens it once.
     */
    public static void _upd_bonus_level_plays__14(int id) {
        if (Variables.global_intCloud[57] != 2880) return;
        int room = myCanvas.myCurrentLevel;
        for (int k = 0; k < 4; k++) {
            if (Variables.global_intCloud[106 + k] != 2880 || Variables.global_intCloud[102 + k] != 2880) continue;
            if (room == SHOP_BONUS_ROOM) {
                Variables.global_intCloud[102 + k] = 0;
                Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Bonus/Started"));
                Variables.savePersistentVariables();
            } else if (room >= 5 && room <= 24 && room - 4 > 5 * (k + 1)) {
                Variables.global_intPersistent[0] = (room - 5) * 2880;
                Variables.savePersistentVariables();
                myCanvas.setNextLevel(SHOP_BONUS_ROOM, false, false);
            }
            return;
        }
    }
    /** Moving shop card (88): X speed of the card and of its children (p7). */
    public static void _SetSpeed__88(int id, int speed) {
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setVelocityX(Variables.tempBasicSprite, speed);
        int saved = Variables.groupElementIndex;
        SpriteCollection children = (SpriteCollection) Variables.property7.get(id);
        children.lockCompacting();
        for (int i = 0; i < children.getLength(); i++) {
            if (!children.isValid(i)) continue;
            Variables.groupElementIndex = children.getSprite(i);
            Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
            Actions.setVelocityX(Variables.tempBasicSprite, speed);
        }
        children.unlockCompacting();
        Variables.groupElementIndex = saved;
    }
    /** Timer 23: the coin's hitbox (148, p1 = {coin}) over its middle, in the coin's p1. */
    public static void _Init__31(int id) {
        int box = playCreate(148, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), id, null, true);
        Variables.tempBasicSprite = myManager.getSprite(box);
        Actions.setPosition(Variables.tempBasicSprite,
                Indicators.getSpritePositionX(myManager, id) + (Indicators.getSpriteWidth(myManager, id) - Indicators.getSpriteWidth(myManager, box)) / 2,
                Indicators.getSpritePositionY(myManager, id) + (Indicators.getSpriteHeight(myManager, id) - Indicators.getSpriteHeight(myManager, box)) / 2);
        playAddTo(Variables.property1, box, id);
        playAddTo(Variables.property1, id, box);
    }
    public static void _load_coin_pickup__66(int id) {
        Actions.preloadSoundAction(PLAY_SOUND_COIN, 0);
    }
    /** Timer 28: the sparkle fades (its end hides the icons). */
    public static void _FadeOut__189(int id) {
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setVisibility(Variables.tempBasicSprite, true);
        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 67, true);
    }
    /** Timer 28: the ribbon fades (its end fades the frame of its instance). */
    public static void _FadeOut__186(int id) {
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setVisibility(Variables.tempBasicSprite, true);
        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 67, true);
    }
    /** Frame width (p1) for growth step `step` (fixed point, full at 14). */
    public static void _Set_w__187(int id, int step) {
        long s = step < 0 ? 0 : (step > 40320 ? 40320 : step);
        int width = (int) (Indicators.getSpriteWidth(myManager, id) * s / 40320L);
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(id, ResourceManager.getMutableInteger().setValue(width)));
    }
    /** The frame of `instance` is full: its text shows, with the badge sound. */
    public static void _ShowText__184(int id, int instance) {
        if (((MutableInteger) Variables.property14.get(id)).Value != instance) {
            return;
        }
        badgeShowAll((SpriteCollection) Variables.property12.get(id), true);
        Actions.playSoundAction(10, 184, 0, false);
    }
    public static void _playShotSound__66(int id) {
        if (Variables.global_intVolatile[43] == 0) Actions.playSoundAction(PLAY_SOUND_SHOT, 66, 0, false);
    }
    /** On every shot the jumpers (p2) hop; the shadows (70) hide until they land. */
    public static void _Jump__25(int id) {
        if (playGet(Variables.property2, id) != 2880 || Indicators.getSpriteAnimationId(myManager, id) == 63) return;
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 63, true);
        // Up and back down in about 330 ms, the length of the hop animation.
        Actions.setVelocity(Variables.tempBasicSprite, 0, -950400);
        Actions.setAcceleration(Variables.tempBasicSprite, 0, 5760000);
        IntVector group = GameManager.groupsArray[70];
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] == -1) continue;
            Variables.tempBasicSprite = myManager.getSprite(group.Array[i]);
            Actions.setVisibility(Variables.tempBasicSprite, false);
        }
    }
    /** Shots fired (vol49). */
    public static void _upd__133(int id) {
        myManager.getSpriteCanvas(id).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[41]).appendPrecised(Variables.global_intVolatile[49]), false);
    }
    /** Any release: the pressed level button goes back to its look. */
    public static void _onScreenTouchEnd__92(int id) {
        if (((MutableInteger) Variables.property4.get(id)).Value == 2880) {
            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(id, ResourceManager.getMutableInteger().setValue(0)));
            if (((MutableInteger) Variables.property0.get(id)).Value == 0) {
                Variables.tempBasicSprite = myManager.getSprite(id);
                Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 17);
            }
        }
    }
    /**
     * Rate-us popup: texts, the five stars (timer 17) and the buttons Rate (81, p0 = 2880) and
     * Later (84), kept in p2 so they die with it.
     */
    public static void _Rate_Us__80(int id) {
        myManager.getSpriteCanvas(id).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[1]), false);
        myManager.getSpriteCanvas(id).setText(2, ResourceManager.getMutableString().append(ResourceManager.Strings[47]), false);
        myManager.getSpriteCanvas(id).setText(3, ResourceManager.getMutableString().append(ResourceManager.Strings[48]), false);
        int px = Indicators.getSpritePositionX(myManager, id);
        int py = Indicators.getSpritePositionY(myManager, id);
        int y = py + 1319040 - 195840 - 86400;
        int rate = playCreate(81, px + 230400, y, id, Variables.property2, false);
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(rate, ResourceManager.getMutableInteger().setValue(2880)));
        playCreate(84, px + 1140480 - 230400 - 204480, y, id, Variables.property2, false);
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.addTimedTask(17, id, Variables.tempBasicSprite, 300, false);
        Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Rating/Displayed"));
    }
    /**
     * A button released: by its id p0 6 menu (the pause popup), 7 retry, 8 next (resume the pause
     * popup, next level on the win popup, next tip), 9 home (main menu); p2 is the popup it belongs
     * to (0: the field).
     */
    public static void _Act__38(int id) {
        int action = Defines.unPrecise(playGet(Variables.property0, id));
        int owner = playGet(Variables.property2, id);
        BasicSprite popup = owner > 0 ? myManager.getSprite(owner) : null;
        if (popup != null && popup.IsDying) return;
        switch (action) {
            case 6:
                if (Variables.global_intVolatile[18] != 8640 || GameManager.groupsArray[134].ItemCount > 0) return;
                playFieldButtons(0);
                int pause = playCreate(134, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), id, null, false);
                playSet(Variables.property0, pause, Variables.global_intVolatile[18]);
                Variables.global_intVolatile[18] = 2880;
                break;
            case 7:
                Variables.savePersistentVariables();
                myCanvas.setNextLevel(myCanvas.myCurrentLevel, false, false);
                break;
            case 9:
                if (Variables.global_intCloud[57] == 2880) Variables.global_intCloud[83] = 2880;
                Variables.savePersistentVariables();
                myCanvas.setNextLevel(2, false, false);
                break;
            case 8:
                if (popup == null) return;
                if (popup.isInGroup(134)) {
                    Variables.global_intVolatile[18] = playGet(Variables.property0, owner);
                    Actions.destroySpriteDrawing(myManager, owner, true);
                } else if (popup.isInGroup(143)) {
                    int level = Defines.unPrecise(Variables.global_intPersistent[0]);
                    Variables.savePersistentVariables();
                    if (level >= Defines.unPrecise(Variables.global_intCloud[84])) {
                        Variables.global_intCloud[83] = 2880;
                        myCanvas.setNextLevel(2, false, false);
                    } else {
                        Variables.global_intPersistent[0] += 2880;
                        myCanvas.setNextLevel(level + 1 + 4, false, false);
                    }
                } else {
                    Actions.destroySpriteDrawing(myManager, owner, true);
                }
                break;
            default:
                break;
        }
    }
    /** On/off option panel released: toggles p0 and the cloud flag it stands for (index p1). */
    public static void _onTouchEnd__63(int id) {
        myManager.getSpriteCanvas(id).setColor(0, 5, Variables.__arraydataInt[8]);
        int on = ((MutableInteger) Variables.property0.get(id)).Value == 2880 ? 0 : 2880;
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(id, ResourceManager.getMutableInteger().setValue(on)));
        int flag = Defines.unPrecise(((MutableInteger) Variables.property1.get(id)).Value);
        if (flag > 0) Variables.global_intCloud[flag] = on;
        myManager.getSpriteCanvas(id).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[on == 2880 ? 49 : 50]), false);
        Variables.savePersistentVariables();
    }
    /** On/off option panel (via touch strip 64): highlighted while pressed. */
    public static void _onTouchStart__63(int id) {
        myManager.getSpriteCanvas(id).setColor(0, 6, Variables.__arraydataInt[8]);
    }
    /**
     * Menu button released (p4 id): 1 Adventure (level selection), 2 Classic (options popup),
     * 3 Shop (room 3), 4 More games (popup 162), 5 Volume (popup 140), -1 Back (main page in the
     * menu, else the menu); in the Classic popup 20 next difficulty (cloud 0), 21 other mode
     * (cloud 2).
     */
    public static void _Act__87(int id) {
        int button = ((MutableInteger) Variables.property4.get(id)).Value;
        if (button == 2880) {
            Variables.global_intCloud[57] = 2880;
            menuWalk9(true);
        } else if (button == 5760) {
            menuClassicPopup(id);
        } else if (button == 8640) {
            myCanvas.setNextLevel(3, false, false);
        } else if (button == 11520) {
            int popup = playCreate(162, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), id, null, false);
            int savedFirst = Variables.firstSprite;
            Variables.firstSprite = popup;
            _Popup__162(popup);
            Variables.firstSprite = savedFirst;
        } else if (button == 14400) {
            menuVolumePopup(id);
        } else if (button == 57600) {
            Variables.global_intCloud[0] = (Variables.global_intCloud[0] + 2880) % 11520;
            menuClassicCaption(id);
        } else if (button == 60480) {
            Variables.global_intCloud[2] = Variables.global_intCloud[2] == 2880 ? 0 : 2880;
            menuClassicCaption(id);
        } else if (button == -2880) {
            if (myCanvas.myCurrentLevel == 2) {
                menuWalk9(false);
            } else {
                myCanvas.setNextLevel(2, false, false);
            }
        }
    }
    /**
     * Power-up button released. In the shop it shows its item's page (not under the intro popup).
     * In play it arms the loaded heart (p28 = p8, event 13: its look, the cannon's hit area), p6 =
     * active; the magic wand puts a colour pick (114, p0 = colour) on every heart. A short
     * cool-down (vol50, timer 6) follows.
     */
    public static void _set_power_up__89(int id) {
        int shop = playFirst(11);
        if (shop != -1) {
            if (playFirst(155) != -1) {
                shopButtonLook(id);
                return;
            }
            int item = shopItemOf(id);
            _set_item__11(shop, item, item - SHOP_ITEMS[0]);
            return;
        }
        int mode = playGet(Variables.property8, id);
        int projectile = shopLoaded();
        if (projectile == -1 || Variables.global_intVolatile[18] != 8640 || Variables.global_intCloud[78 + Defines.unPrecise(mode)] <= 0) {
            shopButtonLook(id);
            return;
        }
        playSet(Variables.property6, id, 2880);
        shopButtonLook(id);
        playSetFire(Variables.property28, projectile, mode, 13);
        Variables.global_intVolatile[50] = 2880;
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.addTimedTask(6, id, Variables.tempBasicSprite, SHOP_COOL_DOWN, true);
        if (mode == 8640) {
            IntVector hearts = GameManager.groupsArray[50];
            for (int i = 0; i < hearts.Size; i++) {
                int h = hearts.Array[i];
                if (h == -1) continue;
                BasicSprite heart = myManager.getSprite(h);
                if (heart == null || heart.IsDying || playGet(Variables.property15, h) != 0 || playGet(Variables.property17, h) != 0) continue;
                int pick = playCreate(114, Indicators.getSpritePositionX(myManager, h) + Indicators.getSpriteWidth(myManager, h) / 2 - 14400,
                        Indicators.getSpritePositionY(myManager, h) + Indicators.getSpriteHeight(myManager, h) / 2 - 14400, id, null, true);
                playSet(Variables.property0, pick, playGet(Variables.property31, h));
                myManager.getSpriteCanvas(pick).setColor(0, 1, Variables.__arraydataInt[8]);
                Variables.tempBasicSprite = myManager.getSprite(pick);
                Actions.setPositionZ(myManager, Variables.tempBasicSprite, Indicators.getSpritePositionZ(myManager, h) + 5760, false);
            }
        }
    }
    /** Level button pressed (p4 = 2880): open ones show the pressed look. */
    public static void _onTouchStart__92(int id) {
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(id, ResourceManager.getMutableInteger().setValue(2880)));
        if (((MutableInteger) Variables.property0.get(id)).Value == 0) {
            Variables.tempBasicSprite = myManager.getSprite(id);
            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 32);
        }
    }
    /**
     * Level button released where pressed: an open level (p0 == 0) becomes the current level and
     * its room (level + 4) loads; a locked one does nothing.
     */
    public static void _onTouchEnd__92(int id) {
        if (((MutableInteger) Variables.property4.get(id)).Value == 2880 && ((MutableInteger) Variables.property0.get(id)).Value == 0) {
            int level = ((MutableInteger) Variables.property3.get(id)).Value;
            Variables.global_intPersistent[0] = level;
            Variables.global_intCloud[57] = 2880;
            myCanvas.setNextLevel(Defines.unPrecise(level) + 4, false, false);
        }
    }
    /** Pops this heart if it has the colour (0: any), for the power-ups. */
    public static void _DestroyOnlyMe__50(int id, long colour) {
        if (!playInField(id)) return;
        if (colour != 0 && playGet(Variables.property31, id) != colour) return;
        playPop(id, 20);
    }
    /** Magic wand used: timer 3 turns the projectile back to normal on the next frame. */
    public static void _release_at_next_iteration__18(int id) {
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.addTimedTask(3, id, Variables.tempBasicSprite, 10, true);
    }
    /**
     * Buy button released with the platform installed: pays `price` (fixed point) from the
     * platform's wallet; only a payment that goes through adds `amount` of the item to its stock
     * (cloud 79..81), which is saved. The result shows in popup 118.
     */
    public static void _Buy__11(int id, int item, int price, int amount) {
        int k = shopIndex(item);
        if (k < 0 || playGet(Variables.property2, id) != 2880) return;
        String name = Variables.CloudVarNames[79 + k];
        boolean paid = OnlinePlatform.get(SolonGame_2.Instance).purchase(name, Defines.unPrecise(price));
        if (paid) {
            Variables.global_intCloud[79 + k] += amount;
            Variables.savePersistentVariables();
            Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Store/Bought/").append(name));
            shopRefresh(id);
            shopPopup(id, ResourceManager.Strings[58], ResourceManager.getMutableString().appendPrecised(amount).append(ResourceManager.Strings[59])
                    .appendPrecised(Variables.global_intCloud[79 + k]).toString());
        } else {
            Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Store/NotPaid/").append(name));
            shopPopup(id, ResourceManager.Strings[60], ResourceManager.Strings[61]);
        }
    }
    /** Extra button (p0 == 2880 enabled): back to the main menu. */
    public static void _Act__131(int id) {
        if (((MutableInteger) Variables.property0.get(id)).Value == 2880) {
            myCanvas.setNextLevel(2, false, false);
        }
    }
    /** Item pressed (touch area 136/139): pressed look until the release. */
    public static void _onTouchStart__130(int id) {
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 32);
    }
    /**
     * Item released, by id (p2): a label (1..6, 10) turns to the next help page; arrow 7/8 turns
     * its labels (p4) back / on. The page text follows by event 6.
     */
    public static void _onTouchEnd__130(int id) {
        int item = Defines.unPrecise(((MutableInteger) Variables.property2.get(id)).Value);
        if (item == 7 || item == 8) {
            int saved = Variables.groupElementIndex;
            SpriteCollection labels = (SpriteCollection) Variables.property4.get(id);
            labels.lockCompacting();
            for (int i = 0; i < labels.getLength(); i++) {
                if (!labels.isValid(i)) continue;
                Variables.groupElementIndex = labels.getSprite(i);
                menuHelpPage(Variables.groupElementIndex, item == 8);
            }
            labels.unlockCompacting();
            Variables.groupElementIndex = saved;
        } else if (item >= 1) {
            menuHelpPage(id, true);
        }
    }
    /**
     * Knob dragged to worldX: kept on its track (p0..p1 = left edge range); the position sets the
     * music (p2 == 0) or sound (p2 == 2880) volume in whole percent, kept in cloud 85/86 and the
     * configuration alike.
     */
    public static void _on_drag__142(int id, int worldX) {
        int min = ((MutableInteger) Variables.property0.get(id)).Value;
        int max = ((MutableInteger) Variables.property1.get(id)).Value;
        int x = (int) (worldX - 2880L * Indicators.getSpriteWidth(myManager, id) / 5760L);
        if (x < min) x = min;
        if (x > max) x = max;
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setPositionX(Variables.tempBasicSprite, x);
        int volume = max > min ? (int) (100L * (x - min) / (max - min)) * 2880 : 0;
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(id, ResourceManager.getMutableInteger().setValue(volume)));
        if (((MutableInteger) Variables.property2.get(id)).Value == 2880) {
            Variables.global_intCloud[86] = volume;
        } else {
            Variables.global_intCloud[85] = volume;
        }
        menuApplyVolumes();
        Variables.savePersistentVariables();
    }
    /**
     * The projectile reached this sensor: the helper 59 gets the hit heart's cell (oX, oY: events 11
     * and 10 add the walls) and which of the six cells around it are taken (p6..p11).
     */
    public static void _Fill_n_struct__45(int id) {
        int heart = ((SpriteCollection) Variables.property3.get(id)).retrieveFirstSprite();
        if (heart == -1) return;
        int cx = playGet(Variables.property11, heart);
        int cy = playGet(Variables.property12, heart);
        IntVector group = GameManager.groupsArray[59];
        for (int i = 0; i < group.Size; i++) {
            int helper = group.Array[i];
            if (helper == -1) continue;
            SpriteCollection hit = (SpriteCollection) Variables.property3.get(helper);
            if (hit.LockDepth == 0) hit.clear();
            playAddTo(Variables.property3, helper, heart);
            for (int k = 0; k < 6; k++) {
                playSet(playFlag(k), helper, playHeartAt(cx + PLAY_NX[k], cy + PLAY_NY[k]) != -1 ? 2880 : 0);
            }
            // The wall flags come from the events even when oX / oY keep their value.
            playSet(Variables.property0, helper, cx - PLAY_HALF);
            myCanvas.variableChangedEvent(11, helper);
            playSet(Variables.property1, helper, cy - PLAY_HALF);
            myCanvas.variableChangedEvent(10, helper);
        }
    }
    /**
     * The free, open cell around the hit heart nearest to the projectile: its centre into vol29 /
     * vol30; when all six are taken, the nearest free cell of the field.
     */
    public static void _GetDstCoord__59(int id) {
        long px = playGet(Variables.property4, id) + PLAY_SHOT_HALF;
        long py = playGet(Variables.property5, id) + PLAY_SHOT_HALF;
        int cx = playGet(Variables.property0, id) + PLAY_HALF;
        int cy = playGet(Variables.property1, id) + PLAY_HALF;
        long best = Long.MAX_VALUE;
        int bx = 0;
        int by = 0;
        for (int k = 0; k < 6; k++) {
            int nx = cx + PLAY_NX[k];
            int ny = cy + PLAY_NY[k];
            if (playGet(playFlag(k), id) == 2880 || !playValidCell(nx, ny) || playHeartAt(nx, ny) != -1) continue;
            long d = (nx - px) * (nx - px) + (ny - py) * (ny - py);
            if (d < best) {
                best = d;
                bx = nx;
                by = ny;
            }
        }
        if (best == Long.MAX_VALUE) {
            for (int row = 1; row < PLAY_DEAD_ROW + 1; row++) {
                for (int col = 0; col < PLAY_COLS; col++) {
                    int nx = playCellX(row, col);
                    int ny = playCellY(row);
                    if (playHeartAt(nx, ny) != -1) continue;
                    long d = (nx - px) * (nx - px) + (ny - py) * (ny - py);
                    if (d < best) {
                        best = d;
                        bx = nx;
                        by = ny;
                    }
                }
            }
        }
        playSet(Variables.property12, id, (int) Math.min(Integer.MAX_VALUE, Math.sqrt((double) best)));
        Variables.global_intVolatile[29] = bx;
        Variables.global_intVolatile[30] = by;
    }
    /** The sensor that took the shot. */
    public static void _mark__45(int id) {
        playSet(Variables.property0, id, 2880);
    }
    /** The centre of the heart's cell (p11, p12), where it settles. */
    public static void _setCenter__50(int id, int cx, int cy) {
        playSet(Variables.property11, id, cx);
        playSet(Variables.property12, id, cy);
    }
    /** Links the heart both ways (p2) with the hearts in the six cells around it. */
    public static void _find_n_add_neighbors__50(int id) {
        SpriteCollection own = (SpriteCollection) Variables.property2.get(id);
        if (own.LockDepth > 0) {
            Variables.property2.put(id, own.clone());
            own = (SpriteCollection) Variables.property2.get(id);
        }
        own.clear();
        int cx = playGet(Variables.property11, id);
        int cy = playGet(Variables.property12, id);
        IntVector group = GameManager.groupsArray[50];
        for (int i = 0; i < group.Size; i++) {
            int o = group.Array[i];
            if (o == -1 || o == id || !playInField(o)) continue;
            if (!playAdjacent(cx, cy, playGet(Variables.property11, o), playGet(Variables.property12, o))) continue;
            own.addSprite(o);
            if (!playContains((SpriteCollection) Variables.property2.get(o), id)) playAddTo(Variables.property2, o, id);
        }
    }
    /** Size of the heart's same-colour group (vol3); timer 13 pops it or counts a miss once it settles. */
    public static void _triggerDestructionCheck__50(int id) {
        IntVector cluster = playCluster(id, playGet(Variables.property31, id));
        Variables.global_intVolatile[3] = cluster.ItemCount * 2880;
        Variables.global_intVolatile[4] = 0;
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.addTimedTask(13, id, Variables.tempBasicSprite, PLAY_CHECK_DELAY, true);
    }
    /** The hit heart is pushed away from the impact point (x, y); timers 4 and 5 settle it. */
    public static void __setImpulse__45(int id, int x, int y) {
        int heart = ((SpriteCollection) Variables.property3.get(id)).retrieveFirstSprite();
        if (heart == -1 || !playInField(heart)) return;
        long dx = playGet(Variables.property11, heart) - (long) x;
        long dy = playGet(Variables.property12, heart) - (long) y;
        double d = Math.sqrt((double) dx * dx + (double) dy * dy);
        if (d < 1) return;
        if (playGet(Variables.property0, heart) == 2880) playSetFire(Variables.property0, heart, 0, 12);
        Variables.tempBasicSprite = myManager.getSprite(heart);
        Actions.setVelocity(Variables.tempBasicSprite, (int) (2 * PLAY_PUSH * dx / d), (int) (2 * PLAY_PUSH * dy / d));
    }
    /** A heart became part of the grid: the wobble runs (timer 4 every 50 ms) until timer 5 settles it. */
    public static void _startPhysicalTimer__13(int id) {
        Variables.global_intVolatile[36] = 2880;
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.addTimedTask(4, id, Variables.tempBasicSprite, 50, true);
        Actions.addTimedTask(5, id, Variables.tempBasicSprite, 300, true);
    }
    public static void _DisplayScore__24(int id, int score) {
        myManager.getSpriteCanvas(id).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[40]).appendPrecised(score), false);
    }
    /** The projectile's top-left when it hit (p4, p5). */
    public static void _DefineDestinationCoord__59(int id, int projX, int projY) {
        playSet(Variables.property4, id, projX);
        playSet(Variables.property5, id, projY);
        playSet(Variables.property12, id, 28800000);
    }
    /** Places the new heart (top-left x, y) and records its row (1-based, x2880). */
    public static void _setPosition__50(int id, int x, int y, int row) {
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setPosition(Variables.tempBasicSprite, x, y);
        playSet(Variables.property10, id, row);
    }
    /** The colour's idle animation at once. */
    public static void _setColorNoAnimation__37(int id, int colour) {
        int c = playColourIndex(colour);
        if (c < 0) return;
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, PLAY_IDLE[c]);
    }
    /**
     * The colour's appear animation; its end goes on to the idle one (AnimationEndedEventHandler).
     * A colour change right after may cut it short.
     */
    public static void _setAnimation__37(int id, int colour) {
        int c = playColourIndex(colour);
        if (c < 0) return;
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, PLAY_APPEAR[c], false);
    }
    /** Label over a shop card (item 12..14): the stock owned, and the price of a pack. */
    public static void _set_type__109(int id, int itemId) {
        int k = shopIndex(itemId);
        if (k < 0) return;
        myManager.getSpriteCanvas(id).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[53]).appendPrecised(Variables.global_intCloud[79 + k]), false);
        myManager.getSpriteCanvas(id).setText(1, ResourceManager.getMutableString().appendPrecised(SHOP_AMOUNTS[k]).append(ResourceManager.Strings[54]).appendPrecised(SHOP_PRICES[k]).append(ResourceManager.Strings[55]), false);
    }

    /** Destroys every sprite of a collection and empties it. */
    private static void menuDestroyAll(SpriteCollection collection) {
        int saved = Variables.groupElementIndex;
        collection.lockCompacting();
        for (int i = 0; i < collection.getLength(); i++) {
            if (!collection.isValid(i)) continue;
            Variables.groupElementIndex = collection.getSprite(i);
            Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
        }
        collection.unlockCompacting();
        if (collection.LockDepth == 0) collection.clear();
        Variables.groupElementIndex = saved;
    }

    /** Clears the menu page of controller 9 (p2) and any Back button (87 with id -1). */
    private static void menuClearPage(int id) {
        menuDestroyAll((SpriteCollection) Variables.property2.get(id));
        IntVector group = GameManager.groupsArray[87];
        GameManager.groupsLocked[87]++;
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()
                    && ((MutableInteger) Variables.property4.get(group.Array[i])).Value == -2880) {
                Variables.groupElementIndex = group.Array[i];
                Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
            }
        }
        GameManager.groupsLocked[87]--;
        if (GameManager.groupsLocked[87] < 0) GameManager.groupsLocked[87] = 0;
    }

    /** Runs the level-selection (true) or main-page layout of every main-menu controller. */
    private static void menuWalk9(boolean levelSelection) {
        int saved = Variables.groupElementIndex;
        IntVector group = GameManager.groupsArray[9];
        GameManager.groupsLocked[9]++;
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()) {
                Variables.groupElementIndex = group.Array[i];
                if (levelSelection) {
                    _set_lvl_selection_layout__9(Variables.groupElementIndex);
                } else {
                    _set_main_menu_layout__9(Variables.groupElementIndex);
                }
            }
        }
        GameManager.groupsLocked[9]--;
        if (GameManager.groupsLocked[9] < 0) GameManager.groupsLocked[9] = 0;
        Variables.groupElementIndex = saved;
    }

    /**
     * A popup button (167/168) in p1 of `popup`: p0 = action, p1 = the popup; its caption is
     * Strings[caption], or the canvas's own text (167 "Get it", 168 "Later") with -1.
     */
    private static void menuPopupButton(int type, int x, int y, int popup, int action, int caption) {
        int b = playCreate(type, x, y, popup, Variables.property1, false);
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(b, ResourceManager.getMutableInteger().setValue(action)));
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(b, ResourceManager.getMutableInteger().setValue(popup)));
        if (caption >= 0) {
            myManager.getSpriteCanvas(b).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[caption]), false);
        }
    }

    /**
     * Classic options popup 166 (centred): Difficulty (101, id 20) and Mode (101, id 21) buttons
     * that step their choice, Play (167) and Close (168), all in p1.
     */
    private static void menuClassicPopup(int father) {
        int px = Indicators.getScreenPositionX(myManager) + (1382400 - 1140480) / 2;
        int py = Indicators.getScreenPositionY(myManager) + (2304000 - 1319040) / 2;
        int popup = playCreate(166, px, py, father, null, false);
        myManager.getSpriteCanvas(popup).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[4]), false);
        myManager.getSpriteCanvas(popup).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[35]), false);
        for (int k = 0; k < 2; k++) {
            int option = playCreate(101, px + (1140480 - 584640) / 2, py + 432000 + k * 230400, popup, Variables.property1, false);
            playSetFire(Variables.property4, option, 57600 + k * 2880, 8);
            menuClassicCaption(option);
        }
        int by = py + 1319040 - 167040 - 57600;
        menuPopupButton(167, px + 43200, by, popup, 2880, 38);
        menuPopupButton(168, px + 1140480 - 449280 - 43200, by, popup, 0, 14);
    }



    /**
     * Volume popup 140 (centred by its init): for music then sound a track 141 and its knob 142
     * (p0..p1 its range, p2 2880 = sound, event 5), and Close (168), all in p1.
     */
    private static void menuVolumePopup(int father) {
        menuVolumesFromConfiguration();
        int popup = playCreate(140, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), father, null, false);
        int px = Indicators.getSpritePositionX(myManager, popup);
        int py = Indicators.getSpritePositionY(myManager, popup);
        for (int k = 0; k < 2; k++) {
            int ty = py + 230400 + k * 259200;
            int tx = px + (1100160 - 864000) / 2;
            int track = playCreate(141, tx, ty, popup, Variables.property1, true);
            int volume = k == 0 ? Variables.global_intCloud[85] : Variables.global_intCloud[86];
            int min = tx - 86400;
            int max = tx + 864000 - 86400;
            int knob = playCreate(142, (int) (min + (long) (max - min) * volume / 288000L), ty - 76320, track, Variables.property1, false);
            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(knob, ResourceManager.getMutableInteger().setValue(min)));
            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(knob, ResourceManager.getMutableInteger().setValue(max)));
            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(knob, ResourceManager.getMutableInteger().setValue(volume)));
            playSetFire(Variables.property2, knob, k == 0 ? 0 : 2880, 5);
        }
        menuPopupButton(168, px + (1100160 - 449280) / 2, py + 889920 - 167040 - 28800, popup, 0, 14);
    }

    /** Music and sound volumes from cloud 85/86 (0..288000) to the configuration and the mixer. */
    private static void menuApplyVolumes() {
        Configuration.setMusicVolume(Defines.unPrecise(Variables.global_intCloud[85]));
        Configuration.setSoundsVolume(Defines.unPrecise(Variables.global_intCloud[86]));
        ResourceManager.setCategoryVolume(ResourceManager.CATEGORY_MUSIC, Configuration.getMusicVolume());
        ResourceManager.setCategoryVolume(ResourceManager.CATEGORY_SOUNDS, Configuration.getSoundsVolume());
        try {
            Configuration.storeConfiguration();
        } catch (java.io.IOException ex) {
        }
    }


    /**
     * Badges of the statistics: platform key, banner text id (ResourceManager.getBadgeText, p0 of
     * the 184) and icon animation of the 184, by badge 0..9. 0..5 pop badges of heart colours
     * 1..6 (red, yellow, green, blue, purple, cyan), 6 popping shots in a row, 7 a big cluster at
     * once, 8 Classic cleared, 9 Classic cleared on Master. Badges 10 and 11 ("adventurer",
     * "adventuring") are the level ones (anims 45, 46).
     */
    private static final String[] myBadgeNames = badgeNames();

    private static final int[] myBadgeAnimations = badgeAnimations();

    /** Marks (fixed point): hearts of one colour popped, popping shots in a row, hearts in one pop. */
    private static final int BADGE_POP_MARK = 100 * 2880;

    private static final int BADGE_STRIKES_MARK = 5 * 2880;

    private static final int BADGE_BIG_POP_MARK = 8 * 2880;

    /** Offset of colour 1..6 in the cloud's colour lists (bdg_pop_* 90.., popped_* 96..: red, green, blue, yellow, cyan, magenta). */
    private static final int[] myBadgeColourSlots = badgeColourSlots();

    /**
     * Unlocks `badge` on the platform and shows its banner (a 184 with its icon and text id), once:
     * a badge the platform already has is neither unlocked nor shown again.
     */
    private static void badgeUnlock(int father, int badge) {
        if (Actions.isBadgeUnlocked(myBadgeNames[badge])) {
            return;
        }
        Actions.unlockBadge(myBadgeNames[badge]);
        int newSprite = playCreate(184, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), father, null, false);
        Variables.tempBasicSprite = myManager.getSprite(newSprite);
        Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, myBadgeAnimations[badge]);
        int oldValue = ((MutableInteger) Variables.property0.get(newSprite)).Value;
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSprite, ResourceManager.getMutableInteger().setValue(badge * 2880)));
        if (oldValue != badge * 2880) {
            BasicCanvas.Canvas.variableChangedEvent(1, newSprite);
        }
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSprite, ResourceManager.getMutableInteger().setValue(5760)));
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSprite, ResourceManager.getMutableInteger().setValue(0)));
    }

    /** A hidden canvas part of the banner `owner` at (x, y), kept in `table`; a 183 gets its p14. */
    private static int badgePart(int type, int x, int y, int owner, IntHashtable table, int z) {
        int n = playCreate(type, x, y, owner, table, true);
        Variables.tempBasicSprite = myManager.getSprite(n);
        if (Variables.tempBasicSprite.isInGroup(183)) {
            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(n, ResourceManager.getMutableInteger().setValue(((MutableInteger) Variables.property14.get(owner)).Value)));
        }
        Actions.setPosition(Variables.tempBasicSprite, x, y);
        Actions.setPositionZ(myManager, Variables.tempBasicSprite, z, true);
        Actions.setVisibility(Variables.tempBasicSprite, false);
        return n;
    }

    /** Shows or hides every sprite of `c`. */
    private static void badgeShowAll(SpriteCollection c, boolean visible) {
        c.lockCompacting();
        for (int i = 0; i < c.getLength(); i++) {
            if (!c.isValid(i)) continue;
            Variables.tempBasicSprite = myManager.getSprite(c.getSprite(i));
            Actions.setVisibility(Variables.tempBasicSprite, visible);
        }
        c.unlockCompacting();
    }

    private static String[] badgeNames() {
        return new String[] {"bdg_pop_red", "bdg_pop_yellow", "bdg_pop_green", "bdg_pop_blue", "bdg_pop_magenta",
                "bdg_pop_cyan", "sharpshooter", "big_pop", "classic_cleared", "classic_master"};
    }

    private static int[] badgeAnimations() {
        return new int[] {36, 37, 38, 39, 40, 41, 42, 43, 44, 47};
    }

    private static int[] badgeColourSlots() {
        return new int[] {0, 3, 1, 2, 5, 4};
    }

    /**
     * Depth of popup 57 and its parts: the top one, so each goes over all before it in the order
     * made (the popup, then its parts), over what the game shows. They stay among the normal
     * sprites (not the overlay), where touches find the buttons.
     */
    private static final int CLASSIC_POPUP_Z = Integer.MAX_VALUE;

    /** Tops of the caption 78 and the table 79 in popup 57; rows 48 from the table's top, a step apart. */
    private static final int CLASSIC_CAPTION_Y = 478080;

    private static final int CLASSIC_TABLE_Y = 593280;

    private static final int CLASSIC_ROW_Y = 77760;

    private static final int CLASSIC_ROW_STEP = 74880;

    /** Left of the table's second column (the data's column width). */
    private static final int CLASSIC_COLUMN_X = 478080;

    /** Rows (fixed point) a Classic game starts with: 5 on Easy, 6 Novice, 7 Expert, 8 Master. */
    private static int classicStartRows(int difficulty) {
        return 14400 + 2880 * classicDifficulty(difficulty);
    }

    /** Difficulty 0..3 of cloud 0 (0, 2880, 5760, 8640). */
    private static int classicDifficulty(int difficulty) {
        int d = Defines.unPrecise(difficulty);
        return d < 0 ? 0 : (d > 3 ? 3 : d);
    }

    /** First cloud slot of the top 5 of the mode (Collector 9.., Sniper 29..) and difficulty played. */
    private static int classicTableStart() {
        return (Variables.global_intCloud[2] == 2880 ? 9 : 29) + 5 * classicDifficulty(Variables.global_intCloud[0]);
    }

    /** True when `score` ranks before `than` in the mode played: Collector more, Sniper fewer. */
    private static boolean classicBetter(int score, int than) {
        return Variables.global_intCloud[2] == 2880 ? score > than : score < than;
    }

    /** An empty slot of the table: 0 for Collector, 28800000 (the default) for Sniper. */
    private static boolean classicEmpty(int score) {
        return Variables.global_intCloud[2] == 2880 ? score <= 0 : score >= 28800000;
    }

    /**
     * Tip page: the first tip not yet shown that fits the game (Collector or Sniper in Classic,
     * each power-up in stock) is shown and marked shown (its cloud flag, also in p2), play waits
     * (volatile 18) until Next (75) closes it; when another tip fits, p7 has the popup's destroy
     * make the next page. With none left the popup goes at once.
     */
    private static void classicTipPage(int id) {
        int tip = -1;
        int next = -1;
        for (int k = 4; k >= 0; k--) {
            int flag = classicTipFlag(k);
            if (flag >= 0 && Variables.global_intCloud[flag] != 2880) {
                next = tip;
                tip = k;
            }
        }
        if (tip < 0) {
            Actions.destroySpriteDrawing(myManager, id, true);
            return;
        }
        int flag = classicTipFlag(tip);
        Variables.global_intCloud[flag] = 2880;
        Variables.savePersistentVariables();
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(id, ResourceManager.getMutableInteger().setValue(flag * 2880)));
        int[] names = {96, 97, 51, 172, 174};
        myManager.getSpriteCanvas(id).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[names[tip]]), false);
        for (int n = 0; n < 2; n++) {
            myManager.getSpriteCanvas(id).setText(n + 1, ResourceManager.getMutableString().append(ResourceManager.Strings[69 + tip * 2 + n]), false);
        }
        playSet(Variables.property7, id, next >= 0 ? 2880 : 0);
        classicButtons(id, new int[] {75});
        Variables.global_intVolatile[18] = 2880;
    }

    /**
     * Cloud flag of tip k when it fits the game, else -1: 0 Collector (50) and 1 Sniper (51) in
     * Classic, 2 cannon (88), 3 dynamite (87), 4 magic wand (89) with some in stock.
     */
    private static int classicTipFlag(int k) {
        boolean classic = Variables.global_intCloud[57] != 2880;
        switch (k) {
            case 0: return classic && Variables.global_intCloud[2] == 2880 ? 50 : -1;
            case 1: return classic && Variables.global_intCloud[2] != 2880 ? 51 : -1;
            case 2: return Variables.global_intCloud[79] > 0 ? 88 : -1;
            case 3: return Variables.global_intCloud[80] > 0 ? 87 : -1;
            case 4: return Variables.global_intCloud[81] > 0 ? 89 : -1;
            default: return -1;
        }
    }

    /** Cell pitch 35.5 px, row pitch 33 px, half a cell 17.75 px; 13 cells a row; row 13 loses. */
    private static final int PLAY_CELL_W = 102240;

    private static final int PLAY_ROW_H = 95040;

    private static final int PLAY_HALF = 51120;

    private static final int PLAY_COLS = 13;

    private static final int PLAY_DEAD_ROW = 13;

    /** The six neighbour cells: NW, NE, W, E, SW, SE (the order of 59's flags p6..p11). */
    private static final int[] PLAY_NX = playInts(-PLAY_HALF, PLAY_HALF, -PLAY_CELL_W, PLAY_CELL_W, -PLAY_HALF, PLAY_HALF);

    private static final int[] PLAY_NY = playInts(-PLAY_ROW_H, -PLAY_ROW_H, 0, 0, PLAY_ROW_H, PLAY_ROW_H);

    /** Colour 1..6: appear, idle, die and pop animations. */
    private static final int[] PLAY_APPEAR = playInts(26, 27, 28, 29, 30, 31);

    private static final int[] PLAY_IDLE = playInts(11, 5, 13, 14, 16, 15);

    private static final int[] PLAY_DIE = playInts(7, 58, 59, 60, 61, 62);

    private static final int[] PLAY_POP = playInts(4, 53, 54, 55, 56, 57);

    /** Speeds (fixed point per second) and accelerations. */
    private static final int PLAY_SHOT_SPEED = 2592000;

    private static final int PLAY_SHOT_HALF = 57600;

    private static final int PLAY_LOAD_SPEED = 576000;

    private static final int PLAY_WOBBLE_MAX = 432000;

    private static final int PLAY_PUSH = 172800;

    private static final int PLAY_GRAVITY = 5184000;

    /** Delays in ms: the match check after an attach, the load poll. */
    private static final int PLAY_CHECK_DELAY = 150;

    private static final int PLAY_LOAD_DELAY = 250;

    private static final int PLAY_POP_POINTS = 10;

    private static final int PLAY_DROP_POINTS = 20;

    /** Middle of the row of miss signs, right of the launcher, and its top. */
    private static final int PLAY_SIGNS_X = 950400;

    private static final int PLAY_SIGNS_Y = 1353600;

    /** Sounds: shot, wall, pop, coin, win, lose, row. */
    private static final int PLAY_SOUND_SHOT = 1;

    private static final int PLAY_SOUND_WALL = 2;

    private static final int PLAY_SOUND_BLOW = 5;

    private static final int PLAY_SOUND_COIN = 6;

    private static final int PLAY_SOUND_WIN = 8;

    private static final int PLAY_SOUND_LOSE = 9;

    private static final int PLAY_SOUND_ROW = 11;

    /** Room time (ms) the ceiling marks were last made at. */
    private static int myMarkTime = -1;

    private static int playGet(IntHashtable table, int id) {
        Object o = table.get(id);
        return o instanceof MutableInteger ? ((MutableInteger) o).Value : 0;
    }

    private static void playSet(IntHashtable table, int id, int value) {
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) table.put(id, ResourceManager.getMutableInteger().setValue(value)));
    }

    /** Writes a watched property and fires its variable event when the value changed. */
    private static void playSetFire(IntHashtable table, int id, int value, int eventId) {
        int old = playGet(table, id);
        playSet(table, id, value);
        if (old != value) myCanvas.variableChangedEvent(eventId, id);
    }

    /** Random whole number 0 .. n-1 (n > 0). */
    private static int playRandom(int n) {
        int r = Defines.unPrecise(Indicators.genRandomPrecision(1, 0L, n * 2880L - 1) + Indicators.getRandomSlotRounded(1));
        return Math.max(0, Math.min(n - 1, r));
    }

    /** First live, unfrozen member of group g, or -1. */
    private static int playFirst(int g) {
        IntVector group = GameManager.groupsArray[g];
        for (int i = 0; i < group.Size; i++) {
            int s = group.Array[i];
            if (s == -1) continue;
            BasicSprite sprite = myManager.getSprite(s);
            if (sprite != null && !sprite.IsDying && !sprite.isFrozen()) return s;
        }
        return -1;
    }

    /**
     * Creates a sprite of `type` at (x, y) (world fixed point; canvas-only types with
     * `canvasOnly`) as a child of `father`: its group init runs with fatherSprite = father, and it
     * goes into father's collection in `table` (null: none). The cursors are restored.
     */
    private static int playCreate(int type, int x, int y, int father, IntHashtable table, boolean canvasOnly) {
        int n = canvasOnly
                ? SpriteFactory.createCanvasOnlySprite(type, x, y, Integer.MAX_VALUE, false, true)
                : AnimatableSpriteFactory.createAnimatableSprite(type, x, y, Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[type], true);
        int savedFirst = Variables.firstSprite;
        int savedFather = Variables.fatherSprite;
        int savedIndex = Variables.groupElementIndex;
        Variables.fatherSprite = father;
        Variables.firstSprite = n;
        Variables.groupElementIndex = n;
        NewSpriteInit.onNewSprite(n);
        Variables.firstSprite = savedFirst;
        Variables.fatherSprite = savedFather;
        Variables.groupElementIndex = savedIndex;
        if (table != null) {
            playAddTo(table, father, n);
        }
        return n;
    }

    /** Adds `child` to `owner`'s collection in `table` (a clone when it is being walked). */
    private static void playAddTo(IntHashtable table, int owner, int child) {
        SpriteCollection collection = (SpriteCollection) table.get(owner);
        if (collection.LockDepth > 0) {
            table.put(owner, collection.clone());
            collection = (SpriteCollection) table.get(owner);
        }
        collection.addSprite(child);
    }

    private static boolean playContains(SpriteCollection collection, int id) {
        for (int i = 0; i < collection.getLength(); i++) {
            if (collection.isValid(i) && collection.getSprite(i) == id) return true;
        }
        return false;
    }

    /** Destroys every sprite of the collection. */
    private static void playDestroyAll(SpriteCollection collection) {
        collection.lockCompacting();
        for (int i = 0; i < collection.getLength(); i++) {
            if (collection.isValid(i)) Actions.destroySpriteDrawing(myManager, collection.getSprite(i), true);
        }
        collection.unlockCompacting();
    }

    /** Destroys every live sprite of group g. */
    private static void playDestroyGroup(int g) {
        IntVector group = GameManager.groupsArray[g];
        GameManager.groupsLocked[g]++;
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()) {
                Actions.destroySpriteDrawing(myManager, group.Array[i], true);
            }
        }
        GameManager.groupsLocked[g]--;
        if (GameManager.groupsLocked[g] < 0) GameManager.groupsLocked[g] = 0;
    }

    /** A heart that is part of the field: alive, not popping (p15), not falling (p17). */
    private static boolean playInField(int id) {
        if (id < 0) return false;
        BasicSprite sprite = myManager.getSprite(id);
        return sprite != null && !sprite.IsDying && sprite.isInGroup(50)
                && playGet(Variables.property15, id) == 0 && playGet(Variables.property17, id) == 0;
    }

    /** Row 1 is flush left unless the rows swapped their indent (13.p17). */
    private static boolean playFlush(int row) {
        int controller = playFirst(13);
        int shift = controller == -1 ? 0 : Defines.unPrecise(playGet(Variables.property17, controller));
        return ((row + shift) & 1) == 1;
    }

    private static int playCellX(int row, int col) {
        return (playFlush(row) ? PLAY_HALF : PLAY_CELL_W) + col * PLAY_CELL_W;
    }

    private static int playCellY(int row) {
        return PLAY_HALF + (row - 1) * PLAY_ROW_H;
    }

    /** Column of the cell of `row` nearest to centre x. */
    private static int playColOf(int row, int cx) {
        int base = playFlush(row) ? PLAY_HALF : PLAY_CELL_W;
        int col = (int) Math.floor((cx - base) / (double) PLAY_CELL_W + 0.5);
        return Math.max(0, Math.min(PLAY_COLS - 1, col));
    }

    /** A cell centre inside the field (walls, ceiling, above the dead line's next row). */
    private static boolean playValidCell(int cx, int cy) {
        return cx - PLAY_HALF >= -2880 && cx + PLAY_HALF <= Indicators.getCanvasWidth(myCanvas) + 2880
                && cy >= PLAY_HALF - 2880 && cy <= playCellY(PLAY_DEAD_ROW) + 2880;
    }

    private static boolean playAdjacent(int ax, int ay, int bx, int by) {
        int dx = Math.abs(ax - bx);
        int dy = Math.abs(ay - by);
        return (dy < PLAY_ROW_H / 4 && Math.abs(dx - PLAY_CELL_W) < PLAY_CELL_W / 4)
                || (Math.abs(dy - PLAY_ROW_H) < PLAY_ROW_H / 4 && Math.abs(dx - PLAY_HALF) < PLAY_CELL_W / 4);
    }

    /** The heart in the cell centred at (cx, cy), or -1. */
    private static int playHeartAt(int cx, int cy) {
        IntVector group = GameManager.groupsArray[50];
        for (int i = 0; i < group.Size; i++) {
            int h = group.Array[i];
            if (h == -1 || !playInField(h)) continue;
            if (Math.abs(playGet(Variables.property11, h) - cx) < PLAY_CELL_W / 3 && Math.abs(playGet(Variables.property12, h) - cy) < PLAY_ROW_H / 3) return h;
        }
        return -1;
    }

    private static int playCountHearts() {
        int n = 0;
        IntVector group = GameManager.groupsArray[50];
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] != -1 && playInField(group.Array[i])) n++;
        }
        return n;
    }

    /**
     * A grid heart of `colour` in cell (row, col), child of `father`; `count` adds it to the colour
     * count (a projectile's heart keeps the projectile's).
     */
    private static int playMakeHeart(int father, int row, int col, int colour, boolean count) {
        int h = playCreate(50, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), father, null, false);
        int cx = playCellX(row, col);
        int cy = playCellY(row);
        _setPosition__50(h, cx - Variables.global_intVolatile[37], cy - Variables.global_intVolatile[37], row * 2880);
        _setCenter__50(h, cx, cy);
        _ChangeColor__37(h, colour);
        if (count) playCountColour(playGet(Variables.property31, h), true);
        _find_n_add_neighbors__50(h);
        return h;
    }

    /** The same-colour group of `start` through the neighbour links, `start` first, nearest first. */
    private static IntVector playCluster(int start, int colour) {
        IntVector out = new IntVector();
        if (!playInField(start)) return out;
        out.addElement(start);
        for (int i = 0; i < out.Size; i++) {
            SpriteCollection list = (SpriteCollection) Variables.property2.get(out.Array[i]);
            for (int k = 0; k < list.getLength(); k++) {
                if (!list.isValid(k)) continue;
                int n = list.getSprite(k);
                if (!playInField(n) || playGet(Variables.property31, n) != colour || out.contains(n)) continue;
                out.addElement(n);
            }
        }
        return out;
    }

    /** Marks (p16 = 2880) the hearts connected to row 1 through the neighbour links. */
    private static void playMarkCeiling() {
        myMarkTime = myCanvas.myTotalTimeElapsed;
        IntVector group = GameManager.groupsArray[50];
        IntVector queue = new IntVector();
        for (int i = 0; i < group.Size; i++) {
            int h = group.Array[i];
            if (h == -1 || myManager.getSprite(h) == null) continue;
            playSet(Variables.property16, h, 0);
            if (playInField(h) && playGet(Variables.property10, h) == 2880) {
                playSet(Variables.property16, h, 2880);
                queue.addElement(h);
            }
        }
        for (int i = 0; i < queue.Size; i++) {
            SpriteCollection list = (SpriteCollection) Variables.property2.get(queue.Array[i]);
            for (int k = 0; k < list.getLength(); k++) {
                if (!list.isValid(k)) continue;
                int n = list.getSprite(k);
                if (!playInField(n) || playGet(Variables.property16, n) == 2880) continue;
                playSet(Variables.property16, n, 2880);
                queue.addElement(n);
            }
        }
    }

    /** The heart pops after `delay` ms (timer 14); it counts for the score (14.p2) and vol4. */
    private static void playPop(int id, int delay) {
        if (!playInField(id)) return;
        playSet(Variables.property15, id, 2880);
        playDestroyAll((SpriteCollection) Variables.property23.get(id));
        Variables.global_intVolatile[4] += 2880;
        int score = playFirst(14);
        if (score != -1) playSet(Variables.property2, score, playGet(Variables.property2, score) + 2880);
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.addTimedTask(14, id, Variables.tempBasicSprite, delay, true);
    }

    /** 0..5 for colours 2880..17280, else -1. */
    private static int playColourIndex(int colour) {
        if (colour < 2880 || colour > 17280) return -1;
        return Defines.unPrecise(colour) - 1;
    }

    private static boolean playColourOnField(int colour) {
        IntVector group = GameManager.groupsArray[50];
        for (int i = 0; i < group.Size; i++) {
            int h = group.Array[i];
            if (h != -1 && playInField(h) && playGet(Variables.property31, h) == colour) return true;
        }
        return false;
    }

    /** A colour of the hearts on the field; with none, one of the game's colours. */
    private static int playRandomColour() {
        int colour = playFieldColour();
        return colour != 0 ? colour : playGameColour();
    }

    /** A colour for a new row: in Adventure one in play, in Classic one of the mode's colours. */
    private static int playRowColour() {
        if (Variables.global_intCloud[57] == 2880) return playRandomColour();
        return playGameColour();
    }

    /** Adds or removes a heart of the colour on every colour counter (91). */
    private static void playCountColour(int colour, boolean add) {
        if (playColourIndex(colour) < 0) return;
        int saved = Variables.groupElementIndex;
        IntVector group = GameManager.groupsArray[91];
        GameManager.groupsLocked[91]++;
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] == -1 || myManager.getSprite(group.Array[i]).isFrozen()) continue;
            Variables.groupElementIndex = group.Array[i];
            if (add) {
                _add_color__91(Variables.groupElementIndex, colour);
            } else {
                _remove_color__91(Variables.groupElementIndex, colour);
            }
        }
        GameManager.groupsLocked[91]--;
        if (GameManager.groupsLocked[91] < 0) GameManager.groupsLocked[91] = 0;
        Variables.groupElementIndex = saved;
    }

    private static IntHashtable playCountTable(int c) {
        switch (c) {
            case 0: return Variables.property1;
            case 1: return Variables.property2;
            case 2: return Variables.property3;
            case 3: return Variables.property4;
            case 4: return Variables.property5;
            default: return Variables.property6;
        }
    }

    /** p0 = colours with hearts (x2880); vol20..25 = that colour is in play. */
    private static void playCountsChanged(int id) {
        int colours = 0;
        for (int c = 0; c < 6; c++) {
            boolean in = playGet(playCountTable(c), id) > 0;
            Variables.global_intVolatile[20 + c] = in ? 2880 : 0;
            if (in) colours += 2880;
        }
        playSet(Variables.property0, id, colours);
    }

    /** 59's blocked flag of neighbour k (p6..p11). */
    private static IntHashtable playFlag(int k) {
        switch (k) {
            case 0: return Variables.property6;
            case 1: return Variables.property7;
            case 2: return Variables.property8;
            case 3: return Variables.property9;
            case 4: return Variables.property10;
            default: return Variables.property11;
        }
    }

    /** A new preview heart (17) under the launcher; its colour goes to 13.p3 and the colour count. */
    private static int playNewPreview(int father) {
        int n = playCreate(17, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), father, null, false);
        Variables.tempBasicSprite = myManager.getSprite(n);
        Actions.setPosition(Variables.tempBasicSprite, Indicators.getCanvasWidth(myCanvas) / 2 - Indicators.getSpriteWidth(myManager, n) / 2, 1350720);
        int colour = playGet(Variables.property31, n);
        IntVector group = GameManager.groupsArray[13];
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] != -1) playSet(Variables.property3, group.Array[i], colour);
        }
        playCountColour(colour, true);
        return n;
    }

    private static boolean playSniper() {
        return Variables.global_intCloud[57] != 2880 && Variables.global_intCloud[2] == 0;
    }

    /** Adds points to the score (fixed point) and shows it on the HUD (24). */
    private static void playAddScore(int points) {
        if (points == 0) return;
        Actions.setScoreAction(AbstractCanvas.myScore + points * 2880);
        IntVector group = GameManager.groupsArray[24];
        for (int i = 0; i < group.Size; i++) {
            if (group.Array[i] != -1) _DisplayScore__24(group.Array[i], AbstractCanvas.myScore);
        }
    }

    /** Stars of this game: shots (vol49) against the hearts at the start (14.p0). */
    private static int playStars() {
        int score = playFirst(14);
        int hearts = score == -1 ? 0 : Defines.unPrecise(playGet(Variables.property0, score));
        int shots = Defines.unPrecise(Variables.global_intVolatile[49]);
        if (hearts == 0 || shots * 3 <= hearts) return 3;
        if (shots * 3 <= hearts * 2) return 2;
        return 1;
    }

    /** Every button of the field (38 with no popup) takes presses (2880) or not (0). */
    private static void playFieldButtons(int enabled) {
        int saved = Variables.groupElementIndex;
        IntVector group = GameManager.groupsArray[38];
        GameManager.groupsLocked[38]++;
        for (int i = 0; i < group.Size; i++) {
            int b = group.Array[i];
            if (b == -1 || playGet(Variables.property2, b) != 0) continue;
            Variables.groupElementIndex = b;
            _FieldButtons__38(b, enabled);
        }
        GameManager.groupsLocked[38]--;
        if (GameManager.groupsLocked[38] < 0) GameManager.groupsLocked[38] = 0;
        Variables.groupElementIndex = saved;
    }

    /** The game is over: the field buttons rest, the launcher goes. */
    private static void playEndOfPlay() {
        playFieldButtons(0);
        playDestroyGroup(17);
        playDestroyGroup(18);
    }

    /**
     * Buttons of the given types in a row at the bottom of the popup, in its collection `table`;
     * made after the popup, they paint and take touches above it.
     */
    private static void playPopupButtons(int popup, IntHashtable table, int[] types) {
        int x = Indicators.getSpritePositionX(myManager, popup);
        int y = Indicators.getSpritePositionY(myManager, popup);
        int w = Indicators.getSpriteWidth(myManager, popup);
        int h = Indicators.getSpriteHeight(myManager, popup);
        int gap = 28800;
        int bw = 204480;
        int left = x + (w - (types.length * bw + (types.length - 1) * gap)) / 2;
        for (int i = 0; i < types.length; i++) {
            int b = playCreate(types[i], Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), popup, table, false);
            playSet(Variables.property2, b, popup);
            playSet(Variables.property1, b, 2880);
            Variables.tempBasicSprite = myManager.getSprite(b);
            Actions.setPosition(Variables.tempBasicSprite, left + i * (bw + gap), y + h - Indicators.getSpriteHeight(myManager, b) - 57600);
        }
    }

    /** Tip page `tip` (0..2) of a tips popup (57): text and a Next button (75); play waits until it closes. */
    private static void playTipsPage(int popup, int tip) {
        myManager.getSpriteCanvas(popup).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[62]), false);
        for (int i = 0; i < 2; i++) {
            myManager.getSpriteCanvas(popup).setText(i + 1, ResourceManager.getMutableString().append(ResourceManager.Strings[63 + tip * 2 + i]), false);
        }
        playSet(Variables.property7, popup, 0);
        playPopupButtons(popup, Variables.property4, new int[] {75});
        Variables.global_intVolatile[18] = 2880;
    }

    private static int[] playInts(int... values) {
        return values;
    }

    /** Heart colours (fixed point) in a Classic game: 4 on Easy, 5 Novice, 6 Expert and Master. */
    private static int classicColours(int difficulty) {
        return 11520 + 2880 * Math.min(2, classicDifficulty(difficulty));
    }

    /** Popup buttons (38 ids: 74 Retry, 75 Next, 76 Home) in a row at the bottom of the popup, p2 = it. */
    private static void classicButtons(int popup, int[] types) {
        int px = Indicators.getSpritePositionX(myManager, popup);
        int py = Indicators.getSpritePositionY(myManager, popup);
        int pw = Indicators.getSpriteWidth(myManager, popup);
        int ph = Indicators.getSpriteHeight(myManager, popup);
        int left = px + (pw - (types.length * 204480 + (types.length - 1) * 28800)) / 2;
        for (int i = 0; i < types.length; i++) {
            int b = playCreate(types[i], left + i * (204480 + 28800), py + ph - 195840 - 14400, popup, Variables.property4, false);
            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(b, ResourceManager.getMutableInteger().setValue(2880)));
            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(b, ResourceManager.getMutableInteger().setValue(popup)));
        }
    }

    /** p0 of bar 178: the X scale at which its fill spans the bar (6 px in from each end). */
    private static void menuFullScale(int bar, int fill) {
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(bar, ResourceManager.getMutableInteger().setValue(
                (int) (288000L * (Indicators.getSpriteWidth(myManager, bar) - 34560L) / Indicators.getSpriteWidth(myManager, fill)))));
    }

    /** Caption of a Classic option button: Difficulty (id 20) or Mode (id 21) and its choice. */
    private static void menuClassicCaption(int option) {
        if (((MutableInteger) Variables.property4.get(option)).Value == 57600) {
            myManager.getSpriteCanvas(option).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[36]), false);
            myManager.getSpriteCanvas(option).setText(1, ResourceManager.getMutableString().append(
                    ResourceManager.Strings[31 + classicDifficulty(Variables.global_intCloud[0])]), false);
        } else {
            myManager.getSpriteCanvas(option).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[37]), false);
            myManager.getSpriteCanvas(option).setText(1, ResourceManager.getMutableString().append(
                    ResourceManager.Strings[Variables.global_intCloud[2] == 2880 ? 96 : 97]), false);
        }
    }

    /** Help label to the next (or previous) page of 1..6, 10; event 6 shows its text. */
    private static void menuHelpPage(int label, boolean forward) {
        int[] pages = { 1, 2, 3, 4, 5, 6, 10 };
        int page = Defines.unPrecise(((MutableInteger) Variables.property2.get(label)).Value);
        int k = 0;
        while (k < pages.length && pages[k] != page) k++;
        k = forward ? (k + 1) % pages.length : (k + pages.length - 1) % pages.length;
        playSetFire(Variables.property2, label, pages[k] * 2880, 6);
    }

    /**
     * A level heart (group 39; colour p31, else its preset p0) is replaced by a grid heart in the
     * cell nearest its middle.
     */
    private static void playPlaceHeart(int id) {
        BasicSprite sprite = myManager.getSprite(id);
        if (sprite == null || sprite.IsDying || !sprite.isInGroup(39)) return;
        int cx = Indicators.getSpritePositionX(myManager, id) + Indicators.getSpriteWidth(myManager, id) / 2;
        int cy = Indicators.getSpritePositionY(myManager, id) + Indicators.getSpriteHeight(myManager, id) / 2;
        int row = Math.max(1, Math.min(PLAY_DEAD_ROW - 1, (int) Math.floor((cy - PLAY_HALF) / (double) PLAY_ROW_H + 0.5) + 1));
        int col = playColOf(row, cx);
        int colour = sprite.isInGroup(37) ? playGet(Variables.property31, id) : 0;
        if (playColourIndex(colour) < 0) colour = playGet(Variables.property0, id);
        if (playColourIndex(colour) < 0 || colour % 2880 != 0) colour = 5760;
        if (playHeartAt(playCellX(row, col), playCellY(row)) == -1) {
            int h = playMakeHeart(id, row, col, colour, true);
            _UpdateHitbox__50(h);
        }
        Actions.destroySpriteDrawing(myManager, id, true);
    }

    /** One of the colours of the hearts on the field, or 0 when it has none. */
    private static int playFieldColour() {
        boolean[] present = new boolean[6];
        int n = 0;
        IntVector group = GameManager.groupsArray[50];
        for (int i = 0; i < group.Size; i++) {
            int h = group.Array[i];
            if (h == -1 || !playInField(h)) continue;
            int c = playColourIndex(playGet(Variables.property31, h));
            if (c >= 0 && !present[c]) {
                present[c] = true;
                n++;
            }
        }
        if (n == 0) return 0;
        int pick = playRandom(n);
        for (int c = 0; c < 6; c++) {
            if (present[c] && pick-- == 0) return (c + 1) * 2880;
        }
        return 0;
    }

    /** One of the game's colours: the mode's number of colours (cloud 1, 3..6, else 5). */
    private static int playGameColour() {
        int colours = Defines.unPrecise(Variables.global_intCloud[1]);
        if (colours < 3 || colours > 6) colours = 5;
        return (playRandom(colours) + 1) * 2880;
    }

    /** The caption's two lines as one over the table: "difficulty mode", meeting in its middle. */
    private static void classicCaptionLine(int caption) {
        int half = Indicators.getSpriteWidth(myManager, caption) / 2;
        for (int item = 0; item < 2; item++) {
            myManager.getSpriteCanvas(caption).setParam(item, 1, item == 0 ? 0 : half + 8640, false);
            myManager.getSpriteCanvas(caption).setParam(item, 2, 0, false);
            myManager.getSpriteCanvas(caption).setParam(item, 3, half - 8640, false);
            myManager.getSpriteCanvas(caption).setParam(item, 4, 115200, false);
            myManager.getSpriteCanvas(caption).setParam(item, 8, item == 0 ? 10 : 6, false);
        }
    }

    /** Shop items and their packs (fixed point): cannon, dynamite, magic wand. */
    private static final int[] SHOP_ITEMS = playInts(34560, 37440, 40320);

    private static final int[] SHOP_PRICES = playInts(30 * 2880, 40 * 2880, 50 * 2880);

    private static final int[] SHOP_AMOUNTS = playInts(3 * 2880, 3 * 2880, 3 * 2880);

    /** Power-up button types by power-up (p8 2880, 5760, 8640). */
    private static final int[] SHOP_BUTTON_TYPES = playInts(120, 128, 129);

    /** Shop layout: card (314 x 188 px) and the tabs (64 px, 104 px apart) above it. */
    private static final int SHOP_CARD_X = 83 * 2880;

    private static final int SHOP_CARD_Y = 330 * 2880;

    private static final int SHOP_TAB_X = 104 * 2880;

    private static final int SHOP_TAB_Y = 150 * 2880;

    private static final int SHOP_TAB_STEP = 104 * 2880;

    /** Power-up buttons in play: left of the archer, beside the sound toggle. */
    private static final int[] SHOP_PU_X = playInts(8 * 2880, 78 * 2880, 404 * 2880);

    private static final int SHOP_PU_Y = 510 * 2880;

    /** ms a power-up button rests after arming. */
    private static final int SHOP_COOL_DOWN = 400;

    private static final int SHOP_BONUS_ROOM = 25;

    private static void shopMove(int id, int dx) {
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.move(Variables.tempBasicSprite, dx, 0);
    }

    /** 0..2 for the items 12..14 (fixed point), else -1. */
    private static int shopIndex(long item) {
        for (int k = 0; k < SHOP_ITEMS.length; k++) {
            if (SHOP_ITEMS[k] == item) return k;
        }
        return -1;
    }

    /** The shop item of a power-up button (p8 2880..8640 -> 12..14). */
    private static int shopItemOf(int button) {
        return SHOP_ITEMS[0] + playGet(Variables.property8, button) - 2880;
    }

    /** The projectile at rest in the launcher (p3 loaded) with no power-up yet, or -1. */
    private static int shopLoaded() {
        IntVector group = GameManager.groupsArray[18];
        for (int i = 0; i < group.Size; i++) {
            int s = group.Array[i];
            if (s == -1) continue;
            BasicSprite sprite = myManager.getSprite(s);
            if (sprite == null || sprite.IsDying || playGet(Variables.property3, s) != 2880 || playGet(Variables.property28, s) != 0) continue;
            if (Indicators.getSpriteVelocityX(myManager, s) == 0 && Indicators.getSpriteVelocityY(myManager, s) == 0) return s;
        }
        return -1;
    }

    /** Button look: pressed while active (p6), grey with none in stock, else normal. */
    private static void shopButtonLook(int id) {
        int k = Defines.unPrecise(playGet(Variables.property8, id)) - 1;
        boolean none = k < 0 || k > 2 || Variables.global_intCloud[79 + k] <= 0;
        Variables.tempBasicSprite = myManager.getSprite(id);
        Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, playGet(Variables.property6, id) == 2880 ? 32 : none ? 71 : 9);
        if (playFirst(11) == -1) playSet(Variables.property1, id, none ? 0 : 2880);
    }

    /** The count of the button's power-up on its badge (111, in p5), made on the first call. */
    private static void shopCountBadge(int id) {
        SpriteCollection badges = (SpriteCollection) Variables.property5.get(id);
        int badge = badges.retrieveFirstSprite();
        if (badge == -1) {
            badge = playCreate(111, Indicators.getSpritePositionX(myManager, id) + Indicators.getSpriteWidth(myManager, id) - 69120,
                    Indicators.getSpritePositionY(myManager, id) + Indicators.getSpriteHeight(myManager, id) - 51840, id, Variables.property5, false);
        }
        int k = Defines.unPrecise(playGet(Variables.property8, id)) - 1;
        myManager.getSpriteCanvas(badge).setText(0, ResourceManager.getMutableString().appendPrecised(k >= 0 && k <= 2 ? Variables.global_intCloud[79 + k] : 0), false);
        shopButtonLook(id);
    }

    /** The shop's counts after a purchase: tab badges and looks, card labels (109 in p7). */
    private static void shopRefresh(int id) {
        SpriteCollection tabs = (SpriteCollection) Variables.property5.get(id);
        for (int i = 0; i < tabs.getLength(); i++) {
            if (tabs.isValid(i)) shopCountBadge(tabs.getSprite(i));
        }
        SpriteCollection cards = (SpriteCollection) Variables.property1.get(id);
        for (int i = 0; i < cards.getLength(); i++) {
            if (!cards.isValid(i)) continue;
            int card = cards.getSprite(i);
            SpriteCollection children = (SpriteCollection) Variables.property7.get(card);
            for (int j = 0; j < children.getLength(); j++) {
                if (children.isValid(j) && myManager.getSprite(children.getSprite(j)).myGroups[0] == 109) {
                    _set_type__109(children.getSprite(j), playGet(Variables.property0, card));
                }
            }
        }
    }

    /**
     * Popup 118 over the shop (made last, so on top) with a title, a line and OK (168, p1 = the
     * popup); buying rests meanwhile.
     */
    private static void shopPopup(int shop, String title, String line) {
        int px = Indicators.getScreenPositionX(myManager) + (1382400 - 1140480) / 2;
        int py = Indicators.getScreenPositionY(myManager) + (2304000 - 1319040) / 2;
        int popup = playCreate(118, px, py, shop, null, false);
        myManager.getSpriteCanvas(popup).setText(0, ResourceManager.getMutableString().append(title), false);
        myManager.getSpriteCanvas(popup).setText(1, ResourceManager.getMutableString().append(line), false);
        int ok = playCreate(168, px + (1140480 - 449280) / 2, py + 1319040 - 167040 - 57600, popup, null, false);
        playSet(Variables.property0, ok, 0);
        playSet(Variables.property1, ok, popup);
        myManager.getSpriteCanvas(ok).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[12]), false);
        _enable_shop_buttons__118(popup, 0);
    }

    /**
     * The configuration (the in-game menu's volumes, applied to the mixer at start) is where the
     * volumes are kept: cloud 85/86 (0..288000) take its values when they differ, and are saved.
     */
    private static void menuVolumesFromConfiguration() {
        int music = Configuration.getMusicVolume() * 2880;
        int sound = Configuration.getSoundsVolume() * 2880;
        if (Variables.global_intCloud[85] != music || Variables.global_intCloud[86] != sound) {
            Variables.global_intCloud[85] = music;
            Variables.global_intCloud[86] = sound;
            Variables.savePersistentVariables();
        }
    }

    /** One coin in the wallet; a level's coin (levels 5, 10, 15, 20) is gone for good. */
    private static void playCollectCoin(int coin) {
        Variables.global_intCloud[82] += 2880;
        int level = Variables.global_intPersistent[0];
        if (level == 14400) Variables.global_intCloud[106] = 2880;
        if (level == 28800) Variables.global_intCloud[107] = 2880;
        if (level == 43200) Variables.global_intCloud[108] = 2880;
        if (level == 57600) Variables.global_intCloud[109] = 2880;
        Variables.savePersistentVariables();
        if (Variables.global_intVolatile[43] == 0) Actions.playSoundAction(PLAY_SOUND_COIN, 31, 0, false);
        int s = playCreate(49, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), coin, null, false);
        Variables.tempBasicSprite = myManager.getSprite(s);
        Actions.setPosition(Variables.tempBasicSprite, Indicators.getSpritePositionX(myManager, coin), Indicators.getSpritePositionY(myManager, coin));
        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, PLAY_POP[1], true);
    }
}
