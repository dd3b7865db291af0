/*
 * Builds one of six objects for Koin according to caseIndex: four single-repository use cases, a
 * LocalizedResourcesImpl bound to the Android context, or SearchDetailViewModelImpl. Every branch
 * resolves its inputs from the given Scope when invoke runs and returns the result typed as Any.
 */
package app.di.definitions3

import com.zalvator.app.localization.LocalizedResourcesImpl
import com.zalvator.app.ui.search.detail.viewmodel.SearchDetailViewModelImpl
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.chat.MarkAsReadUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.config.SetNNClubBannerInMemoryUseCase
import com.zalvator.domain.usecase.image.GetLocalAlbumsUseCase
import com.zalvator.domain.usecase.product.AddWishlistProductUseCase
import com.zalvator.domain.usecase.search.GetSearchDetailUseCase
import com.zalvator.domain.usecase.search.GetSearchHashTagUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.ImageRepository
import com.zalvator.repository.ProductRepository
import com.zalvator.repository.common.memory.NNClubBannerInMemoryDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WishlistAndSearchDefinitions(
    val caseIndex: Int
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        when (caseIndex) {
            0 -> {
                val chatRepository = scope.get<ChatRepository>()
                MarkAsReadUseCase(chatRepository)
            }
            1 -> {
                // Lookup is by type, so the NNClubBannerInMemoryDataSource definition is fetched
                // whatever the local variable is called.
                val nNClubBannerRepository = scope.get<NNClubBannerInMemoryDataSource>()
                SetNNClubBannerInMemoryUseCase(nNClubBannerRepository)
            }
            2 -> {
                val productRepository = scope.get<ProductRepository>()
                AddWishlistProductUseCase(productRepository)
            }
            3 -> {
                val imageRepository = scope.get<ImageRepository>()
                GetLocalAlbumsUseCase(imageRepository)
            }
            4 -> {
                // androidContext() throws if no Android context was registered when Koin started,
                // so this branch depends on that setup rather than on any definition.
                LocalizedResourcesImpl(context = scope.androidContext())
            }
            else -> {
                val postTrackAnalyticsUseCase = scope.get<PostTrackAnalyticsUseCase>()
                val getSearchDetailUseCase = scope.get<GetSearchDetailUseCase>()
                val getSearchHashTagUseCase = scope.get<GetSearchHashTagUseCase>()
                val appPreference = scope.get<AppPreference>()
                // The lookup type is GetFeatureExperimentUseCase, and the value goes in as the
                // fifth positional constructor argument.
                val getABTestFeatureFlagUseCase = scope.get<GetFeatureExperimentUseCase>()
                SearchDetailViewModelImpl(
                    postTrackAnalyticsUseCase,
                    getSearchDetailUseCase,
                    getSearchHashTagUseCase,
                    appPreference,
                    getABTestFeatureFlagUseCase
                )
            }
        }
}
