/*
 * Supplies Koin factory bodies, picking what to build from kind. Kinds 1 to 3 each wrap one
 * repository pulled from the scope in a use case. Kind 4 builds a Retrofit-backed mobile profile
 * service. Every other value, including negatives, builds the variant bottom-sheet view model from
 * four use cases.
 */
package app.ui.callbacks2

import com.zalvator.app.ui.variant.viewmodel.VariantBottomSheetViewModelImpl
import com.zalvator.data.data.remote.profile.me.MeMobileService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.usecase.affiliate.RegisterInfluencerAffiliateUseCase
import com.zalvator.domain.usecase.cart.AddProductsToCartV2UseCase
import com.zalvator.domain.usecase.category.GetPersonalCategoriesUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendMoveToTopClickedEventUseCase
import com.zalvator.domain.usecase.product.GetProductUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.repository.AffiliateRepository
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.CategoryRepository
import network.config.RetrofitConfigurer
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Koin factory bodies selected by kind; scope must be the resolving Scope for every kind except 0,
 * and parameters is never read.
 */
class DiModuleDefinition(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each call resolves its dependencies afresh from the given scope, so what is shared depends
     * on how those dependencies are registered.
     */
    override fun invoke(scope: Any?, parameters: Any?): Any? = when (this.kind) {
        // callback that ignores both of its arguments
        0 -> Unit
        1 -> {
            scope as Scope
            SendMoveToTopClickedEventUseCase(
                scope.get(clazz = AnalyticsRepository::class)
            )
        }
        2 -> {
            scope as Scope
            RegisterInfluencerAffiliateUseCase(
                scope.get(clazz = AffiliateRepository::class)
            )
        }
        3 -> {
            scope as Scope
            GetPersonalCategoriesUseCase(
                scope.get(clazz = CategoryRepository::class)
            )
        }
        4 -> {
            scope as Scope
            // The app's own builder holder is read twice: once by the configurer and once for its
            // optional factories.
            val builder = scope.get<RetrofitBuilder>(clazz = RetrofitBuilder::class)
            // prepares a Retrofit builder for the mobile API base URL
            val retrofitBuilder = RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://store.example/mobile-api/")
            // A missing converter factory is skipped, leaving Retrofit with only its built-in
            // converters.
            builder.converterFactory?.let { retrofitBuilder.addConverterFactory(it) }
            // Likewise, with no adapter factory only Retrofit's default call adapters apply.
            builder.adapterFactory?.let { retrofitBuilder.addCallAdapterFactory(it) }
            // Building and creating the service happen in this call, so every factory invocation
            // yields a new Retrofit instance.
            retrofitBuilder.build().create(MeMobileService::class.java)
        }
        else -> {
            scope as Scope
            // The four use cases are passed in this order, which must match the view model's
            // constructor.
            VariantBottomSheetViewModelImpl(
                scope.get(clazz = PostTrackAnalyticsUseCase::class),
                scope.get(clazz = GetProductUseCase::class),
                scope.get(clazz = GetProfileAddressesUseCase::class),
                scope.get(clazz = AddProductsToCartV2UseCase::class)
            )
        }
    }
}
