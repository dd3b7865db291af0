/*
 * Converts remote product filter responses into domain ProductFilterModel objects and builds
 * selected-filter request data from them. Each response item passes through
 * ProductFilterResponse.mapToDomain. That function maps display props, option groups and group
 * items through their own mappers. It also reads the loosely typed options list twice: once as
 * option objects and once as a numeric min/max range.
 */
package com.zalvator.model.model.product.filter

import com.google.gson.Gson
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.filter.GetProductFilterResponse
import com.zalvator.data.data.remote.product.filter.ProductFilterResponse

/**
 * A null items list gives null, not an empty list.
 */
fun GetProductFilterResponse.mapToDomain(): List<ProductFilterModel>? = items?.map { it.mapToDomain() }

/**
 * With a null receiver, field, type and operator are null; the option code is sent as a one-item
 * code list.
 */
fun ProductFilterModel?.mapToFilter(option: ProductFilterModel.Option): SelectedProductFilterModel {
    return SelectedProductFilterModel(
        filterId = this?.field,
        filterTitle = option.label,
        filterQuery = GetProductFilterRequest.Filter(
            codes = option.code?.let { listOf(it) },
            field = this?.field,
            type = this?.type,
            operator = this?.operator
        )
    )
}

/**
 * Each raw entry is turned back into JSON and parsed as ProductFilterResponse.Option, which turns
 * loosely parsed maps into typed options; entries that throw while parsing or mapping, including
 * null ones, are dropped.
 */
fun List<Any?>?.toOptionDomain(): List<ProductFilterModel.Option>? =
    this?.mapNotNull { optionObj ->
        var option: ProductFilterModel.Option? = null

        try {
            option = Gson().fromJson(
                Gson().toJson(optionObj),
                ProductFilterResponse.Option::class.java
            ).mapToDomain()
        } catch (e: Exception) {
            // options that cannot be converted are skipped
        }

        option
    }

fun List<Any?>?.toRangeMinMax(): ProductFilterModel.Range? {
    return try {
        // Both the first and second entries must be numeric: [10.5, 200] gives min 10 and max 200
        // because toInt truncates. A missing or non-numeric entry turns into the string "null" or
        // fails to parse, so !! throws and the catch returns null.
        val min = this?.firstOrNull().toString().toDoubleOrNull()?.toInt()!!
        val maxObj = this?.getOrNull(1)
        val max = maxObj.toString().toDoubleOrNull()?.toInt()!!
        return ProductFilterModel.Range(
            min = min,
            max = max
        )
    } catch (e: Exception) {
        null
    }
}

fun ProductFilterResponse.mapToDomain(): ProductFilterModel {
    return ProductFilterModel(
        defaultFilter = defaultFilter,
        displayProps = displayProps?.mapToDomain(),
        field = field,
        hideCount = hideCount,
        index = index,
        isAdvanced = isAdvanced,
        name = name,
        naturalOrder = naturalOrder,
        operator = operator,
        options = options.toOptionDomain(),
        type = type,
        unit = unit,
        imageUrl = imageUrl,
        groupItems = groupItems?.map { it.mapToDomain() },
        range = options.toRangeMinMax(),
    )
}

fun ProductFilterResponse.DisplayProps.mapToDomain(): ProductFilterModel.DisplayProps =
    ProductFilterModel.DisplayProps(
        emptyValue = emptyValue,
        hideOptionText = hideOptionText,
        hideRange = hideRange,
        visualClassName = visualClassName,
        optionGroups = optionGroups?.map { it.mapToDomain() }
    )

fun ProductFilterResponse.OptionGroup.mapToDomain(): ProductFilterModel.OptionGroup =
    ProductFilterModel.OptionGroup(
        title = title,
        codes = codes
    )

fun ProductFilterResponse.Option.mapToDomain(): ProductFilterModel.Option =
    ProductFilterModel.Option(
        code = code,
        codes = codes,
        count = count,
        label = label,
        imageUrl = imageUrl
    )
