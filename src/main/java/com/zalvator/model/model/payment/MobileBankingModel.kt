/*
 * Holds a mobile banking option, with bankName kept for the localized name that is filled in
 * later.
 */
package com.zalvator.model.model.payment

data class MobileBankingModel(
    val paymentDetail: String? = null,
    val appName: String? = null,
    val bankNameEn: String? = null,
    val bankNameTh: String? = null,
    val bankName: String? = null,
    val appIconPath: String? = null
)
