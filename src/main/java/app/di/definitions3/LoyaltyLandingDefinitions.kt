/*
 * Acts as the construction function for five loyalty-landing dependencies, with the index given at
 * construction choosing what invoke returns: the checkout repository, three repository-backed use
 * cases, a ProfileService from Retrofit, or the landing view model. Every branch fetches its
 * collaborators from the scope passed in, so each call builds its result from whatever that scope
 * holds. Only the Retrofit branch takes more than one step: it configures a new Retrofit.Builder
 * from the shared RetrofitBuilder, appends its optional factories, builds, and then creates the
 * service proxy.
 */
package app.di.definitions3

import com.zalvator.app.ui.loyalty.landing.viewmodel.LoyaltyLandingViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.checkout.CheckoutMobileService
import com.zalvator.data.data.remote.checkout.CheckoutService
import com.zalvator.data.data.remote.profile.ProfileService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.repository.CheckoutRepositoryImpl
import com.zalvator.domain.usecase.address.GetPostalCodeUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductRemovedFromCartEventUseCase
import com.zalvator.domain.usecase.common.config.GetTierInformationWebsiteUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyPendingPointDescriptionUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyPointDescriptionUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyProfileInfoUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyRewardItemsUseCase
import com.zalvator.domain.usecase.payment.GetMyCreditCardUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.repository.AddressRepository
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.PaymentRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Koin definition body; definitionIndex selects which dependency is built.
class LoyaltyLandingDefinitions(@JvmField val definitionIndex: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Index 4 yields the ProfileService, and any value outside 0 to 4 builds the view model, which
     * needs all eight of its dependencies present in the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? = when (definitionIndex) {
        0 -> CheckoutRepositoryImpl(
            scope.get<CheckoutService>(),
            scope.get<CheckoutMobileService>()
        )
        1 -> GetPostalCodeUseCase(scope.get<AddressRepository>())
        2 -> SendProductRemovedFromCartEventUseCase(scope.get<AnalyticsRepository>())
        3 -> GetMyCreditCardUseCase(scope.get<PaymentRepository>())
        // Retrofit consults converter and call adapter factories in the order they were added, so
        // the two added below rank after any that configure put on the builder.
        4 -> {
            val builder = scope.get<RetrofitBuilder>()
            val retrofitBuilder = RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://shop.example/")
            // When the factory is null, only what configure set up applies.
            if (builder.converterFactory != null) {
                retrofitBuilder.addConverterFactory(builder.converterFactory)
            }
            if (builder.adapterFactory != null) {
                retrofitBuilder.addCallAdapterFactory(builder.adapterFactory)
            }
            // create returns a proxy implementing ProfileService, whose calls run through the
            // converters and adapters gathered above.
            retrofitBuilder.build().create(ProfileService::class.java)
        }
        else -> LoyaltyLandingViewModelImpl(
            scope.get<PostTrackAnalyticsUseCase>(),
            scope.get<GetLoyaltyProfileInfoUseCase>(),
            scope.get<GetProfileUseCase>(),
            scope.get<GetLoyaltyRewardItemsUseCase>(),
            scope.get<GetLoyaltyPendingPointDescriptionUseCase>(),
            scope.get<GetLoyaltyPointDescriptionUseCase>(),
            scope.get<GetTierInformationWebsiteUseCase>(),
            scope.get<CoroutineDispatcherProvider>()
        )
    }
}
