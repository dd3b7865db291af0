/*
 * Maps an integer id to one of several small actions behind a single one-argument function type,
 * so one class can stand in for different callbacks. The id is fixed when an instance is built and
 * is read on every invoke call to pick a branch: id 0 checks that its argument is a String, id 1
 * builds a full-row grid span, id 2 builds a text view, and any other id fills a Koin module with
 * networking and service singletons. In that last branch every binding is lazy, so nothing is
 * built until a consumer first asks the container for it. Lookups by qualifier must match the
 * names registered there exactly.
 */
package app.callbacks.compose

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.di.definitions.DefinitionDispatcher
import app.di.definitions.KoinDefinitionLambda
import app.di.definitions3.AccountAndFollowDefinitions
import app.di.definitions3.AddressOrderDefinitions
import app.di.definitions3.AffiliateAnalyticsDefinitions
import app.di.definitions3.AnalyticsNetworkDefinitions
import app.di.definitions3.AuthKoinDefinitions
import app.di.definitions3.CheckoutAffiliateDefinitions
import app.di.definitions3.ConfigAndConsentDefinitions
import app.di.definitions3.ConsentAndProductDefinitions
import app.di.definitions3.CoreDefinitionSwitch
import app.di.definitions3.CouponAndSellerDefinitions
import app.di.definitions3.DeepLinkHashtagDefinitions
import app.di.definitions3.DeliveryProductDefinitions
import app.di.definitions3.DetailAddressDefinitions
import app.di.definitions3.FilterAndChatDefinitions
import app.di.definitions3.ForYouDefinitions
import app.di.definitions3.HomeAnalyticsDefinitions
import app.di.definitions3.HomeDefinitions
import app.di.definitions3.IdeaAndSearchDefinitions
import app.di.definitions3.IdeaBoardKoinDefinitions
import app.di.definitions3.IdeaDefinitions
import app.di.definitions3.InstallerAndBlogDefinitions
import app.di.definitions3.LifestyleDefinitionSwitch
import app.di.definitions3.LocalExperimentDefinitions
import app.di.definitions3.LoyaltyLandingDefinitions
import app.di.definitions3.MainPageLoyaltyDefinitions
import app.di.definitions3.MiscDefinitionLambda
import app.di.definitions3.MiscFactoryDefinitions
import app.di.definitions3.MobileBankingDefinitions
import app.di.definitions3.MyStyleDefinitions
import app.di.definitions3.NetworkAndServiceDefinitionFactory
import app.di.definitions3.NotificationAddressDefinitions
import app.di.definitions3.NotificationAndPaymentDefinitions
import app.di.definitions3.NotificationDefinitions
import app.di.definitions3.OkHttpWaitingRoomDefinitions
import app.di.definitions3.OrderAndCampaignDefinitions
import app.di.definitions3.OrderAndHashtagDefinitions
import app.di.definitions3.OrderAndLoyaltyDefinitions
import app.di.definitions3.PaymentAndChatDefinitions
import app.di.definitions3.ProfileDefinitionLambda
import app.di.definitions3.ProfileScreenDefinitions
import app.di.definitions3.QuestionnaireKoinDefinitions
import app.di.definitions3.RepositoryUseCaseDefinitions
import app.di.definitions3.ReviewAndRetrofitDefinitions
import app.di.definitions3.SearchByImageDefinitions
import app.di.definitions3.SellerKoinDefinitions
import app.di.definitions3.SellerKoinFactories
import app.di.definitions3.ServiceAndUseCaseFactory
import app.di.definitions3.ServiceDefinitionFactory
import app.di.definitions3.ShippingAndProfileFactory
import app.di.definitions3.StyleAndRecentViewDefinitions
import app.di.definitions3.TaxInvoiceDefinitions
import app.di.definitions3.TrendingSearchDefinitions
import app.di.definitions3.WishlistAndIdeaDefinitions
import app.ui.callbacks2.AnalyticsConfigCallback
import app.ui.callbacks2.DiModuleDefinition
import com.segment.analytics.kotlin.android.Analytics
import com.braze.Braze
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalvator.data.data.remote.address.AddressService
import com.zalvator.data.data.remote.affiliate.AffiliateService
import com.zalvator.data.data.remote.analytics.AppsFlyerService
import com.zalvator.data.data.remote.analytics.FirebaseAnalyticsService
import com.zalvator.data.data.remote.analytics.SegmentService
import com.zalvator.data.data.remote.analytics.SegmentServiceImpl
import com.zalvator.data.data.remote.auth.AuthMobileService
import com.zalvator.data.data.remote.auth.AuthService
import com.zalvator.data.data.remote.campaign.CampaignsMobileService
import com.zalvator.data.data.remote.cart.CartMobileService
import com.zalvator.data.data.remote.cart.CartService
import com.zalvator.data.data.remote.category.MobileCategoryService
import com.zalvator.data.data.remote.chat.ChatMobileService
import com.zalvator.data.data.remote.checkout.CheckoutMobileService
import com.zalvator.data.data.remote.checkout.CheckoutService
import com.zalvator.data.data.remote.common.consent.ConsentService
import com.zalvator.data.data.remote.delivery.DeliveryService
import com.zalvator.data.data.remote.featuretoggle.LocalExperimentService
import com.zalvator.data.data.remote.hashtag.HashtagMobileService
import com.zalvator.data.data.remote.idea.IdeaBoardMobileService
import com.zalvator.data.data.remote.idea.IdeaService
import com.zalvator.data.data.remote.installer.InstallerService
import com.zalvator.data.data.remote.lifestyle.LifestyleService
import com.zalvator.data.data.remote.loyalty.LoyaltyService
import com.zalvator.data.data.remote.maintenance.MaintenanceService
import com.zalvator.data.data.remote.mystyle.MyStyleService
import com.zalvator.data.data.remote.notification.NotificationService
import com.zalvator.data.data.remote.order.OrderService
import com.zalvator.data.data.remote.payment.PaymentMobileService
import com.zalvator.data.data.remote.payment.PaymentService
import com.zalvator.data.data.remote.payment.opn.OpnService
import com.zalvator.data.data.remote.product.ProductAdButlerService
import com.zalvator.data.data.remote.product.ProductMobileService
import com.zalvator.data.data.remote.product.ProductService
import com.zalvator.data.data.remote.profile.ProfileService
import com.zalvator.data.data.remote.profile.UserProfileMobileService
import com.zalvator.data.data.remote.profile.me.MeMobileService
import com.zalvator.data.data.remote.questionnaire.QuestionnaireMobileService
import com.zalvator.data.data.remote.reviews.ReviewsMobileService
import com.zalvator.data.data.remote.room.RoomService
import com.zalvator.data.data.remote.search.SearchProductService
import com.zalvator.data.data.remote.search.algolia.SearchAlgoliaService
import com.zalvator.data.data.remote.seller.SellerMobileService
import com.zalvator.data.data.remote.service.installer.ServiceInstallerService
import com.zalvator.data.data.remote.style.StyleService
import com.zalvator.data.data.remote.ugc.UGCService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.network.OkHttpBuilder
import com.zalvator.data.util.network.RetrofitBuilder
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Converter

