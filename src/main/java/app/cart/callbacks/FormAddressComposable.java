/*
 * Compose restart lambda that re-runs one of two composables with the captured arguments. Mode 0
 * re-runs the cart state section with a MutableState and an action callback. Any other mode
 * re-runs the address form content with a FragmentActivity and its view model. The meaning of
 * state and arg depends on switching_field, and the constructor takes them in a different order
 * than the fields are declared.
 */
package app.cart.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.FragmentActivity;

import com.zalvator.app.ui.address.shipping.component.FormAddressScreenKt;
import com.zalvator.app.ui.address.shipping.viewmodel.AddEditDeleteAddressViewModel;
import com.zalvator.app.ui.cart.MyCartV2ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormAddressComposable implements Function2 {
    public final Object arg;
    public final int changedFlags;
    public final int switching_field;
    public final Object state;

    public FormAddressComposable(int changedFlags, Object state, int switchingField, Object arg) {
        this.switching_field = switchingField;
        this.state = state;
        this.arg = arg;
        this.changedFlags = changedFlags;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The second invoke argument was only unboxed; the flags passed on come from the captured
        // changedFlags.
        switch (this.switching_field) {
            case 0: {
                MutableState state = (MutableState) this.state;
                Function1 onAction = (Function1) this.arg;
                // Bit 0 is set on the captured flags before updateChangedFlags adjusts them for
                // the call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MyCartV2ScreenKt.CartStateSection(state, onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                FragmentActivity activity = (FragmentActivity) this.state;
                AddEditDeleteAddressViewModel viewModel = (AddEditDeleteAddressViewModel) this.arg;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FormAddressScreenKt.FormAddressContent(activity, viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
