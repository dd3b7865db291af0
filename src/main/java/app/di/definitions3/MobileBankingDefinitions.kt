/*
 * Supplies the container with one of six objects, chosen by the index set at construction: an
 * idea-board repository fed by a mobile service and a GrowthBook data source, three use cases over
 * repositories, a ProductService from Retrofit, or the mobile-banking payment verification view
 * model. Each invoke resolves what it needs from the scope it is handed, and Koin lookups throw
 * for any type not registered there. The Retrofit branch passes the shared RetrofitBuilder through
 * RetrofitConfigurer, attaches any non-null factories, builds, and creates the service.
 */
package app.di.definitions3

import androidx.lifecycle.SavedStateHandle
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingVerificationViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.featuretoggle.GrowthBookDataSource
import com.zalvator.data.data.remote.idea.IdeaBoardMobileService
import com.zalvator.data.data.remote.product.ProductService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.repository.IdeaBoardRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.SendCartViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentFlowCompletedEventUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyTermAndConsentUseCase
import com.zalvator.domain.usecase.payment.v2.GetPaymentTransactionDetailUseCase
import com.zalvator.domain.usecase.profile.hashtag.GetFollowingHashtagUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.LoyaltyRepository
import com.zalvator.repository.ProfileRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Koin definition body; definitionIndex selects which dependency is built.
class MobileBankingDefinitions(@JvmField val definitionIndex: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Index 4 yields ProductService; every index beyond 0 to 4, negatives included, lands in the
     * view model branch, which also pulls a SavedStateHandle from the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? = when (definitionIndex) {
        0 -> IdeaBoardRepositoryImpl(
            scope.get<IdeaBoardMobileService>(),
            scope.get<GrowthBookDataSource>()
        )
        1 -> GetLoyaltyTermAndConsentUseCase(scope.get<LoyaltyRepository>())
        2 -> SendCartViewedEventUseCase(scope.get<AnalyticsRepository>())
        3 -> GetFollowingHashtagUseCase(scope.get<ProfileRepository>())
        4 -> {
            val builder = scope.get<RetrofitBuilder>()
            val retrofitBuilder = RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://shop.example/")
            // A null factory is skipped.
            if (builder.converterFactory != null) {
                retrofitBuilder.addConverterFactory(builder.converterFactory)
            }
            if (builder.adapterFactory != null) {
                retrofitBuilder.addCallAdapterFactory(builder.adapterFactory)
            }
            // create returns a proxy implementing ProductService; its methods run through the
            // converters and adapters added above.
            retrofitBuilder.build().create(ProductService::class.java)
        }
        else -> PaymentMobileBankingVerificationViewModelImpl(
            scope.get<CoroutineDispatcherProvider>(),
            scope.get<SavedStateHandle>(),
            scope.get<GetPaymentTransactionDetailUseCase>(),
            scope.get<SendPaymentFlowCompletedEventUseCase>()
        )
    }
}
