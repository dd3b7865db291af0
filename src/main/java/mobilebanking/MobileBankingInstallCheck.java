/*
 * Click action that checks whether the banking app for the currently selected bank is installed.
 * It reads the selection from modelState, derives the app's package name from the selection's
 * payment detail, and then either hands a RecentPaymentMethodModel built by the view model's input
 * to onSuccess or sets installedState to true. The two outcomes are exclusive: onSuccess runs only
 * when the app is present.
 */
package mobilebanking;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingScreenKt;
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingViewModel;
import com.zalvator.model.model.payment.MobileBankingModel;
import com.zalvator.model.model.payment.v2.PaymentMethodMobileBanking;
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel;
import com.zalvator.style.util.extension.ContextExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MobileBankingInstallCheck implements Function0 {
    public final Context context;
    public final MutableState installedState;
    public final PaymentMobileBankingViewModel viewModel;
    public final MutableState modelState;
    public final Function1 onSuccess;

    /**
     * Arguments arrive in a different order from the fields: onSuccess and viewModel come before
     * the two states.
     */
    public MobileBankingInstallCheck(Context context, Function1 onSuccess, PaymentMobileBankingViewModel viewModel, MutableState installedState, MutableState modelState) {
        this.context = context;
        this.onSuccess = onSuccess;
        this.viewModel = viewModel;
        this.installedState = installedState;
        this.modelState = modelState;
    }

    @Override
    public final Object invoke() {
        PaymentMethodMobileBanking.Companion companion = PaymentMethodMobileBanking.Companion;
        MutableState modelState = this.modelState;
        MobileBankingModel model = PaymentMobileBankingScreenKt._access$PaymentMobileBankingScreen$lambda$8(modelState);
        // With no selection, from is called with null instead of a payment detail.
        String packageName = companion.from(model != null ? model.getPaymentDetail() : null).getPackageName();
        // Continue with the selected bank only when its app is installed; otherwise flag the state
        if (ContextExtKt.isAppInstalled(this.context, packageName)) {
            RecentPaymentMethodModel recentModel = this.viewModel.getInput()
                    .mapToRecentPaymentMethodModel(PaymentMobileBankingScreenKt._access$PaymentMobileBankingScreen$lambda$8(modelState));
            this.onSuccess.invoke(recentModel);
        } else {
            // Only the flag is raised on this path; no model is built and onSuccess is not called.
            this.installedState.setValue(Boolean.TRUE);
        }

        return Unit.INSTANCE;
    }
}
