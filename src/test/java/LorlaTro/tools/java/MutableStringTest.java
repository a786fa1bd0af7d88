package LorlaTro.tools.java;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MutableStringTest {

    /** Rule: appends chain (analytics paths are built in one expression) and clear empties for reuse. */
    @Test
    public void appendsChain() {
        MutableString text = new MutableString().append("/room/").append(12).append(".");
        assertEquals("/room/12.", text.toString());
        assertEquals(9, text.length());

        assertEquals("", text.clear().toString());
        assertEquals("x", text.append("x").toString());
    }

    /** Rule: appendPrecised writes the integer part of a fixed-point value (2880 = 1), truncated toward zero. */
    @Test
    public void appendPrecisedWritesIntegerPart() {
        assertEquals("Level 50/Failed",
                new MutableString().append("Level ").appendPrecised(144000).append("/Failed").toString());
        assertEquals("0", new MutableString().appendPrecised(2879).toString());
        assertEquals("-1", new MutableString().appendPrecised(-4320).toString());
        assertEquals("-50", new MutableString().appendPrecised(-144000).toString());
    }
}
