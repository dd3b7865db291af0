/*
 * Click callback that confirms an address: invoking it passes the captured address to onConfirm,
 * together with whether the captured list holds more than one address.
 */
package v8;

import com.zalvator.model.model.address.AddressModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectAddressClickHandler implements Function0 {
    public final AddressModel address;
    public final List<AddressModel> addresses;
    public final Function2<? super AddressModel, ? super Boolean, Unit> onConfirm;

    public SelectAddressClickHandler(AddressModel address, List<AddressModel> addresses, Function2<? super AddressModel, ? super Boolean, Unit> onConfirm) {
        this.onConfirm = onConfirm;
        this.address = address;
        this.addresses = addresses;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The list size is read when the click runs, not when the handler is built: 1 address
        // gives false, 3 give true, and an empty list gives false.
        this.onConfirm.invoke(this.address, Boolean.valueOf(this.addresses.size() > 1));
        return Unit.INSTANCE;
    }
}
