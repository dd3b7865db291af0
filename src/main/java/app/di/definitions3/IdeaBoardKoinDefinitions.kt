/*
 * Builds one of five objects for Koin, chosen by id: three use cases, a Retrofit service
 * implementation and a view model. Most branches just pull constructor arguments from the given
 * scope by class, unqualified. Branch 3 instead assembles a Retrofit client from the scope's
 * RetrofitBuilder and returns an implementation of IdeaBoardMobileService. The ParametersHolder is
 * not read, and the Any result is not type checked here.
 */
package app.di.definitions3

import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.idea.board.detail.viewmodel.IdeaBoardDetailViewModelImpl
import com.zalvator.data.data.remote.idea.IdeaBoardMobileService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductListFilteredAppliedEventUseCase
import com.zalvator.domain.usecase.common.config.GetDefaultShareImageUseCase
import com.zalvator.domain.usecase.feed.GetShowPostTabBySellerUseCase
import com.zalvator.domain.usecase.idea.DeleteIdeaUseCase
import com.zalvator.domain.usecase.idea.GetIdeaBoardDetailUseCase
import com.zalvator.domain.usecase.idea.UpdateIdeaBoardDetailUseCase
import com.zalvator.domain.usecase.product.GetSuggestedByLifestylePagingUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareLinkUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.IdeaRepository
import com.zalvator.repository.ProductRepository

import network.config.RetrofitConfigurer

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * id picks the branch; nothing else is stored, so each object kind needs its own instance.
 */
class IdeaBoardKoinDefinitions(
    val id: Int
) : Function2<Scope, ParametersHolder, Any> {

    /**
     * A failing scope.get throws out of invoke, so a missing binding surfaces when Koin first asks
     * for this object.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        // Values other than 0 to 3, including negatives, all land on else and build the detail
        // view model.
        return when (id) {
            // Takes the AnalyticsRepository.
            0 -> {
                SendProductListFilteredAppliedEventUseCase(
                    repository = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = AnalyticsRepository::class
                    )
                )
            }
            // Takes the ProductRepository.
            1 -> {
                GetSuggestedByLifestylePagingUseCase(
                    repository = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = ProductRepository::class
                    )
                )
            }
            // Takes the IdeaRepository.
            2 -> {
                GetShowPostTabBySellerUseCase(
                    ideaRepository = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = IdeaRepository::class
                    )
                )
            }
            3 -> {
                // Positional form of get: class first, then null qualifier and null parameters,
                // the same lookup the named calls make.
                val builder = scope.get<RetrofitBuilder>(
                    RetrofitBuilder::class,
                    null,
                    null
                )
                // configure receives the scope's RetrofitBuilder, a fresh Retrofit.Builder and a
                // fixed base URL; run then works on the builder it returns.
                val retrofit = RetrofitConfigurer.configure(
                    builder = builder,
                    retrofit = Retrofit.Builder(),
                    baseUrl = "https://shop.example/mobile-api/"
                ).run {
                    // A null factory is skipped. Retrofit tries converter and call-adapter
                    // factories in the order they are added, so these rank after any that
                    // configure added.
                    builder.converterFactory?.let { factory -> addConverterFactory(factory) }
                    builder.adapterFactory?.let { factory -> addCallAdapterFactory(factory) }
                    // Each pass through this branch builds a separate Retrofit instance; none is
                    // cached in this class.
                    build()
                }
                // The returned object is a proxy whose interface methods become HTTP calls
                // relative to the base URL.
                retrofit.create(IdeaBoardMobileService::class.java)
            }
            else -> {
                // Eight dependencies: six use cases plus AppPreference and LocalizedResources,
                // resolved in argument order.
                IdeaBoardDetailViewModelImpl(
                    postTrackAnalyticsUseCase = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = PostTrackAnalyticsUseCase::class
                    ),
                    deleteIdeaUseCase = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = DeleteIdeaUseCase::class
                    ),
                    getIdeaBoardDetail = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = GetIdeaBoardDetailUseCase::class
                    ),
                    updateIdeaBoardDetail = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = UpdateIdeaBoardDetailUseCase::class
                    ),
                    appPreference = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = AppPreference::class
                    ),
                    localizedResources = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = LocalizedResources::class
                    ),
                    getAppsFlyerShareLinkUseCase = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = GetAppsFlyerShareLinkUseCase::class
                    ),
                    getDefaultShareImageUseCase = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = GetDefaultShareImageUseCase::class
                    )
                )
            }
        }
    }
}
