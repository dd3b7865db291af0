/*
 * Supplies the comparison badge for the product screen through the given collector. Guest mode and
 * a null tile position both emit null. Otherwise the ComparisonTablePDP experiment variant is
 * watched. The TRUE variant switches to the badge use case on the io dispatcher, and any other
 * variant gives null. Each result, null included, is stored in comparisonBadgeModel, moves
 * comparisonUiStateFlow to BadgeSuccess and is forwarded.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.model.model.product.comparison.ProductComparisonBadgeModel
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun ProductDetailViewModelImpl.fetchProductComparisonBadge(
    flowCollector: FlowCollector<ProductComparisonBadgeModel?>,
    tilePosition: Int?
) {
    if (appPreference.isGuestMode) {
        flowCollector.emit(null)
        return
    }

    // The elvis branch at the end runs only when tilePosition is null, because this let block ends
    // in collect, which returns Unit.
    tilePosition?.let { safeTilePosition ->
        val experiment = FeatureExperiment.ComparisonTablePDP()

        val flow = featureExperimentUseCase.execute(experiment)
            .flatMapLatest { variant ->
                // The experiment view is reported only once per view model
                if (!isAlreadyViewed) {
                    send(
                        sendFeatureExperimentViewedEventUseCase.execute(
                            SendExperimentViewedEventRequest(experiment)
                        )
                    )
                    isAlreadyViewed = true
                }

                // flatMapLatest cancels a badge request that is still running when a newer variant
                // arrives.
                if (variant == FeatureExperiment.ComparisonTablePDP.Values.TRUE.value) {
                    comparisonBadgeUseCase.invoke(
                        safeTilePosition,
                        coroutineDispatcherProvider.io
                    )
                } else {
                    flowOf(null)
                }
            }
            .catch { emit(null) }

        flow.collect { model ->
            comparisonBadgeModel = model
            comparisonUiStateFlow.update { ComparisonUiState.BadgeSuccess }
            flowCollector.emit(model)
        }
    } ?: flowCollector.emit(null)
}
