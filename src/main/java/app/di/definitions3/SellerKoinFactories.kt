/*
 * Supplies the creation bodies for five Koin definitions, chosen by the index fixed at
 * construction. Three branches wrap one repository each in a use case. One builds a Retrofit
 * client for the installer service interface, and the fallback builds the seller's-pick listing
 * view model. Every dependency is looked up in the given Scope, so those types must already be
 * registered there.
 */
package app.di.definitions3

import androidx.lifecycle.SavedStateHandle
import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.seller.compose.product.listing.viewmodel.SellersPickProductListingViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.service.installer.ServiceInstallerService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.auth.LogoutUseCase
import com.zalvator.domain.usecase.checkout.QuotationSummaryUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.product.GetProductReviewsV2UseCase
import com.zalvator.domain.usecase.seller.GetSellersPickProductListingPagingUseCase
import com.zalvator.repository.AuthRepository
import com.zalvator.repository.CheckoutRepository
import com.zalvator.repository.ProductRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Koin definitions for seller, checkout and installer service components, selected by index.
class SellerKoinFactories(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return when (index) {
            0 -> {
                useCaseModule.run {
                    GetProductReviewsV2UseCase(scope.get<ProductRepository>())
                }
            }
            1 -> {
                useCaseModule.run {
                    QuotationSummaryUseCase(scope.get<CheckoutRepository>())
                }
            }
            2 -> {
                useCaseModule.run {
                    LogoutUseCase(scope.get<AuthRepository>())
                }
            }
            3 -> {
                networkModule.run {
                    // The shared RetrofitBuilder is used twice: it is handed to RetrofitConfigurer
                    // with a fresh Retrofit.Builder and a base address, and then it is checked for
                    // optional factories.
                    val builder = scope.get<RetrofitBuilder>()
                    val retrofitBuilder = RetrofitConfigurer.configure(
                        builder,
                        Retrofit.Builder(),
                        "https://api.example/mobile-api/"
                    )

                    // Null factories are skipped because Retrofit's add methods reject null.
                    // Retrofit tries factories in the order they were added, so these come after
                    // any the configurer registered, and Retrofit's own defaults remain as a
                    // fallback.
                    if (builder.converterFactory != null) {
                        retrofitBuilder.addConverterFactory(builder.converterFactory)
                    }
                    if (builder.adapterFactory != null) {
                        retrofitBuilder.addCallAdapterFactory(builder.adapterFactory)
                    }

                    // create returns a runtime proxy that implements the service interface, and
                    // that proxy is what this definition yields.
                    retrofitBuilder.build().create(ServiceInstallerService::class.java)
                }
            }
            else -> {
                // Every index above 3 or below 0 builds this view model; its SavedStateHandle is
                // resolved from the scope like any other dependency, so it too must be available
                // there.
                viewModelModule.run {
                    SellersPickProductListingViewModelImpl(
                        scope.get<SavedStateHandle>(),
                        scope.get<GetSellersPickProductListingPagingUseCase>(),
                        scope.get<CoroutineDispatcherProvider>(),
                        scope.get<AddPageEntryPointUseCase>()
                    )
                }
            }
        }
    }
}
