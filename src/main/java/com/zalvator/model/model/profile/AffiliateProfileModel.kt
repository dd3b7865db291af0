/*
 * A parcelable affiliate profile holding a user type and a registration status, with companion
 * constants for their expected values.
 */
package com.zalvator.model.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AffiliateProfileModel(
    val userType: String? = null,
    val registerStatus: String? = null,
) : Parcelable {
    /**
     * The fields are not limited to these values and may hold any string or null.
     */
    companion object {
        const val AFFILIATE_AGENT_USER_TYPE = "AGENT"
        const val AFFILIATE_INFLUENCER_USER_TYPE = "INFLUENCER"

        const val REGISTER_PENDING_STATUS = "PENDING"
        const val REGISTER_COMPLETED_STATUS = "COMPLETED"
    }
}
