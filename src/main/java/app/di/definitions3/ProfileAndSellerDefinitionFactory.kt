/*
 * Supplies Koin definitions, keyed by caseIndex, for profile, search-history, idea-board,
 * feature-settings and seller-category objects. Each branch resolves its dependencies from the
 * given scope and constructs one object. Branch 4 combines a named remote source and a local
 * source into a feature-settings repository.
 */
package app.di.definitions3

import androidx.lifecycle.SavedStateHandle
import com.zalvator.app.ui.seller.compose.category.viewmodel.SellerCategoryViewModelImpl
import com.zalvator.data.util.featuresetting.datasource.LocalFeatureSettingDataSource
import com.zalvator.data.util.featuresetting.datasource.RemoteFeatureSettingDataSource
import com.zalvator.data.util.featuresetting.repository.FeatureSettingsRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.SendSellerProfileFilterUsedEventUseCase
import com.zalvator.domain.usecase.idea.DeleteIdeaUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.domain.usecase.profile.review.GetMyReviewPagingUseCase
import com.zalvator.domain.usecase.search.history.InsertSearchHistoryUseCase
import com.zalvator.domain.usecase.seller.GetSellerCategoryUseCase
import com.zalvator.repository.IdeaBoardRepository
import com.zalvator.repository.ProfileRepository
import com.zalvator.repository.SearchHistoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ProfileAndSellerDefinitionFactory(
    private val caseIndex: Int
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (caseIndex) {
            0 -> with(scope) {
                GetMyReviewPagingUseCase(get<ProfileRepository>())
            }

            1 -> with(scope) {
                GetProfileAddressesUseCase(get<ProfileRepository>())
            }

            2 -> with(scope) {
                InsertSearchHistoryUseCase(get<SearchHistoryRepository>())
            }

            3 -> with(scope) {
                DeleteIdeaUseCase(get<IdeaBoardRepository>())
            }

            4 -> with(scope) {
                // The remote source is looked up by name, so this string must equal the qualifier
                // used when it was registered. An unqualified lookup would not match that
                // definition.
                val qualifier = named("GrowthBookFeatureSettingDataSource")
                // Wraps the single qualified remote source in a list, because the repository
                // constructor takes a list. Here the list always holds exactly one entry.
                val remoteSources = listOf(get<RemoteFeatureSettingDataSource>(qualifier))
                val localSource = get<LocalFeatureSettingDataSource>()
                FeatureSettingsRepositoryImpl(remoteSources, localSource, false)
            }

            else -> with(scope) {
                // SavedStateHandle is resolved from the scope like any other dependency, so this
                // branch works only in a scope that can provide one.
                SellerCategoryViewModelImpl(
                    get<SavedStateHandle>(),
                    get<GetSellerCategoryUseCase>(),
                    get<SendSellerProfileFilterUsedEventUseCase>()
                )
            }
        }
    }
}
