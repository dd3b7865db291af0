/*
 * Parcelable data for a bottom sheet dialog: an item id, name, image, string resources for the
 * accept and cancel buttons and body text, an optional plain word and icon, plus a type code.
 */
package com.zalvator.model.model.common

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomBottomSheetDialogModel(
    val id: String?,
    val name: String?,
    val imageUrl: String? = null,
    val type: Int, // 0: question type, 1: list type
    @StringRes val acceptText: Int? = null,
    @StringRes val cancelText: Int? = null,
    @StringRes val wordRes: Int? = null,
    val word: String? = null,
    @DrawableRes val iconRes: Int? = null
) : Parcelable {
    /**
     * Named type values; the mappers in the companion file pass the literal 0, which equals
     * TYPE_QUESTION.
     */
    companion object {
        const val TYPE_QUESTION = 0
        const val TYPE_LIST = 1
    }
}
