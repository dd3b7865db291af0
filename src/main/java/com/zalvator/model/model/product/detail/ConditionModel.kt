/*
 * Parcelable condition entry whose properties are all nullable and default to null, with string
 * constants for the values its type may hold.
 */
package com.zalvator.model.model.product.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so a nested licenseInformation must also be
 * Parcelable.
 */
@Parcelize
data class ConditionModel(
    val description: String? = null,
    val iconUrl: String? = null,
    val iconRes: Int? = null,
    val title: String? = null,
    val titleHtml: String? = null,
    val type: String? = null,
    val fullDescription: String? = null,
    val descriptionHtml: String? = null,
    val duration: Double? = null,
    val unit: String? = null,
    val licenseInformation: LicenseInformationModel? = null,
) : Parcelable {
    /**
     * Case differs between constants: the first three are lowercase and the rest are uppercase, so
     * any exact comparison with type must match that case.
     */
    companion object Type {
        const val FDA = "fda"
        const val TIS = "tis"
        const val MADE_TO_ORDER = "madetoorder"
        const val TAX_INVOICE = "TAX_INVOICE"
        const val RETURN = "RETURN"
        const val PREFERRED_SELLER = "PREFERRED_SELLER"
        const val INSTALLMENT = "INSTALLMENT"
        const val WARRANTY = "WARRANTY"
        const val INSTALLATION_PARTNER = "INSTALLATION_PARTNER"
        const val FREE_INSTALLER = "FREE_INSTALLER"
        const val SHOP_DEE_MEE_KUEN = "SHOP_DEE_MEE_KUEN"
        const val PRE_ORDER = "PRE_ORDER"
    }
}
