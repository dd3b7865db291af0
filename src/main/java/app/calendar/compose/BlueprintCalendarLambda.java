package app.calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.calendar.BlueprintCalendarKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls BlueprintCalendar again with the values captured at construction, given a Composer and an
 * int.
 */
public final class BlueprintCalendarLambda implements Function2 {
    public BlueprintCalendarLambda(List list, MutableState mutableState, int i, int i2, int i3) {
        this.days = list;
        this.selectedDate = mutableState;
        this.selectedDayColor = i;
        this.firstImportantDelta = i2;
        this.text = i3;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored after unboxing; the stored flags with bit 1 set are passed
        // on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstImportantDelta | 1);
        int i2 = this.text;
        // Keep this order: text follows the composer and flags.
        BlueprintCalendarKt.BlueprintCalendar(this.days, this.selectedDate, this.selectedDayColor, composer, updateChangedFlags, i2);
        return Unit.INSTANCE;
    }

    public final List days;
    public final MutableState selectedDate;
    public final int selectedDayColor;
    public final int firstImportantDelta;
    public final int text;
}
