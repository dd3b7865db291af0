/*
 * Converts the suggestion network response into the parcelable SearchDetailModel. It then derives
 * suggestion lists, counts and JSON analytics payloads from that model. The response mapping fills
 * only analytics, data, categoryProduct and seller. Every read helper accepts a null receiver.
 * Helpers filter categoryProduct by Type: they take content from PRODUCT entries and id from
 * CATEGORY entries.
 */
package com.zalvator.model.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.zalvator.data.data.remote.search.compsuggest.CompSuggestResponse
import com.zalvator.data.data.remote.search.compsuggest.DataResponse
import com.zalvator.data.data.remote.search.compsuggest.DetailResponse
import com.zalvator.data.data.remote.search.compsuggest.ExperimentalInfoResponse
import com.zalvator.data.data.remote.search.compsuggest.InfoResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.detail.SearchCategoryProductModel.Type
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

@Parcelize
data class SearchDetailModel(

    val analytics: ExperimentalInfoModel? = null,
    val data: DataModel? = null,
    var categoryProduct: List<SearchCategoryProductModel>? = null,
    var seller: List<SearchSellerModel>? = null,
    var hashtag: List<SearchHashtagModel>? = null,
    var product: List<SearchProductModel>? = null,
    var keyword: String? = null
) : Parcelable

/**
 * A null model counts as empty because each safe call yields null. The product list is not
 * checked, so a model holding only product entries is still reported empty.
 */
fun SearchDetailModel?.isResultEmpty(): Boolean =
    this?.hashtag.isNullOrEmpty() &&
        this?.categoryProduct.isNullOrEmpty() &&
        this?.seller.isNullOrEmpty()

/**
 * Null entries in term and shop are dropped. Each term gets the default Type.PRODUCT, so the
 * product helpers count these entries and the category branch never does.
 */
fun CompSuggestResponse.toDomainModel(): SearchDetailModel =
    SearchDetailModel(
        analytics?.toDomainModel(),
        data?.toDomainModel(),
        data?.term?.filterNotNull()?.map {
            SearchCategoryProductModel(
                id = it.id,
                content = it.keyword
            )
        },
        data?.shop?.filterNotNull()?.map {
            SearchSellerModel(
                id = it.id.toDefaultValue(),
                imgUrl = it.imageUrl,
                sellerName = it.keyword
            )
        }
    )

fun ExperimentalInfoResponse.toDomainModel(): ExperimentalInfoModel =
    ExperimentalInfoModel(
        experimentalInfo = experimentalInfo?.toDomainModel()
    )

fun InfoResponse.toDomainModel(): InfoModel =
    InfoModel(
        experimentId = experimentId,
        featureValue = featureValue,
        source = source,
        type = type,
        variationId = variationId
    )

/**
 * Unlike the flattened lists above, this keeps the response's own shape and drops only null
 * entries.
 */
fun DataResponse.toDomainModel(): DataModel =
    DataModel(
        shop = shop?.mapNotNull { it?.toDomainModel() },
        term = term?.mapNotNull { it?.toDomainModel() }
    )

fun DetailResponse.toDomainModel(): DetailModel =
    DetailModel(
        id = id,
        keyword = keyword
    )

/**
 * Returns null when the model or its hashtag list is null. An empty list still builds an object
 * with an empty suggestion_name array.
 */
fun SearchDetailModel?.mapToIdeaHashtagSearchSuggestionProperties(): JsonObject? {
    val results = this?.hashtag?.map { it.text }
    return results?.run {
        buildSearchSuggestJsonObject(
            searchResultSize = size.toDefaultValue(),
            searchResultNameList = this
        )
    }
}

/**
 * Only PRODUCT entries with non-null content are kept, so the count matches suggestion_name rather
 * than the size of categoryProduct.
 */
fun SearchDetailModel?.mapToProductSearchSuggestionProperties(): JsonObject? {
    val results = this?.categoryProduct
        ?.mapNotNull { if (it.type == Type.PRODUCT) it.content else null }
    return results?.run {
        buildSearchSuggestJsonObject(
            searchResultSize = size.toDefaultValue(),
            searchResultNameList = this
        )
    }
}

