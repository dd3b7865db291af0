/*
 * Opens the tax invoice flow from checkout when the view model's input has a tax address. It
 * passes the current boolean state and two wrappers around the same result callback. With no tax
 * address nothing happens and Unit is returned.
 */
package app.checkout.callbacks;

import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentActivity;

import app.braze.thunks.FragmentActionInvoker;
import app.ui.callbacks4.ViewActionHandler;

import com.zalvator.app.ui.checkout.CheckoutScreenKtKt;
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel;
import com.zalvator.model.model.address.AddressModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RequireInvoiceCallback implements Function0<Unit> {
    public final CheckoutViewModel viewModel;
    public final FragmentActivity activity;
    public final State state;
    public final Function1 onResult;

    public RequireInvoiceCallback(CheckoutViewModel viewModel, FragmentActivity activity, State state, Function1 onResult) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.state = state;
        this.onResult = onResult;
    }

    @Override
    public Unit invoke() {
        AddressModel taxAddress = this.viewModel.getInput().getTaxAddress();
        if (taxAddress != null) {
            // This is true only when the state holds Boolean.TRUE; null or any other value gives
            // false.
            boolean result = Boolean.TRUE.equals(this.state.getValue());
            // Both wrappers share onResult but are built with different mode numbers, 4 and 3.
            ViewActionHandler callback = new ViewActionHandler(this.onResult, 4);
            FragmentActionInvoker invoker = new FragmentActionInvoker(this.onResult, 3);
            CheckoutScreenKtKt.openTaxInvoice(this.activity, taxAddress, result, (Function1) callback, (Function0) invoker);
        }
        return Unit.INSTANCE;
    }
}
