/*
 * Renders the lazy-list row for adding a new address, followed by a one-dp divider. Tapping the
 * row sends AddressAction.AddAddressClick to the callback given to the constructor.
 */
package com.zalvator.app.ui.address.shipping

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import com.zalvator.app.ui.address.model.AddressAction
import com.zalvator.app.ui.address.shipping.component.AddNewAddressItem
import com.zalvator.designsystem.compose.theme.AppTheme

class AddNewAddressItemRow(private val action: (AddressAction) -> Unit) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The click lambda is remembered and keyed on action, so recomposition reuses it until a
        // different callback is passed.
        AddNewAddressItem(onClick = remember(action) { { action(AddressAction.AddAddressClick) } })
        Divider(
            thickness = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray
        )
    }
}
