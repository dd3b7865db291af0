/*
 * Renders one saved address as a lazy-list row, followed by a one-dp divider. Tapping the row
 * hands that address to viewModel.input.onSelected. The screen's view model then answers through
 * its selection state.
 */
package com.zalvator.app.ui.address.shipping

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import com.zalvator.app.ui.address.shipping.component.SelectAddressItem
import com.zalvator.app.ui.address.shipping.viewmodel.SelectAddressViewModel
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.address.AddressModel

class SelectAddressItemRow(
    private val address: AddressModel,
    private val viewModel: SelectAddressViewModel
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Arguments are positional: the address, a fixed false, then the tap handler. The handler
        // is keyed on both viewModel and address, so a row rebound to another address gets a new
        // lambda instead of selecting the old one.
        SelectAddressItem(
            address,
            false,
            remember(viewModel, address) { { viewModel.input.onSelected(address) } },
        )
        Divider(
            thickness = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray
        )
    }
}
