/*
 * Implements one function object whose integer id picks one of three behaviours: tagging a
 * semantics node for UI tests, registering the data layer's Koin definitions, or reporting whether
 * its argument is null. The registration branch expects a Koin Module and fills it with a factory
 * for the database, singletons for the DAOs, a qualified SharedPreferences, preference wrappers, a
 * chat helper, device settings and three in-memory data sources. Every definition but one comes
 * from another id-dispatched function class, so each numeric argument there must select the branch
 * that produces the declared type.
 */
package app.ui.lambdas

import android.content.SharedPreferences
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import app.di.definitions3.AddressAndRoomDefinitions
import app.di.definitions3.AppDefinitions
import app.di.definitions3.GuideAndChatDefinitions
import app.di.definitions3.LoyaltyDefinitionLambda
import app.di.definitions3.PaymentAnalyticsDefinitions
import app.di.definitions3.PaymentProfileDefinitions
import app.di.definitions3.PaymentVerificationDefinitions
import app.di.definitions3.ProductDefinitions
import app.di.definitions3.ProductDetailDefinitions
import app.di.definitions3.RecommendAndCartDefinitions
import app.di.definitions3.ScopeDefinitions
import app.di.definitions3.ShipmentDefinitionSwitch
import app.di.definitions3.UseCaseAndPaymentDefinitions
import app.lambdas.KoinDefinitionFunction2
import app.lambdas.KoinFactoryFunction2
import com.zalvator.data.data.local.address.AddressDao
import com.zalvator.data.data.local.coupon.CollectedCouponDao
import com.zalvator.data.data.local.guide.GuideDao
import com.zalvator.data.data.local.loyalty.memory.RecentPaymentInMemoryDatasource
import com.zalvator.data.data.local.searchhistory.SearchHistoryDao
import com.zalvator.data.data.local.sellerprofile.SellerProfileViewDao
import com.zalvator.data.data.local.user.UserDao
import com.zalvator.data.data.local.waitingroom.WaitingRoomDao
import com.zalvator.data.data.memory.deeplink.DeeplinkUTMInMemoryDatasource
import com.zalvator.data.data.memory.profile.ProfileInMemoryDatasource
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.database.AppDatabase
import com.zalvator.data.util.sendbird.AppSendBird
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.data.util.sharedprefer.PreferenceStorable
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Dispatches on id so one class serves several unrelated lambdas; the id picks the branch and
 * fixes which type content must be cast to.
 */
class KoinDataModuleInit(@JvmField val id: Int) : Function1<Any?, Any> {
  override fun invoke(content: Any?): Any {
    when(id) {
      0 -> {
        // Throws ClassCastException if id 0 is invoked with anything other than a semantics
        // receiver; the tag lets UI tests find the node.
        val receiver = content as SemanticsPropertyReceiver
        receiver.testTag = "LifestyleList"
        return Unit
      }
      1 -> {
        // Registers the local database, DAOs, preferences and in-memory data sources
        val receiver = content as Module
        // Registered with factory, so every resolution of AppDatabase runs its definition again
        // instead of reusing an instance. A singleton that calls get<AppDatabase>(), such as the
        // CollectedCouponDao definition, triggers this only once because its own result is cached.
        receiver.factory<AppDatabase>(definition = AppDefinitions(4) as Definition<AppDatabase>)
        // These Definition casts are unchecked because of type erasure: only the function shape is
        // verified here. An id that yields the wrong type surfaces as a ClassCastException when
        // the dependency is first used, not at registration.
        receiver.single<SearchHistoryDao>(definition = PaymentAnalyticsDefinitions(3) as Definition<SearchHistoryDao>)
        receiver.single<AddressDao>(definition = AddressAndRoomDefinitions(3) as Definition<AddressDao>)
        receiver.single<CollectedCouponDao>(definition = { get<AppDatabase>().collectedCouponDao() })
        receiver.single<UserDao>(definition = RecommendAndCartDefinitions(5) as Definition<UserDao>)
        receiver.single<GuideDao>(definition = GuideAndChatDefinitions(4) as Definition<GuideDao>)
        receiver.single<SellerProfileViewDao>(definition = LoyaltyDefinitionLambda(4) as Definition<SellerProfileViewDao>)
        receiver.single<WaitingRoomDao>(definition = UseCaseAndPaymentDefinitions(4) as Definition<WaitingRoomDao>)
        // Consumers must request SharedPreferences with this same named qualifier; an unqualified
        // lookup does not match this definition.
        val qualifier = named("PREFERENCES_NNAPP_MAIN")
        receiver.single<SharedPreferences>(
          qualifier = qualifier,
          definition = PaymentVerificationDefinitions(4) as Definition<SharedPreferences>,
        )
        receiver.single<PreferenceStorable>(definition = ScopeDefinitions(4) as Definition<PreferenceStorable>)
        receiver.single<AppPreference>(definition = PaymentProfileDefinitions(4) as Definition<AppPreference>)
        receiver.single<AppSendBird>(definition = KoinFactoryFunction2(5) as Definition<AppSendBird>)
        receiver.single<DeviceSettings>(definition = ProductDefinitions(3) as Definition<DeviceSettings>)
        receiver.single<ProfileInMemoryDatasource>(
          definition = KoinDefinitionFunction2(4) as Definition<ProfileInMemoryDatasource>,
        )
        receiver.single<RecentPaymentInMemoryDatasource>(
          definition = ShipmentDefinitionSwitch(3) as Definition<RecentPaymentInMemoryDatasource>,
        )
        receiver.single<DeeplinkUTMInMemoryDatasource>(
          definition = ProductDetailDefinitions(3) as Definition<DeeplinkUTMInMemoryDatasource>,
        )
        return Unit
      }
      else -> return content == null
    }
  }
}
