/*
 * Holds a parcelable one-time-password result with status, error details, an OTP id, a masked
 * phone and user types.
 */
package com.zalvator.model.model.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpModel(
    val status: String? = null,
    val error: String? = null,
    val errorCode: String? = null,
    val errorAction: String? = null,
    val otpId: String? = null,
    val maskedPhone: String? = null,
    val userTypes: List<String>? = null
) : Parcelable {
    /**
     * The companion is named UserType, so these constants are reachable as OtpModel.SELLER or
     * OtpModel.UserType.SELLER.
     */
    companion object UserType {
        const val SELLER = "SELLER"
        const val PROFESSIONAL = "PROFESSIONAL"
        const val BUYER = "BUYER"
    }
}
