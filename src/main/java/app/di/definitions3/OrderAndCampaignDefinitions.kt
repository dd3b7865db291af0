/*
 * Supplies Koin definitions from a single invoke body, with the index chosen at construction
 * deciding which object each call builds. Every branch expects a Scope first and a
 * ParametersHolder second, and a mismatch throws at the cast. Branches 0 to 3 resolve one
 * unqualified dependency and wrap it in a repository implementation or use case. Branch 4
 * assembles a Retrofit client from the resolved RetrofitBuilder and returns a
 * CampaignsMobileService proxy. The default branch builds the order detail view model from seven
 * resolved dependencies.
 */
package app.di.definitions3

import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.order.detail.viewmodel.MyOrderDetailViewModelImp
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.campaign.CampaignsMobileService
import com.zalvator.data.data.remote.service.installer.ServiceInstallerService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.repository.ServiceInstallerImpl
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.order.CancelOrderUseCase
import com.zalvator.domain.usecase.order.GetOrderDetailUseCase
import com.zalvator.domain.usecase.order.shipment.ConfirmShipmentItemsReceiveUseCase
import com.zalvator.domain.usecase.profile.GetGuestAddressUseCase
import com.zalvator.domain.usecase.seller.GetSellersPickProductListingUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.repository.OrderRepository
import com.zalvator.repository.ProfileRepository
import com.zalvator.repository.SellerRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/** Shared body for several Koin definitions, chosen by [index]. */
class OrderAndCampaignDefinitions(@JvmField val index: Int) : (Any?, Any?) -> Any? {
  /**
   * Each call constructs a fresh object for the fixed index, and nothing is cached in this class.
   */
  override fun invoke(scopeArgument: Any?, parametersArgument: Any?): Any? {
    when(index) {
      0 -> {
        val scope: Scope = scopeArgument as Scope
        val parameters: ParametersHolder = parametersArgument as ParametersHolder
        // Passing null for qualifier and parameters resolves the default ServiceInstallerService
        // definition, and scope.get throws if none exists.
        return ServiceInstallerImpl (scope.get(ServiceInstallerService::class, null, null))
      }
      1 -> {
        val scope: Scope = scopeArgument as Scope
        val parameters: ParametersHolder = parametersArgument as ParametersHolder
        return GetGuestAddressUseCase (scope.get(ProfileRepository::class, null, null))
      }
      2 -> {
        val scope: Scope = scopeArgument as Scope
        val parameters: ParametersHolder = parametersArgument as ParametersHolder
        return GetSellersPickProductListingUseCase (scope.get(SellerRepository::class, null, null))
      }
      3 -> {
        val scope: Scope = scopeArgument as Scope
        val parameters: ParametersHolder = parametersArgument as ParametersHolder
        return CancelOrderUseCase (scope.get(OrderRepository::class, null, null))
      }
      4 -> {
        val scope: Scope = scopeArgument as Scope
        val parameters: ParametersHolder = parametersArgument as ParametersHolder
        // The resolved RetrofitBuilder feeds both the configurer and the optional converter and
        // call adapter factories below.
        val dependencies: RetrofitBuilder = scope.get<RetrofitBuilder>(RetrofitBuilder::class, null, null)
        val builder: Retrofit.Builder = Retrofit.Builder()
        // The base URL and shared setup are applied through the configurer, and all later steps
        // use the builder it returns.
        val configuredBuilder: Retrofit.Builder = RetrofitConfigurer.configure(dependencies, builder, "https://shop.example/mobile-api/")
        // A factory is added only when it is non-null; with no converter, Retrofit keeps only its
        // built-in converters.
        dependencies.converterFactory?.let(configuredBuilder::addConverterFactory)
        // Both factories must be added before build(), because the Retrofit instance is created
        // from the builder's state at that moment.
        dependencies.adapterFactory?.let(configuredBuilder::addCallAdapterFactory)
        // Every call of this branch builds a new Retrofit instance, and create() returns a proxy
        // implementing CampaignsMobileService.
        return configuredBuilder.build().create(CampaignsMobileService::class.java)
      }
      else -> {
        // Any index other than 0 to 4, including negatives, builds the order detail view model.
        val scope: Scope = scopeArgument as Scope
        val parameters: ParametersHolder = parametersArgument as ParametersHolder
        // The seven dependencies are resolved in the constructor's parameter order, so the list
        // must change with the constructor, and any unregistered type makes the whole construction
        // throw.
        return MyOrderDetailViewModelImp(scope.get(PostTrackAnalyticsUseCase::class, null, null), scope.get(GetOrderDetailUseCase::class, null,
            null), scope.get(ConfirmShipmentItemsReceiveUseCase::class, null, null), scope.get(LocalizedResources::class, null, null),
            scope.get(GetFeatureFlagUseCase::class, null, null), scope.get(CoroutineDispatcherProvider::class, null, null), scope.get(AddPageEntryPointUseCase::class, null, null))
      }
    }
  }
}
