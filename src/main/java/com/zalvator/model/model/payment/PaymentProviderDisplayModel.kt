/*
 * Parcelable display entry for one payment option, keeping its source provider as a raw value.
 */
package com.zalvator.model.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class PaymentProviderDisplayModel(
    val name: String,
    val shortName: String,
    val descriptionParams: List<String>? = null,
    val logo: String? = null,
    val icon: Int? = null,
    val type: PaymentState,
    val paymentProvider: @RawValue PaymentProvider,
): Parcelable {

    /**
     * Declared in the body, so it is left out of the parceled state, equals and copy.
     */
    var selected = false

    val typeName: Int = type.nameRes()
    val description: Int = type.desc()

    fun getDisplayName() = when(type) {
        PaymentState.CREDIT_CARD -> shortName
        else -> name
    }
}
