/*
 * When invoked, writes a fixed index into the MutableIntState and touches no text, expanded state
 * or callback; note the constructor takes the state first and the index second.
 */
package app.dropdown;

import androidx.compose.runtime.MutableIntState;

import com.zalvator.designsystem.compose.dropdown.BlueprintDropdownKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Function0 lambda defined in BlueprintDropdown: stores the given index.
public final class DropdownSetIndexAction implements Function0 {
    public final int index;
    public final MutableIntState selectedIndex;

    public DropdownSetIndexAction(MutableIntState selectedIndex, int index) {
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke() {
        BlueprintDropdownKt._access$BlueprintDropdown$lambda$5(selectedIndex, index);
        return Unit.INSTANCE;
    }
}
