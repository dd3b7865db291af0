/*
 * Builds one of five Koin-provided objects selected by a fixed index: three use cases, a
 * Retrofit-backed questionnaire service and a sample view model. Each branch resolves its
 * constructor arguments from the scope passed to invoke, by type alone. The view model branch
 * therefore needs GetProductFreeSampleUseCase and AddProductsToCartUseCase to be resolvable there.
 * The network branch combines a RetrofitBuilder taken from the scope with a fresh Retrofit.Builder
 * and a fixed base URL.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.product.sample.viewmodel.SampleViewModelImpl
import com.zalvator.data.data.remote.questionnaire.QuestionnaireMobileService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.affiliate.GetAffiliateStatusUseCase
import com.zalvator.domain.usecase.cart.AddProductsToCartUseCase
import com.zalvator.domain.usecase.idea.GetTrendingIdeaHashtagsUseCase
import com.zalvator.domain.usecase.product.GetProductFreeSampleUseCase
import com.zalvator.repository.AffiliateRepository
import com.zalvator.repository.AuthRepository
import com.zalvator.repository.CartRepository
import com.zalvator.repository.IdeaRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Several Koin definitions in one class; `factoryIndex` picks the one to build.
 */
class ServiceAndUseCaseFactory(
    private val factoryIndex: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Indices 0 to 3 map to their own branch; every other value, such as 4 or -1, builds
     * SampleViewModelImpl.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (factoryIndex) {
            0 ->
                with(useCaseModule) {
                    GetTrendingIdeaHashtagsUseCase(
                        scope.get<IdeaRepository>(null, null),
                    )
                }
            1 ->
                with(useCaseModule) {
                    GetAffiliateStatusUseCase(
                        scope.get<AuthRepository>(null, null),
                        scope.get<AffiliateRepository>(null, null),
                    )
                }
            2 ->
                with(useCaseModule) {
                    AddProductsToCartUseCase(
                        scope.get<CartRepository>(null, null),
                    )
                }
            3 ->
                with(networkModule) {
                    val retrofitBuilder = scope.get<RetrofitBuilder>(null, null)
                    // A new Retrofit.Builder is created on each call, so every call to invoke
                    // produces a separate Retrofit instance and service proxy.
                    val builder =
                        RetrofitConfigurer
                            .configure(
                                retrofitBuilder,
                                Retrofit.Builder(),
                                "https://api.shop.example/mobile-api/",
                            ).apply {
                                // Converter and call adapter factories are added only when the
                                // RetrofitBuilder supplies them. A null one is skipped, and
                                // Retrofit keeps its built-in handling for that part.
                                retrofitBuilder
                                    .converterFactory
                                    ?.let { addConverterFactory(it) }
                                retrofitBuilder
                                    .adapterFactory
                                    ?.let { addCallAdapterFactory(it) }
                            }
                    // create returns a dynamic proxy implementing QuestionnaireMobileService, and
                    // its calls go through the Retrofit instance built just above.
                    builder.build().create(QuestionnaireMobileService::class.java)
                }
            else ->
                with(viewModelModule) {
                    SampleViewModelImpl(
                        scope.get<GetProductFreeSampleUseCase>(null, null),
                        scope.get<AddProductsToCartUseCase>(null, null),
                    )
                }
        }
}
