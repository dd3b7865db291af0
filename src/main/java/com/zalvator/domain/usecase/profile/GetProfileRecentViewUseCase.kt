/*
 * Delegates paged loading of recently viewed products to the product repository. It hands the
 * GenericPagingParams over unchanged and returns the repository's PagingData of ProductModel as
 * the result.
 */
package com.zalvator.domain.usecase.profile

import androidx.paging.PagingData
import com.zalvator.data.data.common.GenericPagingParams
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.product.ProductModel
import com.zalvator.repository.ProductRepository

class GetProfileRecentViewUseCase(
    private val repository: ProductRepository,
) : UseCase2<GenericPagingParams, PagingData<ProductModel>>() {

    override suspend fun execute(parameters: GenericPagingParams) =
        repository.getRecentView(parameters)

}
