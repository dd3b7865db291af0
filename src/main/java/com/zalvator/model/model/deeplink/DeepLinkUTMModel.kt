/*
 * Carries the UTM fields from a deep link not tied to a product, plus a timestamp, as a Parcelable
 * value.
 */
package com.zalvator.model.model.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLinkUTMModel(
    override val source: String? = null,
    override val medium: String? = null,
    override val content: String? = null,
    override val term: String? = null,
    override val campaign: String? = null,
    override val fallback: String? = null,
    override val refId: String? = null,
    val timeStamp: Long,
) : DeepLinkUTM, Parcelable {

    /**
     * True if at least one of the five UTM fields is non-empty; fallback and refId do not count.
     */
    fun isValidUTMData(): Boolean {
        return this.source.isNullOrEmpty().not() ||
            this.medium.isNullOrEmpty().not() ||
            this.content.isNullOrEmpty().not() ||
            this.term.isNullOrEmpty().not() ||
            this.campaign.isNullOrEmpty().not()
    }

}
