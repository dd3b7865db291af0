/*
 * Turns a list of address-screen models into lazy list rows when invoked with a LazyListScope, one
 * item per entry in list order. The view model and action callback are only captured for the rows'
 * clicks and are not called while the rows are built.
 */
package addresslist

import androidx.compose.foundation.lazy.LazyListScope
import com.zalvator.app.ui.address.model.AddressAction
import com.zalvator.app.ui.address.shipping.component.AddNewAddressItem
import com.zalvator.app.ui.address.shipping.component.SelectAddressItem
import com.zalvator.app.ui.address.shipping.model.AddNewAddressModel
import com.zalvator.app.ui.address.shipping.viewmodel.SelectAddressViewModel
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.address.SelectAddressModel

/**
 * Rows of the checkout address list: picking an address asks the view model to confirm it, the
 * add-new row opens the form.
 */
class SelectAddressListContent(
    val items: List<SelectAddressModel>,
    val viewModel: SelectAddressViewModel,
    val action: (AddressAction) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Any other kind of entry adds no row, since the when has no else branch.
        items.forEach { address ->
            when (address) {
                is AddressModel -> scope.item {
                    SelectAddressItem(address) { viewModel.input.showDialogConfirm(address) }
                }
                is AddNewAddressModel -> scope.item {
                    AddNewAddressItem { action(AddressAction.AddAddressClick) }
                }
            }
        }
    }
}
