/*
 * Builds a recent payment method model from the current description and plan selections and hands
 * it to a callback when run with no arguments. Each invoke reads both MutableState values at call
 * time, so the result reflects the latest selections rather than those at construction.
 */
package app.dalrovik;

import androidx.compose.runtime.MutableState;

import com.zalvator.app.ui.payment.compose.ipp.viewmodel.IPPCardSelectionViewModel;
import com.zalvator.model.model.checkout.ipp.IPPDescriptionModel;
import com.zalvator.model.model.checkout.ipp.IPPItemModel;
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecentPaymentMethodAction implements Function0 {
    public final MutableState descriptionState;
    public final MutableState itemState;
    public final Function1 onSelected;
    public final IPPCardSelectionViewModel viewModel;

    public RecentPaymentMethodAction(Function1 onSelected, IPPCardSelectionViewModel viewModel, MutableState descriptionState, MutableState itemState) {
        this.onSelected = onSelected;
        this.viewModel = viewModel;
        this.descriptionState = descriptionState;
        this.itemState = itemState;
    }

    @Override
    public final Object invoke() {
        // The casts assume the states hold an IPPDescriptionModel and an IPPItemModel, or null;
        // any other type throws ClassCastException before onSelected runs.
        RecentPaymentMethodModel model = this.viewModel.getInput().mapToRecentPaymentMethodModel((IPPDescriptionModel) this.descriptionState.getValue(), (IPPItemModel) this.itemState.getValue());
        this.onSelected.invoke(model);
        return Unit.INSTANCE;
    }
}
