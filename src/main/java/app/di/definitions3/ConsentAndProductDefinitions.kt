/*
 * Builds one object per Koin definition, and a fixed case number picks which one: three use cases
 * that each wrap a single repository, a Retrofit-backed ProductMobileService, or
 * ConsentViewModelImpl. The class itself is a (Scope, ParametersHolder) -> Any function, so an
 * instance holding a caseIndex can go wherever Koin expects a definition lambda. Every dependency
 * comes from scope.get when invoke runs. The result is typed Any, so the registration site must
 * supply the concrete type.
 */
package app.di.definitions3

import com.zalvator.app.ui.common.consent.viewmodel.ConsentViewModelImpl
import com.zalvator.data.data.remote.product.ProductMobileService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.auth.LoginWithEmailUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentFlowCompletedEventUseCase
import com.zalvator.domain.usecase.common.consent.GetLatestTermAndConsentUseCase
import com.zalvator.domain.usecase.common.consent.GetProfileConsentUseCase
import com.zalvator.domain.usecase.common.consent.GetRegisterTermAndConsentUseCase
import com.zalvator.domain.usecase.common.consent.UpdateTermAndConsentUseCase
import com.zalvator.domain.usecase.product.GetPromotionTermsUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.AuthRepository
import com.zalvator.repository.ProductRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ConsentAndProductDefinitions(
    val caseIndex: Int
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        when (caseIndex) {
            0 -> {
                val analyticsRepository = scope.get<AnalyticsRepository>()
                SendPaymentFlowCompletedEventUseCase(analyticsRepository)
            }
            1 -> {
                val productRepository = scope.get<ProductRepository>()
                GetPromotionTermsUseCase(productRepository)
            }
            2 -> {
                val authRepository = scope.get<AuthRepository>()
                LoginWithEmailUseCase(authRepository)
            }
            3 -> {
                val retrofitBuilder = scope.get<RetrofitBuilder>()
                // prepareBuilder gets the shared RetrofitBuilder, a fresh Retrofit.Builder and the
                // base address, and the builder it returns is the one finished below.
                val builder = RetrofitConfigurer.prepareBuilder(
                    retrofitBuilder,
                    Retrofit.Builder(),
                    "https://api.example/mobile-api/"
                )
                // Optional factories are only added when the shared builder provides them
                retrofitBuilder.converterFactory?.let { builder.addConverterFactory(it) }
                // Retrofit tries factories in the order they were added, so these come after any
                // that prepareBuilder already placed on the builder.
                retrofitBuilder.adapterFactory?.let { builder.addCallAdapterFactory(it) }
                // build() throws IllegalStateException if no base URL is set on the builder.
                // create() then returns a Retrofit proxy that implements the ProductMobileService
                // interface.
                builder.build().create(ProductMobileService::class.java)
            }
            else -> {
                // The six dependencies are resolved one by one in this order. A missing definition
                // throws at its own get call, so the later lookups and the constructor never run.
                val postTrackAnalyticsUseCase = scope.get<PostTrackAnalyticsUseCase>()
                val getRegisterTermAndConsentUseCase = scope.get<GetRegisterTermAndConsentUseCase>()
                val getLatestTermAndConsentUseCase = scope.get<GetLatestTermAndConsentUseCase>()
                val updateTermAndConsentUseCase = scope.get<UpdateTermAndConsentUseCase>()
                val getProfileConsentUseCase = scope.get<GetProfileConsentUseCase>()
                val appPreference = scope.get<AppPreference>()
                // The constructor arguments are positional, so they must follow
                // ConsentViewModelImpl's parameter order, not just supply the right types.
                ConsentViewModelImpl(
                    postTrackAnalyticsUseCase,
                    getRegisterTermAndConsentUseCase,
                    getLatestTermAndConsentUseCase,
                    updateTermAndConsentUseCase,
                    getProfileConsentUseCase,
                    appPreference
                )
            }
        }
}
