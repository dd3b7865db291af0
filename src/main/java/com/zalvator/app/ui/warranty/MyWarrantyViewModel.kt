/*
 * Declares the contract for the view model behind the warranty list screen, which keeps active and
 * inactive product warranties as separate lists. Calls that take a WarrantyStatus choose which
 * list they act on: refresh, load the next page, or read the current pagination or item count.
 * Loading, retry and empty-state flags and one-shot events are exposed as LiveData for the screen
 * to observe.
 */
package com.zalvator.app.ui.warranty

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyStatus
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyModel
import com.zalvator.model.model.product.common.PaginationModel

abstract class MyWarrantyViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
    BaseViewModel(postTrackAnalyticsUseCase) {

    abstract fun initialize()
    abstract val activeProduct: LiveData<List<ProductWarrantyModel>>
    abstract val inactiveProduct: LiveData<List<ProductWarrantyModel>>
    /**
     * The status is nullable here and in the next two calls, but not in getNumberOfProduct, so
     * implementations must handle a missing status.
     */
    abstract fun refreshProductWarranty(status: WarrantyStatus?)
    abstract fun fetchMoreProductWarranty(status: WarrantyStatus?)
    abstract fun getCurrentPagination(status: WarrantyStatus?): PaginationModel.Pagination?
    abstract fun getNumberOfProduct(status: WarrantyStatus): Int
    abstract val isShowSkeletonLoading: LiveData<Boolean>
    abstract val isShowRetryActive: LiveData<Boolean>
    abstract val isShowRetryInactive: LiveData<Boolean>
    abstract val isShowEmptyState: LiveData<MyWarrantyEmptyState?>
    abstract val input: Input
    abstract val updateTabTitleEvent: LiveData<WarrantyStatus>
    abstract val selectInactiveItemEvent: LiveData<Unit>

    /**
     * Input gathers calls into the view model; the pagination setters let tests seed a paging
     * position directly.
     */
    interface Input {
        @VisibleForTesting
        fun setActiveProductWarrantyPagination(pagination: PaginationModel.Pagination)

        @VisibleForTesting
        fun setInactiveProductWarrantyPagination(pagination: PaginationModel.Pagination)
        fun eventWarrantyPageProductListViewed()
    }
}
