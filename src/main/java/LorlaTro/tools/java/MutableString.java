package LorlaTro.tools.java;

/**
 * Reusable text buffer. Appends return this so a whole text is built in one expression; the
 * shared instance from ResourceManager.getMutableString() is cleared and filled again each time.
 */
public class MutableString {
    private final StringBuilder myBuffer = new StringBuilder();

    public MutableString append(String text) {
        myBuffer.append(text);
        return this;
    }

    public MutableString append(int value) {
        myBuffer.append(value);
        return this;
    }

    /**
     * Appends a fixed-point value (2880 = 1) as the text of its integer part, truncated toward
     * zero: 144000 gives "50", -4320 gives "-1".
     */
    public MutableString appendPrecised(int value) {
        myBuffer.append(value / 2880);
        return this;
    }

    /**
     * Empties the text and returns this, for reuse of a pooled instance.
     */
    public MutableString clear() {
        myBuffer.setLength(0);
        return this;
    }

    public int length() {
        return myBuffer.length();
    }

    public char charAt(int index) {
        return myBuffer.charAt(index);
    }

    public String toString() {
        return myBuffer.toString();
    }
}
