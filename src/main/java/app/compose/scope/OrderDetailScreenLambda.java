/*
 * Restarts the order payment-transaction section composable. The object captures every argument
 * the composable takes, plus its changed flags, and when Compose invokes it with a Composer it
 * calls the section again with those same values.
 */
package app.compose.scope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.order.OrderDetailScreenKt;
import com.zalvator.model.model.order.GetOrderDetailPaymentTransactionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderDetailScreenLambda implements Function2 {
    public final String title;
    public final GetOrderDetailPaymentTransactionModel transaction;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function1 onAction;
    /**
     * Changed flags from the original call; invoke reuses these and ignores its own second
     * argument.
     */
    public final int changed;

    public OrderDetailScreenLambda(String title, GetOrderDetailPaymentTransactionModel transaction, boolean showHeader, boolean showFooter, Function1 onAction, int changed) {
        this.title = title;
        this.transaction = transaction;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Setting the lowest bit before updateChangedFlags marks the restart as forced, so the
        // section recomposes rather than skipping.
        OrderDetailScreenKt.OrderDetailPaymentTransactionSection(this.title, this.transaction, this.showHeader, this.showFooter, this.onAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
