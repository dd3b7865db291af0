/*
 * Loads recently viewed products as paged data and records page entry points, launching both on
 * viewModelScope with the io dispatcher. fetchRecentView collects the use case's flow through
 * withLoading and withErrors and posts each PagingData into a private MutableLiveData, which
 * getProducts exposes read-only. getInput returns this same instance, so callers reach both
 * actions through InputRecent.
 */
package com.zalvator.app.ui.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.common.GenericPagingParams
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.profile.GetProfileRecentViewUseCase
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ProfileRecentViewImpl(
  private val getProfileRecentView: GetProfileRecentViewUseCase,
  private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
  private val addPageEntryPointUseCase: AddPageEntryPointUseCase
) : ProfileRecentViewViewModel(), InputRecent {
  
  /**
   * Constants for ProfileRecentViewImpl.
   */
  companion object {
    /**
     * Passed to GenericPagingParams as the page size of each request.
     */
    private const val PageSize = 10
  }
  
  private val products = MutableLiveData<PagingData<ProductModel>>()
  
  /**
   * Fetches recent views from the [GetProfileRecentViewUseCase].
   * It emits the data to the [products] LiveData.
   */
  override fun fetchRecentView() {
    viewModelScope.launch {
      val params = GenericPagingParams(PageSize)
      // Each call to fetchRecentView launches another collection that feeds the same products
      // LiveData.
      getProfileRecentView.invoke(params, coroutineDispatcherProvider.io)
        .withLoading()
        .withErrors()
        .collect { products.postValue(it) }
    }
  }
  
  /**
   * Sends page entry point data to the [AddPageEntryPointUseCase].
   *
   * @param pageDetail The details of the page being entered
   */
  override fun addPageEntryPoint(pageDetail: PageDetail) {
    viewModelScope.launch {
      // The empty catch swallows upstream errors and emitted results are discarded, so a failed
      // analytics call does not reach the UI.
      addPageEntryPointUseCase(AddPageEntryPointUseCase.Request(pageDetail), coroutineDispatcherProvider.io)
        .catch { }
        .collect()
    }
  }
  
  
  override fun getProducts(): LiveData<PagingData<ProductModel>> {
    return products
  }
  
  override fun getInput(): InputRecent  =  this
}
