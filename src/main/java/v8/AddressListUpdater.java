/*
 * Compose restart block for the Address composable. It holds the state and callbacks of one
 * Address call and, when invoked with a Composer, calls Address again with those same values. The
 * flags for the new call come from the captured changedFlags and not from the changed value passed
 * to invoke.
 */
package v8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.address.profile.ProfileAddressScreenKt;
import com.zalvator.app.ui.address.profile.viewmodel.AddressListUiState;
import com.zalvator.model.model.address.AddressModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes Address with the captured state and callbacks. Unlike the screen updater, it
 * passes no defaults mask.
 */
public final class AddressListUpdater implements Function2 {
    public final AddressListUiState addressListState;
    /**
     * Changed bitmask of the original call. On restart it gains its low bit, which Compose reads
     * as a forced call: 6 becomes 6 | 1 = 7, and 7 stays 7.
     */
    public final int changedFlags;
    public final Function0<Unit> onAddNewAddress;
    public final Function2<? super AddressModel, ? super Boolean, Unit> onAddressSelected;
    public final Function0<Unit> onRetry;

    public AddressListUpdater(AddressListUiState addressListState, Function0<Unit> onRetry, Function2<? super AddressModel, ? super Boolean, Unit> onAddressSelected, Function0<Unit> onAddNewAddress, int changedFlags) {
        this.addressListState = addressListState;
        this.onRetry = onRetry;
        this.onAddressSelected = onAddressSelected;
        this.onAddNewAddress = onAddNewAddress;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The arguments follow Address's parameter order (state, retry, select, add), which is not
        // the order the fields are declared in.
        ProfileAddressScreenKt.Address(this.addressListState, this.onRetry, this.onAddressSelected, this.onAddNewAddress, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
