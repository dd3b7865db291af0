/*
 * Click handler whose behaviour is chosen by actionId: id 0 opens the dialog by setting showDialog
 * to true, and every other id closes it by setting it to false.
 */
package blueprint.compose;

import androidx.compose.runtime.MutableState;

import com.zalvator.designsystem.compose.dropdown.BlueprintDropdownKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowCustomDialogClick implements Function0 {
    public final int actionId;
    public final MutableState showDialog;

    public ShowCustomDialogClick(int actionId, MutableState showDialog) {
        this.actionId = actionId;
        this.showDialog = showDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState showDialog = this.showDialog;
        // actionId is fixed at construction, so one instance always takes the same branch; for
        // example, an instance built with 2 only ever hides the dialog.
        switch (this.actionId) {
            case 0:
                showDialog.setValue(true);
                return Unit.INSTANCE;
            default:
                {
                    List<String> dropdownOptions = BlueprintDropdownKt.getDefaultOptions();
                    showDialog.setValue(false);
                    return Unit.INSTANCE;
                }
        }
    }
}
