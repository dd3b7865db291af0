/*
 * Supplies Koin definitions for three use cases and one Retrofit-backed service, and the kind
 * fixed at construction picks which one invoke builds. Kinds 0 to 2 resolve their single
 * dependency from the scope. Any other kind assembles a Retrofit client from the scope's
 * RetrofitBuilder and returns a generated IdeaService implementation.
 */
package app.di.definitions3

import com.zalvator.data.data.remote.idea.IdeaService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.usecase.common.analytics.SendProductListFilteredEventUseCase
import com.zalvator.domain.usecase.feed.GetPostByIdUseCase
import com.zalvator.domain.usecase.lifestyle.GetLifestyleUseCase
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Koin definitions; `kind` selects which dependency this instance builds.
class ServiceDefinitionFactory(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): Any? =
        when (kind) {
            0 ->
                SendProductListFilteredEventUseCase(
                    scope.get(),
                )
            1 ->
                GetLifestyleUseCase(
                    scope.get(),
                )
            2 ->
                GetPostByIdUseCase(
                    scope.get(),
                )
            else -> {
                // The same RetrofitBuilder feeds both configure and the optional factories below,
                // so it must be resolvable from the scope.
                val retrofitBuilder = scope.get<RetrofitBuilder>()
                val builder =
                    RetrofitConfigurer.configure(
                        retrofitBuilder,
                        Retrofit.Builder(),
                        "https://api.shop.example/mobile-api/",
                    )
                // A null factory is skipped rather than added. Retrofit tries converter factories
                // in the order they were added, so this one comes after any that configure
                // registered.
                retrofitBuilder.converterFactory?.let { builder.addConverterFactory(it) }
                retrofitBuilder.adapterFactory?.let { builder.addCallAdapterFactory(it) }
                builder.build().create(IdeaService::class.java)
            }
        }
}
