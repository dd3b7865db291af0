/*
 * Draws one selectable delivery option as a full-width row: a radio icon and then a details block
 * chosen by the option's type. Selection is not stored here. The row is highlighted when the
 * caller's State holds an option with the same carrierId, and a tap reports the option through
 * onSelected. The caller must update that State for the highlight and icon to move. Two options
 * that share a carrierId would both show as selected.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.checkout.DeliveryOptionModel
import com.zalvator.model.model.checkout.ShipmentOptionTypes

@Preview
@Composable
fun PreviewSelectShipmentOptionSection() {
    // A default model stands in as the current selection, so the standard-delivery row renders
    // with whatever carrierId defaults the model has.
    val selectedDeliveryOption = remember { mutableStateOf(DeliveryOptionModel()) }
    val deliveryOptionModel = DeliveryOptionModel(
        optionType = ShipmentOptionTypes.STANDARD_DELIVERY.value,
    )
    val onSelectShipmentOption: (DeliveryOptionModel) -> Unit = remember { {} }
    SelectShipmentOptionSection(
        item = deliveryOptionModel,
        selectedItem = selectedDeliveryOption,
        onSelected = onSelectShipmentOption
    )
}

@Composable
fun SelectShipmentOptionSection(
    item : DeliveryOptionModel,
    selectedItem: State<DeliveryOptionModel?>,
    onSelected: (DeliveryOptionModel) -> Unit,
) {
    // Matching is by carrierId alone. When nothing is selected the left side is null, so the row
    // counts as selected only if item.carrierId is also null.
    val isOptionSelected = selectedItem.value?.carrierId == item.carrierId
    val containerColor = if (isOptionSelected) AppTheme.colors.semanticSecondaryBgLowOnWhite else
        AppTheme.colors.semanticGrayNeutralBgWhite

    // Keyed on onSelected and item, so the same lambda is reused across recompositions and rebuilt
    // only when the callback or the option changes.
    val clickSelectOptionHandler = remember(onSelected, item) {
        { onSelected(item) }
    }

    val defaultPadding = AppTheme.dimens.s5

    // Background and clickable come before padding, so the tint and the touch area both cover the
    // padded edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(containerColor)
            .clickable(onClick = clickSelectOptionHandler)
            .padding(horizontal = defaultPadding, vertical = defaultPadding),
        horizontalArrangement = Arrangement.spacedBy(defaultPadding),
        verticalAlignment = Alignment.Top
    ) {
        // The icon is sized to the s5 spacing and pushed down by s2 from the row's top.
        Image(
            painter = painterResource(
                if (isOptionSelected) {R.drawable.ic_radio_button_checked} else {
                    R.drawable.ic_radio_button}
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(top = AppTheme.dimens.s2)
                .size(defaultPadding),
        )
        // There is no else branch, so an optionType matching none of these values renders only the
        // radio icon.
        when (item.optionType) {
            // Every branch passes isSelected as false, so the option details show no chevron
            // (the radio icon marks the choice).
            ShipmentOptionTypes.SELLER_DELIVERY.value -> {
                SellerDeliveryInfo(
                    deliveryOptionModel = item,
                    isSelected = false
                )
            }
            ShipmentOptionTypes.STANDARD_DELIVERY.value -> {
                StandardDeliveryInfo(
                    deliveryOptionModel = item,
                    isSelected = false
                )
            }
            ShipmentOptionTypes.PREMIUM_DELIVERY.value -> {
                PremiumDeliveryInfo(
                    deliveryOptionModel = item,
                    isSelected = false
                )
            }
            ShipmentOptionTypes.PREMIUM_ASSEMBLY_DELIVERY.value -> {
                PremiumAssemblyDeliveryInfo(
                    deliveryOptionModel = item,
                    isSelected = false
                )
            }
            ShipmentOptionTypes.WAREHOUSE_PICKUP.value -> {
                // The option is passed positionally here, unlike the named deliveryOptionModel
                // argument in the other branches.
                WarehousePickupInfo(
                    item,isSelected = false
                )
            }
        }
    }
}
