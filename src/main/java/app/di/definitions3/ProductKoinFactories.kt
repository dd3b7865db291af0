/*
 * Supplies the creation bodies for six Koin definitions in one class, choosing a branch by the
 * index fixed at construction. invoke takes a Koin Scope and resolves every dependency through it.
 * Each repository or use case named here must therefore be registered before the definition is
 * first resolved. Four branches wrap a single repository in a use case, and two build view models
 * from use cases resolved from the same scope.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.product.category.ProductListingCategoryViewModelImpl
import com.zalvator.app.ui.review.gallery.GalleryReviewViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.category.GetSubCategoryDrillDownUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductSubLevelClickedEventUseCase
import com.zalvator.domain.usecase.maintenance.GetProductWarrantyDetailUseCase
import com.zalvator.domain.usecase.notification.NotificationOrderUseCase
import com.zalvator.domain.usecase.product.GetProductListingPagingUseCase
import com.zalvator.domain.usecase.product.GetProductReviewsV2PagingUseCase
import com.zalvator.domain.usecase.product.SaveCollectedCouponUseCase
import com.zalvator.domain.usecase.profile.GetProfileRecentViewUseCase
import com.zalvator.repository.MaintenanceRepository
import com.zalvator.repository.NotificationRepository
import com.zalvator.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions for product use cases and view models, selected by index.
class ProductKoinFactories(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return when (index) {
            // Indexes 0 and 2 both resolve ProductRepository, so their use cases share one
            // repository instance whenever that type is registered as a single.
            0 -> {
                useCaseModule.run {
                    SaveCollectedCouponUseCase(scope.get<ProductRepository>())
                }
            }
            1 -> {
                useCaseModule.run {
                    GetProductWarrantyDetailUseCase(scope.get<MaintenanceRepository>())
                }
            }
            2 -> {
                useCaseModule.run {
                    GetProfileRecentViewUseCase(scope.get<ProductRepository>())
                }
            }
            3 -> {
                useCaseModule.run {
                    NotificationOrderUseCase(scope.get<NotificationRepository>())
                }
            }
            // Index 4 builds the category listing view model from the paging, drill-down and
            // click-tracking use cases, each looked up in the scope when this branch runs.
            4 -> {
                viewModelModule.run {
                    ProductListingCategoryViewModelImpl(
                        scope.get<GetProductListingPagingUseCase>(),
                        scope.get<GetSubCategoryDrillDownUseCase>(),
                        scope.get<SendProductSubLevelClickedEventUseCase>()
                    )
                }
            }
            else -> {
                // Every index outside 0 to 4, including negatives and values above 5, lands here
                // and builds the review gallery view model.
                viewModelModule.run {
                    GalleryReviewViewModelImpl(
                        scope.get<GetProductReviewsV2PagingUseCase>(),
                        scope.get<CoroutineDispatcherProvider>()
                    )
                }
            }
        }
    }
}
