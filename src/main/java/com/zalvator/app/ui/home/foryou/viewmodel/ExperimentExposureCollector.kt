/*
 * Turns the treatment string of the personalized re-ranking experiment into a related-products
 * request and feeds the result into the view model. For each treatment it first reports an
 * experiment-viewed event. It then picks either the category listing or the re-ranked
 * you-may-also-like source for sourceId, records the chosen variant on the view model, and
 * collects that flow into RelatedProductSuccessCollector. A treatment that matches neither variant
 * fetches nothing.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.app.ui.base.BaseViewModelCatch
import com.zalvator.app.ui.base.BaseViewModelOnCompletion
import com.zalvator.app.ui.base.BaseViewModelOnStart
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingYouMayAlsoLikeRequest
import com.zalvator.data.data.remote.product.recommend.PlacementType
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ExperimentExposureCollector<T>(
    private val viewModel: ForYouViewModelV2Impl,
    private val ranking: FeatureExperiment.YouMayAlsoLikeForYouAwsPersonalizedReRanking,
    private val sourceId: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if the upstream flow emits anything other than a
        // String.
        val treatment = value as String
        // The viewed event is sent before the branch, so it goes out for every treatment,
        // including one that matches neither variant.
        viewModel.send(
            viewModel.sendFeatureExperimentViewedEventUseCase.execute(
                param = SendExperimentViewedEventRequest(ranking)
            )
        )
        val flow: Flow<*>? = if (treatment ==
            FeatureExperiment.YouMayAlsoLikeForYouAwsPersonalizedReRanking.Values.CATEGORY_PRODUCT_LISTING.value
        ) {
            // This is set before the flow is collected, so later reads of featureYouMayAlsoLike
            // reflect the variant whose products are loading.
            viewModel.featureYouMayAlsoLike =
                FeatureExperiment.YouMayAlsoLikeForYouAwsPersonalizedReRanking.Values.CATEGORY_PRODUCT_LISTING
            // Here sourceId is used as a category id; both branches ask only for page 1 with 30
            // items.
            viewModel.getProductListingUseCase.execute(
                param = GetProductListingRequest(
                    categoryId = sourceId,
                    perPage = 30,
                    page = 1
                )
            )
        } else if (treatment ==
            FeatureExperiment.YouMayAlsoLikeForYouAwsPersonalizedReRanking.Values.AWS_PERSONALIZED_RERANKING.value
        ) {
            viewModel.featureYouMayAlsoLike =
                FeatureExperiment.YouMayAlsoLikeForYouAwsPersonalizedReRanking.Values.AWS_PERSONALIZED_RERANKING
            // In this branch the same sourceId is sent as a product id, along with the For You tab
            // placement name.
            viewModel.getYouMayAlsoLikeProductsUseCase.execute(
                param = GetProductListingYouMayAlsoLikeRequest(
                    pageName = PlacementType.FOR_YOU_TAB.pageName,
                    productId = sourceId,
                    perPage = 30,
                    page = 1
                )
            )
        } else {
            null
        }
        // flowOn moves the use-case flow and the first catch onto internalCoroutineContext, and
        // that catch sends request errors to relatedProductsErrorHandler. The last catch also
        // covers the onStart and onCompletion hooks. collect suspends this emit until the request
        // flow finishes.
        flow?.catch { viewModel.relatedProductsErrorHandler(it) }
            ?.flowOn(viewModel.internalCoroutineContext)
            ?.onStart(BaseViewModelOnStart(viewModel))
            ?.onCompletion(BaseViewModelOnCompletion(viewModel))
            ?.catch(BaseViewModelCatch(viewModel))
            ?.collect(RelatedProductSuccessCollector(viewModel))
    }
}
