/*
 * Acts as a Koin definition body whose integer kind selects what invoke returns: three use cases,
 * a Retrofit proxy for PaymentMobileService, or, for any other kind, the questionnaire view model.
 * Scope lookups supply every constructor argument. The Retrofit branch repeats the steps used for
 * PaymentService in the auth definitions but passes a different API root string.
 */
package app.di.definitions3

import com.zalvator.app.ui.questionnaire.viewmodel.QuestionnaireViewModelImpl
import com.zalvator.data.data.remote.payment.PaymentMobileService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.affiliate.GetInfluencerAffiliateGuideUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendSellerProfileIdeaViewedEventUseCase
import com.zalvator.domain.usecase.feed.GetFeedUseCase
import com.zalvator.domain.usecase.profile.GetProfileStyleUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.domain.usecase.questionnaire.FetchQuestionnaireDataUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.repository.AffiliateRepository
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.IdeaRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Koin definition body; [kind] selects which dependency is built.
class QuestionnaireKoinDefinitions(
    val kind: Int
) : (Scope, ParametersHolder) -> Any {
    /**
     * Any kind other than 0 to 3 builds the view model, which takes five use cases from the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when (kind) {
        0 -> SendSellerProfileIdeaViewedEventUseCase(scope.get<AnalyticsRepository>(null, null))
        // AffiliateRepository is resolved before AppPreference, which matches the constructor's
        // parameter order.
        1 -> GetInfluencerAffiliateGuideUseCase(
            scope.get<AffiliateRepository>(null, null),
            scope.get<AppPreference>(null, null)
        )
        2 -> GetFeedUseCase(scope.get<IdeaRepository>(null, null))
        // A new Retrofit and proxy are created each time this kind is invoked, and nothing here
        // stores them.
        3 -> run {
            val retrofitBuilder = scope.get<RetrofitBuilder>(null, null)
            val builder = RetrofitConfigurer.configure(retrofitBuilder, Retrofit.Builder(), "https://marketplace.example/mobile-api/")
            // Because the optional factories are added after configure, Retrofit tries any
            // factories configure added first. A null factory is skipped.
            retrofitBuilder.converterFactory?.let { builder.addConverterFactory(it) }
            retrofitBuilder.adapterFactory?.let { builder.addCallAdapterFactory(it) }
            val retrofit = builder.build()
            // The proxy performs no network work until one of PaymentMobileService's methods is
            // called.
            retrofit.create(PaymentMobileService::class.java)
        }
        else -> QuestionnaireViewModelImpl(
            scope.get<PostTrackAnalyticsUseCase>(null, null),
            scope.get<FetchQuestionnaireDataUseCase>(null, null),
            scope.get<GetFeatureExperimentUseCase>(null, null),
            scope.get<GetProfileStyleUseCase>(null, null),
            scope.get<GetProfileUseCase>(null, null)
        )
    }
}
