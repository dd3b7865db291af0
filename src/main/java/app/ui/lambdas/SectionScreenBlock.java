/*
 * Replays one of three composables chosen by variant, each taking a value, a callback and flags: 0
 * the recommended shop, 1 an order product item, and any other value the payment failure screen.
 * The Composer cast and the flag update happen once before the switch, and every branch breaks to
 * the shared return of Unit.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.order.OrderDetailScreenKt;
import com.zalvator.app.ui.checkout.model.PaymentErrorArgs;
import com.zalvator.app.ui.home.foryou.viewholder.RecomendedShopSectionKt;
import com.zalvator.app.ui.home.foryou.viewmodel.RecommendedShopUiState;
import com.zalvator.app.ui.payment.fail.PaymentFailedKt;
import com.zalvator.model.model.order.GetOrderDetailProductModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionScreenBlock implements Function2 {
    // Selects which composable invoke calls.
    public final int variant;
    /**
     * A RecommendedShopUiState.Success for variant 0, a GetOrderDetailProductModel for 1, and
     * PaymentErrorArgs for any other value.
     */
    public final Object argument;
    /**
     * Function2 for variant 0, Function1 for the rest.
     */
    public final Function callback;
    public final int changedFlags;

    public SectionScreenBlock(Object argument, Function callback, int changedFlags, int variant) {
        this.variant = variant;
        this.argument = argument;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Computed before the switch, so every branch gets the same value, e.g. captured 6 becomes
        // 7 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.variant) {
            case 0:
                RecomendedShopSectionKt.RecommendedShop((RecommendedShopUiState.Success) this.argument, (Function2) this.callback, composer, updateChangedFlags);
                break;
            case 1:
                OrderDetailScreenKt.ProductItem((GetOrderDetailProductModel) this.argument, (Function1) this.callback, composer, updateChangedFlags);
                break;
            default:
                PaymentFailedKt.PaymentFailScreen((PaymentErrorArgs) this.argument, (Function1) this.callback, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
