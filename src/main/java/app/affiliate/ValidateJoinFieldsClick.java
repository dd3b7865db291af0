/*
 * Join-now click handler for the two-field agent form; it sends the current values of both fields
 * to the agent view model input for validation.
 */
package app.affiliate;

import androidx.compose.runtime.MutableState;

import com.zalvator.app.ui.affiliate.viewmodel.AffiliateAgentRegistrationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValidateJoinFieldsClick implements Function0 {
    public final AffiliateAgentRegistrationViewModel viewModel;
    public final MutableState firstFieldState;
    public final MutableState secondFieldState;

    /**
     * The view model comes last in the constructor but is stored first, so callers must pass the
     * two field states before it.
     */
    public ValidateJoinFieldsClick(MutableState firstFieldState, MutableState secondFieldState, AffiliateAgentRegistrationViewModel viewModel) {
        this.viewModel = viewModel;
        this.firstFieldState = firstFieldState;
        this.secondFieldState = secondFieldState;
    }

    public final Object invoke() {
        this.viewModel.getInput().validateFieldToJoinNow((String) this.firstFieldState.getValue(), (String) this.secondFieldState.getValue());
        return Unit.INSTANCE;
    }
}
