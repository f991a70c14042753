// Stand-in for Kawa's gnu.math.IntNum: an exact integer (held in a long here).
package gnu.math;

public class IntNum extends Number {
    private final long value;

    private IntNum(long value) {
        this.value = value;
    }

    public static IntNum make(long value) {
        return new IntNum(value);
    }

    // From 32-bit words, least significant first, two's complement: {-1, 0} is 0xFFFFFFFF.
    public static IntNum make(int[] words) {
        // Only the lowest two words survive in the long, while Kawa's IntNum keeps every word.
        long value = words[words.length - 1];
        for (int i = words.length - 2; i >= 0; i--) {
            value = value << 32 | words[i] & 0xFFFFFFFFL;
        }
        return new IntNum(value);
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntNum && ((IntNum) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
