/*
 * Pairs an optional topic with an optional list of modal detail entries.
 */
package com.zalvator.model.model.loyalty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModalModel(
    val details: List<ModalDetailModel>? = null,
    val topic: String? = null
) : Parcelable
