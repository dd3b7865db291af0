/*
 * Returns a flow of the unified product for a product id, gated by the local unified-product
 * experiment flag. The flag's flow is read first, and each value it emits decides whether the
 * repository's product flow is collected or a single null is emitted, so callers see null whenever
 * the feature is off or unreadable.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.domain.usecase.tools.GetLocalExperimentUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.unified.UnifiedProductModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetProductsUnifiedUseCase(
    private val productRepository: ProductRepository,
    private val getLocalExperimentUseCase: GetLocalExperimentUseCase
) : UseCase2<GetProductsUnifiedUseCase.Request, UnifiedProductModel?>() {
    data class Request(val productId: String)
    override suspend fun execute(request: Request) = flow {
        getLocalExperimentUseCase.repository.getLocalExperiment<Boolean>(FeatureFlag.UnifiedProduct().key)
            .map {
            // Non-boolean experiment values are treated as unset
            when (it.value){
                is Boolean -> it
                else -> it.copy(value = null)
            }
        }
            .catch {
            // A failure while reading the experiment becomes a null element, which the collector
            // below handles the same way as an unset flag.
            emit(null)
        }
            .collect {
                // The repository flow is collected in full for each flag emission before the next
                // flag value is handled.
                if (it?.value.toDefaultValue()){
                    // Repository errors end in one null emission instead of failing the outer
                    // flow.
                    productRepository.getProductUnified(productId = request.productId)
                        .catch { emit(null) }
                        .collect {
                            emit(it)
                        }
                }
                else{
                    emit(null)
                }
            }
    }
}
