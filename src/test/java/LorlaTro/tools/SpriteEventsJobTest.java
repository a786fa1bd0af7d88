package LorlaTro.tools;

import static LorlaTro.tools.SpriteGame.PX;
import static LorlaTro.tools.SpriteGame.frames;
import static LorlaTro.tools.SpriteGame.goRoom;
import static LorlaTro.tools.SpriteGame.near;
import static LorlaTro.tools.SpriteGame.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import LorlaTro.LevelInitData;
import LorlaTro.events.GameManager;
import platforms.Android.PlayMain;
import platforms.base.ResourceManager;

/**
 * Job 3 of issue 4 (sprites), through the game as SolonGame_2 starts it.
 */
@RunWith(PlayMain.NewProcess.class)
public class SpriteEventsJobTest {
    private SpriteGame myGame;
    private GameManager myManager;

    @Before
    public void setUp() {
        myGame = new SpriteGame();
        myManager = myGame.manager;
    }

    @After
    public void tearDown() {
        myGame.stop();
    }

    /**
     * Job 3: a collision fires its handler (a shot on a coin's hitbox collects the coin), an
     * approach fires its handler (a blast area pops the hearts near it, not those far off), a
     * position fires its handler (a shot wholly above the screen goes), a touch on a sprite reaches
     * the touch handler (a menu button shows pressed), and a destroyed sprite runs its destroy
     * handler (a pop effect, type 62, leaves two smoke puffs, type 51) and leaves the draw list.
     */
    @Test
    public void collisionsApproachesPositionsTouchesAndDestroysReachTheirHandlers() {
        // collision: room 9 has a coin (31), its hitbox (148) and the loaded shot (18)
        goRoom(9);
        frames(5);
        int coin = myGame.spriteOfType(31);
        int coinUid = myManager.getSprite(coin).myUID;
        // the coin's hitbox and the loaded shot come a few frames after the room
        int hitbox = myGame.waitForType(148, 100);
        int shot = myGame.waitForType(18, 100);
        int coins = Variables.global_intCloud[82];
        Actions.setPosition(myManager.getSprite(hitbox), Indicators.getSpritePositionX(myManager, shot) + 10 * PX,
                Indicators.getSpritePositionY(myManager, shot) + 10 * PX);
        frames(2);
        assertFalse(myGame.exists(coin, coinUid));
        assertEquals(coins + 2880, Variables.global_intCloud[82]);

        // approach: a blast area (113) on a heart of room 5 pops the hearts within two cells
        goRoom(5);
        frames(5);
        Vector<Integer> hearts = myGame.spritesOfType(50);
        int target = hearts.elementAt(0);
        for (int id : hearts) {
            if (Indicators.getSpritePositionX(myManager, id) + Indicators.getSpritePositionY(myManager, id)
                    < Indicators.getSpritePositionX(myManager, target) + Indicators.getSpritePositionY(myManager, target))
                target = id;
        }
        int far = target;
        for (int id : hearts) {
            if (Indicators.getSpriteDistance(myManager, target, id) > Indicators.getSpriteDistance(myManager, target, far))
                far = id;
        }
        assertTrue(Indicators.getSpriteDistance(myManager, target, far) > 300 * PX);
        int targetUid = myManager.getSprite(target).myUID;
        int farUid = myManager.getSprite(far).myUID;
        int blast = LevelInitData.createCanvasOnlySprite(113, Indicators.getSpritePositionX(myManager, target),
                Indicators.getSpritePositionY(myManager, target), Integer.MAX_VALUE, false, true);
        LevelInitData.onNewSprite(blast);
        frames(60);
        assertFalse(myManager.spriteExists(target, targetUid));
        assertTrue(myManager.spriteExists(far, farUid));

        // position: the loaded shot moved wholly above the screen is destroyed
        shot = myGame.waitForType(18, 100);
        int shotUid = myManager.getSprite(shot).myUID;
        Actions.setPosition(myManager.getSprite(shot), 200 * PX, -200 * PX);
        frames(2);
        assertFalse(myManager.spriteExists(shot, shotUid));

        // destroy: a pop effect runs group 62's destroy handler, then leaves the draw list
        int pop = LevelInitData.createAnimatableSprite(62, 240 * PX, 300 * PX, Integer.MAX_VALUE, false,
                ResourceManager.mySpriteToDefaultAnimationMapping[62], true);
        BasicSprite popSprite = myManager.getSprite(pop);
        int popUid = popSprite.myUID;
        frames(1);
        int smoke = myGame.spritesOfType(51).size();
        Actions.destroySpriteDrawing(myManager, pop, true);
        for (int i = 0; i < 5 && myManager.spriteExists(pop, popUid); i++)
            frames(1);
        assertFalse(myManager.spriteExists(pop, popUid));
        assertFalse(myManager.mySprites.contains(popSprite) && popSprite.myUID == popUid);
        assertEquals(smoke + 2, myGame.spritesOfType(51).size());

        // touch: in the main menu a press on the Adventure button (96) shows it pressed (32)
        goRoom(2);
        frames(5);
        int button = myGame.spriteOfType(96);
        PhysicalSprite body = myManager.getSprite(button).myPhysicalSprite;
        int x = (body.getLogicalX() + body.getLogicalWidth() / 2) / PX;
        int y = (body.getLogicalY() + body.getLogicalHeight() / 2) / PX;
        assertEquals(9, Indicators.getSpriteAnimationId(myManager, button));
        myGame.touch(MotionEvent.ACTION_DOWN, x, y);
        frames(2);
        assertEquals(32, Indicators.getSpriteAnimationId(myManager, button));
        myGame.touch(MotionEvent.ACTION_UP, x, y);
        frames(2);
    }
}
