package app.callbacks.compose

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.di.definitions.OkHttpDefinitions
import app.di.definitions.SegmentServiceDefinitions
import app.di.definitions3.AdButlerServiceDefinitions
import app.di.definitions3.AddressServiceDefinitions
import app.di.definitions3.AffiliateServiceDefinitions
import app.di.definitions3.AlgoliaServiceDefinitions
import app.di.definitions3.AppsFlyerServiceDefinitions
import app.di.definitions3.AuthMobileServiceDefinitions
import app.di.definitions3.AuthServiceDefinitions
import app.di.definitions3.BrazeDefinitions
import app.di.definitions3.CampaignServiceDefinitions
import app.di.definitions3.CartMobileServiceDefinitions
import app.di.definitions3.CartServiceDefinitions
import app.di.definitions3.CategoryServiceDefinitions
import app.di.definitions3.CertificatePinnerDefinitions
import app.di.definitions3.ChatServiceDefinitions
import app.di.definitions3.CheckoutMobileServiceDefinitions
import app.di.definitions3.CheckoutServiceDefinitions
import app.di.definitions3.ConsentServiceDefinitions
import app.di.definitions3.CrashlyticsDefinitions
import app.di.definitions3.DeliveryServiceDefinitions
import app.di.definitions3.ErrorInterceptorDefinitions
import app.di.definitions3.ExtraParamsInterceptorDefinitions
import app.di.definitions3.FirebaseAnalyticsServiceDefinitions
import app.di.definitions3.GsonConverterDefinitions
import app.di.definitions3.HashtagServiceDefinitions
import app.di.definitions3.IdeaBoardServiceDefinitions
import app.di.definitions3.IdeaServiceDefinitions
import app.di.definitions3.InstallerServiceDefinitions
import app.di.definitions3.LifestyleServiceDefinitions
import app.di.definitions3.LocalExperimentServiceDefinitions
import app.di.definitions3.LoyaltyServiceDefinitions
import app.di.definitions3.MyStyleServiceDefinitions
import app.di.definitions3.NotificationServiceDefinitions
import app.di.definitions3.OkHttpAuthDefinitions
import app.di.definitions3.OkHttpRefreshTokenDefinitions
import app.di.definitions3.OpnServiceDefinitions
import app.di.definitions3.OrderServiceDefinitions
import app.di.definitions3.PaymentMobileServiceDefinitions
import app.di.definitions3.PaymentServiceDefinitions
import app.di.definitions3.PostServiceDefinitions
import app.di.definitions3.ProductMobileServiceDefinitions
import app.di.definitions3.ProductServiceDefinitions
import app.di.definitions3.ProfileServiceDefinitions
import app.di.definitions3.QuestionnaireServiceDefinitions
import app.di.definitions3.RequestHeadersInterceptorDefinitions
import app.di.definitions3.RetrofitBuilderDefinitions
import app.di.definitions3.ReviewsServiceDefinitions
import app.di.definitions3.RoomServiceDefinitions
import app.di.definitions3.SearchProductServiceDefinitions
import app.di.definitions3.SellerServiceDefinitions
import app.di.definitions3.ServiceInstallerServiceDefinitions
import app.di.definitions3.SessionExpiredInterceptorDefinitions
import app.di.definitions3.StyleServiceDefinitions
import app.di.definitions3.UgcServiceDefinitions
import app.di.definitions3.UnAuthRetrofitDefinitions
import app.di.definitions3.UserProfileServiceDefinitions
import app.koin.CookiesInterceptorDefinitions
import app.koin.MaintenanceServiceDefinitions
import app.ui.callbacks2.DiModuleDefinition
import com.braze.Braze
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvator.data.data.remote.address.AddressService
import com.zalvator.data.data.remote.affiliate.AffiliateService
import com.zalvator.data.data.remote.analytics.AppsFlyerService
import com.zalvator.data.data.remote.analytics.FirebaseAnalyticsService
import com.zalvator.data.data.remote.analytics.SegmentService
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
import com.zalvator.data.data.remote.post.PostMobileService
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
import com.zalvator.data.util.network.RetrofitBuilder
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Converter

