/*
 * Builds one kind of object per type from two untyped arguments, so each caller must pass what its
 * type casts to. Type 1 needs an inflater and an optional parent, and types 2 and up need a Koin
 * Scope as the first argument. The result comes back as Any, and the caller casts it back.
 */
package app.media.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.SavedStateHandle
import com.zalvator.app.databinding.FragmentHomeTrendsLandingBinding
import com.zalvator.app.ui.product.search.ProductListingSearchViewModelImpl
import com.zalvator.domain.usecase.chat.SendTypingEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductSubLevelClickedEventUseCase
import com.zalvator.domain.usecase.maintenance.GetAdviceTipsUseCase
import com.zalvator.domain.usecase.notification.NotificationAllUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.domain.usecase.search.GetSearchProductListingPagingUseCase
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.MaintenanceRepository
import com.zalvator.repository.NotificationRepository
import com.zalvator.repository.ProfileRepository
import org.koin.core.scope.Scope

/**
 * Type 0 ignores its input, type 1 inflates the trends landing binding,
 * the remaining types build use cases and the search view model from the Koin scope.
 */
class TrendsComponentFactory(private val type: Int) : (Any, Any?) -> Any {
    override operator fun invoke(first: Any, second: Any?): Any {
        return when (type) {
            // Both arguments are ignored and Unit is returned.
            0 -> Unit
            // attachToParent is false, so the parent, which may be null, only supplies layout
            // params, and the caller adds the root view itself.
            1 -> FragmentHomeTrendsLandingBinding.inflate(
                first as LayoutInflater,
                second as ViewGroup?,
                false
            )
            // The repository is resolved from the passed scope on each call, and each call builds
            // a new use case around it.
            2 -> SendTypingEventUseCase((first as Scope).get<ChatRepository>())
            3 -> {
                // Passing a null qualifier and null parameters asks for the unqualified
                // definition, as the plain get calls do.
                val repository = (first as Scope).get<MaintenanceRepository>(null, null)
                GetAdviceTipsUseCase(repository)
            }
            4 -> {
                val repository = (first as Scope).get<ProfileRepository>()
                GetProfileUseCase(repository)
            }
            5 -> NotificationAllUseCase((first as Scope).get<NotificationRepository>())
            else -> {
                // Any type above 5, and any negative type, builds the search view model from three
                // scope lookups.
                val scope = first as Scope
                ProductListingSearchViewModelImpl(
                    scope.get<SavedStateHandle>(null, null),
                    scope.get<GetSearchProductListingPagingUseCase>(null, null),
                    scope.get<SendProductSubLevelClickedEventUseCase>(null, null)
                )
            }
        }
    }
}
