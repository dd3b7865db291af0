/*
 * Wraps an address and an action callback so a lazy list can draw the checkout address section
 * from inside an item scope.
 */
package com.zalvator.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zalvator.app.ui.checkout.component.AddressSection
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.model.model.address.AddressModel

internal class AddressSectionItem(
    private val address: AddressModel,
    private val onAction: (CheckoutActions) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Each action from the section is passed on unchanged to onAction.
        AddressSection(address) { onAction(it) }
    }
}
