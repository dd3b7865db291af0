/*
 * Builds one object per call for Koin, choosing the branch by the index given at construction;
 * each branch resolves its dependencies from the passed scope. Branch 0 builds the delivery
 * repository over DeliveryService. Branches 1 to 3 wrap the product, analytics and payment
 * repositories in use cases. Branch 4 builds a Retrofit proxy for UserProfileMobileService. Every
 * other index builds the loyalty redeem view model from two use cases.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.loyalty.me.viewmodel.LoyaltyMyRedeemViewModelImpl
import com.zalvator.data.data.remote.delivery.DeliveryService
import com.zalvator.data.data.remote.profile.UserProfileMobileService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.di.repositoryModule
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.repository.DeliveryRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductAddedWishlistEventUseCase
import com.zalvator.domain.usecase.loyalty.GetMyRedeemItemsUseCase
import com.zalvator.domain.usecase.payment.DeleteMyCreditCardUseCase
import com.zalvator.domain.usecase.product.GetProductReviewOverallUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.PaymentRepository
import com.zalvator.repository.ProductRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/** Koin definition bodies, the one to run is chosen by [index]. */
class DeliveryProductDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Lookups nest: resolving DeliveryService in branch 0 runs that type's own definition first,
     * so a failure there surfaces from this call. The holder argument is never used.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Only indices 0 to 4 have their own branch; any other value, such as 5 or -1, builds the
        // view model.
        when (index) {
            0 -> {
                val module = repositoryModule
                return DeliveryRepositoryImpl(scope.get<DeliveryService>())
            }
            1 -> {
                val module = useCaseModule
                return GetProductReviewOverallUseCase(scope.get<ProductRepository>())
            }
            2 -> {
                val module = useCaseModule
                return SendProductAddedWishlistEventUseCase(scope.get<AnalyticsRepository>())
            }
            3 -> {
                val module = useCaseModule
                return DeleteMyCreditCardUseCase(scope.get<PaymentRepository>())
            }
            4 -> {
                val module = networkModule
                val builder = scope.get<RetrofitBuilder>()
                // This base URL carries an extra path segment and ends in a slash. Relative
                // endpoint paths are appended after the segment, but a path that starts with a
                // slash resolves from the host root and drops the segment.
                val retrofitBuilder = RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://shop.example/mobile-api/")
                // Converter and call adapter factories are added only when the shared builder
                // holds one, after whatever configure has set up.
                builder.converterFactory?.let { retrofitBuilder.addConverterFactory(it) }
                builder.adapterFactory?.let { retrofitBuilder.addCallAdapterFactory(it) }
                // Every call builds a new Retrofit instance and returns a proxy that implements
                // the service interface.
                return retrofitBuilder.build().create(UserProfileMobileService::class.java)
            }
            else -> {
                val module = viewModelModule
                // Both use cases are resolved separately from the scope and passed by position.
                return LoyaltyMyRedeemViewModelImpl(
                    scope.get<PostTrackAnalyticsUseCase>(),
                    scope.get<GetMyRedeemItemsUseCase>(),
                )
            }
        }
    }
}
