/*
 * Builds, per caseIndex, one of three use cases (two analytics, one product), an OkHttp client, or
 * the trending search view model. Each is made from dependencies resolved out of the scope Koin
 * passes to invoke, and the parameters holder is never read.
 */
package app.di.definitions3

import android.content.Context
import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.search.viewmodel.TrendingSearchViewModelImpl
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.network.OkHttpBuilder
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.category.GetInternalCategoriesUseCase
import com.zalvator.domain.usecase.common.analytics.SendFilterProductListSortedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductViewedEventUseCase
import com.zalvator.domain.usecase.product.GetCarouselProductsUseCase
import com.zalvator.domain.usecase.search.GetTrendingSearchProductUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.ProductRepository
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Koin definition lambdas; caseIndex selects which definition is built.
class TrendingSearchDefinitions(
    @JvmField val caseIndex: Int
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Indices 0 to 3 are explicit; any other value, such as -2 or 6, reaches else and builds
        // the view model.
        return when (caseIndex) {
            0 -> {
                useCaseModule
                SendFilterProductListSortedEventUseCase(scope.get<AnalyticsRepository>())
            }

            1 -> {
                useCaseModule
                SendProductViewedEventUseCase(scope.get<AnalyticsRepository>())
            }

            2 -> {
                useCaseModule
                GetCarouselProductsUseCase(scope.get<ProductRepository>())
            }

            3 -> {
                networkModule
                // The client builder takes the Android Context and a CertificatePinner, and build
                // then receives two Interceptor instances told apart only by their named
                // qualifiers. Without the qualifiers, both gets would ask for the same unqualified
                // Interceptor type. The cookies interceptor is passed before the request headers
                // one, so swapping the names would swap the arguments. Whatever build returns is
                // the value of this definition.
                OkHttpBuilder(
                    scope.get<Context>(),
                    scope.get<CertificatePinner>()
                ).build(
                    scope.get<Interceptor>(
                        named("receivedCookiesInterceptor")
                    ),
                    scope.get<Interceptor>(
                        named("addRequestHeadersInterceptor")
                    )
                )
            }

            else -> {
                viewModelModule
                TrendingSearchViewModelImpl(
                    scope.get<GetTrendingSearchProductUseCase>(),
                    scope.get<GetInternalCategoriesUseCase>()
                )
            }
        }
    }
}
