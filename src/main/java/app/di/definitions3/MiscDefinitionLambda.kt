/*
 * Works as a two-argument function whose caseIndex, fixed at construction, selects one branch of
 * the when. Most branches read the arguments as a Koin Scope and ParametersHolder and return a
 * newly built repository, use case, Retrofit service or order-detail view model, with dependencies
 * resolved through scope.get(). Case 4 instead takes a String accumulator and a coroutine context
 * element. If caseIndex and the argument types do not match, the casts throw ClassCastException.
 * Any index outside 0 to 5 reaches the view model branch.
 */
package app.di.definitions3

import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailViewModelImpl
import com.zalvator.data.data.remote.lifestyle.LifestyleService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.repository.LoyaltyRepositoryImpl
import com.zalvator.domain.usecase.installer.InquiryServiceBookingUseCase
import com.zalvator.domain.usecase.order.CancelOrderByShipmentIdUseCase
import com.zalvator.domain.usecase.profile.ClearGuestAddressUseCase
import kotlin.coroutines.CoroutineContext
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class MiscDefinitionLambda(
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(args1: Any?, args2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = args1 as Scope
                val parameters = args2 as ParametersHolder
                // Each of the three positional scope.get() calls resolves by the type of the
                // constructor parameter in its position.
                LoyaltyRepositoryImpl(scope.get(), scope.get(), scope.get())
            }
            1 -> {
                val scope = args1 as Scope
                val parameters = args2 as ParametersHolder
                ClearGuestAddressUseCase(scope.get())
            }
            2 -> {
                val scope = args1 as Scope
                val parameters = args2 as ParametersHolder
                InquiryServiceBookingUseCase(scope.get())
            }
            3 -> {
                val scope = args1 as Scope
                val parameters = args2 as ParametersHolder
                CancelOrderByShipmentIdUseCase(scope.get())
            }
            4 -> {
                // Joins coroutine context elements into a comma-separated description.
                val acc = args1 as String
                val element = args2 as CoroutineContext.Element
                // Used as a fold over a context with elements A and B, starting from an empty
                // string, it goes "" to "A" to "A, B". The empty check keeps a separator from
                // leading the result.
                if (acc.isEmpty()) element.toString() else acc + ", " + element
            }
            5 -> {
                val scope = args1 as Scope
                val parameters = args2 as ParametersHolder
                val retrofitBuilder = scope.get<RetrofitBuilder>()
                // RetrofitConfigurer.configure receives the shared RetrofitBuilder, a new
                // Retrofit.Builder and the base URL, and returns the builder that the following
                // steps extend.
                val builder = RetrofitConfigurer.configure(retrofitBuilder, Retrofit.Builder(), "https://shop.example/mobile-api/")
                // Retrofit refuses null factories, so each factory is added only when the shared
                // builder supplies one.
                if (retrofitBuilder.converterFactory != null) {
                    builder.addConverterFactory(retrofitBuilder.converterFactory)
                }
                if (retrofitBuilder.adapterFactory != null) {
                    builder.addCallAdapterFactory(retrofitBuilder.adapterFactory)
                }
                // build() makes a new Retrofit instance on every invoke, and create() returns a
                // generated implementation of the LifestyleService interface backed by it.
                builder.build().create(LifestyleService::class.java)
            }
            else -> {
                val scope = args1 as Scope
                val parameters = args2 as ParametersHolder
                // Destructuring calls the holder's component1, so the first injected parameter,
                // read as a String, becomes orderNo. The caller therefore has to supply that
                // parameter when requesting the view model.
                val (paymentId: String) = parameters
                OrderDetailViewModelImpl(
                    postTrackAnalyticsUseCase = scope.get(),
                    getOrderDetailV3UseCase = scope.get(),
                    getCardInfoByTransactionIdUseCase = scope.get(),
                    coroutineDispatcherProvider = scope.get(),
                    localizedResources = scope.get(),
                    retryPaymentUseCase = scope.get(),
                    sendRetryPaymentInitiatedEventUseCase = scope.get(),
                    getRecentPaymentMethodUseCase = scope.get(),
                    addPageEntryPointUseCase = scope.get(),
                    orderNo = paymentId,
                )
            }
        }
    }
}
