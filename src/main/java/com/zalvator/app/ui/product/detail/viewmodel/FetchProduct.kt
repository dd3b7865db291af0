/*
 * Loads a product's detail and then its specification for the product screen. An empty id posts
 * productNotExistEvent and stops. Otherwise the tile position is stored, and the detail flow has
 * its nulls dropped, is guarded by FetchProductErrorHandler, is mapped by FetchProductFlatMapper
 * and is collected under the custom trace. Because collect suspends until that flow ends, the
 * specification request starts only afterwards. It runs on internalCoroutineContext, with the
 * BaseViewModelOnSuccess hooks at start, completion and error, and posts only pages that have
 * items.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.app.ui.base.BaseViewModelOnSuccess3
import com.zalvator.app.ui.base.BaseViewModelOnSuccess4
import com.zalvator.app.ui.base.BaseViewModelOnSuccess5
import com.zalvator.app.util.onCustomTrace
import com.zalvator.data.data.remote.product.detail.GetProductRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.specification.ProductSpecificationPagingModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

internal suspend fun ProductDetailViewModelImpl.fetchProduct(
  productId: String,
  tilePosition: Int?,
  trackExperiment: Boolean,
    isFromDeepLink: Boolean,
    bestPriceFlag: Boolean?,
    sourceTag: String?,
    showLoader: Boolean,
) {
    if (productId.isEmpty()) {
      productNotExistEvent.postValue(true)
      return
    }

  // Negative positions become null, so -1 is stored as null while 0 and 3 pass through unchanged.
  val safeTilePosition = tilePosition?.takeIf { it >= 0 }
  tilePositions = safeTilePosition
  val request = GetProductRequest(productId = productId)
    
    val productDetailFlow = productUseCase.execute(request)
    productDetailFlow
        .filterNotNull()
        .catch(FetchProductErrorHandler(this))
        .transformLatest(FetchProductFlatMapper(this, trackExperiment, productId, isFromDeepLink, bestPriceFlag, safeTilePosition, sourceTag.toDefaultValue(), showLoader))
        .onCustomTrace(customTraceState)
        .collect()
  val productSpecificationFlow = specificationUseCase.execute(productId)
    productSpecificationFlow
        .catch(FetchProductNoOpHandler())
        .flowOn(this.internalCoroutineContext)
        .onStart(BaseViewModelOnSuccess3(this))
        .onCompletion(BaseViewModelOnSuccess4(this))
        .catch(BaseViewModelOnSuccess5(this))
        .collect { model: ProductSpecificationPagingModel? ->
          if (model?.items?.isNotEmpty().toDefaultValue(false)) {
            // Pages without items are not posted, so observers keep the value they already had.
            productSpecificationLiveData.postValue(model)
          }
        }
}
