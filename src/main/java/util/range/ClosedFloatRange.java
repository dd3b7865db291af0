package util.range;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A closed interval of floats for Kotlin's range API. Every comparison runs on primitive floats.
 * Any two empty ranges, where start is not at most endInclusive, are equal and share the hash -1,
 * which keeps equals and hashCode consistent.
 */
public final class ClosedFloatRange implements ClosedFloatingPointRange {
    public final float endInclusive;
    public final float start;

    public ClosedFloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange, kotlin.ranges.ClosedRange
    public boolean contains(Comparable comparable) {
        // Any Number is narrowed to float before comparing, so a Double argument is rounded first:
        // the double 0.1 is tested as 0.1f.
        float value = ((Number) comparable).floatValue();
        // Both bounds are inclusive. For example, 5.0f..5.0f holds exactly 5.0f, and NaN is never
        // contained.
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof ClosedFloatRange) {
            // Bounds matter only if at least one range is non-empty. For example, 4.0f..2.0f
            // equals 8.0f..1.0f.
            if (!isEmpty() || !((ClosedFloatRange) other).isEmpty()) {
                ClosedFloatRange closedFloatRange = (ClosedFloatRange) other;
                if (this.start != closedFloatRange.start || this.endInclusive != closedFloatRange.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // kotlin.ranges.ClosedRange
    public Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange, kotlin.ranges.ClosedRange
    public Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // The raw float bits are combined as start * 31 + end. For 0.0f..1.0f this is 0 * 31 +
        // 1065353216. The product can overflow, which wraps silently.
        return (Float.floatToIntBits(this.start) * 31) + Float.floatToIntBits(this.endInclusive);
    }

    @Override // kotlin.ranges.ClosedRange
    public boolean isEmpty() {
        // The negated form makes a NaN bound count as empty.
        return !(this.start <= this.endInclusive);
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public boolean lessThanOrEquals(Comparable first, Comparable second) {
        // Both arguments are narrowed to float, so large doubles may round to equal floats.
        return ((Number) first).floatValue() <= ((Number) second).floatValue();
    }

    @Override
    @NotNull
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
