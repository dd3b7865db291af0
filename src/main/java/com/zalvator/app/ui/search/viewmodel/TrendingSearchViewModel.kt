/*
 * Defines the contract for the trending screen's view model. Callers start loads through Input and
 * observe the category, hashtag and product lists as LiveData.
 */
package com.zalvator.app.ui.search.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.model.model.search.TrendingSearchModel

abstract class TrendingSearchViewModel : BaseViewModel() {
    interface Input {
        fun fetchCategory()
        fun fetchTrendingSearch()
        fun fetchTrendingProduct()
    }

    abstract val input: Input
    abstract val categories: LiveData<List<CategoryModel>>
    abstract val trendingHashtag: LiveData<List<TrendingSearchModel>>
    /**
     * Hashtags and products share TrendingSearchModel, and the view holder tells them apart by its
     * type field.
     */
    abstract val trendingProduct: LiveData<List<TrendingSearchModel>>
}
