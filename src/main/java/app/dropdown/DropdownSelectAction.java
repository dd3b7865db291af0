/*
 * Selects a fixed option: the index and text captured at construction are written into the index
 * and text states, expanded is set to false, and onSelect, when non-null, gets that text and the
 * index boxed as an Integer.
 */
package app.dropdown;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.zalvator.designsystem.compose.dropdown.BlueprintDropdownKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Function0 lambda defined in BlueprintDropdown: selects the given option and closes the menu.
public final class DropdownSelectAction implements Function0 {
    /**
     * Index and text are supplied together by the caller; nothing here checks that the text equals
     * the entry at that index.
     */
    public final int index;
    public final String text;
    public final Function2 onSelect;
    public final MutableIntState selectedIndex;
    public final MutableState selectedText;
    public final MutableState expanded;

    public DropdownSelectAction(
            int index,
            String text,
            Function2 onSelect,
            MutableIntState selectedIndex,
            MutableState selectedText,
            MutableState expanded) {
        this.index = index;
        this.text = text;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
        this.selectedText = selectedText;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        BlueprintDropdownKt._access$BlueprintDropdown$lambda$5(this.selectedIndex, this.index);
        BlueprintDropdownKt._access$BlueprintDropdown$lambda$8(this.selectedText, this.text);
        BlueprintDropdownKt._access$BlueprintDropdown$lambda$2(this.expanded, false);
        // The callback runs only after all three state writes, and a null callback just skips the
        // report.
        Function2 callback = this.onSelect;
        if (callback != null) {
            callback.invoke(this.text, Integer.valueOf(this.index));
        }
        return Unit.INSTANCE;
    }
}
