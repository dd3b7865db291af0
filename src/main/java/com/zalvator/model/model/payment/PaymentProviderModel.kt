/*
 * Holds one payment provider as a parcelable domain model. It is built from a payment-method
 * response plus a PaymentState chosen by the caller, and it turns into a display model that keeps
 * a reference back to itself.
 */
package com.zalvator.model.model.payment

import android.os.Parcelable
import com.zalvator.data.data.remote.payment.GetPaymentMethodResponse
import com.zalvator.extension.toDefaultValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentProviderModel(
    val id: String? = null,
    val name: String? = null,
    val shortName: String? = null,
    val bankCode: String? = null,
    val logo: String? = null,
    val iconResourceId: Int? = null,
    val type: PaymentState,
) : PaymentProvider, Parcelable {
    /**
     * Passes name, shortName and logo through toDefaultValue and omits id and bankCode, so the
     * display layer can reach those only through the attached paymentProvider.
     */
    override fun mapToDisplay(): PaymentProviderDisplayModel {
        return PaymentProviderDisplayModel(
            name = name.toDefaultValue(),
            shortName = shortName.toDefaultValue(),
            logo = logo.toDefaultValue(),
            type = this.type,
            paymentProvider = this,
        )
    }
}

/**
 * The response supplies no payment type, so the caller provides state; iconResourceId is left at
 * its null default.
 */
fun GetPaymentMethodResponse.mapToDomain(state: PaymentState): PaymentProviderModel {
    return PaymentProviderModel(
        id = this.id,
        name = this.name,
        shortName = this.shortName,
        bankCode = this.bankCode,
        logo = this.logo,
        type = state,
    )
}
