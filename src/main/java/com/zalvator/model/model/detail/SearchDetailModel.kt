package com.zalvator.model.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null; readers must handle null and empty lists alike.
 */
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
