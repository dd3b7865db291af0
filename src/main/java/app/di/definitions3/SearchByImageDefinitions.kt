/*
 * Supplies Koin with objects chosen by caseIndex: a consent repository, three use cases, a
 * Retrofit service and, for every other index, the image search view model. invoke casts its first
 * argument to Scope and its second to ParametersHolder, so wrong types fail with
 * ClassCastException. It then calls one constructor whose arguments all come from scope.get(),
 * each resolved by the inferred parameter type; an unregistered type makes that lookup throw.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.search.image.viewmodel.SearchByImageViewModelImpl
import com.zalvator.data.data.remote.ugc.UGCService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.di.repositoryModule
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.repository.ConsentRepositoryImpl
import com.zalvator.domain.usecase.checkout.ipp.GetIPPPromotionsInMemoryUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductSpecDescriptionViewedEventUseCase
import com.zalvator.domain.usecase.product.GetPopularProductUseCase
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class SearchByImageDefinitions(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        parametersHolder: Any?
    ): Any? {
        scope as Scope
        parametersHolder as ParametersHolder
        return when (caseIndex) {
            0 -> {
                with(repositoryModule) {
                    ConsentRepositoryImpl(scope.get(), scope.get())
                }
            }
            1 -> {
                with(useCaseModule) {
                    SendProductSpecDescriptionViewedEventUseCase(scope.get())
                }
            }
            2 -> {
                with(useCaseModule) {
                    GetIPPPromotionsInMemoryUseCase(scope.get())
                }
            }
            3 -> {
                with(useCaseModule) {
                    GetPopularProductUseCase(scope.get())
                }
            }
            4 -> {
                with(networkModule) {
                    val builder = scope.get<RetrofitBuilder>()
                    // This follows the same network path as NotificationAddressDefinitions: the
                    // RetrofitBuilder's factories are added when present and a null one is
                    // skipped, then build() fixes the configuration and create returns a
                    // UGCService implementation.
                    RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://api.marketplace.example/mobile-api/")
                        .apply {
                            builder.converterFactory?.let(this::addConverterFactory)
                            builder.adapterFactory?.let(this::addCallAdapterFactory)
                        }
                        .build()
                        .create(UGCService::class.java)
                }
            }
            else -> {
                with(viewModelModule) {
                    // Four dependencies are resolved in constructor order, each by its own
                    // parameter type, so two parameters of the same type would be served by the
                    // same definition.
                    SearchByImageViewModelImpl(scope.get(), scope.get(), scope.get(), scope.get())
                }
            }
        }
    }
}
