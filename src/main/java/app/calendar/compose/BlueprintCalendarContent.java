/*
 * Holds the arguments for one CalendarGrid call and replays them whenever it is invoked as a
 * Function2 with a Composer, then returns Unit. All five values are fixed at construction, so
 * every invocation draws the same days list, selection state, month and controlledBy value.
 */
package app.calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.calendar.BlueprintCalendarKt;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlueprintCalendarContent implements Function2 {
    public BlueprintCalendarContent(List days, MutableState selectedDate, Calendar currentMonth, int controlledBy, int firstImportantDelta) {
        this.days = days;
        this.selectedDate = selectedDate;
        this.currentMonth = currentMonth;
        this.controlledBy = controlledBy;
        this.firstImportantDelta = firstImportantDelta;
    }

    public final Object invoke(Object composer, Object changed) {
        // The incoming int is ignored; the stored flags with bit 1 set are used instead.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstImportantDelta | 1);
        BlueprintCalendarKt.CalendarGrid(this.days, this.selectedDate, this.currentMonth, this.controlledBy, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public final List days;
    public final MutableState selectedDate;
    public final Calendar currentMonth;
    public final int controlledBy;
    public final int firstImportantDelta;
}
