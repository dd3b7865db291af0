/*
 * Builds and keeps one GrowthBook SDK client, feeding it user id, OS and device id attributes read
 * from preferences and device settings. Reading instance creates the client on first use and
 * otherwise re-sends attributes. feature, context and refreshCache go straight to the stored
 * client, so they act only after initInstance or instance has run.
 */
package com.zalvator.data.data.remote.featuretoggle

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.sharedprefer.AppPreference
import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.model.GBContext
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import com.sdk.growthbook.model.GBFeatureResult
import com.sdk.growthbook.model.GBString
import com.sdk.growthbook.model.GBValue
import com.sdk.growthbook.network.GBNetworkDispatcherOkHttp
import java.util.HashMap
import network.config.RetrofitConfigurer

class GrowthBookHelper(
    private val preference: AppPreference,
    private val deviceSettings: DeviceSettings,
    private val crashlytics: FirebaseCrashlytics,
) : GrowthBookDataSource {

    /**
     * Stays null until initInstance runs; while it is null, updateAttribute and refreshCache do
     * nothing and feature and context return null.
     */
    var sdkInstance: GrowthBookSDK? = null

    companion object {
        const val ID_KEY = "id"
        const val DEVICE_OS_KEY = "deviceOs"
        const val DEVICE_ID_KEY = "deviceId"
        const val GB_API_HOST = "https://shop.example/mobile-api/api/v1/local-experiment"
    }

    /**
     * Every attribute is sent as a GBString; with a stored user, id is that user's id and deviceOs
     * is always android, and with no stored user the id falls back to an empty string.
     */
    private fun setAttribute(): Map<String, GBValue> {
        val attributesMap = HashMap<String, String>()
        val user = preference.userModel
        val userId = user?.userId ?: ""
        attributesMap[ID_KEY] = userId
        attributesMap[DEVICE_OS_KEY] = "android"
        attributesMap[DEVICE_ID_KEY] = deviceSettings.deviceId
        return attributesMap.mapValues { GBString(it.value) }
    }

    override fun updateAttribute() {
        sdkInstance?.setAttributes(setAttribute())
    }

    /**
     * The first read builds the client; each later read re-sends current attributes, so changed
     * preference values reach the SDK before the next evaluation.
     */
    override val instance: GrowthBookSDK?
        get() {
            return if (sdkInstance == null) {
                initInstance()
                sdkInstance
            } else {
                updateAttribute()
                sdkInstance
            }
        }

    override fun initInstance() {
        val builder = GBSDKBuilder(
            "YOUR_GROWTHBOOK_SDK_KEY",
            RetrofitConfigurer.apiUrl(GB_API_HOST),
            networkDispatcher = GBNetworkDispatcherOkHttp(),
            attributes = setAttribute(),
            // Experiment results are not tracked
            trackingCallback = { gbExperiment: GBExperiment, gbExperimentResult: GBExperimentResult -> }
        )
        sdkInstance = builder
            .initialize()
    }

    override fun feature(featureName: String): GBFeatureResult? {
        return sdkInstance?.feature(featureName)
    }

    /**
     * With no client, the gap is logged to Crashlytics and instance is read only for its side
     * effect of building one; a missing client or feature still yields true, so features default
     * to on.
     */
    override fun featureEnabled(featureName: String): Boolean {
        if (sdkInstance == null) {
            crashlytics.recordException(IllegalArgumentException("GrowthBookHelper sdkInstance is null"))
            instance
        }
        return sdkInstance?.feature(featureName)?.on ?: true
    }

    override val context: GBContext?
        get() {
            return sdkInstance?.getGBContext()
        }

    override fun refreshCache() {
        sdkInstance?.refreshCache()
    }
}
