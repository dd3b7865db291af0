/*
 * Models the checkout screen as exactly one of four states. Only Success carries data: the
 * quotation, the address, an optional summary, the redeem-point flag, an announcement, and a flag
 * for a summary price that is still loading.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.google.gson.reflect.TypeToken
import com.zalvator.app.ui.checkout.model.Announcement
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.QuotationSummaryModel
import java.lang.reflect.Type

sealed interface CheckOutUiState {

    /**
     * This is true in Loading. It is also true in Success when isLoadingSummaryPrice, passed
     * through toDefaultValue, is true; for Empty and Error the value rests on toDefaultValue of
     * null.
     */
    val isPriceLoading
        get() = this.toSuccess()?.isLoadingSummaryPrice.toDefaultValue() || this is Loading

    /**
     * This returns the same instance when the state is Success and null for every other case, so
     * callers can use ?. on Success fields.
     */
    fun toSuccess(): Success? {
        return if (this is Success) {
            return this
        } else {
            null
        }
    }

    data object Loading : CheckOutUiState


    data class Success(
        val state: QuotationModel?,
        val addressModel: AddressModel?,
        val quotationSummaryModel: QuotationSummaryModel? = null,
        val isCheckedRedeemPoint: Boolean? = false,
        val announcementType: Announcement? = null,
        val isLoadingSummaryPrice: Boolean = false,
    ) : CheckOutUiState {
        companion object {
            /**
             * The anonymous TypeToken subclass captures the reflective Type of Success, which Gson
             * can use to serialise or parse this state.
             */
            val typeToken: Type? = object : TypeToken<Success>() {}.type
        }
    }

    data object Empty : CheckOutUiState

    data object Error : CheckOutUiState
}
