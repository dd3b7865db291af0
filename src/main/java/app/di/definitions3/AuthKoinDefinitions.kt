/*
 * Builds one dependency per instance for Koin, and the integer kind fixed at construction decides
 * which one invoke returns. Each branch takes its constructor arguments from the given scope, so
 * every type it names must be resolvable there before that kind is built. Kinds 0 to 3 build use
 * cases and a PaymentService proxy, and every other value builds AuthViewModelImpl.
 */
package app.di.definitions3

import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.auth.viewmodel.AuthViewModelImpl
import com.zalvator.data.data.remote.payment.PaymentService
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.affiliate.GetAffiliateDashboardLinkUseCase
import com.zalvator.domain.usecase.auth.GetOtpUseCase
import com.zalvator.domain.usecase.auth.LoginWithEmailUseCase
import com.zalvator.domain.usecase.auth.LoginWithOtpUseCase
import com.zalvator.domain.usecase.auth.RegisterShoppingBackendUseCase
import com.zalvator.domain.usecase.auth.RegisterUserTypeWithOtpUseCase
import com.zalvator.domain.usecase.auth.RegisterWithOtpUseCase
import com.zalvator.domain.usecase.cart.AddProductsToCartV2UseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendPostViewedEventUseCase
import com.zalvator.domain.usecase.profile.GetProfileAndStyleUseCase
import com.zalvator.domain.usecase.tools.ValidateEmailUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.CartRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import network.config.RetrofitConfigurer
import retrofit2.Retrofit

// Koin definition body; [kind] selects which dependency is built.
class AuthKoinDefinitions(
    val kind: Int
) : (Scope, ParametersHolder) -> Any {
    /**
     * The class keeps no instance, so each invoke constructs a new object. The result is typed
     * Any, so the caller has to treat it as the type that matches kind. A kind of 7 or -1 lands in
     * the else branch, just as 4 does.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when (kind) {
        // scope.get with a null qualifier and null parameters resolves the unqualified definition
        // of the type. Koin throws if none is registered, so a missing repository shows up as a
        // failure at this point.
        0 -> SendPostViewedEventUseCase(scope.get<AnalyticsRepository>(null, null))
        // This is the one branch that takes nothing from the scope, so a missing definition cannot
        // make it fail.
        1 -> GetAffiliateDashboardLinkUseCase()
        // Arguments resolve left to right, so a missing CartRepository fails before AppPreference
        // is ever looked up.
        2 -> AddProductsToCartV2UseCase(scope.get<CartRepository>(null, null), scope.get<AppPreference>(null, null))
        // Builds a fresh Retrofit instance on every invocation rather than reusing one from the
        // scope; RetrofitConfigurer gives it the app's client and API root, as for PaymentMobileService.
        3 -> run {
            // The same RetrofitBuilder is handed to the configurer and then read below for its
            // optional converter and call adapter factories.
            val retrofitBuilder = scope.get<RetrofitBuilder>(null, null)
            val builder = RetrofitConfigurer.configure(retrofitBuilder, Retrofit.Builder(), "https://marketplace.example/")
            // Retrofit tries converter factories in the order they were added, so any that
            // configure already registered take precedence over this one. A null factory is
            // skipped.
            retrofitBuilder.converterFactory?.let { builder.addConverterFactory(it) }
            retrofitBuilder.adapterFactory?.let { builder.addCallAdapterFactory(it) }
            // Retrofit's build throws IllegalStateException when no base URL is set, so the root
            // passed to configure has to reach the builder.
            val retrofit = builder.build()
            // create returns a dynamic proxy that implements PaymentService, and no HTTP request
            // is made until one of its methods is called.
            retrofit.create(PaymentService::class.java)
        }
        else -> AuthViewModelImpl(
            scope.get<PostTrackAnalyticsUseCase>(null, null),
            scope.get<GetOtpUseCase>(null, null),
            scope.get<LoginWithOtpUseCase>(null, null),
            scope.get<LoginWithEmailUseCase>(null, null),
            scope.get<RegisterWithOtpUseCase>(null, null),
            scope.get<RegisterUserTypeWithOtpUseCase>(null, null),
            scope.get<RegisterShoppingBackendUseCase>(null, null),
            scope.get<GetProfileAndStyleUseCase>(null, null),
            scope.get<ValidateEmailUseCase>(null, null),
            scope.get<DeviceSettings>(null, null),
            scope.get<LocalizedResources>(null, null),
            scope.get<AppPreference>(null, null)
        )
    }
}