fun SearchDetailModel?.mapToShopSearchSuggestionProperties(): JsonObject? {
    val results = this?.seller?.mapNotNull { it.sellerName }
    return results?.run {
        buildSearchSuggestJsonObject(
            searchResultSize = size.toDefaultValue(),
            searchResultNameList = this
        )
    }
}

/**
 * With a null tab, the result lists category ids, then product-type contents, then seller names,
 * then hashtag texts. The product list never appears in this combined result.
 */
fun SearchDetailModel?.getSearchSuggestionProperties(currentTab: String? = null): List<String>? {
    if (this == null) return null
    val categoryList = categoryProduct
        ?.mapNotNull { if (it.type == Type.CATEGORY) it.id else null }
    val categoryProductList = categoryProduct
        ?.mapNotNull { if (it.type == Type.PRODUCT) it.content else null }
    val productList = product?.mapNotNull { it.content }
    val sellerList = seller?.mapNotNull { it.sellerName }
    val hashtagList = hashtag?.map { it.text }
    return mutableListOf<String>().apply {
        // A known tab whose list is missing falls through to the combined suggestions
        val handled = currentTab?.let { tab ->
            when (tab) {
                "Product" -> productList?.let { addAll(it) }
                "Shop" -> sellerList?.let { addAll(it) }
                "Hashtag" -> hashtagList?.let { addAll(it) }
                else -> Unit
            }
        }
        // handled is non-null for a known tab with a list, because addAll returns a Boolean. It is
        // also non-null for an unrecognized tab, which gives Unit, so that tab returns an empty
        // list. Example: tab Shop with a null seller list falls through to categories, products
        // and hashtags.
        if (handled != null) return this
        categoryList?.let { addAll(it) }
        categoryProductList?.let { addAll(it) }
        sellerList?.let { addAll(it) }
        hashtagList?.let { addAll(it) }
    }
}

fun SearchDetailModel?.getSearchResultItemsByType(type: SearchResultType): List<String> =
    when (type) {
        SearchResultType.PRODUCT -> {
            this?.categoryProduct
                ?.mapNotNull { if (it.type == Type.PRODUCT) it.content else null }
        }
        SearchResultType.SHOP -> {
            this?.seller
                ?.mapNotNull { it.sellerName }
        }
        SearchResultType.IDEA_HASHTAG -> {
            this?.hashtag
                ?.map { it.text }
        }
    }.toDefaultValue()

/**
 * Applies the same filters as getSearchResultItemsByType, so for each type the count agrees with
 * that list's size.
 */
fun SearchDetailModel?.getNoOfSearchResultByType(type: SearchResultType): Int =
    when (type) {
        SearchResultType.PRODUCT -> {
            this?.categoryProduct
                ?.mapNotNull { if (it.type == Type.PRODUCT) it.content else null }
                ?.size
        }
        SearchResultType.SHOP -> {
            this?.seller
                ?.mapNotNull { it.sellerName }
                ?.size
        }
        SearchResultType.IDEA_HASHTAG -> {
            this?.hashtag
                ?.map { it.text }
                ?.size
        }
    }.toDefaultValue()

/**
 * Example: size 2 with names shoe and bag builds {no_of_suggestion: 2, suggestion_name: [shoe,
 * bag]}, keeping the names in order.
 */
private fun buildSearchSuggestJsonObject(
    searchResultSize: Int,
    searchResultNameList: List<String>
): JsonObject = buildJsonObject {
    put("no_of_suggestion", searchResultSize)
    putJsonArray("suggestion_name") {
        searchResultNameList.forEach { value ->
            add(value)
        }
    }
}

fun ExperimentalInfoModel.mapToAnalytics(): JsonObject = buildJsonObject {
    putJsonObject("experimental_info") {
        // A null experimentalInfo or a null field is written as an explicit JSON null, so all five
        // keys are always present.
        put("source", experimentalInfo?.source)
        put("feature_value", experimentalInfo?.featureValue)
        put("variation_id", experimentalInfo?.variationId)
        put("experiment_id", experimentalInfo?.experimentId)
        put("type", experimentalInfo?.type)
    }
}
