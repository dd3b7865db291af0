/*
 * Loads the final-price state for the product detail screen, reading and writing the view model's
 * shared state and emitting the result to the receiving collector. It first collects the
 * experiment flag. When the flag is on, the product is in stock and the area calculator is off, it
 * requests the best price for the current product id and quantity and emits the model. Otherwise
 * it emits null. Each outcome sets finalPriceUiStateFlow to Loading, then Success or Error, and
 * posts to bestPriceLiveData.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.data.data.remote.product.best_price.GetBestPriceRequest
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

suspend fun FlowCollector<Any?>.loadFinalPrice(viewModel: ProductDetailViewModelImpl) {
    // Built once so that the flag lookup and the viewed event at the end refer to the same
    // experiment.
    val featureExperiment = FeatureExperiment.FinalPricePDP()

    with(viewModel) {
        featureExperimentUseCase.execute(featureExperiment)
            .onStart {
                finalPriceUiStateFlow.update {
                    UpdateFinalPrice(finalPriceUiState = FinalPriceUiState.Loading)
                }
            }
            .catch {
                // Feature Flag Error, ไม่ต้อง call best price
                finalPriceUiStateFlow.update {
                    UpdateFinalPrice(finalPriceUiState = FinalPriceUiState.Error)
                }
                bestPriceLiveData.postValue(null)
                // The qualified receiver is needed because inside catch, this is the inner flow's
                // collector, not the outer one.
                this@loadFinalPrice.emit(null)
            }
            .collect {
                // A missing product model fails the stock check, so the price is hidden instead of
                // requested.
                val shouldShowFinalPrice = it.toBoolean() && getProductModel?.inStock == true &&
                        getProductModel?.showAreaCalculator.toDefaultValue().not()

                if (shouldShowFinalPrice) {
                    // Short pause before requesting the best price
                    delay(200L)
                    val request = GetBestPriceRequest(productId, quantity.toInt())
                    bestPriceUseCase.execute(request)
                        .onStart {
                            finalPriceUiStateFlow.update {
                                UpdateFinalPrice(finalPriceUiState = FinalPriceUiState.Loading)
                            }
                        }
                        .catch {
                            finalPriceUiStateFlow.update {
                                UpdateFinalPrice(finalPriceUiState = FinalPriceUiState.Error)
                            }
                            bestPriceLiveData.postValue(null)
                            trackEventProductQtyAdjustedSource.postValue(Unit)
                            this@loadFinalPrice.emit(null)
                        }
                        .collect { model ->
                            finalPriceUiStateFlow.update {
                                UpdateFinalPrice(finalPriceUiState = FinalPriceUiState.Success(model))
                            }
                            bestPriceLiveData.postValue(model)
                            trackEventProductQtyAdjustedSource.postValue(Unit)
                            // The unqualified emit reaches the outer collector because this
                            // collect lambda has no receiver.
                            emit(model)
                        }
                } else {
                    finalPriceUiStateFlow.update {
                        UpdateFinalPrice(finalPriceUiState = FinalPriceUiState.Error)
                    }
                    bestPriceLiveData.postValue(null)
                    trackEventProductQtyAdjustedSource.postValue(Unit)
                    emit(null)
                }

                // Runs after the price path for each flag value ends, including after a caught
                // best-price error.
                eventExperimentViewed(featureExperiment)
            }
    }
}
