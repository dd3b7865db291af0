/*
 * Builds one of five objects for Koin, chosen by the id fixed at construction: a repository, three
 * use cases or a view model. Koin calls invoke with the scope it is resolving in, and every
 * constructor argument is fetched from that scope by class with no qualifier and no parameters, so
 * each dependency must already be bound there without a qualifier. The ParametersHolder passed in
 * is never read. invoke returns Any, so nothing here checks that the built object matches the type
 * it is registered under.
 */
package app.di.definitions3

import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.ugc.create.viewmodel.CreateUGCPostViewModelImpl
import com.zalvator.data.data.local.address.AddressDao
import com.zalvator.data.data.local.coupon.CollectedCouponDao
import com.zalvator.data.data.local.loyalty.memory.RecentPaymentInMemoryDatasource
import com.zalvator.data.data.local.searchhistory.SearchHistoryDao
import com.zalvator.data.data.local.sellerprofile.SellerProfileViewDao
import com.zalvator.data.data.local.user.UserDao
import com.zalvator.data.data.memory.profile.ProfileInMemoryDatasource
import com.zalvator.data.data.remote.auth.AuthMobileService
import com.zalvator.data.data.remote.auth.AuthService
import com.zalvator.data.data.remote.profile.me.MeMobileService
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.AuthRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.idea.GetIdeasUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyRegisterConfigUseCase
import com.zalvator.domain.usecase.payment.checkout.PaymentMethodValidationUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.domain.usecase.ugc.CreateUGCPostUseCase
import com.zalvator.domain.usecase.ugc.GetUGCHashtagsUseCase
import com.zalvator.domain.usecase.ugc.GetUGCRecommendedHashtagsUseCase
import com.zalvator.domain.usecase.ugc.UploadUGCImageUseCase
import com.zalvator.repository.IdeaBoardRepository
import com.zalvator.repository.LoyaltyRepository
import com.zalvator.repository.PaymentRepository
import com.zalvator.repository.ProfileRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The only state is id, so one instance always builds the same kind of object and a separate
 * instance is needed for each kind. Being a Function2 taking a Scope first lets it be used where
 * Koin expects a definition function.
 */
class GeneralKoinDefinitions(
    val id: Int
) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Each call resolves its dependencies again and constructs a new object; whether Koin reuses
     * the result depends on how the definition is registered. If any scope.get finds no matching
     * binding, Koin throws and nothing is constructed.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        // Only 0 to 3 have their own branches; every other value, negatives included, falls to
        // else, so id 7 and id 4 both build the same view model.
        return when (id) {
            // Branch 0 is the only one here that returns a repository rather than a use case or
            // view model.
            0 -> {
                // Eleven dependencies come from the scope: three remote services, five DAOs, a
                // preference store and two in-memory data sources. Named arguments are evaluated
                // in source order, so they are resolved top to bottom and the first missing
                // binding stops the build.
                AuthRepositoryImpl(
                    authService = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = AuthService::class
                    ),
                    authMobileService = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = AuthMobileService::class
                    ),
                    meService = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = MeMobileService::class
                    ),
                    searchHistoryDao = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = SearchHistoryDao::class
                    ),
                    addressDao = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = AddressDao::class
                    ),
                    collectedCouponDao = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = CollectedCouponDao::class
                    ),
                    appPref = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = AppPreference::class
                    ),
                    userDao = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = UserDao::class
                    ),
                    profileInMemoryDatasource = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = ProfileInMemoryDatasource::class
                    ),
                    sellerProfileViewDao = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = SellerProfileViewDao::class
                    ),
                    recentPaymentInMemoryDatasource = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = RecentPaymentInMemoryDatasource::class
                    )
                )
            }
            1 -> {
                // One dependency: whichever LoyaltyRepository binding the scope holds.
                GetLoyaltyRegisterConfigUseCase(
                    repository = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = LoyaltyRepository::class
                    )
                )
            }
            2 -> {
                // Two repositories are resolved, profile first and idea board second.
                GetIdeasUseCase(
                    profileRepository = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = ProfileRepository::class
                    ),
                    ideaBoardRepository = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = IdeaBoardRepository::class
                    )
                )
            }
            3 -> {
                // Takes the scope's PaymentRepository as its only dependency.
                PaymentMethodValidationUseCase(
                    repository = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = PaymentRepository::class
                    )
                )
            }
            else -> {
                // Built for any id outside 0 to 3. A new case added to the when must use an id
                // that no registration already passes for this view model, or that registration
                // would start receiving a different object. Its seven dependencies are six use
                // cases plus LocalizedResources, all unqualified.
                CreateUGCPostViewModelImpl(
                    postTrackAnalyticsUseCase = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = PostTrackAnalyticsUseCase::class
                    ),
                    createPostUseCase = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = CreateUGCPostUseCase::class
                    ),
                    uploadImageUseCase = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = UploadUGCImageUseCase::class
                    ),
                    recommendedHashtagsUseCase = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = GetUGCRecommendedHashtagsUseCase::class
                    ),
                    hashtagsUseCase = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = GetUGCHashtagsUseCase::class
                    ),
                    localizedResources = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = LocalizedResources::class
                    ),
                    profileUseCase = scope.get(
                        qualifier = null,
                        parameters = null,
                        clazz = GetProfileUseCase::class
                    )
                )
            }
        }
    }
}
