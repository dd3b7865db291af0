package app.calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.calendar.BlueprintCalendarKt;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls CalendarGrid again with the values captured at construction, given a Composer and an int.
 */
public final class BlueprintCalendarContent implements Function2 {
    public BlueprintCalendarContent(List list, MutableState mutableState, Calendar calendar, int i, int i2) {
        this.days = list;
        this.selectedDate = mutableState;
        this.currentMonth = calendar;
        this.controlledBy = i;
        this.firstImportantDelta = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unboxed, so it must be non-null, then ignored; the stored flags with
        // bit 1 set are used instead.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstImportantDelta | 1);
        BlueprintCalendarKt.CalendarGrid(this.days, this.selectedDate, this.currentMonth, this.controlledBy, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public final List days;
    public final MutableState selectedDate;
    public final Calendar currentMonth;
    public final int controlledBy;
    public final int firstImportantDelta;
}
