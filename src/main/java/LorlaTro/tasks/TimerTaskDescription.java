package LorlaTro.tasks;

import LorlaTro.tools.BasicSprite;

/**
 * One timed task of TimerEventHandler: timer TaskId runs for Sprite (slot SpriteIndex) once Time
 * ms have passed. Pooled under code 4; Actions.addTimedTask sets every field of a pooled one.
 */
public class TimerTaskDescription {
    public boolean GuarenteePrecision;
    public BasicSprite Sprite;
    public int SpriteIndex;
    public int TaskId;
    public long Time;
}
