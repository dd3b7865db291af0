/*
 * A half-open float interval, [start, endExclusive), for Kotlin's OpenEndRange. Its members
 * compare primitive floats with a strict upper bound. Empty ranges, where start is not below
 * endExclusive, are all equal and share the hash -1.
 */
package util.range;

import kotlin.ranges.OpenEndRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpenEndFloatRange implements OpenEndRange {
    public final float endExclusive;
    public final float start;

    public OpenEndFloatRange(float start, float endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override // kotlin.ranges.OpenEndRange
    public boolean contains(Comparable comparable) {
        float value = ((Number) comparable).floatValue();
        // Arguments are narrowed to float. For 0.0f..<1.0f, the value 0.0 is inside, while 1.0 and
        // NaN are not.
        return value >= this.start && value < this.endExclusive;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof OpenEndFloatRange) {
            // Bounds are compared only when at least one range holds a value. For example,
            // 2.0f..<2.0f equals 5.0f..<0.0f.
            if (!isEmpty() || !((OpenEndFloatRange) other).isEmpty()) {
                OpenEndFloatRange openEndFloatRange = (OpenEndFloatRange) other;
                if (this.start != openEndFloatRange.start || this.endExclusive != openEndFloatRange.endExclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // kotlin.ranges.OpenEndRange
    public Comparable getEndExclusive() {
        return Float.valueOf(this.endExclusive);
    }

    @Override // kotlin.ranges.OpenEndRange
    public Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // The raw bits are combined as start * 31 + end. For 0.0f..<1.0f the hash is 1065353216,
        // and overflow wraps.
        return (Float.floatToIntBits(this.start) * 31) + Float.floatToIntBits(this.endExclusive);
    }

    @Override // kotlin.ranges.OpenEndRange
    public boolean isEmpty() {
        // Equal bounds make the range empty, and so does a NaN in either bound.
        return !(this.start < this.endExclusive);
    }

    @Override
    @NotNull
    public String toString() {
        return this.start + "..<" + this.endExclusive;
    }
}