/**
 * Single function object that dispatches on id; each id selects one fixed behaviour, so callers
 * must pass an argument of the type that branch casts to, or a ClassCastException is thrown.
 */
class ActivityCallback(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Returns Unit for the branches that only act on their argument, and a new object for the
     * branches that build one.
     */
    override fun invoke(obj: Any?): Any? {
        return when (id) {
            0 -> {
                // The cast is kept only as a type check: a non-String or null argument throws, a
                // String is otherwise ignored.
                obj as String
                Unit
            }
            // Makes the grid item take the whole row by spanning every line the scope reports,
            // e.g. maxLineSpan 4 gives a span of 4.
            1 -> GridItemSpan((obj as LazyGridItemSpanScope).maxLineSpan)
            // Creates a new text view for each call; the argument must be a non-null Context.
            2 -> AppCompatTextView(obj as Context)
            else -> {
                // Network module: HTTP clients, interceptors, Retrofit builders and API services
                val module = obj as Module
                // reads the network module; the value is not used
                networkModule
                // Every id other than 0, 1 or 2 falls here, so any unexpected id is treated as a
                // Koin Module and fails the cast unless one is passed.
                module.single<CertificatePinner>(definition = CertificatePinnerDefinitions(3))
                // Three OkHttpClient singles share one type and differ only by qualifier, so a
                // consumer that asks for OkHttpClient without one of these names will not find a
                // match.
                module.single<OkHttpClient>(named("okHttpAuth"), definition = OkHttpAuthDefinitions(3))
                module.single<OkHttpClient>(named("okHttpRefreshToken"), definition = OkHttpRefreshTokenDefinitions(3))
                module.single<OkHttpClient>(named("okHttp"), definition = OkHttpDefinitions(4))
                // Interceptors are all bound as Interceptor, so the qualifier name is the only
                // thing that tells them apart; renaming a string here breaks every lookup that
                // uses the old name.
                module.single<Interceptor>(named("receivedCookiesInterceptor"), definition = CookiesInterceptorDefinitions(5))
                module.single<Interceptor>(named("addRequestHeadersInterceptor"), definition = RequestHeadersInterceptorDefinitions(4))
                module.single<Interceptor>(named("addExtraParamsInterceptor"), definition = ExtraParamsInterceptorDefinitions(5))
                module.single<Interceptor>(named("errorInterceptor"), definition = ErrorInterceptorDefinitions(4))
                module.single<Interceptor>(named("sessionExpiredInterceptor"), definition = SessionExpiredInterceptorDefinitions(5))
                // The Gson converter is registered under a name rather than as the bare
                // Converter.Factory type, so lookups need the qualifier.
                module.single<Converter.Factory>(named("gsonConverterFactory"), definition = GsonConverterDefinitions(4))
                // Two RetrofitBuilder singles exist: the unqualified one and the one named
                // RetrofitUnAuth; removing the qualifier from either would register two
                // definitions for the same key.
                module.single<RetrofitBuilder>(definition = RetrofitBuilderDefinitions(3))
                module.single<RetrofitBuilder>(named("RetrofitUnAuth"), definition = UnAuthRetrofitDefinitions(4))
                module.single<FirebaseCrashlytics>(definition = CrashlyticsDefinitions(4))
                // From here on each API service is keyed by its own type alone, so each type may
                // be declared only once in this module.
                module.single<ProductService>(definition = ProductServiceDefinitions(4))
                module.single<ProfileService>(definition = ProfileServiceDefinitions(4))
                module.single<UserProfileMobileService>(definition = UserProfileServiceDefinitions(4))
                module.single<CartService>(definition = CartServiceDefinitions(4))
                module.single<AuthService>(definition = AuthServiceDefinitions(3))
                module.single<AuthMobileService>(definition = AuthMobileServiceDefinitions(3))
                module.single<CheckoutService>(definition = CheckoutServiceDefinitions(3))
                // Unlike its neighbours, this binding uses DiModuleDefinition as its factory.
                module.single<MeMobileService>(definition = DiModuleDefinition(4))
                module.single<QuestionnaireMobileService>(definition = QuestionnaireServiceDefinitions(3))
                module.single<MyStyleService>(definition = MyStyleServiceDefinitions(3))
                module.single<PaymentService>(definition = PaymentServiceDefinitions(3))
                module.single<PaymentMobileService>(definition = PaymentMobileServiceDefinitions(3))
                module.single<MobileCategoryService>(definition = CategoryServiceDefinitions(3))
                module.single<RoomService>(definition = RoomServiceDefinitions(3))
                module.single<IdeaBoardMobileService>(definition = IdeaBoardServiceDefinitions(3))
                module.single<IdeaService>(definition = IdeaServiceDefinitions(3))
                module.single<SearchProductService>(definition = SearchProductServiceDefinitions(3))
                module.single<SellerMobileService>(definition = SellerServiceDefinitions(3))
                module.single<StyleService>(definition = StyleServiceDefinitions(3))
                module.single<OrderService>(definition = OrderServiceDefinitions(3))
                module.single<NotificationService>(definition = NotificationServiceDefinitions(3))
                module.single<ChatMobileService>(definition = ChatServiceDefinitions(3))
                // Third-party SDK instances are registered here next to the API services, so they
                // are singletons in the same container scope.
                module.single<Braze>(definition = BrazeDefinitions(3))
                module.single<ConsentService>(definition = ConsentServiceDefinitions(3))
                module.single<SearchAlgoliaService>(definition = AlgoliaServiceDefinitions(3))
                module.single<AppsFlyerService>(definition = AppsFlyerServiceDefinitions(3))
                module.single<SegmentService>(definition = SegmentServiceDefinitions(4))
                module.single<FirebaseAnalyticsService>(definition = FirebaseAnalyticsServiceDefinitions(3))
                module.single<OpnService>(definition = OpnServiceDefinitions(3))
                module.single<ProductMobileService>(definition = ProductMobileServiceDefinitions(3))
                module.single<ProductAdButlerService>(definition = AdButlerServiceDefinitions(3))
                module.single<HashtagMobileService>(definition = HashtagServiceDefinitions(4))
                module.single<AffiliateService>(definition = AffiliateServiceDefinitions(4))
                module.single<ServiceInstallerService>(definition = ServiceInstallerServiceDefinitions(3))
                module.single<LoyaltyService>(definition = LoyaltyServiceDefinitions(4))
                module.single<AddressService>(definition = AddressServiceDefinitions(4))
                module.single<MaintenanceService>(definition = MaintenanceServiceDefinitions(5))
                module.single<UGCService>(definition = UgcServiceDefinitions(4))
                module.single<CartMobileService>(definition = CartMobileServiceDefinitions(4))
                module.single<PostMobileService>(definition = PostServiceDefinitions(4))
                module.single<CampaignsMobileService>(definition = CampaignServiceDefinitions(4))
                module.single<LifestyleService>(definition = LifestyleServiceDefinitions(5))
                module.single<ReviewsMobileService>(definition = ReviewsServiceDefinitions(5))
                module.single<CheckoutMobileService>(definition = CheckoutMobileServiceDefinitions(4))
                module.single<InstallerService>(definition = InstallerServiceDefinitions(4))
                module.single<DeliveryService>(definition = DeliveryServiceDefinitions(4))
                module.single<LocalExperimentService>(definition = LocalExperimentServiceDefinitions(4))
                // Registration happens only for its side effect on the module; the branch itself
                // returns Unit.
                Unit
            }
        }
    }
}
