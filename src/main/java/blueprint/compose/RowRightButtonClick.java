/*
 * Click handler for a dialog's right button: it hides the dialog through the shared visibility
 * state, then reports RightButtonClicked to onAction.
 */
package blueprint.compose;

import androidx.compose.runtime.MutableState;

import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RowRightButtonClick implements Function0 {
    public final MutableState visibleState;
    public final Function1 onAction;

    public RowRightButtonClick(MutableState visibleState, Function1 onAction) {
        this.visibleState = visibleState;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state is cleared first, so an onAction that reads visibleState already sees false.
        this.visibleState.setValue(false);
        this.onAction.invoke(BlueprintDialogAction.RightButtonClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
