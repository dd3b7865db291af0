/*
 * Holds optional analytics context for an event (entry point, carousel source, search, filter,
 * ads, page details, deep link items and entry point state) as a parcelable value. Every field
 * defaults to null, so callers set only what applies. toString turns the whole model into
 * URL-encoded JSON, and the extension below builds a copy with a new entry point state.
 */
package com.zalvator.model.model.analytics

import android.net.Uri
import android.os.Parcelable
import com.google.gson.Gson
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so the nested model types must be ones it can
 * write.
 */
@Parcelize
data class AnalyticsEventModel(

    val entryPoint: String? = null,

    val sourceCarouselEntryPoint: String? = null,

    val sourceCarouselEntryPlacement: String? = null,

    val tilePosition: Int? = null,

    val searchArea: String? = null,

    val searchTerm: String? = null,

    val actualSearchTerm: String? = null,

    val filterValue: String? = null,

    val filterLevel: String? = null,

    val adsPlacement: String? = null,

    val tagIdfier: String? = null,

    val entryPointPageDetail: PageDetail? = null,

    val prevEntryPointPageLv2: PageDetail? = null,

    val deepLinkItems: DeepLinkItemsModel? = null,

    val categoryNavigationType: String? = null,

    val entryPointStateModel: EntryPointStateModel? = null,
) : Parcelable {
    // URL-encoded JSON form of this model
    override fun toString(): String {
        // Gson skips null fields by default, so a model with only tilePosition = 3 yields
        // {"tilePosition":3}, which Uri.encode then escapes (for example "{" becomes "%7B").
        return Uri.encode(Gson().toJson(this))
    }
}

/**
 * A copy carrying the given entry point state; a null model starts from an empty one.
 */
fun AnalyticsEventModel?.setEntryPointStateModel(entryPointStateModel: EntryPointStateModel?): AnalyticsEventModel =
    (this ?: AnalyticsEventModel()).copy(entryPointStateModel = entryPointStateModel)
