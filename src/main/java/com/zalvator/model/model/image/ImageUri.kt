/*
 * Parcelable image reference; orderNumber is mutable and starts null unless given.
 */
package com.zalvator.model.model.image

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageUri(
    val id: Long,
    val uri: Uri,
    var orderNumber: Int? = null
) : Parcelable
