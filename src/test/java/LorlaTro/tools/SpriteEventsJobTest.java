package LorlaTro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static platforms.Android.GameRun.first;
import static platforms.Android.GameRun.members;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;

import LorlaTro.AnimatableSpriteFactory;
import LorlaTro.NewSpriteInit;
import LorlaTro.SpriteFactory;
import platforms.Android.Play;
import platforms.base.ResourceManager;

/**
 * Events reaching their handlers, through the game as SolonGame_2 starts it.
 */
public class SpriteEventsJobTest extends SpriteGame {

    /**
     * A collision fires its handler (a shot on a coin's hitbox collects the coin), an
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
        int coin = first(31);
        int coinUid = myManager.getSprite(coin).myUID;
        // the coin's hitbox and the loaded shot come a few frames after the room
        int hitbox = waitForType(148, 100);
        int shot = waitForType(18, 100);
        int coins = Variables.global_intCloud[82];
        Actions.setPosition(myManager.getSprite(hitbox), Indicators.getSpritePositionX(myManager, shot) + 10 * PX,
                Indicators.getSpritePositionY(myManager, shot) + 10 * PX);
        frames(2);
        assertFalse(exists(coin, coinUid));
        assertEquals(coins + 2880, Variables.global_intCloud[82]);

        // approach: a blast area (113) on a heart of room 5 pops the hearts within two cells
        goRoom(5);
        frames(5);
        int[] hearts = members(50);
        int target = hearts[0];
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
        int blast = SpriteFactory.createCanvasOnlySprite(113, Indicators.getSpritePositionX(myManager, target),
                Indicators.getSpritePositionY(myManager, target), Integer.MAX_VALUE, false, true);
        NewSpriteInit.onNewSprite(blast);
        frames(60);
        assertFalse(myManager.spriteExists(target, targetUid));
        assertTrue(myManager.spriteExists(far, farUid));

        // position: the loaded shot moved wholly above the screen is destroyed
        shot = waitForType(18, 100);
        int shotUid = myManager.getSprite(shot).myUID;
        Actions.setPosition(myManager.getSprite(shot), 200 * PX, -200 * PX);
        frames(2);
        assertFalse(myManager.spriteExists(shot, shotUid));

        // destroy: a pop effect runs group 62's destroy handler, then leaves the draw list
        int pop = AnimatableSpriteFactory.createAnimatableSprite(62, 240 * PX, 300 * PX, Integer.MAX_VALUE, false,
                ResourceManager.mySpriteToDefaultAnimationMapping[62], true);
        BasicSprite popSprite = myManager.getSprite(pop);
        int popUid = popSprite.myUID;
        frames(1);
        int smoke = members(51).length;
        Actions.destroySpriteDrawing(myManager, pop, true);
        for (int i = 0; i < 5 && myManager.spriteExists(pop, popUid); i++)
            frames(1);
        assertFalse(myManager.spriteExists(pop, popUid));
        assertFalse(myManager.mySprites.contains(popSprite) && popSprite.myUID == popUid);
        assertEquals(smoke + 2, members(51).length);

        // touch: in the main menu a press on the Adventure button (96) shows it pressed (32)
        goRoom(2);
        frames(5);
        int button = first(96);
        PhysicalSprite body = myManager.getSprite(button).myPhysicalSprite;
        int x = (body.getLogicalX() + body.getLogicalWidth() / 2) / PX;
        int y = (body.getLogicalY() + body.getLogicalHeight() / 2) / PX;
        assertEquals(9, Indicators.getSpriteAnimationId(myManager, button));
        long downTime = SystemClock.uptimeMillis();
        Play.touch(myController.get(), downTime, MotionEvent.ACTION_DOWN, x, y);
        frames(2);
        assertEquals(32, Indicators.getSpriteAnimationId(myManager, button));
        Play.touch(myController.get(), downTime, MotionEvent.ACTION_UP, x, y);
        frames(2);
    }
}
