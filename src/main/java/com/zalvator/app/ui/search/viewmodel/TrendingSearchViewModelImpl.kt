/*
 * Loads trending products and internal categories through two use cases and exposes each as
 * read-only LiveData over a private mutable holder. fetchTrendingSearch starts both loads as
 * separate coroutines in viewModelScope, so they finish in any order and are cancelled when the
 * view model is cleared.
 */
package com.zalvator.app.ui.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.domain.usecase.category.GetInternalCategoriesUseCase
import com.zalvator.domain.usecase.search.GetTrendingSearchProductUseCase
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.model.model.search.TrendingSearchModel
import kotlinx.coroutines.launch

class TrendingSearchViewModelImpl constructor(
    private val getTrendingSearchProductUseCase: GetTrendingSearchProductUseCase,
    private val getInternalCategoriesUseCase: GetInternalCategoriesUseCase
) : TrendingSearchViewModel(), TrendingSearchViewModel.Input {

    private val trendingHashtagData = MutableLiveData<List<TrendingSearchModel>>()
    private val trendingProductData = MutableLiveData<List<TrendingSearchModel>>()
    private val categoriesData = MutableLiveData<List<CategoryModel>>()

    override val trendingHashtag: LiveData<List<TrendingSearchModel>>
        get() = trendingHashtagData
    override val trendingProduct: LiveData<List<TrendingSearchModel>>
        get() = trendingProductData
    override val categories: LiveData<List<CategoryModel>>
        get() = categoriesData
    /**
     * The view model is its own Input, so callers reach the fetch methods through input.
     */
    override val input: Input
        get() = this

    override fun fetchTrendingSearch() {
        fetchTrendingProduct()
        fetchCategory()
    }

    override fun fetchTrendingProduct() {
        // Only the success branch posts, so any other outcome keeps the previous list; postValue
        // delivers on the main thread, where rapid posts may collapse into the last.
        viewModelScope.launch {
            getTrendingSearchProductUseCase
                .execute(Unit)
                .onSuccess {
                    trendingProductData.postValue(it)
                }
        }
    }

    override fun fetchCategory() {
        // Each call launches a new coroutine without cancelling earlier ones, so the last to
        // finish wins.
        viewModelScope.launch {
            getInternalCategoriesUseCase
                .execute(Unit)
                .onSuccess { result ->
                    categoriesData.postValue(result)
                }
        }
    }
}
