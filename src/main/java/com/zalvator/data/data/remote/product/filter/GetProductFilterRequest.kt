/*
 * Describes a parcelable product filter query made of an optional search term, an optional
 * category id and a list of conditions. Each condition pairs a field path with codes, and the
 * nested constant objects supply the values used for those strings.
 */
package com.zalvator.data.data.remote.product.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductFilterRequest(
    val filters: List<Filter>? = null,
    val searchTerm: String? = null,
    val categoryId: String? = null,
    @Transient
    val source: String? = null
) : Parcelable {

    /**
     * One condition; codes is var, so its list can be swapped after construction.
     */
    @Parcelize
    data class Filter(
        var codes: List<String>? = null,
        val field: String? = null,
        val type: String? = null,
        val operator: String? = null,
        val analytics: String? = null,
        val conditionConnector: String? = null,
    ) : Parcelable {
        object Field {
            const val CODE = "tag.code"
            const val SKU_NUMBER = "skuNumber"
            const val ROOM_TYPE = "roomType.code"
            const val INCLUDING_CATEGORIES = "category4.code"
            const val CATEGORY_ID = "primaryCategory.o_id"
            const val TAG_TYPE = "tag.tagType"
            const val SELLER_SHOP_NAME = "seller_shop_name"
            const val STOCK_STATUS = "stockStatus"
        }

        object Operator {
            const val EQUAL = "eq"
        }

        object Code {
            const val LOW_STOCK = "LOW_STOCK"
            const val MTO = "isMadeToOrder.code"
            const val IN_STOCK = "IN_STOCK"
            const val OUT_OF_STOCK = "OUT_OF_STOCK"
            const val COMING_SOON = "COMING_SOON"
        }

        object Type {
            const val CATEGORY = "category"
        }
    }
}
