/*
 * Builds one object per call for Koin; the index fixed at construction chooses the branch, and
 * each branch pulls its constructor arguments from the given scope. Branch 0 builds the local
 * experiment repository from a service, device settings, app preferences and the segment service.
 * Branches 1 to 3 wrap seller, analytics and payment repositories in use cases. Branch 4
 * configures Retrofit against the root base URL and returns a CartService proxy. Every other index
 * builds the loyalty reward detail view model. The holder parameters are never read.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.loyalty.reward.viewmodel.LoyaltyRewardDetailViewModelImpl
import com.zalvator.data.data.remote.analytics.SegmentService
import com.zalvator.data.data.remote.cart.CartService
import com.zalvator.data.data.remote.featuretoggle.LocalExperimentService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.di.repositoryModule
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.repository.LocalExperimentRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendOrderPointTagClickedEventUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyRewardDetailUseCase
import com.zalvator.domain.usecase.loyalty.PostRedeemLoyaltyRewardUseCase
import com.zalvator.domain.usecase.payment.GetPaymentMethodUseCase
import com.zalvator.domain.usecase.seller.GetSellerProfileInfoUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.PaymentRepository
import com.zalvator.repository.SellerRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/** Koin definition bodies, the one to run is chosen by [index]. */
class LocalExperimentDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Indices 0 to 4 have their own branches, and every other value, negative or larger, falls
        // through to the view model.
        when (index) {
            0 -> {
                val module = repositoryModule
                // The four dependencies are resolved in the order written and passed by position.
                // If any lookup throws, the remaining ones are not resolved and no repository is
                // built.
                return LocalExperimentRepositoryImpl(
                    scope.get<LocalExperimentService>(),
                    scope.get<DeviceSettings>(),
                    scope.get<AppPreference>(),
                    scope.get<SegmentService>(),
                )
            }
            1 -> {
                val module = useCaseModule
                return GetSellerProfileInfoUseCase(scope.get<SellerRepository>())
            }
            2 -> {
                val module = useCaseModule
                return SendOrderPointTagClickedEventUseCase(scope.get<AnalyticsRepository>())
            }
            3 -> {
                val module = useCaseModule
                return GetPaymentMethodUseCase(scope.get<PaymentRepository>())
            }
            4 -> {
                val module = networkModule
                val builder = scope.get<RetrofitBuilder>()
                // The shared RetrofitBuilder supplies the settings configure applies to a fresh
                // Retrofit.Builder; the trailing slash on the base URL lets relative service paths
                // resolve beneath it.
                val retrofitBuilder = RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://shop.example/")
                // Each factory is added only when it is non-null, so a builder without a converter
                // or adapter leaves Retrofit with whatever configure supplied.
                builder.converterFactory?.let { retrofitBuilder.addConverterFactory(it) }
                builder.adapterFactory?.let { retrofitBuilder.addCallAdapterFactory(it) }
                // A new Retrofit instance and CartService proxy are built on every call of this
                // branch.
                return retrofitBuilder.build().create(CartService::class.java)
            }
            else -> {
                val module = viewModelModule
                // Four dependencies are passed by position, so their order must follow the
                // constructor's parameters.
                return LoyaltyRewardDetailViewModelImpl(
                    scope.get<PostTrackAnalyticsUseCase>(),
                    scope.get<LocalizedResources>(),
                    scope.get<GetLoyaltyRewardDetailUseCase>(),
                    scope.get<PostRedeemLoyaltyRewardUseCase>(),
                )
            }
        }
    }
}
