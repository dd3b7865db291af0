/*
 * Commits the option at the stored index: it reads the index from selectedIndex, looks up that
 * entry in options, writes the text into selectedText, sets expanded to false, and then reports
 * text and index to onSelect if a callback was given.
 */
package app.dropdown;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.zalvator.designsystem.compose.dropdown.BlueprintDropdownKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Function0 lambda defined in BlueprintDropdown: applies the current index's option and closes the menu.
public final class DropdownItemSelectAction implements Function0 {
    public final List options;
    public final Function2 onSelect;
    public final MutableIntState selectedIndex;
    public final MutableState selectedText;
    public final MutableState expanded;

    public DropdownItemSelectAction(
            List options,
            Function2 onSelect,
            MutableIntState selectedIndex,
            MutableState selectedText,
            MutableState expanded) {
        this.options = options;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
        this.selectedText = selectedText;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        MutableIntState indexState = this.selectedIndex;
        // The index is read when the action runs, so it must be inside the bounds of options or
        // List.get throws; the entry is cast to String.
        String text = (String) this.options.get(BlueprintDropdownKt._access$BlueprintDropdown$lambda$4(indexState));
        MutableState textState = this.selectedText;
        BlueprintDropdownKt._access$BlueprintDropdown$lambda$8(textState, text);
        BlueprintDropdownKt._access$BlueprintDropdown$lambda$2(this.expanded, false);
        Function2 callback = this.onSelect;
        if (callback != null) {
            // Both callback arguments are read through the accessors from textState and indexState
            // after the writes above; when onSelect is null the state changes still happen.
            callback.invoke(BlueprintDropdownKt._access$BlueprintDropdown$lambda$7(textState), BlueprintDropdownKt._access$BlueprintDropdown$lambda$4(indexState));
        }
        return Unit.INSTANCE;
    }
}
