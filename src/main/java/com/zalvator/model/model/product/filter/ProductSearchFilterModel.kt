package com.zalvator.model.model.product.filter

import com.zalvator.data.data.remote.product.filter.SearchProductFilterResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.filter.ProductSearchFilterModel.Type
import android.os.Parcelable
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import kotlinx.parcelize.Parcelize

/**
 * One filter of a product search with its options; type decides how the options are picked and
 * currentInput holds a typed range.
 */
@Parcelize
data class ProductSearchFilterModel(
    val id: String,
    val analytics: String? = null,
    val currentFilters: List<String>? = null,
    val description: String? = null,
    val options: List<Options>? = null,
    val title: String? = null,
    val unit: String? = null,
    val type: Type,
    val currentInput: CurrentInput? = null,
) : Parcelable, BaseFilterModel {
    /**
     * Active options, shown as a count on the filter header.
     */
    val headerCount: Int? get() = options?.count { it.isActive }

    /**
     * A search field is offered when the options run past the eight shown at first.
     */
    val showSearch: Boolean get() = options.orEmpty().size > 8

    /**
     * The selection one option or typed range makes in this filter; a range is sent as its two
     * bounds, from-to.
     */
    fun toSelectedFilter(option: Option): SelectedProductFilterModel {
        val (title, codes, analytics) = when (option) {
            is Options -> Triple(option.title, option.value, option.analytics)
            is CurrentInput -> Triple("${option.minValue}-${option.maxValue}", listOfNotNull(option.minValue?.toString(), option.maxValue?.toString()), null)
        }
        return SelectedProductFilterModel(
            filterId = id,
            filterTitle = title,
            unit = unit,
            analytics = this.analytics,
            filterQuery = GetProductFilterRequest.Filter(codes = codes, field = id, type = type.key, analytics = analytics),
        )
    }

    /**
     * What a user picks in a filter: an option or a typed range.
     */
    sealed interface Option

    @Parcelize
    data class Options(
        val id: String? = null,
        val count: Int? = null,
        val description: String? = null,
        val imageUrl: String? = null,
        val title: String? = null,
        val analytics: String? = null,
        val value: List<String>? = null,
        val isActive: Boolean = false,
    ) : Option, Parcelable

    @Parcelize
    data class CurrentInput(
        val minValue: Int? = null,
        val maxValue: Int? = null,
    ) : Option, Parcelable

    /**
     * Filter types by the server's key; only single-select types replace the current choice.
     */
    enum class Type(val key: String, val isSingleSelect: Boolean = false) {
        LEGACY_RANGE("legacy_range"),
        RANGE_KEYPAD("range_keypad"),
        RANGE_CHECKBOX("range_checkbox"),
        SINGLE_SELECT_KEYPAD("single_select_keypad", true),
        MULTI_SELECT_CHECKBOX("multi_select_checkbox"),
        MULTI_SELECT_IMAGE("multi_select_image"),
        MULTI_SELECT_PICTOGRAM("multi_select_pictogram"),
        IMAGE_AND_CHECKBOX("image_and_checkbox"),
    }
}

/**
 * Returns null when the id is missing or the type key matches no Type entry, so callers drop
 * unusable filters.
 */
fun SearchProductFilterResponse.mapToDomain(): ProductSearchFilterModel? {

    val filterId = this.id
    val type = Type.entries.firstOrNull { it.key == this.type }
    // The first two currentFilters entries are read as the min and max of a range; non-numeric
    // text gives null.
    val min = this.currentFilters?.firstOrNull()?.toDoubleOrNull()
    val max = this.currentFilters?.getOrNull(1)?.toDoubleOrNull()

    return if (
        filterId != null
        && type != null
    ) {
        // Only range types with both bounds parsed get a CurrentInput; the bounds are truncated,
        // so 10.9 becomes 10.
        val currentInput = if (
            (type == Type.LEGACY_RANGE || type == Type.RANGE_KEYPAD)
            && min != null
            && max != null
        ) {
            ProductSearchFilterModel.CurrentInput(min.toInt(), max.toInt())
        } else {
            null
        }
        ProductSearchFilterModel(
            id = filterId,
            analytics = this.analytics,
            currentFilters = this.currentFilters,
            description = this.description,
            options = this.options?.mapNotNull { option ->
                option.mapToDomain()?.copy(
                    isActive = when (type) {
                        Type.RANGE_KEYPAD -> {
                            // Matches by numeric value, so bounds "100" and "500" match option
                            // values written as "100" or "100.0" and "500" or "500.0".
                            if (
                                min != null
                                && max != null
                                && option.value?.map { it.toDoubleOrNull() } == listOf(min, max)
                            ) {
                                true
                            } else {
                                false
                            }
                        }
                        Type.RANGE_CHECKBOX -> {
                            // currentFilters holds flat min/max pairs: ["0","100","100","500"]
                            // checks ranges (0,100) and (100,500). An odd trailing entry pairs
                            // with null.
                            this.currentFilters?.chunked(2)?.any { range ->
                                option.value == listOf(range.getOrNull(0), range.getOrNull(1))
                            } ?: false
                        }
                        else -> option.id?.let {
                            // Other types mark an option selected when its id appears anywhere in
                            // currentFilters.
                            this.currentFilters?.contains(it)
                        }.toDefaultValue()
                    }
                )
            },
            title = this.title,
            unit = this.unit,
            type = type,
            currentInput = currentInput
        )
    } else {
        null
    }
}

fun SearchProductFilterResponse.Options.mapToDomain(): ProductSearchFilterModel.Options? {
    // Options without an id are discarded by the caller's mapNotNull.
    return this.id?.let { id ->
        ProductSearchFilterModel.Options(
            id = id,
            count = this.count,
            description = this.description,
            imageUrl = this.imageUrl,
            title = this.title,
            analytics = this.analytics,
            value = this.value
        )
    }
}
