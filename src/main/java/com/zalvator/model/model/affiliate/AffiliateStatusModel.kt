/*
 * Parcelable affiliate status whose checks compare the profile's userType or registerStatus,
 * uppercased, against fixed strings. A null profile, or a null field, makes every check false.
 */
package com.zalvator.model.model.affiliate

import android.os.Parcelable
import com.zalvator.model.model.profile.AffiliateProfileModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AffiliateStatusModel(
    val isInfluencer: Boolean,
    val affiliateProfileModel: AffiliateProfileModel? = null
) : Parcelable {

    fun isAgent(): Boolean {
        return affiliateProfileModel?.userType?.uppercase() == "AGENT"
    }

    /**
     * Reads userType, not the isInfluencer field, so the two can disagree.
     */
    fun isInfluence(): Boolean {
        return affiliateProfileModel?.userType?.uppercase() == "INFLUENCER"
    }

    fun isRegisterCompleted(): Boolean {
        return affiliateProfileModel?.registerStatus?.uppercase() == "COMPLETED"
    }

    fun isPending(): Boolean {
        return affiliateProfileModel?.registerStatus?.uppercase() == "PENDING"
    }

    val isAgentRegisterCompleted get() = isAgent() && isRegisterCompleted()

    /**
     * True for an agent only once registration is COMPLETED, but true for an influencer whatever
     * the registration status.
     */
    val isGenerateLink get() = isAgentRegisterCompleted || isInfluence()
}
