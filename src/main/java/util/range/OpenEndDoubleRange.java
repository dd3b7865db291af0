/*
 * A half-open interval of doubles, [start, endExclusive), for Kotlin's OpenEndRange. The
 * comparisons match the closed form except that the end is strict, so equal bounds give an empty
 * range. All empty ranges are equal to each other and hash to -1.
 */
package util.range;

import kotlin.ranges.OpenEndRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpenEndDoubleRange implements OpenEndRange {
    public final double endExclusive;
    public final double start;

    public OpenEndDoubleRange(double start, double endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override // kotlin.ranges.OpenEndRange
    public boolean contains(Comparable comparable) {
        double value = ((Number) comparable).doubleValue();
        // The start is included and the end excluded. For 1.0..<2.0, the value 1.0 is inside and
        // 2.0 is not. NaN is never inside.
        return value >= this.start && value < this.endExclusive;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof OpenEndDoubleRange) {
            // Two empty ranges are equal whatever their bounds. For example, 3.0..<3.0 equals
            // 7.0..<1.0.
            if (!isEmpty() || !((OpenEndDoubleRange) other).isEmpty()) {
                OpenEndDoubleRange openEndDoubleRange = (OpenEndDoubleRange) other;
                if (this.start != openEndDoubleRange.start || this.endExclusive != openEndDoubleRange.endExclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // kotlin.ranges.OpenEndRange
    public Comparable getEndExclusive() {
        return Double.valueOf(this.endExclusive);
    }

    @Override // kotlin.ranges.OpenEndRange
    public Comparable getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        long startBits = Double.doubleToLongBits(this.start);
        long endBits = Double.doubleToLongBits(this.endExclusive);
        // Each bound's 64-bit pattern is XOR-folded to 32 bits, then combined as start * 31 + end.
        return (((int) (startBits ^ (startBits >>> 32))) * 31) + ((int) ((endBits >>> 32) ^ endBits));
    }

    @Override // kotlin.ranges.OpenEndRange
    public boolean isEmpty() {
        // Unlike the closed form, start == endExclusive is empty here, and a NaN in either bound
        // also gives empty.
        return !(this.start < this.endExclusive);
    }

    @Override
    @NotNull
    public String toString() {
        // The ..< separator marks the excluded end, giving output such as 1.0..<2.5.
        return this.start + "..<" + this.endExclusive;
    }
}
