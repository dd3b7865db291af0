/*
 * Handles a click on the affiliate landing call to action. A user who must log in is sent a
 * LoginClick action through onAction; otherwise the view model input is asked for the consent
 * status.
 */
package app.affiliate;

import com.zalvator.app.ui.affiliate.model.AffiliateLandingAction;
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateLandingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AffiliateLandingClickHandler implements Function0 {
    public final boolean shouldLogin;
    public final Function1 onAction;
    public final AffiliateLandingViewModel viewModel;

    public AffiliateLandingClickHandler(boolean shouldLogin, Function1 onAction, AffiliateLandingViewModel viewModel) {
        this.shouldLogin = shouldLogin;
        this.onAction = onAction;
        this.viewModel = viewModel;
    }

    public final Object invoke() {
        if (this.shouldLogin) {
            this.onAction.invoke(AffiliateLandingAction.LoginClick.INSTANCE);
        } else {
            this.viewModel.getInput().getConsentStatus();
        }
        // This runs after both branches, so the landing-click event is reported even when login is
        // required.
        this.viewModel.getInput().eventAffiliateLandingClicked();
        return Unit.INSTANCE;
    }
}
