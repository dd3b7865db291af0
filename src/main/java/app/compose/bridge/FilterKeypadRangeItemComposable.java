/*
 * Captures twelve values for one FilterKeypadRangeItem call and repeats that call, in the same
 * order, every time it is invoked with a Composer. The three MutableState fields are held by
 * reference, so the item sees whatever they contain at invocation time. The strings, flag, colour
 * value and keypad stay exactly as they were constructed.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterKeypadKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Adapts FilterKeypadRangeItem(..) for composable { } lambdas. */
public final class FilterKeypadRangeItemComposable implements Function2<Composer, Integer, Unit> {
    /**
     * Paired with minValueText, just as maxValueState is paired with maxValueText. The constructor
     * and the call both use this interleaved order, so a change to one must also be made in the
     * other.
     */
    public final MutableState minValueState;
    public final String minValueText;
    public final MutableState maxValueState;
    public final String maxValueText;
    public final String unitLabel;
    public final MutableState inputState;
    public final String hint;
    public final boolean isEnabled;
    public final long colorValue;
    public final Function2 keypad;
    public final int changedFlags;
    public final int extraFlags;

    public FilterKeypadRangeItemComposable(MutableState minValueState, String minValueText, MutableState maxValueState,
            String maxValueText, String unitLabel, MutableState inputState, String hint, boolean isEnabled,
            long colorValue, Function2 keypad, int changedFlags,
            int extraFlags) {
        this.minValueState = minValueState;
        this.minValueText = minValueText;
        this.maxValueState = maxValueState;
        this.maxValueText = maxValueText;
        this.unitLabel = unitLabel;
        this.inputState = inputState;
        this.hint = hint;
        this.isEnabled = isEnabled;
        this.colorValue = colorValue;
        this.keypad = keypad;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Sets the lowest bit of changedFlags before updateChangedFlags, e.g. 8 becomes 9, and
        // ignores the Integer the caller passes.
        FilterKeypadKt.FilterKeypadRangeItem(minValueState, minValueText, maxValueState, maxValueText, unitLabel,
                inputState, hint, isEnabled, colorValue, keypad, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
