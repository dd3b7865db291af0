/*
 * Replays one of two composables from a Compose restart call: kind 0 draws a single lifestyle item
 * from a Modifier and a LifestyleModel, and any other kind draws the pending-payment screen from
 * its view model and a no-argument callback. Unlike the single-flag lambdas here, both targets
 * also receive a second int, defaultFlags, passed through untouched.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.home.foryou.viewholder.LifestyleSectionKt;
import com.zalvator.app.ui.payment.compose.pending.PaymentPendingScreenKt;
import com.zalvator.app.ui.payment.compose.pending.PaymentPendingViewModel;
import com.zalvator.model.model.lifestyle.LifestyleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentOrLifestyleItemLambda implements Function2 {

    // Selects which composable this lambda renders
    public final int kind;
    /**
     * Holds a Modifier for kind 0 and a PaymentPendingViewModel otherwise, while second holds a
     * LifestyleModel or a Function0. A wrong pairing throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final int changed;
    /**
     * Passed as the trailing int without change, unlike changed, which gets bit 0 forced and is
     * normalised.
     */
    public final int defaultFlags;

    public PaymentOrLifestyleItemLambda(int changed, int defaultFlags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int itemFlags;
        int screenFlags;
        Composer composer = (Composer) composerObject;
        // Only 0 selects the lifestyle item; kinds 1 and 3 both render the payment screen.
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                LifestyleModel lifestyleModel = (LifestyleModel) this.second;
                itemFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LifestyleSectionKt.LifestyleItem(modifier, lifestyleModel, composer, itemFlags, defaultFlags);
                return Unit.INSTANCE;
            default:
                PaymentPendingViewModel paymentPendingViewModel = (PaymentPendingViewModel) this.first;
                Function0 paymentPendingScreen = (Function0) this.second;
                screenFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PaymentPendingScreenKt.PaymentPendingScreen(paymentPendingViewModel, paymentPendingScreen, composer, screenFlags, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
