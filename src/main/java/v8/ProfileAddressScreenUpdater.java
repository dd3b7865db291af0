/*
 * Compose restart block for ProfileAddressScreen. It captures the four callbacks, the view model
 * and the changed and default bitmasks of one call, and replays that call when invoked with a
 * Composer. The view model reference is reused as it is, so the restarted screen works with the
 * same instance.
 */
package v8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.address.profile.ProfileAddressScreenKt;
import com.zalvator.app.ui.address.profile.viewmodel.ProfileAddressViewModel;
import com.zalvator.model.model.address.AddressModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ProfileAddressScreen with the captured callbacks and view model.
 */
public final class ProfileAddressScreenUpdater implements Function2 {
    public final int changedFlags;
    /**
     * Bitmask of the parameters that were left at their defaults in the original call.
     */
    public final int defaultFlags;
    public final Function0<Unit> onRefreshPage;
    public final Function2<? super AddressModel, ? super Boolean, Unit> onAddressSelected;
    public final Function0<Unit> onBackClick;
    public final Function0<Unit> onAddNewAddress;
    public final ProfileAddressViewModel viewModel;

    public ProfileAddressScreenUpdater(Function0<Unit> onBackClick, Function0<Unit> onRefreshPage, Function2<? super AddressModel, ? super Boolean, Unit> onAddressSelected, Function0<Unit> onAddNewAddress, ProfileAddressViewModel viewModel, int changedFlags, int defaultFlags) {
        this.onBackClick = onBackClick;
        this.onRefreshPage = onRefreshPage;
        this.onAddressSelected = onAddressSelected;
        this.onAddNewAddress = onAddNewAddress;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Only changedFlags gets its low bit set, for example 0 becomes 1; defaultFlags is passed
        // exactly as captured, so the same parameters stay defaulted.
        ProfileAddressScreenKt.ProfileAddressScreen(this.onBackClick, this.onRefreshPage, this.onAddressSelected, this.onAddNewAddress, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
