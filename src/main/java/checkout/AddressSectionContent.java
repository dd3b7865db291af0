package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.AddressSectionKt;
import com.zalvator.model.model.address.AddressModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs infoAddressItem with the captured address and selection callback.
 */
public final class AddressSectionContent implements Function2 {
    public final AddressModel $address;
    public final Function1 $onSelect;
    public final int $$changed;
    public AddressSectionContent(AddressModel addressModel, Function1 function1, int i) {
        this.$address = addressModel;
        this.$onSelect = function1;
        this.$$changed = i;
    }
    @Override
    public final Object invoke(Object composer, Object changedRaw) {
        Composer composer2 = (Composer) composer;
        ((Integer) changedRaw).intValue();
        // Bit 1 forces recomposition; the callback is reused as captured, not rebuilt.
        int $composer = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AddressSectionKt.infoAddressItem(this.$address, this.$onSelect, composer2, $composer);
        return Unit.INSTANCE;
    }
}
