/*
 * Focus-change callback for the first field of the registration form. When the field loses focus,
 * it sends all three field values and the chosen follower to validatePerField.
 */
package app.affiliate;

import androidx.compose.runtime.MutableState;

import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationViewModel;
import com.zalvator.model.model.affiliate.Follower;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValidatePerFieldChangeFirst implements Function1 {
    public final AffiliateRegistrationViewModel viewModel;
    public final MutableState firstFieldState;
    public final MutableState secondFieldState;
    public final MutableState thirdFieldState;
    public final MutableState followerState;

    public ValidatePerFieldChangeFirst(AffiliateRegistrationViewModel viewModel, MutableState firstFieldState, MutableState secondFieldState, MutableState thirdFieldState, MutableState followerState) {
        this.viewModel = viewModel;
        this.firstFieldState = firstFieldState;
        this.secondFieldState = secondFieldState;
        this.thirdFieldState = thirdFieldState;
        this.followerState = followerState;
    }

    public final Object invoke(Object hasFocus) {
        // hasFocus arrives as a Boolean object, and true means focus was gained. Nothing is
        // validated then, so checks run only once the user leaves the field.
        if (!((Boolean) hasFocus).booleanValue()) {
            // The whole form state is sent, not just this field, and the values are read at the
            // moment focus is lost.
            this.viewModel.getInput().validatePerField((String) this.firstFieldState.getValue(), (String) this.secondFieldState.getValue(), (String) this.thirdFieldState.getValue(), (Follower) this.followerState.getValue());
        }
        return Unit.INSTANCE;
    }
}
