/*
 * Supplies Koin definitions and a grid span function through one two-argument function type,
 * selected by kind. Each factory branch resolves its constructor dependencies from the Koin scope
 * with scope.get and builds a new object per call. If a dependency has no definition, Koin throws
 * during resolution. Kind 0 is unrelated to Koin and serves as a span lambda for lazy grids; the
 * gallery grid uses it for its refresh placeholder.
 */
package app.di.definitions

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.zalvator.app.ui.idea.post.similarproduct.viewmodel.PostDetailSimilarProductViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.local.coupon.CollectedCouponDao
import com.zalvator.data.data.remote.featuretoggle.GrowthBookDataSource
import com.zalvator.data.data.remote.maintenance.MaintenanceService
import com.zalvator.data.data.remote.product.ProductMobileService
import com.zalvator.data.data.remote.product.ProductService
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.ProductRepositoryImpl
import com.zalvator.domain.usecase.auth.GetRegisterWordingUseCase
import com.zalvator.domain.usecase.cart.AddProductsToCartUseCase
import com.zalvator.domain.usecase.cart.GetCartsCountUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.idea.GetBlogHashtagsUseCase
import com.zalvator.domain.usecase.product.AddWishlistProductUseCase
import com.zalvator.domain.usecase.product.DeleteWishlistProductUseCase
import com.zalvator.domain.usecase.product.GetProductListingByProductIdUseCase
import com.zalvator.repository.CartRepository
import com.zalvator.repository.FirebaseConfigRepository
import com.zalvator.repository.IdeaRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Koin definitions and a full-width grid span in one class; [kind] selects which one runs.
 */
class KoinDefinitionLambda(
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Every branch except 0 is a Koin factory: first is the Scope and second the ParametersHolder,
     * which are checked by type but not read.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Every branch returns, so the when needs no value. Kinds 0 to 5 have dedicated branches,
        // and any other number builds the similar-product view model.
        when (kind) {
            2 -> {
                val scope = first as Scope
                second as ParametersHolder
                return GetBlogHashtagsUseCase(
                    scope.get<IdeaRepository>()
                )
            }

            0 -> {
                // maxLineSpan is the number of cells in one grid line, so the item fills the line;
                // with 3 columns this gives GridItemSpan(3).
                return GridItemSpan((first as LazyGridItemSpanScope).maxLineSpan)
            }

            5 -> {
                val scope = first as Scope
                second as ParametersHolder
                // The shared RetrofitBuilder supplies optional converter and call adapter
                // factories; the configurer applies it to a fresh Retrofit.Builder along with the
                // mobile API base URL.
                val builder = scope.get<RetrofitBuilder>()
                val retrofitBuilder = RetrofitConfigurer.configure(
                    builder,
                    Retrofit.Builder(),
                    "https://api.example/mobile-api/"
                )
                // Retrofit's addConverterFactory and addCallAdapterFactory reject null, so each
                // factory is added only when it is set. Retrofit tries factories in the order they
                // were added, so these rank after any that the configurer already registered.
                if (builder.converterFactory != null) {
                    retrofitBuilder.addConverterFactory(builder.converterFactory)
                }
                if (builder.adapterFactory != null) {
                    retrofitBuilder.addCallAdapterFactory(builder.adapterFactory)
                }
                // create returns a Retrofit-generated implementation of the MaintenanceService
                // interface backed by the built client.
                return retrofitBuilder.build().create(MaintenanceService::class.java)
            }

            4 -> {
                val scope = first as Scope
                second as ParametersHolder
                return GetRegisterWordingUseCase(
                    scope.get<FirebaseConfigRepository>()
                )
            }

            1 -> {
                val scope = first as Scope
                second as ParametersHolder
                // The repository takes six dependencies in fixed constructor order: device
                // settings, preferences, the product service, the collected-coupon DAO, the mobile
                // product service and the GrowthBook data source.
                return ProductRepositoryImpl(
                    scope.get<DeviceSettings>(),
                    scope.get<AppPreference>(),
                    scope.get<ProductService>(),
                    scope.get<CollectedCouponDao>(),
                    scope.get<ProductMobileService>(),
                    scope.get<GrowthBookDataSource>()
                )
            }

            3 -> {
                val scope = first as Scope
                second as ParametersHolder
                return GetCartsCountUseCase(
                    scope.get<CartRepository>()
                )
            }

            else -> {
                val scope = first as Scope
                second as ParametersHolder
                // Fallback for every kind outside 0 to 5, including negative values. The view
                // model receives seven dependencies, each resolved separately from the scope:
                // analytics tracking, listing lookup, entry point, dispatchers, add to cart, and
                // wishlist add and delete.
                return PostDetailSimilarProductViewModelImpl(
                    scope.get<PostTrackAnalyticsUseCase>(),
                    scope.get<GetProductListingByProductIdUseCase>(),
                    scope.get<AddPageEntryPointUseCase>(),
                    scope.get<CoroutineDispatcherProvider>(),
                    scope.get<AddProductsToCartUseCase>(),
                    scope.get<AddWishlistProductUseCase>(),
                    scope.get<DeleteWishlistProductUseCase>()
                )
            }
        }
    }
}
