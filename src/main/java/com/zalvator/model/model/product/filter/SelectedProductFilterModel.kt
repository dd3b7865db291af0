/*
 * Merges selected filters into search queries and analytics entries, grouping selections by
 * filterId. transformFilter gathers each group's codes into one request filter, and the list
 * transformAnalyticsFilter builds a FilterModel that mapToAnalytics writes as JSON. Both split
 * "from-to" codes into bounds when the group's first query has type "range".
 */
package com.zalvator.model.model.product.filter

import android.os.Parcelable
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import kotlinx.parcelize.Parcelize
import com.zalvator.extension.toDefaultValue
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * One chosen value of a filter; filterQuery holds the codes, field and type sent with a search.
 */
@Parcelize
data class SelectedProductFilterModel(
    val filterId: String? = null,
    val filterTitle: String? = null,
    val unit: String? = null,
    val analytics: String? = null,
    val filterQuery: GetProductFilterRequest.Filter? = null,
    val canNotClear: Boolean = false,
    val customValue: Boolean = false,
) : Parcelable

/**
 * Picks one analytics pair keyed by filterId: the query's analytics first, then for category2.code
 * its first code, else the title; null when the model, its filterId or the chosen value is
 * missing.
 */
fun SelectedProductFilterModel?.transformAnalyticsFilter(): Pair<String, String>? {
  if (this == null) return null
  val id = filterId ?: return null
  val analytics = filterQuery?.analytics

  return when {
    analytics != null -> {
      id to analytics
    }
    id == "category2.code" -> {
      filterQuery?.codes
        ?.firstOrNull()
        ?.let { cat2Code -> id to cat2Code }
    }
    else -> {
      filterTitle?.let {
        id to it
      }
    }
  }
}

// Range codes are written as "from-to"
fun String.handleRange(): List<String> {
  // For example "100-500" gives ["100", "500"], and a string with no dash comes back as a one-item
  // list.
  return split("-").map {
    it
  }
}

// Splits range codes into their bounds, keeping only integer parts
fun List<String>.handleRange(): List<String> {
  // For example ["100-500", "20.5-30"] gives ["100", "500", "30"], because "20.5" is not an
  // integer.
  return mapNotNull {
    it.split("-").mapNotNull { range ->
      range.toIntOrNull()?.toString()
    }
  }.flatten()
}

/**
 * Yields one FilterModel per filterId; a group is left out when its first item has neither
 * analytics nor a query field.
 */
fun List<SelectedProductFilterModel>?.transformAnalyticsFilter(): List<FilterModel> {
  val filterList = mutableListOf<FilterModel>()
  this?.groupBy {
    it.filterId
  }?.forEach { (_, selectedList) ->
    val hasCode = mutableListOf<String>()
    val firstItem = selectedList.firstOrNull()
    val field = firstItem?.filterQuery?.field
    var fieldValue = selectedList.firstOrNull()?.analytics
    selectedList.forEach { item ->
      if (item.filterQuery?.analytics != null) {
        item.filterQuery?.analytics?.let { hasCode.add(it) }
      } else if (item.filterId == "category2.code") {
        item.filterQuery?.codes?.let { hasCode.addAll(it) }
      } else {
        item.filterTitle?.let { hasCode.add(it) }
      }
    }
    // Only the first item's type decides whether the group's values are split as ranges; empty
    // strings are dropped below.
    val hasValue =
      if (firstItem?.filterQuery?.type == "range") {
        hasCode.handleRange()
      } else {
        hasCode.distinct()
      }
    fieldValue = fieldValue ?: field
    if (fieldValue != null) {
      val item = FilterModel(
        name = fieldValue,
        value = hasValue.distinct().mapNotNull { value ->
          if (value.isNotEmpty()) {
            value
          } else null
        }
      )
      filterList.add(item)
    }
  }
  return filterList
}

/**
 * For example name "brand" with values ["a", "b"] gives
 * {"filter_name":"brand","filter_value":["a","b"]}; null values give an empty array.
 */
fun FilterModel.mapToAnalytics() =
  buildJsonObject {
    put("filter_name", name)
    put(
      "filter_value",
      buildJsonArray {
        value?.forEach {
          add(it)
        }
      }
    )
  }

/**
 * Codes are gathered from all items, so two picks of one filter become one request filter; field,
 * type and operator come from the group's first item. A null list gives null.
 */
fun List<SelectedProductFilterModel>?.transformFilter(): List<SelectedProductFilterModel>? {
  return this?.groupBy {
    it.filterId
  }?.map { (filterId, selectedList) ->
    val hasCode = mutableListOf<String>()

    selectedList.forEach { item ->
      item.filterQuery?.codes?.let { hasCode.addAll(it) }
    }
    val hasValue =
      if (selectedList.firstOrNull()?.filterQuery?.type == "range") {
        hasCode.handleRange()
      } else {
        hasCode.distinct()
      }

    SelectedProductFilterModel(
      filterId = filterId,
      filterQuery = GetProductFilterRequest.Filter(
        codes = hasValue,
        field = selectedList.firstOrNull()?.filterQuery?.field,
        type = selectedList.firstOrNull()?.filterQuery?.type,
        operator = selectedList.firstOrNull()?.filterQuery?.operator
      )
    )
  }
}

/**
 * Uses the first code as the option code, defaulted when codes are null or empty.
 */
fun SelectedProductFilterModel?.mapToProductFilterOption(): ProductFilterModel.Option {
  return ProductFilterModel.Option(
    code = this?.filterQuery?.codes?.getOrNull(0).toDefaultValue(),
    label = this?.filterTitle
  )
}
