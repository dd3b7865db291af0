/*
 * Carries the UTM fields from a deep link that points at one product, plus the product id and a
 * timestamp, as a Parcelable value.
 */
package com.zalvator.model.model.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLinkProductUTMModel(
    val productId: String,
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
     * True when any of source, medium, content, term or campaign is non-empty; fallback and refId
     * are not checked.
     */
    fun isValidUTMData(): Boolean {
        return this.source.isNullOrEmpty().not() ||
            this.medium.isNullOrEmpty().not() ||
            this.content.isNullOrEmpty().not() ||
            this.term.isNullOrEmpty().not() ||
            this.campaign.isNullOrEmpty().not()
    }
}
