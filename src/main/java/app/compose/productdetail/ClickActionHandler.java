/*
 * A single no-argument click handler whose behaviour depends on actionType, with target and
 * payload read differently in each branch. Each branch casts the two fields to the types it needs,
 * so the caller must pair them correctly; a mismatch throws ClassCastException when invoke runs,
 * not when the handler is built.
 */
package app.compose.productdetail;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import com.braze.models.push.BrazeNotificationPayload;
import com.zalvator.app.ui.product.detail.action.UnifiedProductsAction;
import com.zalvator.model.model.checkout.DeliveryOptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickActionHandler implements Function0 {
    public final int actionType; // 0: CopyCodeClick, 1: delivery option selected, 2: BrazeNotificationPayload, otherwise: reset state and invoke callback
    public final Object target;
    public final Object payload;

    public ClickActionHandler(int actionType, Object target, Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shortcut for the notification branch: it stores the bundle as target and the string as
     * payload, which matches the casts in case 2.
     */
    public ClickActionHandler(String data, Bundle payload) {
        this(2, payload, data);
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0: {
                UnifiedProductsAction.CopyCodeClick copyCode = 
                        new UnifiedProductsAction.CopyCodeClick((String) payload);
                ((Function1) target).invoke(copyCode);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function1) target).invoke((DeliveryOptionModel) payload);
                return Unit.INSTANCE;
            }
            case 2: {
                BrazeNotificationPayload.Companion companion = BrazeNotificationPayload.Companion;
                String data = (String) payload;
                // This branch returns whatever the companion call returns; every other branch
                // returns Unit.
                return companion.b((Bundle) target, data);
            }
            default: {
                MutableState state = (MutableState) target;
                Boolean falseValue = Boolean.FALSE;
                // The state is cleared before the callback runs, so the callback already sees
                // false.
                state.setValue(falseValue);
                ((Function0) payload).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
