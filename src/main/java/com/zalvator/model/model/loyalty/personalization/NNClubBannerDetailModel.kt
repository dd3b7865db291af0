/*
 * Carries optional title and body text, member and non-member incentive amounts, button text and a
 * background string. Through @Parcelize it is Parcelable, so it can be passed in a Bundle or
 * Intent.
 */
package com.zalvator.model.model.loyalty.personalization

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
@Parcelize
data class NNClubBannerDetailModel(
    val title: String? = null,
    val incentiveNonMember: Double? = null,
    val incentiveMember: Double? = null,
    val body1: String? = null,
    val body2: String? = null,
    val buttonText: String? = null,
    val background: String? = null
) : Parcelable {

    /**
     * Lists all seven properties in declaration order.
     */
    override fun toString(): String {
        return "NNClubBannerDetailModel(" +
            "title=$title, " +
            "incentiveNonMember=$incentiveNonMember, " +
            "incentiveMember=$incentiveMember, " +
            "body1=$body1, " +
            "body2=$body2, " +
            "buttonText=$buttonText, " +
            "background=$background" +
            ")"
    }
}
