/*
 * An immutable value holding a from step index, a to step index and a float interpolation. It
 * provides field-based equals, hashCode and toString.
 */
package shift;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShiftPointRange {
    public final int fromStepIndex;
    public final int toStepIndex;
    public final float steppedInterpolation;

    public ShiftPointRange(int fromStepIndex, int toStepIndex, float steppedInterpolation) {
        this.fromStepIndex = fromStepIndex;
        this.toStepIndex = toStepIndex;
        this.steppedInterpolation = steppedInterpolation;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof ShiftPointRange)) return false;

        ShiftPointRange that = (ShiftPointRange) o;

        if (fromStepIndex != that.fromStepIndex) return false;

        if (toStepIndex != that.toStepIndex) return false;

        // Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f, unlike ==. This
        // matches the floatToIntBits used in hashCode, so equal objects hash alike.
        return Float.compare(steppedInterpolation, that.steppedInterpolation) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the fields with a multiplier of 31; for example, (1, 2, 0.0f) gives
        // (1*31+2)*31+0 = 1023.
        int result = fromStepIndex;
        result = 31 * result + toStepIndex;
        result = 31 * result + Float.floatToIntBits(steppedInterpolation);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // For example, this produces "ShiftPointRange(fromStepIndex=1, toStepIndex=2,
        // steppedInterpolation=0.5)".
        return "ShiftPointRange(" +
                "fromStepIndex=" + fromStepIndex +
                ", toStepIndex=" + toStepIndex +
                ", steppedInterpolation=" + steppedInterpolation +
                ')';
    }
}
