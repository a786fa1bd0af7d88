package LorlaTro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import LorlaTro.AnimatableSpriteFactory;
import LorlaTro.BasicCanvas;
import platforms.base.ResourceManager;

/**
 * Motion, animations and timers in the game loop, through the game as SolonGame_2 starts it.
 */
public class SpriteMotionJobTest extends SpriteGame {

    /**
     * Sprites move by velocity and acceleration and scale by scale speed as frames pass; a
     * run-once animation ends after its frames and its animation-ended handler runs (a miss sign,
     * type 41, goes at the end of sequence 12); a timer fires after its delay (timer 20 destroys
     * its sprite).
     */
    @Test
    public void motionAnimationEndAndTimersInTheGameLoop() {
        goRoom(5);
        frames(5);
        int moving = AnimatableSpriteFactory.createAnimatableSprite(41, 100 * PX, 300 * PX, 0, false, 1, false);
        int falling = AnimatableSpriteFactory.createAnimatableSprite(41, 150 * PX, 300 * PX, 0, false, 1, false);
        int growing = AnimatableSpriteFactory.createAnimatableSprite(41, 200 * PX, 300 * PX, 0, false, 1, false);
        Actions.setVelocity(myManager.getSprite(moving), 100 * PX, 0);
        Actions.setAcceleration(myManager.getSprite(falling), 0, 100 * PX);
        Actions.setScaleSpeed(myManager.getSprite(growing), PhysicalSprite.FULL_SCALE, 0);
        int width = Indicators.getSpriteWidth(myManager, growing);
        int start = time();
        frames(10);
        int elapsed = time() - start;
        assertTrue(elapsed >= 9 * FRAME_MS);
        // 100 px a second is 288 fixed a millisecond, exactly
        assertEquals(100 * PX + 288 * elapsed, Indicators.getSpritePositionX(myManager, moving));
        assertEquals(300 * PX, Indicators.getSpritePositionY(myManager, moving));
        assertEquals(288 * elapsed, Indicators.getSpriteVelocityY(myManager, falling));
        assertTrue(Indicators.getSpritePositionY(myManager, falling) > 300 * PX);
        assertEquals(PhysicalSprite.FULL_SCALE + 288 * elapsed, myManager.getSprite(growing).myPhysicalSprite.XScale);
        assertEquals((int) ((long) width * (PhysicalSprite.FULL_SCALE + 288 * elapsed) / PhysicalSprite.FULL_SCALE),
                Indicators.getSpriteWidth(myManager, growing));

        // run once: gone on the first frame that reaches the sequence's length
        int sign = AnimatableSpriteFactory.createAnimatableSprite(41, 250 * PX, 300 * PX, 0, false, 1, false);
        int signUid = myManager.getSprite(sign).myUID;
        int length = ResourceManager.getAnimationFrames(41, 12).length * ResourceManager.getAnimationFrameTime(41, 12);
        Actions.setAnimationSequenceRunOnce(myManager, myManager.getSprite(sign), 12, true);
        start = time();
        for (int i = 0; i < 100 && exists(sign, signUid); i++) {
            assertTrue(time() - start < length);
            frames(1);
        }
        assertFalse(exists(sign, signUid));
        assertTrue(time() - start >= length);

        // timer 20 after 200 ms: the task reaches the timer handler at the end of the next frame
        int timed = AnimatableSpriteFactory.createAnimatableSprite(41, 300 * PX, 300 * PX, 0, false, 1, false);
        int timedUid = myManager.getSprite(timed).myUID;
        Actions.addTimedTask(20, timed, myManager.getSprite(timed), 200, false);
        for (int i = 0; i < 10 && !BasicCanvas.Canvas.myTimedTasksToAdd.isEmpty(); i++)
            frames(1);
        assertTrue(BasicCanvas.Canvas.myTimedTasksToAdd.isEmpty());
        start = time();
        for (int i = 0; i < 100 && exists(timed, timedUid); i++) {
            assertTrue(time() - start < 200);
            frames(1);
        }
        assertFalse(exists(timed, timedUid));
        assertTrue(time() - start >= 200);

        for (int id : new int[] {moving, falling, growing})
            Actions.destroySpriteDrawing(myManager, id, true);
        frames(1);
    }
}
