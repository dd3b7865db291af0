/*
 * Data class for a lifestyle item with four optional fields; its string form is URI-safe JSON.
 */
package com.zalvator.model.model.lifestyle

import android.net.Uri
import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class LifestyleModel(
    val id: Int? = null,
    val name: String? = null,
    val color: String? = null,
    val imageUrl: String? = null
) : Parcelable {
    override fun toString(): String {
        // Serializes all fields with Gson, then percent-encodes the JSON text.
        return Uri.encode(Gson().toJson(this))
    }
}
