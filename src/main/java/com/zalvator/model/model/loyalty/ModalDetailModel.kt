/*
 * Holds one modal entry's optional description, loyalty tag and title, each defaulting to null.
 */
package com.zalvator.model.model.loyalty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModalDetailModel(
    val description: String? = null,
    val tag: LoyaltyTagModel? = null,
    val title: String? = null
) : Parcelable
