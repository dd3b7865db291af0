/*
 * One object serves two unrelated callbacks through a single untyped value. As a Firebase deferred
 * handler it casts the value to the Crashlytics native-component proxy and stores the component
 * the provider delivers into it. As a Braze user callback it reads the value as a JSON object
 * whose fields become the user's attribution data. The callback used decides which cast must hold;
 * the wrong one throws ClassCastException.
 */
package app.callbacks6

import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.braze.models.outgoing.AttributionData
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.segment.analytics.kotlin.core.utilities.getString
import kotlinx.serialization.json.JsonObject

internal class CallbackHandler(
    private val value: Any?
) : Deferred.DeferredHandler<Any>, IValueCallback<BrazeUser> {

    override fun handle(provider: Provider<Any>) {
        val proxy = value as CrashlyticsNativeComponentDeferredProxy
        Logger.getLogger().d("Crashlytics native component now available.")
        val component = provider.get() as CrashlyticsNativeComponent
        proxy.b.set(component)
    }

    override fun onError() {
        super.onError()
    }

    override fun onSuccess(user: BrazeUser) {
        (value as JsonObject?)?.let { json ->
            user.setAttributionData(
                AttributionData(
                    json.getString("source").orEmpty(),
                    json.getString("name").orEmpty(),
                    json.getString("ad_group").orEmpty(),
                    json.getString("ad_creative").orEmpty()
                )
            )
        }
    }
}
