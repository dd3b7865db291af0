/*
 * Holds a website link and its title as a parcelable value; either may be null.
 */
package com.zalvator.model.model.product.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebsiteModel(
        val url: String? = null,
        val title: String? = null,
    ) : Parcelable
