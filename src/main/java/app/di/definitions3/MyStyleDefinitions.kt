/*
 * Builds one of several objects for Koin, chosen by index: three use cases, a Retrofit service for
 * categories, or, for any unmatched index, the my-style view model. Every branch pulls its
 * dependencies from the given scope, and branch 3 is the only one that assembles its result
 * through several calls instead of a single constructor.
 */
package app.di.definitions3

import com.zalvator.app.ui.mystyle.viewmodel.MyStyleViewModelImpl
import com.zalvator.data.data.remote.category.MobileCategoryService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.usecase.affiliate.GetAffiliateConsentStatusUseCase
import com.zalvator.domain.usecase.common.analytics.SendSellerProfileFilterUsedEventUseCase
import com.zalvator.domain.usecase.feed.GetFeedPagingUseCase
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/** Koin definitions selected by [index]; the last branch is the default. */
class MyStyleDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, holder: ParametersHolder) = when (index) {
        0 -> {
            SendSellerProfileFilterUsedEventUseCase(
                repository = scope.get()
            )
        }

        1 -> {
            GetAffiliateConsentStatusUseCase(
                repository = scope.get()
            )
        }

        2 -> {
            GetFeedPagingUseCase(
                repository = scope.get()
            )
        }

        3 -> {
            // Builds the category service on top of the shared Retrofit setup,
            // adding the optional converter and call adapter factories.
            val retrofitBuilder = scope.get<RetrofitBuilder>()
            // configure receives the shared RetrofitBuilder, a fresh Retrofit.Builder and the base
            // address, and the following lines extend the builder it returns.
            val builder = RetrofitConfigurer.configure(
                retrofitBuilder,
                Retrofit.Builder(),
                "https://shop.example/mobile-api/"
            )
            // Null factories are skipped, so only those the shared RetrofitBuilder carries get
            // added, and Retrofit consults factories in the order they were added.
            retrofitBuilder.converterFactory?.let { builder.addConverterFactory(it) }
            retrofitBuilder.adapterFactory?.let { builder.addCallAdapterFactory(it) }
            // create returns a proxy implementing the MobileCategoryService interface, and a new
            // Retrofit instance is built each time this branch runs.
            builder.build().create(MobileCategoryService::class.java)
        }

        else -> {
            MyStyleViewModelImpl(
                postTrackAnalyticsUseCase = scope.get(),
                submitQuizUseCase = scope.get(),
                updateProfileUseCase = scope.get(),
                getProfileUseCase = scope.get(),
                getProfileStyleUseCase = scope.get(),
                getQuizsResultUseCase = scope.get()
            )
        }
    }
}
