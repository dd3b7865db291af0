/*
 * Represents the booking screen as loading, delivery, error, or a service case that carries its
 * booking URL.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

sealed class BookingUiState {
    data object Loading : BookingUiState()

    data object Delivery : BookingUiState()

    /**
     * Only this case carries data.
     */
    data class Service(val serviceBookingUrl: String) : BookingUiState()

    data object Error : BookingUiState()
}
