/*
 * Builds one of five objects for Koin, chosen by id: three use cases, a Retrofit-backed
 * RoomService and a seller view model. Use-case and view-model branches fetch each constructor
 * argument from the given scope by class without qualifier or parameters. Branch 3 combines the
 * scope's RetrofitBuilder with a new Retrofit.Builder and returns a RoomService implementation.
 * The ParametersHolder is never read, so callers cannot pass values through it.
 */
package app.di.definitions3

import androidx.lifecycle.SavedStateHandle

import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.room.RoomService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendSellerProfileViewedEventUseCase
import com.zalvator.domain.usecase.feed.GetPostsPagingBySellerIdUseCase
import com.zalvator.domain.usecase.feed.GetShowPostTabBySellerUseCase
import com.zalvator.domain.usecase.product.GetProductListingByProductIdUseCase
import com.zalvator.domain.usecase.seller.GetRecommendSellerUseCase
import com.zalvator.domain.usecase.seller.GetSellerProfileInfoUseCase
import com.zalvator.domain.usecase.seller.InsertSellerProfileViewUseCase
import com.zalvator.repository.IdeaRepository
import com.zalvator.repository.ProductRepository
import com.zalvator.repository.SellerRepository

import network.config.RetrofitConfigurer

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * A fixed id is the only state; one instance always produces the same kind of object.
 */
class SellerKoinDefinitions(
    val id: Int
) : Function2<Scope, ParametersHolder, Any> {

    /**
     * The result is typed Any, so a branch returning the wrong class would only fail where Koin's
     * caller casts it.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        // Anything outside 0 to 3, such as 4, 10 or -1, reaches else and builds
        // SellerComposeViewModelImpl.
        return when (id) {
            // Takes the ProductRepository.
            0 -> {
                GetProductListingByProductIdUseCase(
                    productRepository = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = ProductRepository::class
                    )
                )
            }
            // Takes the SellerRepository.
            1 -> {
                GetRecommendSellerUseCase(
                    repository = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = SellerRepository::class
                    )
                )
            }
            // Takes the IdeaRepository, not a seller repository.
            2 -> {
                GetPostsPagingBySellerIdUseCase(
                    repository = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = IdeaRepository::class
                    )
                )
            }
            3 -> {
                // Resolved with null qualifier and null parameters, matching the other lookups.
                val builder = scope.get<RetrofitBuilder>(
                    RetrofitBuilder::class,
                    null,
                    null
                )
                // The base URL is passed in here, not read from the RetrofitBuilder; configure
                // prepares the new Retrofit.Builder before the factories are added.
                val retrofit = RetrofitConfigurer.configure(
                    builder = builder,
                    retrofit = Retrofit.Builder(),
                    baseUrl = "https://shop.example/mobile-api/"
                ).run {
                    // Both factories are optional on RetrofitBuilder; when null the builder keeps
                    // only what configure set. Any added here are consulted after earlier ones.
                    builder.converterFactory?.let { factory -> addConverterFactory(factory) }
                    builder.adapterFactory?.let { factory -> addCallAdapterFactory(factory) }
                    // A new Retrofit instance is built on every call of this branch.
                    build()
                }
                // create returns an implementation of the RoomService interface backed by that
                // Retrofit instance.
                retrofit.create(RoomService::class.java)
            }
            else -> {
                // Nine dependencies, including SavedStateHandle and a CoroutineDispatcherProvider,
                // all resolved like the rest by unqualified class lookup, so the scope must supply
                // a SavedStateHandle binding. GetShowPostTabBySellerUseCase is the same class that
                // IdeaBoardKoinDefinitions constructs for id 2.
                SellerComposeViewModelImpl(
                    savedStateHandle = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = SavedStateHandle::class
                    ),
                    appPreference = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = AppPreference::class
                    ),
                    getSellerProfileInfoUseCase = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = GetSellerProfileInfoUseCase::class
                    ),
                    getShowPostTabBySellerUseCase = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = GetShowPostTabBySellerUseCase::class
                    ),
                    sendSellerProfileViewedEventUseCase = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = SendSellerProfileViewedEventUseCase::class
                    ),
                    insertSellerProfileViewUseCase = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = InsertSellerProfileViewUseCase::class
                    ),
                    sendExperimentViewedEventUseCase = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = SendExperimentViewedEventUseCase::class
                    ),
                    coroutineDispatcherProvider = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = CoroutineDispatcherProvider::class
                    ),
                    addPageEntryPointUseCase = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = AddPageEntryPointUseCase::class
                    )
                )
            }
        }
    }
}
