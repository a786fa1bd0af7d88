package LorlaTro.tools;

/**
 * Integer math on fixed-point values (2880 = 1).
 */
public final class SuperMath {
    private SuperMath() {
    }

    public static long abs(long value) {
        return value < 0 ? -value : value;
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    public static long max(long a, int b) {
        return a >= b ? a : b;
    }

    /**
     * x part of a vector given by its length and its angle in fixed-point degrees (2880 = 1 degree),
     * counted from the x axis towards y up: length 2880 at angle 0 gives 2880.
     */
    public static long getVectorX(long length, long angle) {
        return Math.round(length * Math.cos(toRadians(angle)));
    }

    /**
     * y part, y pointing up (screen code negates it): length 2880 at angle 90 * 2880 gives 2880.
     */
    public static long getVectorY(long length, long angle) {
        return Math.round(length * Math.sin(toRadians(angle)));
    }

    private static double toRadians(long angle) {
        return Math.toRadians((angle % (360L * 2880)) / 2880.0);
    }

    /**
     * Euclidean length of (dx, dy), rounded down; products are taken in long so they do not
     * overflow.
     */
    public static int vectorLength(int dx, int dy) {
        long squared = (long) dx * dx + (long) dy * dy;
        if (squared < 0) // both at Integer.MIN_VALUE
            return Integer.MAX_VALUE;
        long root = (long) Math.sqrt((double) squared);
        while (root * root > squared)
            root--;
        while (root < 3037000499L && (root + 1) * (root + 1) <= squared)
            root++;
        return (int) Math.min(root, Integer.MAX_VALUE);
    }
}
