/*
 * Bundles the optional category id, name and entry-point state for passing between screens,
 * parcelable for bundles.
 */
package com.zalvator.model.model.category

import android.net.Uri
import android.os.Parcelable
import com.google.gson.Gson
import com.zalvator.model.model.analytics.EntryPointStateModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryArgs(
    val categoryId: String? = null,
    val categoryName: String? = null,
    val entryPointPageItemClick: EntryPointStateModel? = null
) : Parcelable {
    /**
     * Gson turns all three fields into JSON and the result is URI-encoded, so it can sit inside a
     * navigation route.
     */
    override fun toString(): String {
        return Uri.encode(Gson().toJson(this))
    }
}
