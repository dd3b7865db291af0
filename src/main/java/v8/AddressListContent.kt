/*
 * Turns a list of address rows into lazy-list items: saved addresses become AddressItem rows and
 * the add-new entry becomes an AddNewAddressItem row, in the list's order.
 */
package v8

import androidx.compose.foundation.lazy.LazyListScope
import com.zalvator.app.ui.address.profile.AddNewAddressItem
import com.zalvator.app.ui.address.profile.AddressItem
import com.zalvator.app.ui.address.shipping.model.AddNewAddressModel
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.address.SelectAddressModel

class AddressListContent(
    val addresses: List<SelectAddressModel>,
    val onAddressAction: (AddressModel, Int) -> Unit,
    val onAddNewAddress: () -> Unit
) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Emits one item per entry. With a null key, items are keyed by position, so inserting or
        // removing an address shifts the identity of every later row.
        addresses.map { address ->
            when (address) {
                is AddressModel -> scope.item(key = null, contentType = null) {
                    // Each row gets the whole list and the action callback.
                    AddressItem(address, addresses, onAddressAction)
                }

                is AddNewAddressModel -> scope.item(key = null, contentType = null) {
                    AddNewAddressItem(onAddNewAddress)
                }
            }
        }
    }
}
