/*
 * Builds one of five objects for the container, chosen by the index fixed when the class is made:
 * three use cases over the analytics, campaign and category repositories, an AuthMobileService
 * from Retrofit, or the tax invoice bottom sheet view model. Each call resolves its inputs from
 * the scope it receives. The Retrofit branch hands RetrofitConfigurer a base address with a
 * mobile-api path instead of the bare root.
 */
package app.di.definitions3

import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogViewModel
import com.zalvator.data.data.remote.auth.AuthMobileService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.usecase.campaign.GetCampaignProductListingUseCase
import com.zalvator.domain.usecase.category.GetInternalCategoriesUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductCategoryNavigationUsedEventUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.CampaignsRepository
import com.zalvator.repository.CategoryRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Koin definition body; definitionIndex selects which dependency is built.
class TaxInvoiceDefinitions(@JvmField val definitionIndex: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? = when (definitionIndex) {
        0 -> SendProductCategoryNavigationUsedEventUseCase(scope.get<AnalyticsRepository>())
        1 -> GetCampaignProductListingUseCase(scope.get<CampaignsRepository>())
        2 -> GetInternalCategoriesUseCase(scope.get<CategoryRepository>())
        3 -> {
            val builder = scope.get<RetrofitBuilder>()
            // The path ends in a slash; Retrofit rejects a base URL whose path does not, so
            // mobile-api/ must keep it.
            val retrofitBuilder = RetrofitConfigurer.configure(
                builder, Retrofit.Builder(),
                "https://shop.example/mobile-api/"
            )
            // A null converter factory is skipped.
            if (builder.converterFactory != null) {
                retrofitBuilder.addConverterFactory(builder.converterFactory)
            }
            if (builder.adapterFactory != null) {
                // The adapter factory is checked on its own, so either factory can be absent while
                // the other is still added.
                retrofitBuilder.addCallAdapterFactory(builder.adapterFactory)
            }
            retrofitBuilder.build().create(AuthMobileService::class.java)
        }
        else -> TaxInvoiceBottomSheetDialogViewModel(scope.get<PostTrackAnalyticsUseCase>())
    }
}
