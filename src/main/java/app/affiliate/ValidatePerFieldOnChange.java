/*
 * Focus-change callback for the agent form. When a field loses focus while its text is not empty,
 * it sends that text and the value of a second field to validatePerField.
 */
package app.affiliate;

import androidx.compose.runtime.MutableState;

import com.zalvator.app.ui.affiliate.viewmodel.AffiliateAgentRegistrationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValidatePerFieldOnChange implements Function1 {
    public final MutableState inputState;
    public final AffiliateAgentRegistrationViewModel viewModel;
    public final MutableState fieldState;

    /**
     * inputState must hold a non-null CharSequence, because its length is read on every focus
     * loss.
     */
    public ValidatePerFieldOnChange(MutableState inputState, MutableState fieldState, AffiliateAgentRegistrationViewModel viewModel) {
        this.inputState = inputState;
        this.viewModel = viewModel;
        this.fieldState = fieldState;
    }

    public final Object invoke(Object hasFocus) {
        // Validate only when focus is lost and the input is not empty
        if (!((Boolean) hasFocus).booleanValue() && ((CharSequence) this.inputState.getValue()).length() > 0) {
            // The view model receives fieldState's value first and inputState's second, the
            // reverse of the constructor's order.
            this.viewModel.getInput().validatePerField((String) this.fieldState.getValue(), (String) this.inputState.getValue());
        }
        return Unit.INSTANCE;
    }
}
