package LorlaTro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static platforms.Android.GameRun.first;
import static platforms.Android.GameRun.members;

import android.graphics.Bitmap;

import java.util.Vector;

import org.junit.Test;

import LorlaTro.tools.java.MutableString;
import platforms.base.ResourceManager;

/**
 * A room's sprites as the level puts them, through the game as SolonGame_2 starts it.
 */
public class SpriteRoomJobTest extends SpriteGame {

    /**
     * A room's sprites stand where its level records put them, with their Z and first
     * animation; the draw list is in Z order and the higher Z paints on top; a text canvas shows
     * its text.
     */
    @Test
    public void roomSpritesAppearAsTheLevelPutsThem() {
        goRoom(5);
        // level records [3, type, x, y, layer, shadow, animation, props] of furniture that no
        // init moves: ground 10, archer 25, menu button 73, sound button 34, character 26
        short[] records = Variables.__arraylevelsShort[5];
        int checked = 0;
        for (int i = 1; i < records.length; ) {
            int kind = records[i];
            int type = records[i + 1];
            if (kind == 3 && (type == 10 || type == 25 || type == 73 || type == 34 || type == 26)) {
                boolean found = false;
                for (int id : members(type)) {
                    PhysicalSprite body = myManager.getSprite(id).myPhysicalSprite;
                    if (body.getLogicalX() == records[i + 2] * PX && body.getLogicalY() == records[i + 3] * PX) {
                        found = true;
                        assertEquals(records[i + 4] * PX, body.getLogicalZ());
                        assertEquals(records[i + 6], Indicators.getSpriteAnimationId(myManager, id));
                        assertTrue(body.isVisible());
                    }
                }
                assertTrue("type " + type + " at its record", found);
                checked++;
            }
            i += kind == 0 ? 3 : kind == 2 ? 7 : 8;
        }
        assertEquals(5, checked);

        Vector list = myManager.mySprites;
        for (int i = 1; i < list.size(); i++)
            assertTrue(((BasicSprite) list.elementAt(i - 1)).myPhysicalSprite.getLogicalZ()
                    <= ((BasicSprite) list.elementAt(i)).myPhysicalSprite.getLogicalZ());

        // the menu button (Z 950) paints over the ground (Z 100) where both are
        Bitmap shown = screen();
        PhysicalSprite button = myManager.getSprite(first(73)).myPhysicalSprite;
        PhysicalSprite ground = myManager.getSprite(first(10)).myPhysicalSprite;
        Bitmap buttonImage = ResourceManager.getImage(button.myMovableSprite.getCurrentImage());
        Bitmap groundImage = ResourceManager.getImage(ground.myMovableSprite.getCurrentImage());
        int tested = 0;
        for (int sy = 2; sy < 10; sy++) {
            for (int sx = 2; sx < 10; sx++) {
                int x = (button.getLogicalX() + button.getLogicalWidth() * sx / 12) / PX;
                int y = (button.getLogicalY() + button.getLogicalHeight() * sy / 12) / PX;
                int buttonPixel = buttonImage.getPixel(buttonImage.getWidth() * sx / 12, buttonImage.getHeight() * sy / 12);
                int groundPixel = groundImage.getPixel((x * PX - ground.getLogicalX()) * groundImage.getWidth() / ground.getLogicalWidth(),
                        (y * PX - ground.getLogicalY()) * groundImage.getHeight() / ground.getLogicalHeight());
                if ((buttonPixel >>> 24) == 0xFF && !near(buttonPixel, groundPixel, 80)) {
                    assertTrue(near(shown.getPixel(x, y), buttonPixel, 60));
                    tested++;
                }
            }
        }
        assertTrue(tested > 10);

        // the HUD canvas (type 24) shows its first text line; without it the line's box is empty
        int hud = first(24);
        PhysicalSprite hudBody = myManager.getSprite(hud).myPhysicalSprite;
        int left = hudBody.getLogicalX() / PX;
        int top = hudBody.getLogicalY() / PX;
        myManager.getSpriteCanvas(hud).setText(0, new MutableString().append("Level 1"), true);
        assertTrue(whitePixels(screen(), left, top + 6, left + 330, top + 48) > 20);
        myManager.getSpriteCanvas(hud).setText(0, new MutableString(), true);
        assertEquals(0, whitePixels(screen(), left, top + 6, left + 330, top + 48));
    }
}
