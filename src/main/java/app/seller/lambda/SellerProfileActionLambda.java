/*
 * No-argument callback that runs one of three actions, chosen by classId, over a stored receiver
 * and argument. Case 0 reads the seller screen's UI state from a State and passes the seller's
 * name to a callback. Case 1 delegates to v_2.a. The default case passes an order detail to a
 * callback, and the second constructor fixes classId at 2 to reach it.
 */
package app.seller.lambda;

import androidx.compose.runtime.State;

import com.braze.storage.v_2;
import com.zalvator.app.ui.seller.compose.profile.SellerProfileScreenKt;
import com.zalvator.app.ui.seller.compose.viewmodel.SellerProfileUiState;
import com.zalvator.model.model.order.GetOrderDetailModel;
import com.zalvator.model.model.seller.SellerProfileModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SellerProfileActionLambda implements Function0 {
    public final Object argument;
    public final int classId;
    public final Object receiver;

    /**
     * Receiver and argument are stored untyped and cast only inside the chosen branch. A receiver
     * or argument that does not match its classId fails with ClassCastException when invoke runs,
     * not here.
     */
    public SellerProfileActionLambda(int i, Object obj, Object obj2) {
        this.classId = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Object argumentValue = this.argument;
        Object receiverValue = this.receiver;
        switch (i) {
            case 0:
                SellerProfileUiState.Success success;
                SellerProfileUiState uiState = SellerProfileScreenKt._access$SellerProfileScreen$lambda$4((State) receiverValue);
                if (uiState instanceof SellerProfileUiState.Success) {
                    success = (SellerProfileUiState.Success) uiState;
                } else {
                    success = null;
                }
                // A callback is called only when the state is Success with a non-null profile and
                // a non-null name. Any other state, or a missing name, just returns Unit.
                if (success != null) {
                    SellerProfileModel sellerProfile = success.getSellerProfile();
                    String name = sellerProfile != null ? sellerProfile.getName() : null;
                    if (name != null) {
                        ((Function1) argumentValue).invoke(name);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Unlike the other branches, this returns whatever v_2.a returns instead of Unit.
                return v_2.a((v_2) receiverValue, (Set) argumentValue);
            default:
                ((Function1) argumentValue).invoke((GetOrderDetailModel) receiverValue);
                return Unit.INSTANCE;
        }
    }

    public SellerProfileActionLambda(Function1 function1, GetOrderDetailModel orderDetail) {
        this.classId = 2;
        this.argument = function1;
        this.receiver = orderDetail;
    }
}
