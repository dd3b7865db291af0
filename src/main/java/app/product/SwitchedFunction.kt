/*
 * Provides one (Any?) -> Any? lambda whose index, fixed at construction, picks the job: reading a
 * variant item's title, returning Unit, registering feature-setting bindings in a Koin module, or
 * returning an array length. Only case 2 has side effects.
 */
package app.product

import app.di.definitions3.MixedDefinitionFactory
import app.di.definitions3.ProfileAndSellerDefinitionFactory
import app.di.definitions3.SellerIdeaDefinitions
import app.di.definitions3.SellerShopDefinitions
import com.zalvator.data.data.remote.featuretoggle.GrowthBookDataSource
import com.zalvator.data.util.featuresetting.datasource.LocalFeatureSettingDataSource
import com.zalvator.data.util.featuresetting.datasource.RemoteFeatureSettingDataSource
import com.zalvator.data.util.featuresetting.repository.FeatureSettingsRepository
import com.zalvator.model.model.product.detail.variant.VariantModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Shared function whose behaviour is selected by [caseIndex].
class SwitchedFunction(val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> {
      val item = p1 as VariantModel.Item
      item.title
    }

    1 -> Unit
    2 -> {
      val getAppModule = p1 as Module
      // Each single is registered with createdAtStart = false, so its factory runs on first lookup
      // rather than when Koin starts.
      getAppModule.single<GrowthBookDataSource>(createdAtStart = false, qualifier = null, definition = SellerShopDefinitions(4) as Definition<GrowthBookDataSource>)
      getAppModule.single<LocalFeatureSettingDataSource>(createdAtStart = false, qualifier = null, definition = SellerIdeaDefinitions(4) as Definition<LocalFeatureSettingDataSource>)
      // This binding is found only when requested with the same named qualifier; an unqualified
      // lookup for RemoteFeatureSettingDataSource will not match it.
      getAppModule.single<RemoteFeatureSettingDataSource>(createdAtStart = false, qualifier = named("GrowthBookFeatureSettingDataSource"), definition = MixedDefinitionFactory(4) as Definition<RemoteFeatureSettingDataSource>)
      getAppModule.single<FeatureSettingsRepository>(createdAtStart = false, qualifier = null, definition = ProfileAndSellerDefinitionFactory(4) as Definition<FeatureSettingsRepository>)
      Unit
    }

    else -> {
      val values = p1 as DoubleArray
      // Covers every index other than 0 to 2 and returns the element count, e.g. 3 for a
      // three-value array.
      values.size
    }
  }
}
