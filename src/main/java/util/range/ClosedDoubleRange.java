/*
 * A closed interval of doubles for Kotlin's range API. Membership, emptiness and ordering all
 * compare primitive doubles, and boxing happens only in the two getters. Empty ranges, those whose
 * start is not at most endInclusive, act as a single value: equals treats any two of them as
 * equal, and hashCode gives each of them -1.
 */
package util.range;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClosedDoubleRange implements ClosedFloatingPointRange {
    public final double endInclusive;
    public final double start;

    public ClosedDoubleRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange, kotlin.ranges.ClosedRange
    public boolean contains(Comparable comparable) {
        // Any Number is accepted by widening it to double. A non-Number throws ClassCastException.
        double value = ((Number) comparable).doubleValue();
        // Both ends count as inside, so for 1.0..2.0 the value 2.0 is contained. A NaN value fails
        // both comparisons and is never contained.
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof ClosedDoubleRange) {
            // Bounds are compared only when at least one side is non-empty. For example, 3.0..1.0
            // equals 9.0..5.0 because both are empty.
            if (!isEmpty() || !((ClosedDoubleRange) other).isEmpty()) {
                ClosedDoubleRange closedDoubleRange = (ClosedDoubleRange) other;
                if (this.start != closedDoubleRange.start || this.endInclusive != closedDoubleRange.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // kotlin.ranges.ClosedRange
    public Comparable getEndInclusive() {
        return Double.valueOf(this.endInclusive);
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange, kotlin.ranges.ClosedRange
    public Comparable getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        long startBits = Double.doubleToLongBits(this.start);
        long endBits = Double.doubleToLongBits(this.endInclusive);
        // Each bound is folded to 32 bits by XOR of its halves, then combined as start * 31 + end.
        // For 0.0..1.0 this gives 0 * 31 + 0x3FF00000 = 1072693248.
        return (((int) (startBits ^ (startBits >>> 32))) * 31) + ((int) ((endBits >>> 32) ^ endBits));
    }

    @Override // kotlin.ranges.ClosedRange
    public boolean isEmpty() {
        // The check is written as a negated <= so that a NaN bound also makes the range empty.
        return !(this.start <= this.endInclusive);
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public boolean lessThanOrEquals(Comparable first, Comparable second) {
        // Both values are widened to double, so Integer 2 and Double 2.0 compare as equal.
        return ((Number) first).doubleValue() <= ((Number) second).doubleValue();
    }

    @Override
    @NotNull
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
