/*
 * Runs the app-event prediction model for one clicked view and acts on its answer. Dense features
 * come from the view's JSON and the lowercased app name, and text features from the button text.
 * Both are wrapped as one-row arrays and passed to ModelManager.predict. The first predicted label
 * is recorded under pathId, and only a label other than "other" goes on to
 * ViewOnClickListener.processPredictedResult.
 */
package app.events2

import com.facebook.FacebookSdk
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import java.util.Locale

import org.json.JSONObject

class ClickPredictionRunnable(
    private val viewData: JSONObject,
    private val buttonText: String,
    private val listener: ViewOnClickListener,
    private val pathId: String
) : Runnable {
    override fun run() {
        // Nothing runs while CrashShieldHandler reports ViewOnClickListener as crashing.
        if (CrashShieldHandler.isObjectCrashing(ViewOnClickListener::class.java)) return
        try {
            val appName =
                Utility.getAppName(FacebookSdk.getApplicationContext()).lowercase(Locale.getDefault())
            val dense = FeatureExtractor.getDenseFeatures(viewData, appName)
            val text = FeatureExtractor.getTextFeature(buttonText, listener.d, appName)
            // The text features are already built at this point, but without dense features no
            // prediction is made.
            if (dense == null) {
                return
            }
            val denseInput = arrayOf(dense)
            val textInput = arrayOf(text)
            // A null result from the model ends the run before anything is recorded.
            val res =
                ModelManager.predict(ModelManager.Task.MTML_APP_EVENT_PREDICTION, denseInput, textInput)
                    ?: return
            // Process the prediction result
            val predictedEvent = res.get(0)
            PredictionHistoryManager.addPrediction(pathId, predictedEvent)
            // A click predicted as "other" stays in the prediction history but triggers nothing
            // further.
            if ("other" != predictedEvent) {
                ViewOnClickListener.processPredictedResult(predictedEvent, buttonText, dense)
            }
        } catch (e: Exception) {
        } catch (e2: Throwable) {
            CrashShieldHandler.handleThrowable(e2, ViewOnClickListener::class.java)
        }
    }
}
