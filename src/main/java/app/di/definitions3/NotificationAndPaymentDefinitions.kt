/*
 * Builds one of five objects for Koin, chosen by kind: three use cases, a Retrofit notification
 * service and the profile-payment view model. Only the service branch assembles something itself.
 * It takes the RetrofitBuilder from the scope and lets RetrofitConfigurer fill a fresh
 * Retrofit.Builder for a fixed base address. It then adds the converter and call-adapter factories
 * that the configurer hands back, and builds and creates the service proxy. Every other branch
 * just resolves its constructor arguments from the scope, and any kind outside 0 to 3 reaches the
 * view model.
 */
package app.di.definitions3

import com.zalvator.app.ui.profile.payment.viewmodel.ProfilePaymentViewModelImpl
import com.zalvator.data.data.remote.notification.NotificationService
import com.zalvator.data.util.featuresetting.repository.FeatureSettingsRepository
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.usecase.common.analytics.SendCompletedInfoForPersonalizationEventUseCase
import com.zalvator.domain.usecase.feed.GetHashtagUseCase
import com.zalvator.domain.usecase.payment.DeleteMyCreditCardUseCase
import com.zalvator.domain.usecase.payment.GetMyCreditCardUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagWithRefreshSettingsUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.IdeaRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// kind selects which Koin definition this factory builds; any value past 3 builds the view model
class NotificationAndPaymentDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        0 -> SendCompletedInfoForPersonalizationEventUseCase(scope.get<AnalyticsRepository>())

        1 -> GetFeatureFlagWithRefreshSettingsUseCase(scope.get<FeatureSettingsRepository>())

        2 -> GetHashtagUseCase(scope.get<IdeaRepository>())

        // The label lets the inner block pass the RetrofitBuilder, while plain this there means
        // the new Retrofit.Builder.
        3 -> scope.get<RetrofitBuilder>().run retrofitBuilder@{
            Retrofit.Builder()
                .run {
                    RetrofitConfigurer.configure(
                        this@retrofitBuilder,
                        this,
                        "https://shop.example/"
                    )
                    .run {
                        // Each factory is added only when the configured result provides one, so a
                        // null leaves Retrofit with its built-in converters or call adapters for
                        // that slot.
                        converterFactory?.let { addConverterFactory(it) }
                        adapterFactory?.let { addCallAdapterFactory(it) }
                        build()
                    }
                }
                .create(NotificationService::class.java)
        }

        else -> ProfilePaymentViewModelImpl(
            scope.get<GetMyCreditCardUseCase>(),
            scope.get<DeleteMyCreditCardUseCase>()
        )
    }
}
