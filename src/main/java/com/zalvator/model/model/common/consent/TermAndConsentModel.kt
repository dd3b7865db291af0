package com.zalvator.model.model.common.consent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This is a data class representing terms and consent data.
 *
 * @property actionNeeded A boolean indicating whether user action is needed regarding the terms and consent.
 * @property title The title of the terms and consent.
 * @property optional A nullable list of optional terms and consent details.
 * @property required A nullable list of required terms and consent details.
 */
@Parcelize
data class TermAndConsentModel(
    val actionNeeded: Boolean = false,
    val title: String? = null,
    val optional: List<TermAndConsentDetailModel>? = null,
    val required: List<TermAndConsentDetailModel>? = null
) : Parcelable
