/*
 * Describes an empty-state screen as Android resource ids plus layout flags, and is parcelable so
 * it can be passed between screens; only the image and the description are required, and the other
 * parts default to null.
 */
package com.zalvator.model.model.common.emptystate

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmptyStateUiModel(
    @DrawableRes val imageResource: Int,
    @StringRes val title: Int? = null,
    @StringRes val description: Int,
    @StringRes val buttonText: Int? = null,
    @DrawableRes val buttonLeftIcon: Int? = null,
    @DrawableRes val buttonRightIcon: Int? = null,
    @IntegerRes val iconSize: Int? = null,
    val isAlignCenter: Boolean = true,
    val customTitle: String? = null
) : Parcelable
