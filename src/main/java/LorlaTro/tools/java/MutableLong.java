package LorlaTro.tools.java;

/**
 * Mutable long box. Instances are pooled (ResourceManager.MutableLongPool) and hold timestamps in
 * the condition trackers.
 */
public class MutableLong {
    public long Value;

    /**
     * Returns this, so a pooled instance can be filled and stored in one expression.
     */
    public MutableLong set(long value) {
        Value = value;
        return this;
    }
}
