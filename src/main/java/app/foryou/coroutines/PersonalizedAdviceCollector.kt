/*
 * Flow error handler: whatever the throwable, it emits the value that means personalized advice is
 * not shown.
 */
package app.foryou.coroutines

import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import kotlinx.coroutines.flow.FlowCollector

suspend fun pickFunction(collector: FlowCollector<String>, e: Throwable) {
    collector.emit(
        FeatureExperiment.PersonalizedAdviceForYouTab.Values.NOT_SHOW_PERSONALIZED_ADVICE.value)
}
