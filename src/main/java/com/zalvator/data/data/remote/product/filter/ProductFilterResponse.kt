/*
 * Describes the product-filter JSON that Gson reads into Kotlin objects, with nested types for
 * display settings, option groups and single options. Every property is nullable with a null
 * default, so a key missing from the JSON leaves its property null.
 */
package com.zalvator.data.data.remote.product.filter

import com.google.gson.annotations.SerializedName

/**
 * One filter entry. Its key can arrive as "field" or "key", and groupItems nests further entries
 * of this same shape. Because options is List<Any>, Gson fills it with generic maps, strings,
 * numbers or booleans, not Option objects.
 */
data class ProductFilterResponse(
    @SerializedName("defaultFilter") val defaultFilter: Boolean? = null,
    @SerializedName("displayProps") val displayProps: DisplayProps? = null,
    @SerializedName(value = "field", alternate = ["key"]) val field: String? = null,
    @SerializedName("hideCount") val hideCount: Boolean? = null,
    @SerializedName("index") val index: Int? = null,
    @SerializedName("isAdvanced") val isAdvanced: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("naturalOrder") val naturalOrder: Boolean? = null,
    @SerializedName("operator") val operator: String? = null,
    @SerializedName("options") val options: List<Any>? = null,
    @SerializedName("groupItems") val groupItems: List<ProductFilterResponse>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null
) {
    /**
     * Display settings for one filter, including titled option groups.
     */
    data class DisplayProps(
        @SerializedName("emptyValue") val emptyValue: Boolean? = null,
        @SerializedName("hideOptionText") val hideOptionText: Boolean? = null,
        @SerializedName("hideRange") val hideRange: Boolean? = null,
        @SerializedName("visualClassName") val visualClassName: String? = null,
        @SerializedName("optionGroups") val optionGroups: List<OptionGroup>? = null
    )

    /**
     * A titled list of code strings.
     */
    data class OptionGroup(
        @SerializedName("title") val title: String? = null,
        @SerializedName("codes") val codes: List<String>? = null
    )

    /**
     * One selectable value, whose code is read from either "code" or "id".
     */
    data class Option(
        @SerializedName(value = "code", alternate = ["id"]) val code: String? = null,
        @SerializedName("codes") val codes: List<String>? = null,
        @SerializedName("count") val count: Int? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null
    )
}
