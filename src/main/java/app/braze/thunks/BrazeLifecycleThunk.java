/*
 * Picks a branch by the kind given at construction. Most kinds forward to a static Braze SDK call,
 * kind 6 builds an OrderCancelDetailAdapter, and the rest return Unit.INSTANCE. Kinds 4, 9 and 10
 * return Unit without any call. So does every value above 10 or below 0.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment;
import com.zalvator.app.ui.order.detail.adapter.OrderCancelDetailAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeLifecycleThunk implements Function0 {

    public final int kind;

    public BrazeLifecycleThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Eleven kinds, 0 to 10, are matched explicitly. Only 0 to 3, 5, 7 and 8 reach a Braze SDK
        // call.
        switch (this.kind) {
            case 0:
                return Braze.O0();
            case 1:
                return Braze.o1();
            case 2:
                return BrazeActivityLifecycleCallbackListener.c();
            case 3:
                return com.braze.managers.s0_2.b();
            case 4:
                return Unit.INSTANCE;
            case 5:
                return ((BrazeNotificationStyleFactory.Companion) null).k();
            // Reads the MyOrderDetailFragment companion, then returns a freshly built adapter. Two
            // invokes therefore yield two distinct adapters, and nothing is kept between calls.
            case 6: {
                MyOrderDetailFragment.Companion companion = MyOrderDetailFragment.Companion;
                return new OrderCancelDetailAdapter();
            }
            case 7:
                return DefaultInAppMessageViewWrapper.v();
            case 8:
                return com.braze.storage.h0_2.k();
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
