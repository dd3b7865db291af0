/*
 * Builds one object per call for a Koin container: the caseIndex fixed at construction picks a
 * repository, one of three use cases, a Retrofit service or a view model, and invoke runs that
 * constructor again on every call. Both arguments are cast to Scope and ParametersHolder first, so
 * any other types throw ClassCastException before anything is built. Each constructor argument
 * comes from scope.get(), resolved by the parameter type Kotlin infers, so every dependency must
 * already be registered in the same container.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.common.webview.viewmodel.WebViewViewModelImpl
import com.zalvator.data.data.remote.address.AddressService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.di.repositoryModule
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.repository.NotificationRepositoryImpl
import com.zalvator.domain.usecase.auth.SendbirdLogoutUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductComparisonTableViewedEventUseCase
import com.zalvator.domain.usecase.deeplink.GetUTMItemUseCase
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class NotificationAddressDefinitions(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        parametersHolder: Any?
    ): Any? {
        scope as Scope
        parametersHolder as ParametersHolder
        // Indices 0 to 4 are fixed cases; any other value, such as 5 or -1, falls through to else
        // and builds the web view view model.
        return when (caseIndex) {
            0 -> {
                with(repositoryModule) {
                    NotificationRepositoryImpl(scope.get(), scope.get())
                }
            }
            1 -> {
                with(useCaseModule) {
                    SendProductComparisonTableViewedEventUseCase(scope.get())
                }
            }
            2 -> {
                with(useCaseModule) {
                    GetUTMItemUseCase(scope.get())
                }
            }
            3 -> {
                with(useCaseModule) {
                    SendbirdLogoutUseCase(scope.get(), scope.get())
                }
            }
            4 -> {
                with(networkModule) {
                    val builder = scope.get<RetrofitBuilder>()
                    // Converter and call adapter factories from the resolved RetrofitBuilder are
                    // added only when non-null, and they must be added before build(); the built
                    // Retrofit instance then creates an implementation of the AddressService
                    // interface.
                    RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://api.marketplace.example/mobile-api/")
                        .apply {
                            builder.converterFactory?.let(this::addConverterFactory)
                            builder.adapterFactory?.let(this::addCallAdapterFactory)
                        }
                        .build()
                        .create(AddressService::class.java)
                }
            }
            else -> {
                with(viewModelModule) {
                    WebViewViewModelImpl(scope.get())
                }
            }
        }
    }
}
