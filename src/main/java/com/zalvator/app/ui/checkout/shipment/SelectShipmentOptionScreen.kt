/*
 * Shows the shipment options the view model offers and lets the user pick one and save it. The
 * screen collects two flows from the view model: the UI state, which carries the option list, and
 * the current selection. Tapping an option goes straight to the view model's input. Back and Save
 * are not handled here; they are sent to the caller through `actions` as `ShipmentActions` values.
 * Save bundles a quotation request built from the input, the sale order reference and the chosen
 * option.
 */
package com.zalvator.app.ui.checkout.shipment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.common.BottomBarButton
import com.zalvator.app.ui.checkout.component.SelectShipmentOptionSection
import com.zalvator.app.ui.checkout.shipment.model.ShipmentActions
import com.zalvator.app.ui.checkout.shipment.viewmodel.ShipmentOptionUiState
import com.zalvator.app.ui.checkout.shipment.viewmodel.ShipmentViewModel
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import org.koin.androidx.compose.koinViewModel

/**
 * The `model` defaults to a Koin-provided instance, so callers normally pass only `actions`.
 */
@Composable
fun SelectShipmentOptionScreen(
    model: ShipmentViewModel = koinViewModel(),
    actions: (ShipmentActions) -> Unit
) {
    // The option list is rendered only while this state is `Success`, and any other state leaves
    // the content area empty.
    val shipmentOptionUiState by model.shipmentOptionUiState.collectAsStateWithLifecycle()
    // Kept as a State so each list item reads the current selection itself
    val shipmentOption = model.selectedShipmentFlow.collectAsStateWithLifecycle()
    AppBarScreen(
        title = stringResource(id = R.string.checkout_select_shipping_method_title),
        onBackClick = remember(actions) { { actions(ShipmentActions.BackClick) } },
        bottomBar = {
            BottomBarButton(R.string.common_save, remember(actions, model) {
                {
                    // The selection is read from `selectedShipmentFlow.value` when Save is
                    // clicked, not at composition time, so the latest pick is sent even though
                    // this lambda is remembered.
                    actions(
                        ShipmentActions.SaveShipmentOptionClick(
                            model.input.mapShipmentToSellerQuotationRequest(),
                            model.shipmentOptionArgs?.saleOrderRef.toDefaultValue(),
                            model.selectedShipmentFlow.value,
                        )
                    )
                }
            }, true)
        },
        content = {
            if (shipmentOptionUiState is ShipmentOptionUiState.Success) {
                // The second, safe cast is needed because a delegated `by` property cannot be
                // smart-cast, even right after the `is` check.
                val shipmentOptions = (shipmentOptionUiState as? ShipmentOptionUiState.Success)?.shipmentOptions
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = AppTheme.colors.semanticGrayNeutralBgWhite),
                    content = remember<LazyListScope.() -> Unit>(shipmentOptions, shipmentOption, model) {
                        {
                            // A null or empty list produces no items, and each option gets one
                            // item holding its section followed by a divider.
                            shipmentOptions?.forEach { option ->
                                item {
                                    // The selection is passed as a `State` object, and picks go
                                    // straight to `model.input` through a bound reference.
                                    SelectShipmentOptionSection(
                                        item = option,
                                        selectedItem = shipmentOption,
                                        onSelected = remember(model) { model.input::setSelectedShipment }
                                    )
                                    Divider(
                                        thickness = AppTheme.dimens.s1,
                                        color = AppTheme.colors.semanticGrayNeutralBorderLightgray
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    )

}
