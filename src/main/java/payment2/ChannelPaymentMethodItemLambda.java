/*
 * Keeps every argument of the channel payment method item composable, so that invoking this object
 * with a Composer calls the item again with the same values. The model, the State holder, the
 * condition HTML and the three callbacks are passed through as the same references. Only the flags
 * are recomputed on each call. Changes made inside the held model or State are therefore seen by
 * the next call.
 */
package payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;
import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link PaymentMethodScreenKt#ChannelPaymentMethodItem}.
 */
public final class ChannelPaymentMethodItemLambda implements Function2 {
    public final PaymentMethodChannelModel model;
    /**
     * The holder itself is kept, not a value read from it, so each call passes the same State
     * whose current value may have moved on.
     */
    public final State selectedState;
    public final String ippConditionHtml;
    /**
     * Raw Function1 with no type argument, so the compiler checks nothing about what it accepts.
     */
    public final Function1 onSelect;
    public final Function0<Unit> onIPPPromotionsClick;
    public final Function0<Unit> onIPPConditionsClick;
    /**
     * Fixed at construction; invoke derives a fresh value from it on every call without changing
     * the field.
     */
    public final int changedFlags;

    public ChannelPaymentMethodItemLambda(PaymentMethodChannelModel model, State selectedState,
                                          String ippConditionHtml, Function1 onSelect,
                                          Function0<Unit> onIPPPromotionsClick, Function0<Unit> onIPPConditionsClick, int changedFlags) {
        this.model = model;
        this.selectedState = selectedState;
        this.ippConditionHtml = ippConditionHtml;
        this.onSelect = onSelect;
        this.onIPPPromotionsClick = onIPPPromotionsClick;
        this.onIPPConditionsClick = onIPPConditionsClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Arguments follow the composable's order: model, state, HTML, select callback, promotions
        // and conditions callbacks, then composer and flags. changedFlags | 1 sets bit 0 before
        // updateChangedFlags, so stored 6 becomes 7 first.
        PaymentMethodScreenKt.ChannelPaymentMethodItem(model, selectedState, ippConditionHtml, onSelect, onIPPPromotionsClick, onIPPConditionsClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
