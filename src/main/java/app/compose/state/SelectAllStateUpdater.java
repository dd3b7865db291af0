/*
 * Handles a select-all toggle by writing the new value to selectedState and then resetting
 * itemsState to match.
 */
package app.compose.state;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SelectAllStateUpdater implements Function1 {


    public final MutableState itemsState;
    public final MutableState selectedState;

    @Override
    public Object invoke(Object value) {
        boolean isSelected = ((Boolean) value).booleanValue();
        selectedState.setValue(isSelected);
        List items;
        // The items list is always replaced by a new three-element list with every entry equal to
        // the toggle, whatever size the previous list had.
        if (isSelected) {
            items = CollectionsKt.listOf(true, true, true);
        } else {
            items = CollectionsKt.listOf(false, false, false);
        }
        itemsState.setValue(items);
        return Unit.INSTANCE;
    }

    public SelectAllStateUpdater(MutableState selectedState, MutableState itemsState) {

        this.selectedState = selectedState;
        this.itemsState = itemsState;
    }

}
