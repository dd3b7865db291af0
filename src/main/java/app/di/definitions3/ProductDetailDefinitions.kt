/*
 * Builds the objects for a group of Koin definitions, chosen by the integer id given at
 * construction; the class has the shape of a Koin definition lambda, taking the resolving Scope
 * and the call parameters. Ids 0 to 3 build small use cases and a data source, and every other id
 * builds the product detail view model, which needs over fifty collaborators resolved from the
 * scope. Two of the types built here, SendFeatureExperimentViewedEventUseCase and
 * GetStylesUseCase, are also types that view models in this package request from the scope.
 */
package app.di.definitions3

import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModelImpl
import com.zalvator.app.util.CustomTraceState
import com.zalvator.app.util.extensions.UrlResources
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.memory.deeplink.DeeplinkUTMInMemoryDatasourceImpl
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.affiliate.GetAffiliateStatusUseCase
import com.zalvator.domain.usecase.affiliate.GetGeneratedAffiliateLinkUseCase
import com.zalvator.domain.usecase.affiliate.GetInfluencerStatusUseCase
import com.zalvator.domain.usecase.cart.AddProductsToCartV2UseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.MultipleAddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendAffiliateCommissionClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendAffiliateTagRegisteredEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendAffiliateTagViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendCopyLinkClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendFeatureExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductAddedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductComparisonChangedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductComparisonTableViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductImpressedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductSpecDescriptionViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendReviewPhotoViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendReviewSectionNavigationClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendReviewSectionViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendSeeReviewsClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendShareOtherClickedEventUseCase
import com.zalvator.domain.usecase.guide.SubscribeGuideByTypeUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyPointDescriptionUseCase
import com.zalvator.domain.usecase.product.AddProductToRecentlyViewedUseCase
import com.zalvator.domain.usecase.product.GetProductBestPriceUseCase
import com.zalvator.domain.usecase.product.GetProductComparisonBadgeUseCase
import com.zalvator.domain.usecase.product.GetProductComparisonInfoUseCase
import com.zalvator.domain.usecase.product.GetProductConditionsUseCase
import com.zalvator.domain.usecase.product.GetProductInstallmentPlanUseCase
import com.zalvator.domain.usecase.product.GetProductReviewOverallUseCase
import com.zalvator.domain.usecase.product.GetProductReviewsV2UseCase
import com.zalvator.domain.usecase.product.GetProductShippingOptionsUseCase
import com.zalvator.domain.usecase.product.GetProductSpecificationModelUseCase
import com.zalvator.domain.usecase.product.GetProductUseCase
import com.zalvator.domain.usecase.product.GetProductsUnifiedUseCase
import com.zalvator.domain.usecase.product.GetRoomScenesUseCase
import com.zalvator.domain.usecase.product.GetSimilarProductsUseCase
import com.zalvator.domain.usecase.product.GetViewedTogetherUseCase
import com.zalvator.domain.usecase.product.KeepAdsClickedUseCase
import com.zalvator.domain.usecase.product.analytics.SendUnifiedExperimentViewedEventUseCase
import com.zalvator.domain.usecase.product.analytics.SendUnifiedProductAddedEventUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.domain.usecase.service.installer.GetServicePriceUseCase
import com.zalvator.domain.usecase.style.GetStylesUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareWebShortLinkUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.usecase.tools.RefreshFeatureSettingsUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.GuideRepository
import com.zalvator.repository.StyleRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// id selects which Koin definition this factory builds.
class ProductDetailDefinitions(@JvmField val id: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * The when is evaluated on each call, so a new object is constructed every time invoke runs;
     * whether Koin keeps or reuses it depends on how the definition is registered. In the fallback
     * view model branch the get calls run in argument order, left to right, and the first type
     * that cannot be resolved throws, so no view model is built and none of the later
     * collaborators are requested. The order of those arguments must match the constructor's
     * parameter order. Adding a parameter there means adding a matching get here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
        // Takes the app preferences and the analytics repository, both resolved from the same
        // scope. This type is also requested by the view model branch below, so when id 0 is
        // registered as its definition, the view model's get for it runs this branch.
        0 -> SendFeatureExperimentViewedEventUseCase(
            scope.get<AppPreference>(),
            scope.get<AnalyticsRepository>(),
        )
        // Wraps the guide repository taken from the scope; no other branch here requests this use
        // case.
        1 -> SubscribeGuideByTypeUseCase(scope.get<GuideRepository>())
        // Builds the same GetStylesUseCase type that the idea post landing view model asks the
        // scope for. Only the style repository is needed, so this branch works as long as that
        // repository is resolvable.
        2 -> GetStylesUseCase(scope.get<StyleRepository>())
        // Takes no dependencies, so this branch cannot fail on resolution; each call returns a
        // fresh in-memory data source, so its state is shared only if the registration keeps a
        // single instance. Any id not matched by 0 to 3, for example 4 or -1, skips this line and
        // builds the product detail view model.
        3 -> DeeplinkUTMInMemoryDatasourceImpl()
        else -> ProductDetailViewModelImpl(
            scope.get<PostTrackAnalyticsUseCase>(),
            scope.get<GetProductUseCase>(),
            scope.get<GetProductShippingOptionsUseCase>(),
            scope.get<GetProductSpecificationModelUseCase>(),
            scope.get<GetViewedTogetherUseCase>(),
            scope.get<GetProductInstallmentPlanUseCase>(),
            scope.get<GetProfileAddressesUseCase>(),
            scope.get<GetRoomScenesUseCase>(),
            scope.get<GetFeatureExperimentUseCase>(),
            scope.get<RefreshFeatureSettingsUseCase>(),
            scope.get<GetSimilarProductsUseCase>(),
            scope.get<GetServicePriceUseCase>(),
            scope.get<GetLoyaltyPointDescriptionUseCase>(),
            scope.get<GetAppsFlyerShareWebShortLinkUseCase>(),
            scope.get<GetProductBestPriceUseCase>(),
            scope.get<GetProductComparisonBadgeUseCase>(),
            scope.get<GetProductComparisonInfoUseCase>(),
            scope.get<AddProductsToCartV2UseCase>(),
            scope.get<SendFeatureExperimentViewedEventUseCase>(),
            scope.get<SendExperimentViewedEventUseCase>(),
            scope.get<AppPreference>(),
            scope.get<LocalizedResources>(),
            scope.get<UrlResources>(),
            scope.get<GetGeneratedAffiliateLinkUseCase>(),
            scope.get<GetAffiliateStatusUseCase>(),
            scope.get<AddProductToRecentlyViewedUseCase>(),
            scope.get<GetProductReviewOverallUseCase>(),
            scope.get<GetProductReviewsV2UseCase>(),
            scope.get<SendReviewSectionViewedEventUseCase>(),
            scope.get<SendReviewPhotoViewedEventUseCase>(),
            scope.get<SendSeeReviewsClickedEventUseCase>(),
            scope.get<SendReviewSectionNavigationClickedEventUseCase>(),
            scope.get<GetInfluencerStatusUseCase>(),
            scope.get<SendAffiliateCommissionClickedEventUseCase>(),
            scope.get<SendAffiliateTagRegisteredEventUseCase>(),
            scope.get<SendAffiliateTagViewedEventUseCase>(),
            scope.get<SendProductViewedEventUseCase>(),
            scope.get<SendProductAddedEventUseCase>(),
            scope.get<SendProductComparisonTableViewedEventUseCase>(),
            scope.get<SendProductComparisonChangedEventUseCase>(),
            scope.get<SendProductSpecDescriptionViewedEventUseCase>(),
            scope.get<GetProductConditionsUseCase>(),
            scope.get<SendProductImpressedEventUseCase>(),
            scope.get<CoroutineDispatcherProvider>(),
            scope.get<CustomTraceState>(),
            scope.get<AddPageEntryPointUseCase>(),
            scope.get<MultipleAddPageEntryPointUseCase>(),
            scope.get<GetProductsUnifiedUseCase>(),
            scope.get<SendUnifiedExperimentViewedEventUseCase>(),
            scope.get<SendUnifiedProductAddedEventUseCase>(),
            scope.get<KeepAdsClickedUseCase>(),
            scope.get<SendCopyLinkClickedEventUseCase>(),
            scope.get<SendShareOtherClickedEventUseCase>(),
        )
    }
}
