/*
 * Captures the arguments for BlueprintCalendar and reissues that call each time it is invoked with
 * a Composer, returning Unit. The stored values never change, so repeated invocations reuse the
 * same days list, selectedDate state, colour and text value.
 */
package app.calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.calendar.BlueprintCalendarKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlueprintCalendarLambda implements Function2 {
    public BlueprintCalendarLambda(List days, MutableState selectedDate, int selectedDayColor, int firstImportantDelta, int text) {
        this.days = days;
        this.selectedDate = selectedDate;
        this.selectedDayColor = selectedDayColor;
        this.firstImportantDelta = firstImportantDelta;
        this.text = text;
    }

    public final Object invoke(Object composer, Object changed) {
        // The incoming int is ignored; the stored flags with bit 1 set are passed on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstImportantDelta | 1);
        // The argument order is days, selectedDate, selectedDayColor, composer, flags, text.
        // Swapping the two trailing ints would still compile.
        BlueprintCalendarKt.BlueprintCalendar(this.days, this.selectedDate, this.selectedDayColor, (Composer) composer, updateChangedFlags, this.text);
        return Unit.INSTANCE;
    }

    public final List days;
    public final MutableState selectedDate;
    public final int selectedDayColor;
    public final int firstImportantDelta;
    public final int text;
}
