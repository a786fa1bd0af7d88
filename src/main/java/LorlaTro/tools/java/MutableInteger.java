package LorlaTro.tools.java;

/**
 * Mutable int box. Instances are pooled (ResourceManager.MutableIntegerPool) and stored as the
 * values of the per-sprite property tables.
 */
public class MutableInteger {
    public int Value;

    /**
     * Returns this, so a pooled instance can be filled and stored in one expression.
     */
    public MutableInteger setValue(int value) {
        Value = value;
        return this;
    }
}
