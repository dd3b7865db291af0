package com.zalvator.model.model.common.consent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This is a data class representing details about terms and consents.
 *
 * @property id The unique identifier for the term or consent.
 * @property index The index in a list of terms and consents.
 * @property title The title describing the term or consent.
 * @property detail Detailed information about the term or consent.
 * @property type The type of the term or consent.
 * @property isAccepted Whether the user has accepted this term or consent (default is false).
 */
@Parcelize
data class TermAndConsentDetailModel(
    val id: String,
    val index: Int,
    val title: String,
    val detail: String? = null,
    val type: Type,
    var isAccepted: Boolean = false
) : Parcelable {
    /**
     * An enum representing the different types of terms and consents.
     */
    enum class Type {
        /**
         * TEXT is used only when the response marks the item as not optional; everything else is
         * CHECKBOX.
         */
        CHECKBOX, TEXT
    }
}