/**
 * The id is public through JvmField and is never reassigned after construction, so each instance
 * keeps one behaviour for its lifetime. Implementing the function type lets an instance be passed
 * anywhere a (Any?) -> Any? is expected.
 */
class ActivityCallback(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * The expected type of the argument depends on id. A wrong type or a null throws at the cast
     * in the chosen branch rather than being ignored, and branches with no natural result return
     * Unit.
     */
    override fun invoke(arg: Any?): Any? {
        // Only ids 0, 1 and 2 have their own branch, and every other value, negatives included,
        // falls to the module branch. An instance built with, say, 7 therefore expects a Module
        // argument.
        return when (id) {
            0 -> {
                // The cast is the branch's only effect: a non-String argument, null included,
                // throws, and the value itself is dropped.
                arg as String
                Unit
            }
            // maxLineSpan is the number of cells in one grid line, so the span fills the whole
            // row. In a three-column grid maxLineSpan is 3, so the item takes all 3 cells and the
            // next item starts a new row.
            1 -> GridItemSpan((arg as LazyGridItemSpanScope).maxLineSpan)
            // Each call creates a new view from the given Context, and nothing is cached.
            2 -> AppCompatTextView(arg as Context)
            else -> {
                // Network module: HTTP clients, interceptors, Retrofit builders and API services
                val module = arg as Module
                // reads the network module; the value is not used
                networkModule
                // Each single call registers a lazily created singleton keyed by its type and
                // optional qualifier. Casting a factory object to Definition checks at run time
                // only that it is a function of the right arity, because the produced type is
                // erased. If a factory yields a different type, the failure shows only when that
                // binding is first resolved or used.
                module.single<CertificatePinner>(definition = AccountAndFollowDefinitions(3) as Definition<CertificatePinner>)
                // Three OkHttpClient bindings share one type and differ only by qualifier, so a
                // consumer must name the qualifier to pick one. An unqualified request for
                // OkHttpClient matches none of them.
                module.single<OkHttpClient>(named("okHttpAuth"), definition = OkHttpWaitingRoomDefinitions(3) as Definition<OkHttpClient>)
                module.single<OkHttpClient>(named("okHttpRefreshToken"), definition = TrendingSearchDefinitions(3) as Definition<OkHttpClient>)
                // Both constructor arguments are resolved without a qualifier, with their types
                // taken from OkHttpBuilder's parameters. They are resolved when this client is
                // first requested, not at registration.
                module.single<OkHttpClient>(named("okHttp")) { OkHttpBuilder(get(), get()).build() }
                // The five interceptors are told apart only by these name strings, so whatever
                // resolves them must use the same spelling.
                module.single<Interceptor>(named("receivedCookiesInterceptor"), definition = DefinitionDispatcher(5) as Definition<Interceptor>)
                module.single<Interceptor>(named("addRequestHeadersInterceptor"), definition = HomeAnalyticsDefinitions(4) as Definition<Interceptor>)
                module.single<Interceptor>(named("addExtraParamsInterceptor"), definition = CoreDefinitionSwitch(5) as Definition<Interceptor>)
                module.single<Interceptor>(named("errorInterceptor"), definition = LifestyleDefinitionSwitch(4) as Definition<Interceptor>)
                module.single<Interceptor>(named("sessionExpiredInterceptor"), definition = InstallerAndBlogDefinitions(5) as Definition<Interceptor>)
                // The RetrofitUnAuth definition below looks this qualifier up by name, so renaming
                // it here alone makes that lookup fail.
                module.single<Converter.Factory>(named("gsonConverterFactory"), definition = OrderAndLoyaltyDefinitions(4) as Definition<Converter.Factory>)
                // The unqualified RetrofitBuilder and the RetrofitUnAuth one are separate
                // singletons, and consumers that ask with no qualifier get this one.
                module.single<RetrofitBuilder>(definition = ReviewAndRetrofitDefinitions(3) as Definition<RetrofitBuilder>)
                // Wires the plain okHttp client, not okHttpAuth or okHttpRefreshToken, together
                // with the Gson converter factory. Both names must match the qualifiers registered
                // above exactly, and both are looked up the first time this builder is requested.
                module.single<RetrofitBuilder>(named("RetrofitUnAuth")) { RetrofitBuilder(get(named("okHttp")), get(named("gsonConverterFactory"))) }
                module.single<FirebaseCrashlytics>(definition = IdeaDefinitions(4) as Definition<FirebaseCrashlytics>)
                // From here on, each service singleton is registered without a qualifier, one per
                // interface type. Every request for that interface returns the one shared
                // instance.
                module.single<ProductService>(definition = MobileBankingDefinitions(4) as Definition<ProductService>)
                module.single<ProfileService>(definition = LoyaltyLandingDefinitions(4) as Definition<ProfileService>)
                module.single<UserProfileMobileService>(definition = DeliveryProductDefinitions(4) as Definition<UserProfileMobileService>)
                module.single<CartService>(definition = LocalExperimentDefinitions(4) as Definition<CartService>)
                module.single<AuthService>(definition = DetailAddressDefinitions(3) as Definition<AuthService>)
                module.single<AuthMobileService>(definition = TaxInvoiceDefinitions(3) as Definition<AuthMobileService>)
                module.single<CheckoutService>(definition = CheckoutAffiliateDefinitions(3) as Definition<CheckoutService>)
                module.single<MeMobileService>(definition = DiModuleDefinition(4) as Definition<MeMobileService>)
                module.single<QuestionnaireMobileService>(definition = ServiceAndUseCaseFactory(3) as Definition<QuestionnaireMobileService>)
                module.single<MyStyleService>(definition = ShippingAndProfileFactory(3) as Definition<MyStyleService>)
                module.single<PaymentService>(definition = AuthKoinDefinitions(3) as Definition<PaymentService>)
                module.single<PaymentMobileService>(definition = QuestionnaireKoinDefinitions(3) as Definition<PaymentMobileService>)
                module.single<MobileCategoryService>(definition = MyStyleDefinitions(3) as Definition<MobileCategoryService>)
                module.single<RoomService>(definition = SellerKoinDefinitions(3) as Definition<RoomService>)
                module.single<IdeaBoardMobileService>(definition = IdeaBoardKoinDefinitions(3) as Definition<IdeaBoardMobileService>)
                module.single<IdeaService>(definition = ServiceDefinitionFactory(3) as Definition<IdeaService>)
                module.single<SearchProductService>(definition = ProfileScreenDefinitions(3) as Definition<SearchProductService>)
                module.single<SellerMobileService>(definition = WishlistAndIdeaDefinitions(3) as Definition<SellerMobileService>)
                module.single<StyleService>(definition = StyleAndRecentViewDefinitions(3) as Definition<StyleService>)
                module.single<OrderService>(definition = OrderAndHashtagDefinitions(3) as Definition<OrderService>)
                module.single<NotificationService>(definition = NotificationAndPaymentDefinitions(3) as Definition<NotificationService>)
                module.single<ChatMobileService>(definition = FilterAndChatDefinitions(3) as Definition<ChatMobileService>)
                // SDK clients such as this one are registered in the same module as the HTTP
                // services, so they share the same lazy, single-instance lifetime.
                module.single<Braze>(definition = CouponAndSellerDefinitions(3) as Definition<Braze>)
                module.single<ConsentService>(definition = ConfigAndConsentDefinitions(3) as Definition<ConsentService>)
                module.single<SearchAlgoliaService>(definition = IdeaAndSearchDefinitions(3) as Definition<SearchAlgoliaService>)
                module.single<AppsFlyerService>(definition = MiscFactoryDefinitions(3) as Definition<AppsFlyerService>)
                // The Analytics instance is created inside the singleton lambda, so it is built
                // once, on the first request for SegmentService. get() supplies the Android
                // Context that the Segment Android constructor takes. The trailing block runs with
                // the configuration as receiver and hands it to AnalyticsConfigCallback(1).
                module.single<SegmentService> { SegmentServiceImpl(Analytics("YOUR_SEGMENT_WRITE_KEY", get()) { AnalyticsConfigCallback(1)(this) }) }
                // getInstance needs a Context, so the container must already hold one when this
                // binding is first resolved; otherwise the resolution fails.
                module.single<FirebaseAnalytics> { FirebaseAnalytics.getInstance(get()) }
                // Takes no Context and uses the default Firebase app, so Firebase must be set up
                // before this binding is first resolved.
                module.single<FirebaseRemoteConfig> { FirebaseRemoteConfig.getInstance() }
                module.single<FirebaseAnalyticsService>(definition = NotificationDefinitions(3) as Definition<FirebaseAnalyticsService>)
                module.single<OpnService>(definition = PaymentAndChatDefinitions(3) as Definition<OpnService>)
                module.single<ProductMobileService>(definition = ConsentAndProductDefinitions(3) as Definition<ProductMobileService>)
                module.single<ProductAdButlerService>(definition = AnalyticsNetworkDefinitions(3) as Definition<ProductAdButlerService>)
                module.single<HashtagMobileService>(definition = DeepLinkHashtagDefinitions(4) as Definition<HashtagMobileService>)
                module.single<AffiliateService>(definition = AffiliateAnalyticsDefinitions(4) as Definition<AffiliateService>)
                module.single<ServiceInstallerService>(definition = SellerKoinFactories(3) as Definition<ServiceInstallerService>)
                module.single<LoyaltyService>(definition = MainPageLoyaltyDefinitions(4) as Definition<LoyaltyService>)
                module.single<AddressService>(definition = NotificationAddressDefinitions(4) as Definition<AddressService>)
                module.single<MaintenanceService>(definition = KoinDefinitionLambda(5) as Definition<MaintenanceService>)
                module.single<UGCService>(definition = SearchByImageDefinitions(4) as Definition<UGCService>)
                module.single<CartMobileService>(definition = NetworkAndServiceDefinitionFactory(4) as Definition<CartMobileService>)
                module.single<CampaignsMobileService>(definition = OrderAndCampaignDefinitions(4) as Definition<CampaignsMobileService>)
                module.single<LifestyleService>(definition = MiscDefinitionLambda(5) as Definition<LifestyleService>)
                module.single<ReviewsMobileService>(definition = ProfileDefinitionLambda(5) as Definition<ReviewsMobileService>)
                module.single<CheckoutMobileService>(definition = AddressOrderDefinitions(4) as Definition<CheckoutMobileService>)
                module.single<InstallerService>(definition = ForYouDefinitions(4) as Definition<InstallerService>)
                module.single<DeliveryService>(definition = HomeDefinitions(4) as Definition<DeliveryService>)
                // The order of the single calls does not decide creation order. Each binding is
                // built only when first requested, and it then resolves its own dependencies.
                module.single<LocalExperimentService>(definition = RepositoryUseCaseDefinitions(4) as Definition<LocalExperimentService>)
                // Registration works by changing the passed module, so this branch returns Unit,
                // as id 0 does.
                Unit
            }
        }
    }
}
