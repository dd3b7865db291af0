/*
 * Parcelable description of one style: identifiers, display text, page and image URLs, and colors,
 * all optional strings defaulting to null.
 */
package com.zalvator.model.model.mystyle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Colors are held as raw strings, and no format is checked here.
 */
@Parcelize
data class Style (val id : String? = null,
                  val name : String? = null,
                  val subName : String? = null,
                  val analyticName : String? = null,
                  val description : String? = null,
                  val mainPageUrl : String? = null,
                  val imageUrl : String? = null,
                  val textColor : String? = null,
                  val styleColor : String? = null) : Parcelable
