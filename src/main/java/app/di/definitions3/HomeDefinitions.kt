/*
 * Supplies Koin with six objects chosen by a fixed index: a UGC repository over its service, three
 * use cases over repositories, a Retrofit-backed delivery service, and the For You view model.
 * invoke resolves each dependency from the given scope with scope.get and then constructs the
 * object; the holder argument is unused. Index 4 is the only branch that does more than call a
 * constructor, because it assembles a Retrofit client from a shared builder before creating the
 * service.
 */
package app.di.definitions3

import com.zalvator.app.ui.home.foryou.viewmodel.ForYouViewModelV2Impl
import com.zalvator.app.util.CustomTraceState
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.delivery.DeliveryService
import com.zalvator.data.data.remote.ugc.UGCService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.UGCRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendBannerClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendBannerViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendCarouselViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendFeatureExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendLifestyleClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendMoveToTopClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductCategoryNavigationUsedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductImpressedEventUseCase
import com.zalvator.domain.usecase.common.analytics.UpdatePageEntryPointUseCase
import com.zalvator.domain.usecase.lifestyle.GetLifestyleUseCase
import com.zalvator.domain.usecase.loyalty.GetAnnouncementBannerUseCase
import com.zalvator.domain.usecase.loyalty.UpdateAnnouncementBannerSeenUseCase
import com.zalvator.domain.usecase.maintenance.GetAfterSalesServicesUseCase
import com.zalvator.domain.usecase.notification.SubscribeNotificationUseCase
import com.zalvator.domain.usecase.notification.UpdateImpressionUseCase
import com.zalvator.domain.usecase.notification.UpdateNotificationUseCase
import com.zalvator.domain.usecase.order.GetCardInfoByTransactionIdUseCase
import com.zalvator.domain.usecase.product.AddWishlistProductUseCase
import com.zalvator.domain.usecase.product.DeleteWishlistProductUseCase
import com.zalvator.domain.usecase.product.GetBestCouponUseCase
import com.zalvator.domain.usecase.product.GetProductListingUseCase
import com.zalvator.domain.usecase.product.GetRecentlyCategoriesViewedUseCase
import com.zalvator.domain.usecase.product.GetRecentlyProductViewedUseCase
import com.zalvator.domain.usecase.product.GetSuggestedByLifestyleUseCase
import com.zalvator.domain.usecase.product.GetUserRecommendProductsPagingUseCase
import com.zalvator.domain.usecase.product.GetYouMayAlsoLikeProductsUseCase
import com.zalvator.domain.usecase.seller.GetRecommendSellerUseCase
import com.zalvator.domain.usecase.seller.GetSellerProductListingUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.usecase.tools.GetLocalExperimentUseCase
import com.zalvator.repository.CartRepository
import com.zalvator.repository.OrderRepository
import com.zalvator.repository.SellerRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class HomeDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Indices other than 0 to 4 reach the else branch, which builds the view model. Its
        // arguments are positional, so their order must follow the constructor's parameters. Each
        // requested type is named explicitly, so a type mismatch shows up as a compile error. If
        // any single dependency has no definition in the scope, scope.get fails and the view model
        // is not created.
        return when (index) {
            // Index 0 builds the repository straight from UGCService, so this definition needs the
            // service registered in the same scope.
            0 -> UGCRepositoryImpl(scope.get<UGCService>())
            1 -> GetSellerProductListingUseCase(scope.get<SellerRepository>())
            2 -> GetCardInfoByTransactionIdUseCase(scope.get<OrderRepository>())
            3 -> GetBestCouponUseCase(scope.get<CartRepository>())
            // The shared RetrofitBuilder supplies optional converter and call-adapter factories.
            // configure receives it along with a fresh Retrofit.Builder and the base URL, and its
            // result is extended in the apply block below.
            4 -> { val builder: RetrofitBuilder = scope.get()
            // Retrofit requires a base URL with a path to end in a slash. A relative endpoint such
            // as orders then resolves to .../mobile-api/orders, while a leading slash, as in
            // /orders, would drop the mobile-api segment. Factories added in apply come after any
            // that configure registered, and Retrofit tries factories in the order they were
            // added.
            RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://shop.example/mobile-api/").apply {
                    // A null factory is skipped, leaving Retrofit with its built-in converters.
                    builder.converterFactory?.let { addConverterFactory(it) }
                    // build() runs on every invoke, so each resolution of this definition creates
                    // a new Retrofit instance and a new service proxy.
                    builder.adapterFactory?.let { addCallAdapterFactory(it) }
                }.build().create(DeliveryService::class.java)
            }
            else -> ForYouViewModelV2Impl(scope.get<PostTrackAnalyticsUseCase>(), scope.get<CoroutineDispatcherProvider>(), scope.get<SubscribeNotificationUseCase>(), scope.get<UpdateNotificationUseCase>(), scope.get<UpdateImpressionUseCase>(),
                scope.get<GetRecentlyProductViewedUseCase>(), scope.get<GetUserRecommendProductsPagingUseCase>(), scope.get<GetRecentlyCategoriesViewedUseCase>(), scope.get<GetProductListingUseCase>(), scope.get<GetFeatureExperimentUseCase>(),
                scope.get<GetAfterSalesServicesUseCase>(), scope.get<SendCarouselViewedEventUseCase>(), scope.get<SendProductCategoryNavigationUsedEventUseCase>(), scope.get<GetRecommendSellerUseCase>(),
                scope.get<GetAnnouncementBannerUseCase>(), scope.get<UpdateAnnouncementBannerSeenUseCase>(), scope.get<SendMoveToTopClickedEventUseCase>(), scope.get<GetSuggestedByLifestyleUseCase>(), scope.get<GetLifestyleUseCase>(),
                scope.get<SendLifestyleClickedEventUseCase>(), scope.get<SendFeatureExperimentViewedEventUseCase>(), scope.get<GetYouMayAlsoLikeProductsUseCase>(), scope.get<SendBannerViewedEventUseCase>(),
                scope.get<SendBannerClickedEventUseCase>(), scope.get<CustomTraceState>(), scope.get<AppPreference>(), scope.get<SendProductImpressedEventUseCase>(),
                scope.get<AddPageEntryPointUseCase>(), scope.get<UpdatePageEntryPointUseCase>(), scope.get<GetLocalExperimentUseCase>(),
                scope.get<SendExperimentViewedEventUseCase>(), scope.get<AddWishlistProductUseCase>(), scope.get<DeleteWishlistProductUseCase>())
        }
    }
}
