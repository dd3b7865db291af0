/*
 * Builds idea, review and feed use cases, a Retrofit-backed SellerMobileService, or the wishlist
 * view model for Koin, selected by definitionId. Dependencies come from the Scope that Koin passes
 * to invoke, and a missing registration makes get throw. The Retrofit branch repeats the assembly
 * used for StyleService in this package, differing only in the interface it creates.
 */
package app.di.definitions3

import com.zalvator.app.ui.profile.viewmodel.WishlistViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.seller.SellerMobileService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.feed.GetRecommendIdeaVideosUseCase
import com.zalvator.domain.usecase.idea.GetHighlightIdeaHashtagWithPostsUseCase
import com.zalvator.domain.usecase.product.AddProductWishlistToCartUseCase
import com.zalvator.domain.usecase.product.AddWishlistProductUseCase
import com.zalvator.domain.usecase.product.DeleteWishlistProductUseCase
import com.zalvator.domain.usecase.product.GetProductWishlistStatusUseCase
import com.zalvator.domain.usecase.product.GetProductWishlistUseCase
import com.zalvator.domain.usecase.reviews.GetGPTSuggestionCommentUseCase
import com.zalvator.repository.IdeaRepository
import com.zalvator.repository.PostRepository
import com.zalvator.repository.ReviewsRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Koin definition factory; definitionId selects which dependency is built.
class WishlistAndIdeaDefinitions(val definitionId: Int) : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Ids outside 0 to 3 all build WishlistViewModelImpl, which takes seven scoped
        // dependencies.
        return when (definitionId) {
            // Both constructor parameters receive the IdeaRepository resolved from the same scope.
            0 -> GetHighlightIdeaHashtagWithPostsUseCase(scope.get<IdeaRepository>(), scope.get<IdeaRepository>())
            1 -> GetGPTSuggestionCommentUseCase(scope.get<ReviewsRepository>())
            2 -> GetRecommendIdeaVideosUseCase(scope.get<PostRepository>())
            3 -> {
                val builder = scope.get<RetrofitBuilder>()
                // configure receives the shared RetrofitBuilder, a fresh Retrofit.Builder and the
                // base URL. It returns the builder that the next two lines extend.
                val retrofitBuilder = RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://api.example/mobile-api/")
                // A null factory is skipped, leaving Retrofit's built-in handling for that slot.
                // Any factory added here ranks after those set up in configure.
                builder.converterFactory?.let { retrofitBuilder.addConverterFactory(it) }
                builder.adapterFactory?.let { retrofitBuilder.addCallAdapterFactory(it) }
                // create returns a dynamic proxy. By default Retrofit checks each method's
                // annotations on its first call, not here, and every call with id 3 builds a fresh
                // client.
                retrofitBuilder.build().create(SellerMobileService::class.java)
            }

            else -> WishlistViewModelImpl(scope.get<GetProductWishlistUseCase>(), scope.get<AddProductWishlistToCartUseCase>(), scope.get<AddWishlistProductUseCase>(), scope.get<DeleteWishlistProductUseCase>(), scope.get<GetProductWishlistStatusUseCase>(), scope.get<AddPageEntryPointUseCase>(), scope.get<CoroutineDispatcherProvider>())
        }
    }
}
