/*
 * Serves as a caseIndex-selected two-argument function for Koin definitions: each invoke runs one
 * branch and returns what it builds. Branches 0 to 3 and 5 cast the arguments to a Scope and a
 * ParametersHolder. They build a profile repository, a deep-link use case, an analytics use case,
 * an order use case or a Retrofit reviews service. Case 4 instead merges a coroutine element into
 * a context. Every other index returns a payment-pending view model. Dependencies come from
 * scope.get(), here mostly with explicit type arguments rather than inference.
 */
package app.di.definitions3

import com.zalvator.app.ui.payment.compose.pending.PaymentPendingViewModelImpl
import com.zalvator.data.data.remote.reviews.ReviewsMobileService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.repository.ProfileRepositoryImpl
import kotlin.coroutines.CoroutineContext
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ProfileDefinitionLambda(
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(args1: Any?, args2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = args1 as Scope
                val parameters = args2 as ParametersHolder
                // The explicit type arguments fix what each scope.get() looks up. If one is
                // neither the constructor parameter's type nor a subtype of it, compilation fails,
                // and the named arguments tie each result to its slot.
                ProfileRepositoryImpl(
                    appPreference = scope.get<com.zalvator.data.util.sharedprefer.AppPreference>(),
                    profileService = scope.get<com.zalvator.data.data.remote.profile.ProfileService>(),
                    userProfileMobileService = scope.get<com.zalvator.data.data.remote.profile.UserProfileMobileService>(),
                    meMobileService = scope.get<com.zalvator.data.data.remote.profile.me.MeMobileService>(),
                    addressDao = scope.get<com.zalvator.data.data.local.address.AddressDao>(),
                    profileInMemoryDatasource = scope.get<com.zalvator.data.data.memory.profile.ProfileInMemoryDatasource>(),
                    addressService = scope.get<com.zalvator.data.data.remote.address.AddressService>(),
                )
            }
            1 -> {
                val scope = args1 as Scope
                val parameters = args2 as ParametersHolder
                // This use case takes no constructor arguments, so the scope is never queried in
                // this branch.
                com.zalvator.domain.usecase.tools.GenerateDeepLinkUseCase()
            }
            2 -> {
                val scope = args1 as Scope
                val parameters = args2 as ParametersHolder
                com.zalvator.domain.usecase.common.analytics.SendBookingModalAcceptedEventUseCase(
                    repository = scope.get<com.zalvator.repository.AnalyticsRepository>(),
                )
            }
            3 -> {
                val scope = args1 as Scope
                val parameters = args2 as ParametersHolder
                // The repository is looked up by its explicit OrderRepository type and bound by
                // name to the constructor's repository parameter.
                com.zalvator.domain.usecase.order.GetCancelReasonsUseCase(
                    repository = scope.get<com.zalvator.repository.OrderRepository>(),
                )
            }
            4 -> {
                // Adds the element to the context, keeping any continuation interceptor last.
                val context = args1 as CoroutineContext
                val element = args2 as CoroutineContext.Element
                // CoroutineContext plus replaces any element in context that has the same key as
                // element, so repeated keys override rather than pile up.
                context + element
            }
            5 -> {
                val scope = args1 as Scope
                val parameters = args2 as ParametersHolder
                val retrofitBuilder = scope.get<RetrofitBuilder>()
                // The shared RetrofitBuilder and a fresh Retrofit.Builder go through
                // RetrofitConfigurer.configure together with the base URL before any factories are
                // attached.
                val builder = RetrofitConfigurer.configure(retrofitBuilder, Retrofit.Builder(), "https://shop.example/mobile-api/")
                // Both factory checks skip null values, because Retrofit's builder does not accept
                // a null factory.
                if (retrofitBuilder.converterFactory != null) {
                    builder.addConverterFactory(retrofitBuilder.converterFactory)
                }
                if (retrofitBuilder.adapterFactory != null) {
                    builder.addCallAdapterFactory(retrofitBuilder.adapterFactory)
                }
                // Each invoke builds a separate Retrofit instance, and create() returns a
                // generated implementation of ReviewsMobileService.
                builder.build().create(ReviewsMobileService::class.java)
            }
            else -> {
                val scope = args1 as Scope
                val parameters = args2 as ParametersHolder
                // Any caseIndex other than 0 to 5, including negatives, lands here, and this view
                // model takes nothing from the scope.
                PaymentPendingViewModelImpl()
            }
        }
    }
}
