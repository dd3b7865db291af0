/*
 * Wraps one of two deferred actions as a Kotlin Function0, with the integer index choosing which
 * runs when invoke is called. Index 0 passes the three stored objects, as a List, a Braze instance
 * and an IValueCallback, to Braze.I0 and returns its result. Any other index clears a Compose
 * MutableState to false and then asks the SelectAddressViewModel to make the stored AddressModel
 * the default. Each object is cast only inside invoke, so a wrong type fails then, not at
 * construction.
 */
package app.braze.thunks;

import androidx.compose.runtime.MutableState;

import com.braze.Braze;
import com.braze.events.IValueCallback;
import com.zalvator.app.ui.address.shipping.viewmodel.SelectAddressViewModel;
import com.zalvator.model.model.address.AddressModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddressSelectTask implements Function0 {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    public AddressSelectTask(Object first, Object second, Object third, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                Boolean value = Boolean.FALSE;
                MutableState mutableState = (MutableState) this.first;
                // The state is set to false before the view model call, so it stays false even if
                // updateDefaultAddress throws.
                mutableState.setValue(value);
                SelectAddressViewModel selectAddressViewModel = (SelectAddressViewModel) this.second;
                AddressModel addressModel = (AddressModel) this.third;
                selectAddressViewModel.getInput().updateDefaultAddress(addressModel);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Reached only for index 0, whose empty case label falls out of the switch.
        Braze braze = (Braze) this.second;
        IValueCallback callback = (IValueCallback) this.third;
        return Braze.I0((List) this.first, braze, callback);
    }
}
