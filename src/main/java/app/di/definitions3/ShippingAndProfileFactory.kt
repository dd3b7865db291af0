/*
 * Builds one of five Koin-provided objects selected by a fixed index: three use cases, a
 * Retrofit-backed MyStyleService and a shipping address view model. Two of the use cases both take
 * ProductRepository. The view model takes four guest-mode and address use cases, which must all be
 * resolvable from the same scope. The network branch applies RetrofitConfigurer with the base URL
 * to a new Retrofit.Builder, then adds the optional factories from the scope's RetrofitBuilder
 * before building.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.shippingaddress.viewmodel.ShippingAddressViewModelImpl
import com.zalvator.data.data.remote.mystyle.MyStyleService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.auth.GetGuestModeStatusUseCase
import com.zalvator.domain.usecase.common.analytics.SendLifestyleClickedEventUseCase
import com.zalvator.domain.usecase.product.GetProductComparisonBadgeUseCase
import com.zalvator.domain.usecase.product.GetProductCouponUseCase
import com.zalvator.domain.usecase.profile.GetGuestAddressUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.domain.usecase.profile.GetProfileDefaultAddressesUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.ProductRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Several Koin definitions in one class; `factoryIndex` picks the one to build.
 */
class ShippingAndProfileFactory(
    private val factoryIndex: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Only 0, 1, 2 and 3 have their own branch; anything else, for example 5, ends in else and
     * returns a ShippingAddressViewModelImpl.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (factoryIndex) {
            0 ->
                with(useCaseModule) {
                    SendLifestyleClickedEventUseCase(
                        scope.get<AnalyticsRepository>(null, null),
                    )
                }
            1 ->
                with(useCaseModule) {
                    // Both this branch and the next one ask the scope for ProductRepository;
                    // whether they receive the same instance depends on how Koin defines that
                    // type.
                    GetProductComparisonBadgeUseCase(
                        scope.get<ProductRepository>(null, null),
                    )
                }
            2 ->
                with(useCaseModule) {
                    GetProductCouponUseCase(
                        scope.get<ProductRepository>(null, null),
                    )
                }
            3 ->
                with(networkModule) {
                    val retrofitBuilder = scope.get<RetrofitBuilder>(null, null)
                    val builder =
                        RetrofitConfigurer
                            .configure(
                                retrofitBuilder,
                                Retrofit.Builder(),
                                "https://api.shop.example/mobile-api/",
                            ).apply {
                                // The ?.let calls skip a null converterFactory or adapterFactory
                                // rather than passing null to the Retrofit builder, which rejects
                                // null factories.
                                retrofitBuilder
                                    .converterFactory
                                    ?.let { addConverterFactory(it) }
                                retrofitBuilder
                                    .adapterFactory
                                    ?.let { addCallAdapterFactory(it) }
                            }
                    // Each call builds a new Retrofit instance and returns a MyStyleService proxy
                    // bound to it.
                    builder.build().create(MyStyleService::class.java)
                }
            else ->
                with(viewModelModule) {
                    // The four use cases are resolved in argument order, so a missing definition
                    // makes Koin fail at the first one it can't find.
                    ShippingAddressViewModelImpl(
                        scope.get<GetGuestModeStatusUseCase>(null, null),
                        scope.get<GetGuestAddressUseCase>(null, null),
                        scope.get<GetProfileDefaultAddressesUseCase>(null, null),
                        scope.get<GetProfileAddressesUseCase>(null, null),
                    )
                }
        }
}
