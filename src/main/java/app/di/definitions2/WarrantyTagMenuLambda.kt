package app.di.definitions2

import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.model.model.menu.MenuItem

/**
 * A null or any other tag gives false, so the transform gets the same flag as when the experiment
 * is off.
 */
object WarrantyTagMenuLambda {
    // The flag passed to the transform is whether the experiment value is the warranty tag.
    fun create(
        transform: (MutableList<MenuItem>, Boolean) -> List<MenuItem>,
    ): suspend (MutableList<MenuItem>, String?) -> List<MenuItem> = { items, tag ->
        transform(items, tag == FeatureExperiment.WarrantyTag.Values.WARRANTY_TAG.value)
    }
}
