/*
 * Reacts to every flow emission, ignoring the value itself, by hiding the cursor handle of its
 * text field selection state and setting the text toolbar state to None.
 */
package text.selection;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SelectionCursorCollector<T> implements FlowCollector {
    public final TextFieldSelectionState selectionState;

    public SelectionCursorCollector(TextFieldSelectionState textFieldSelectionState) {
        this.selectionState = textFieldSelectionState;
    }

    /**
     * Completes without suspending and returns Unit directly; on each emission the handle is
     * hidden before the toolbar is updated.
     */
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        TextFieldSelectionState textFieldSelectionState = this.selectionState;
        TextFieldSelectionState._access$setShowCursorHandle(textFieldSelectionState, false);
        textFieldSelectionState.updateTextToolbarState(TextToolbarState.None);
        return Unit.INSTANCE;
    }
}
