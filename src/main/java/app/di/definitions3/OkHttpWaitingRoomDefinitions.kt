/*
 * Builds one object per call for Koin, with the index given at construction selecting the branch.
 * Branches 0 to 2 wrap analytics, affiliate and product repositories in use cases. Branch 3 builds
 * an OkHttpClient from the context, a certificate pinner and five named interceptors, and
 * registers the client with the idling resource manager before returning it. Every other index
 * builds the waiting room view model. The holder argument is never used.
 */
package app.di.definitions3

import android.content.Context
import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.waiting.viewmodel.WaitingRoomViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.idlingresource.IdlingResourceManager
import com.zalvator.data.util.network.OkHttpBuilder
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.affiliate.UpdateAffiliateConsentUseCase
import com.zalvator.domain.usecase.auth.PingUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendRecentSearchSeeMoreClickedEventUseCase
import com.zalvator.domain.usecase.product.GetProductBestPriceUseCase
import com.zalvator.repository.AffiliateRepository
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.ProductRepository
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Koin definition bodies, the one to run is chosen by [index]. */
class OkHttpWaitingRoomDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Only indices 0 to 3 have their own branches; any other index, such as 4 or -2, builds
        // the view model.
        when (index) {
            0 -> {
                val module = useCaseModule
                return SendRecentSearchSeeMoreClickedEventUseCase(scope.get<AnalyticsRepository>())
            }
            1 -> {
                val module = useCaseModule
                return UpdateAffiliateConsentUseCase(scope.get<AffiliateRepository>())
            }
            2 -> {
                val module = useCaseModule
                return GetProductBestPriceUseCase(scope.get<ProductRepository>())
            }
            3 -> {
                val module = networkModule
                // The OkHttpBuilder is created here rather than resolved from the scope, so each
                // call of this branch gets a new builder around the scoped Context and
                // CertificatePinner.
                val builder = OkHttpBuilder(scope.get<Context>(), scope.get<CertificatePinner>())
                // Each interceptor is looked up by its qualifier name, with Interceptor inferred
                // from the array type. A name that does not exactly match a registered qualifier
                // makes the lookup throw.
                val interceptors = arrayOf<Interceptor>(
                    scope.get(named("receivedCookiesInterceptor")),
                    scope.get(named("addRequestHeadersInterceptor")),
                    scope.get(named("addExtraParamsInterceptor")),
                    scope.get(named("errorInterceptor")),
                    scope.get(named("sessionExpiredInterceptor")),
                )
                // The array is spread into build in the order written, from the cookie interceptor
                // through the session-expired interceptor.
                val client: OkHttpClient = builder.build(*interceptors)
                // Registration happens before the client is returned, so every client this branch
                // creates is known to the idling resource manager.
                IdlingResourceManager.registerOkHttpClient(client)
                return client
            }
            else -> {
                val module = viewModelModule
                // The three dependencies are passed by position, so their order must match the
                // view model's constructor.
                return WaitingRoomViewModelImpl(
                    scope.get<PostTrackAnalyticsUseCase>(),
                    scope.get<PingUseCase>(),
                    scope.get<CoroutineDispatcherProvider>(),
                )
            }
        }
    }
}
