/*
 * Parcelable pairing of an optional style with an optional integer score.
 */
package com.zalvator.model.model.mystyle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Scores (val style : Style? = null, val score : Int? = null) : Parcelable
