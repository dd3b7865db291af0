/*
 * Filters a group checkbox's checked change, using the items list held at construction, and then
 * forwards the result to onChange.
 */
package app.compose.state;

import com.zalvator.designsystem.compose.checkbox.BlueprintCheckBoxKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckBoxGroupChangeListener implements Function1 {


    public final List items;
    public final Function1 onChange;

    public final boolean allRequired;

    @Override
    public Object invoke(Object value) {
        boolean checked = ((Boolean) value).booleanValue();
        // With allRequired set, true is forwarded only when the new value is true and
        // isSomeOneFalse(items) returns true; every other case forwards false. Without
        // allRequired, the value passes through unchanged.
        if (this.allRequired) {
            if (checked && BlueprintCheckBoxKt.isSomeOneFalse(this.items)) {
                checked = true;
            } else {
                checked = false;
            }
        }
        this.onChange.invoke(Boolean.valueOf(checked));
        return Unit.INSTANCE;
    }

    public CheckBoxGroupChangeListener(List items, Function1 onChange, boolean allRequired) {

        this.onChange = onChange;
        this.allRequired = allRequired;
        this.items = items;
    }

}
