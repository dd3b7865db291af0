/*
 * Holds the shipment screen state, seeded from navigation arguments saved under "shipmentOption".
 * At construction the delivery options from those arguments are published as Success, and the
 * option flagged as selected becomes the current choice. The screen then changes the choice and
 * turns it into a SellerQuotationRequest.
 */
package com.zalvator.app.ui.checkout.shipment.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.zalvator.data.data.remote.checkout.SaleOrderRequest
import com.zalvator.data.data.remote.checkout.SellerQuotationRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.DeliveryOptionModel
import com.zalvator.model.model.checkout.ShipmentOptionArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ShipmentViewModelImpl(
    savedStateHandle: SavedStateHandle,
) : ShipmentViewModel() , ShipmentViewModel.Input {

    /**
     * Null when nothing was saved under the key. It is never reassigned here, so every read sees
     * the launch arguments.
     */
    private val shipmentOptionArgsState: MutableStateFlow<ShipmentOptionArgs?> =
        MutableStateFlow(savedStateHandle.get<ShipmentOptionArgs>("shipmentOption"))
    private val mutableUiState: MutableStateFlow<ShipmentOptionUiState> =
        MutableStateFlow(ShipmentOptionUiState.Initial)
    /**
     * The same instance as mutableUiState, typed read-only so consumers cannot write to it.
     */
    private val uiState: StateFlow<ShipmentOptionUiState> = mutableUiState
    private val selectedShipmentState: MutableStateFlow<DeliveryOptionModel> =
        MutableStateFlow(DeliveryOptionModel())

    init {
        getShipmentOptions()
    }

    /**
     * Called from init, so the state leaves Initial during construction. Calling it again
     * republishes the list and resets the selection.
     */
    override fun getShipmentOptions() {
        val shipmentOptions = shipmentOptionArgsState.value?.deliveryOptions.toDefaultValue()
        mutableUiState.value = ShipmentOptionUiState.Success(shipmentOptions)
        if (shipmentOptions.isNotEmpty()) {
            // Expects some option to have isSelected whenever the list is non-empty. The earliest
            // flagged one wins: flags [false, true, true] pick the second.
            selectedShipmentState.value = shipmentOptions.first { it.isSelected }
        }
    }

    override val selectedShipmentFlow: StateFlow<DeliveryOptionModel>
        get() = selectedShipmentState.asStateFlow()
    override val input: Input
        get() = this
    override val shipmentOptionArgs: ShipmentOptionArgs?
        get() = shipmentOptionArgsState.value
    override val shipmentOptionUiState: StateFlow<ShipmentOptionUiState>
        get() = uiState

    /**
     * Sends a single sale order with the current choice's carrierId. Null arguments give a null id
     * and saleOrderRef.
     */
    override fun mapShipmentToSellerQuotationRequest(): SellerQuotationRequest {
        return SellerQuotationRequest(
            id = shipmentOptionArgsState.value?.sellerId,
            listOf(
                SaleOrderRequest(
                    saleOrderRef = shipmentOptionArgsState.value?.saleOrderRef,
                    carrierId = selectedShipmentState.value.carrierId
                )
            ),
        )
    }

    override fun setSelectedShipment(deliveryOptionModel: DeliveryOptionModel) {
        selectedShipmentState.value = deliveryOptionModel
    }

    override fun getSelectedShipment(): DeliveryOptionModel {
        return selectedShipmentState.value
    }

}
