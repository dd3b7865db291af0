/*
 * Creates one object per call through Koin: the index fixed at construction picks a branch of
 * invoke, which takes its constructor arguments from the given scope and returns the new instance
 * typed as Any. Branches 0 to 2 each wrap one repository in a use case. Branch 3 configures a
 * Retrofit client and returns a CheckoutService proxy built from it. Every other index builds the
 * affiliate commission register view model. Nothing is cached here, so whether an instance is
 * shared depends on how the definition is registered.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.product.affiliate.viewmodel.AffiliateCommissionRegisterViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.checkout.CheckoutService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.affiliate.GetAffiliateConsentDocumentUseCase
import com.zalvator.domain.usecase.category.GetSubCategoryDrillDownUseCase
import com.zalvator.domain.usecase.common.analytics.SendSellerProfileViewedEventUseCase
import com.zalvator.domain.usecase.common.config.GetAffiliateRegisterModalUseCase
import com.zalvator.repository.AffiliateRepository
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.CategoryRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/** Koin definition bodies, the one to run is chosen by [index]. */
class CheckoutAffiliateDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * The holder is never read, so parameters passed at lookup have no effect. Each scope.get
     * throws if its type has no definition reachable from this scope.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Any index outside 0 to 3 falls into the else branch, including negative values, so an
        // index of 7 also yields the view model.
        when (index) {
            0 -> {
                val module = useCaseModule
                return SendSellerProfileViewedEventUseCase(scope.get<AnalyticsRepository>())
            }
            1 -> {
                val module = useCaseModule
                return GetAffiliateConsentDocumentUseCase(scope.get<AffiliateRepository>())
            }
            2 -> {
                val module = useCaseModule
                return GetSubCategoryDrillDownUseCase(scope.get<CategoryRepository>())
            }
            3 -> {
                val module = networkModule
                val builder = scope.get<RetrofitBuilder>()
                // configure receives the shared RetrofitBuilder, a fresh Retrofit.Builder and the
                // base URL. The URL ends in a slash, as Retrofit requires, so relative endpoint
                // paths resolve under it.
                val retrofitBuilder = RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://shop.example/")
                // A factory is added only when it is set. Retrofit tries factories in the order
                // they were added, so these come after any that configure adds.
                builder.converterFactory?.let { retrofitBuilder.addConverterFactory(it) }
                builder.adapterFactory?.let { retrofitBuilder.addCallAdapterFactory(it) }
                // create returns a runtime proxy that implements the CheckoutService interface,
                // and this branch builds a new Retrofit instance on every call.
                return retrofitBuilder.build().create(CheckoutService::class.java)
            }
            else -> {
                val module = viewModelModule
                // The three dependencies are passed by position, so their order must match the
                // constructor's parameter order.
                return AffiliateCommissionRegisterViewModelImpl(
                    scope.get<CoroutineDispatcherProvider>(),
                    scope.get<LocalizedResources>(),
                    scope.get<GetAffiliateRegisterModalUseCase>(),
                )
            }
        }
    }
}
