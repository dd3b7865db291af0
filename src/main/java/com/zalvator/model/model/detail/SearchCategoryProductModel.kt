package com.zalvator.model.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchCategoryProductModel(

    val id: String? = null,
    var content: String? = null,
    var categoryParent: String? = null,

    // indicate if the id is category or product
    val type: Type = Type.PRODUCT
) : SearchContentModel, Parcelable {

    /**
     * Each type has a fixed integer index: CATEGORY is 0, PRODUCT is 1, the default.
     */
    enum class Type(val indexing: Int) {
        CATEGORY(0),

        // default
        PRODUCT(1)
    }
}
