/*
 * Adapts the activity's address-action handling into a plain function of AddressAction, forwarding
 * each action together with the navigation actions given at construction.
 */
package address

import com.zalvator.app.ui.address.AddressComposeActivity
import com.zalvator.app.ui.address.AddressNavigationActions
import com.zalvator.app.ui.address.model.AddressAction

class AddressActionHandler(
    private val activity: AddressComposeActivity,
    private val navigation: AddressNavigationActions
) : Function1<AddressAction, Unit> {
    override fun invoke(action: AddressAction) {
        activity.handleAddressAction(navigation, action)
    }
}
