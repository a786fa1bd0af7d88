package LorlaTro.tools;

import LorlaTro.events.GameManager;

/**
 * Set of sprite ids kept in a per-sprite property. Each slot also holds the sprite's myUID, so a
 * slot whose sprite was removed (or whose id now holds another sprite) is no longer valid. Loops
 * walk it between lockCompacting and unlockCompacting; while locked, slots keep their positions,
 * and callers that change it store a clone() instead. Invalid slots are squeezed out when it is
 * not locked.
 */
public class SpriteCollection {
    private final GameManager myManager;
    /**
     * Loops walking the collection right now; callers clone it instead of changing it while
     * this is above 0.
     */
    public int LockDepth;
    private int[] myIds;
    private int[] myUIDs;
    private int myLength;

    public SpriteCollection(GameManager manager) {
        myManager = manager;
        myIds = new int[4];
        myUIDs = new int[4];
    }

    public void lockCompacting() {
        LockDepth++;
    }

    /**
     * Compacts once the last lock is released.
     */
    public void unlockCompacting() {
        if (LockDepth > 0)
            LockDepth--;

        if (LockDepth == 0)
            compact();
    }

    /**
     * Slot count, invalid slots included; re-read on each pass of a loop.
     */
    public int getLength() {
        return myLength;
    }

    /**
     * Slot index holds a sprite that still exists.
     */
    public boolean isValid(int index) {
        if (index < 0 || index >= myLength)
            return false;

        final BasicSprite sprite = myManager.getSprite(myIds[index]);

        return sprite != null && sprite.myUID == myUIDs[index];
    }

    public int getSprite(int index) {
        return myIds[index];
    }

    /**
     * Adds a sprite that exists and is not in already.
     */
    public void addSprite(int spriteId) {
        final BasicSprite sprite = myManager.getSprite(spriteId);

        if (sprite == null)
            return;

        for (int i = 0; i < myLength; i++) {
            if (myIds[i] == spriteId && myUIDs[i] == sprite.myUID)
                return;
        }

        if (LockDepth == 0)
            compact();

        if (myLength == myIds.length) {
            final int[] ids = new int[myLength * 2];
            final int[] uids = new int[myLength * 2];

            System.arraycopy(myIds, 0, ids, 0, myLength);
            System.arraycopy(myUIDs, 0, uids, 0, myLength);
            myIds = ids;
            myUIDs = uids;
        }

        myIds[myLength] = spriteId;
        myUIDs[myLength] = sprite.myUID;
        myLength++;
    }

    public void clear() {
        myLength = 0;
    }

    public int countValidSprites() {
        int count = 0;

        for (int i = 0; i < myLength; i++) {
            if (isValid(i))
                count++;
        }

        return count;
    }

    /**
     * First valid sprite id, or -1.
     */
    public int retrieveFirstSprite() {
        for (int i = 0; i < myLength; i++) {
            if (isValid(i))
                return myIds[i];
        }

        return -1;
    }

    /**
     * Same slots, unlocked.
     */
    public Object clone() {
        final SpriteCollection copy = new SpriteCollection(myManager);

        copy.myIds = myIds.clone();
        copy.myUIDs = myUIDs.clone();
        copy.myLength = myLength;

        return copy;
    }

    private void compact() {
        int kept = 0;

        for (int i = 0; i < myLength; i++) {
            if (isValid(i)) {
                myIds[kept] = myIds[i];
                myUIDs[kept] = myUIDs[i];
                kept++;
            }
        }

        myLength = kept;
    }
}
