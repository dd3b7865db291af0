/*
 * Selects, by the integer kind fixed at construction, one zero-argument action that invoke()
 * performs and returns the result of. Kinds 4, 10, 11 and 12 return Unit.INSTANCE, and kind 13
 * returns the shared PaymentSelectionCard instance. The other listed kinds call static methods,
 * and any other kind runs the default listener call. The object stores nothing but the kind, so
 * repeated invocations behave identically.
 */
package app.deferred2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.braze.ui.support.ViewUtils;
import com.zalvator.designsystem.compose.selectioncard.model.PaymentSelectionCard;
import com.zalvator.designsystem.compose.selectioncard.model.PaymentSelectionStyleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs one of several deferred calls, selected by {@code kind}. */
public final class DeferredInvoker3 implements Function0 {

    /**
     * Chosen once in the constructor and never changed, so one instance always takes the same
     * branch.
     */
    public final int kind;

    public DeferredInvoker3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ViewUtils.d();
            case 1:
                return Braze.e2();
            case 2:
                return com.braze.dispatch.f.g();
            case 3:
                return com.braze.events.a_2.k();
            case 4:
                return Unit.INSTANCE;
            case 5:
                return ((BrazeNotificationStyleFactory.Companion) null).l();
            case 6:
                return NotificationTrampolineActivity.e();
            case 7:
                return com.braze.requests.b_2.f();
            case 8:
                return DefaultInAppMessageViewWrapper.g();
            case 9:
                return UriAction.l();
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                {
                    ProvidableCompositionLocal<PaymentSelectionCard> local = PaymentSelectionStyleKt.LocalPaymentSelectionCard;
                    // Returns the PaymentSelectionCard singleton read from a static field. No
                    // composition lookup happens, so this branch works outside a composition.
                    return PaymentSelectionCard.INSTANCE;
                }
            default:
                // Reached by kind 14 and above and by negative kinds.
                return DefaultInAppMessageViewLifecycleListener.a();
        }
    }
}
