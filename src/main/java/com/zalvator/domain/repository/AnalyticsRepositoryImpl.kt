/*
 * Sends analytics events, screens and identities to the segment, Firebase and AppsFlyer services,
 * and posts ad tracking requests through the ad butler service. sendEvent takes one property list
 * and can add entry-point pages from pageStack. It then shapes that list three ways:
 * buildJsonObject plus device info for segment, buildAppsFlyerProperties with renamed keys and
 * fixed extras for AppsFlyer, and truncated names and values for Firebase. pageStack is the only
 * mutable state. addCurrentPageEntryPoint and updateCurrentPageEntryPoint change it, and
 * getEntryPointStateModel reads it by position.
 */
package com.zalvator.domain.repository

import com.google.firebase.analytics.ParametersBuilder
import com.google.gson.Gson
import com.zalvator.data.data.memory.deeplink.DeeplinkUTMInMemoryDatasource
import com.zalvator.data.data.remote.analytics.AppsFlyerService
import com.zalvator.data.data.remote.analytics.FirebaseAnalyticsService
import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.data.data.remote.analytics.ProductSkuQuantity
import com.zalvator.data.data.remote.analytics.SegmentService
import com.zalvator.data.data.remote.analytics.mapToJSONObject
import com.zalvator.data.data.remote.analytics.mapToProductsProperties
import com.zalvator.data.data.remote.common.analytics.EntryPointType
import com.zalvator.data.data.remote.product.ProductAdButlerService
import com.zalvator.data.data.remote.product.adsbutler.AdButlerClickedRequest
import com.zalvator.data.data.remote.product.adsbutler.AdButlerItemRequest
import com.zalvator.data.data.remote.product.adsbutler.AdButlerParameterRequest
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.analytics.toJsonObject
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.extension.deviceType
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.analytics.toAnalyticsProperties
import com.zalvator.repository.AnalyticsRepository
import java.util.HashMap
import java.util.LinkedList
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray

/**
 * Holds no per-event state besides pageStack, so every send call builds its payload fresh from its
 * arguments, the preferences and the UTM datasource.
 */
internal class AnalyticsRepositoryImpl(
    private val deviceSettings: DeviceSettings,
    private val segmentAnalytics: SegmentService,
    private val firebaseAnalytics: FirebaseAnalyticsService,
    private val appsflyer: AppsFlyerService,
    private val appPreference: AppPreference,
    private val deeplinkUTMInMemoryDatasource: DeeplinkUTMInMemoryDatasource,
    private val productAdButlerService: ProductAdButlerService
) : AnalyticsRepository {
    /**
     * The key and value limits are only used to cut Firebase event names and string values inside
     * sendEvent; LIMIT_PAGE_STACK caps pageStack.
     */
    companion object {
        const val FIREBASE_ANALYTICS_KEY_MAX_LENGTH = 40
        const val FIREBASE_ANALYTICS_VALUE_MAX_LENGTH = 100
        const val USER_AGENT_FOR_ADS_BUTLER = "android"
        const val CURRENCY = "THB"
        const val LIMIT_PAGE_STACK = 3

        /**
         * Converts a property list into a kotlinx JsonObject for segment. When a key repeats, the
         * later pair wins, because put overwrites. A null list gives an empty object.
         */
        fun buildJsonObject(properties: List<Pair<String, Any?>>?): JsonObject {
            return buildJsonObject {
                properties?.forEach { (key, value) ->
                    @Suppress("IMPLICIT_CAST_TO_ANY")
                    when (value) {
                        // A null value leaves the key out of the object entirely, rather than
                        // writing a JSON null.
                        null -> Unit
                        is String -> put(key, value)
                        is JsonArray -> put(key, value)
                        is List<*> -> put(
                            key,
                            buildJsonArray {
                                // Each element is typed on its own, so a mixed list works. For
                                // example [sku, "x"] becomes [{"sku_number":…,"sku_quantity":…},
                                // "x"].
                                value.forEach {
                                    when (it) {
                                        is ProductSkuQuantity -> add(
                                            buildJsonObject {
                                                put("sku_number", it.skuNumber)
                                                put("sku_quantity", it.quantity)
                                            }
                                        )

                                        is ProductAnalyticsRequest -> add(it.mapToProductsProperties())
                                        is Map<*, *> -> add(
                                            buildJsonObject {
                                                // Map keys become strings through toString. A null
                                                // map value is written through the nullable String
                                                // put, which stores JSON null.
                                                it.forEach { entry ->
                                                    put(
                                                        entry.key.toString(),
                                                        entry.value?.toString()
                                                    )
                                                }
                                            }
                                        )

                                        else -> add(it.toString())
                                    }
                                }
                            }
                        )

                        is Int -> put(key, value)
                        // Whole numbers are sent as integers
                        is Double -> put(key, if (value % 1.0 == 0.0) value.toInt() else value)
                        is Float -> put(key, if (value % 1.0f == 0.0f) value.toInt() else value)
                        is Boolean -> put(key, value)
                        is ProductSkuQuantity -> {
                            // A single ProductSkuQuantity under af_content is dropped from this
                            // JSON. Under any other key it becomes a nested sku object.
                            if (key != "af_content") {
                                put(
                                    key,
                                    buildJsonObject {
                                        put("sku_number", value.skuNumber)
                                        put("sku_quantity", value.quantity)
                                    }
                                )
                            }
                        }
                        is JsonObject -> put(key, value)
                        else -> {
                            // Any other type falls back to its toString text.
                            put(key, value.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Per event name, maps a property key to the AppsFlyer key used by buildAppsFlyerProperties.
     * For example, "Product Viewed" with sku_number "A1" becomes af_content_id "A1". Keys and
     * events not listed keep their names.
     */
    private val eventPropertyNames = hashMapOf(
        "Products Searched" to hashMapOf(
            "search_term" to "af_search_string"
        ),
        "Product Viewed" to hashMapOf(
            "sku_sale_price" to "af_price",
            "sku_number" to "af_content_id",
        ),
        "Product List Sorted" to hashMapOf(
            "sorting_option" to "af_content_type"
        ),
        "Carousel Viewed" to hashMapOf(
            "source_carousel" to "af_content_type"
        ),
        "Product Added to Wishlist" to hashMapOf("sku_number" to "af_content_id"),
        "Product Added" to hashMapOf(
            "sku_sale_price" to "af_price",
            "sku_number" to "af_content_id",
            "total_added_sku" to "af_content"
        ),
        "Payment Flow Completed" to hashMapOf(
            "total_order_value" to "af_revenue",
            "merchandise_subtotal" to "af_price",
            "sku_number_list" to "af_content_id",
            "total_order_sku" to "af_content"
        ),
        "Product Removed" to hashMapOf("sku_number" to "af_content_id")
    )

    /**
     * Fixed pairs added to the AppsFlyer map of these events after the caller's properties, so
     * they overwrite a same-named mapped key.
     */
    private val eventExtraProperties = hashMapOf<String, List<Pair<String, String>>>(
        "Product Viewed" to listOf(
            "af_content_type" to "product",
            "af_currency" to CURRENCY
        ),
        "Product Added" to listOf(
            "af_content_type" to "product",
            "af_currency" to CURRENCY
        ),
        "Payment Flow Completed" to listOf(
            "af_content_type" to "product",
            "af_currency" to CURRENCY
        ),
        "Product Added to Wishlist" to listOf(
            "af_content_type" to "product",
            "af_currency" to CURRENCY
        )
    )

    /**
     * Removed only when useJsonArray is true. The check runs after renaming, so it matches the
     * final key names.
     */
    private val sensitivePropertyKeys = listOf("name", "email", "phone_no", "phone_number")

    /**
     * Holds up to LIMIT_PAGE_STACK pages, newest at index 0. Writers never mutate the held list;
     * they replace it with a modified copy.
     */
    private val pageStack = MutableStateFlow<LinkedList<PageDetail>>(LinkedList())

    /**
     * Builds a flat map for AppsFlyer or Firebase. sendEvent calls it with useJsonArray and the
     * event name for AppsFlyer. It calls it again with useJsonBuilder false and no event name for
     * Firebase, so Firebase gets the original keys, no extras and lists as plain strings.
     */
    fun buildAppsFlyerProperties(
        properties: List<Pair<String, Any?>>?,
        useJsonBuilder: Boolean = true,
        useJsonArray: Boolean = false,
        eventName: String? = null
    ): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            properties?.forEach { (key, value) ->
                val newKey = eventPropertyNames[eventName]?.get(key) ?: key
                when (value) {
                    null -> Unit
                    is String -> put(newKey, value)
                    is List<*> -> {
                        // useJsonArray is checked before useJsonBuilder. For ["A","B"] the result
                        // is an org.json JSONArray, a kotlinx array of strings, or the text
                        // "[A,B]".
                        val arrayValue = when {
                            useJsonArray -> JSONArray(
                                value.map {
                                    when (it) {
                                        is ProductSkuQuantity -> it.mapToJSONObject()
                                        else -> it
                                    }
                                }
                            )

                            useJsonBuilder -> buildJsonArray {
                                value.map { it.toString() }.forEach { add(it) }
                            }
                            else -> "[${
                                value.joinToString(
                                    separator = ",",
                                    transform = { it.toString() }
                                )
                            }]"
                        }
                        // A repeated key overwrites the earlier value.
                        put(newKey, arrayValue)
                    }
                    is Int -> {
                        put(newKey, value)
                    }

                    is Double -> {
                        // 120.0 is stored as Int 120, while 99.5 stays a Double.
                        put(newKey, if ((value % 1.0 == 0.0)) value.toInt() else value)
                    }
                    is Float -> {
                        put(newKey, if ((value % 1f == 0f)) value.toInt() else value)
                    }

                    is Boolean -> {
                        put(newKey, value)
                    }

                    is ProductSkuQuantity -> {
                        // Only the useJsonArray path turns the sku into a JSONObject; otherwise
                        // its toString text is stored.
                        put(
                            newKey,
                            if (useJsonArray) value.mapToJSONObject() else value.toString()
                        )
                    }
                    else -> {
                        put(newKey, value.toString())
                    }
                }
            }
            // Runs after all caller properties, so these constants take precedence.
            eventExtraProperties[eventName]?.forEach {
                put(it.first, it.second)
            }

            // Personal data is not forwarded in this format
            if (useJsonArray) {
                sensitivePropertyKeys.forEach {
                    remove(it)
                }
            }
        }
    }

    /**
     * Reads pageStack by position. Index 0 is the newest page, index 1 is the previous one, and
     * index 2 is returned only for PASS_PREV_LV2. For a stack [C,B,A] the model is prev B, first C
     * and pass-through A. An empty stack gives three nulls.
     */
    override fun getEntryPointStateModel(entryPointType: EntryPointType): EntryPointStateModel {
        val stack = pageStack.value
        val passThrough =
            if (entryPointType == EntryPointType.PASS_PREV_LV2 && stack.size > 2) stack.getOrNull(2) else null
        val prevPageDetail = if (stack.size > 1) stack.getOrNull(1) else null
        val firstPageDetail = stack.firstOrNull()
        return EntryPointStateModel(
            prevPageDetail,
            firstPageDetail,
            passThrough
        )
    }

    /**
     * Forwards a ready-made map to AppsFlyer with no key renaming, extras or device info.
     */
    override suspend fun sendAppsFlyerEvent(name: String, properties: Map<String, Any>) {
        appsflyer.logEvent(name, properties)
    }

    /**
     * Sends one event to segment and AppsFlyer, and to Firebase only when isSendFirebaseAnalytics
     * is true. All three receive the same augmented property list.
     */
    override suspend fun sendEvent(
        name: String,
        properties: List<Pair<String, Any?>>?,
        isSendFirebaseAnalytics: Boolean,
        entryPointType: EntryPointType
    ) {
        // Entry-point properties are added only when a type is given and a page is stored. A null
        // properties list stays null through the safe call, so no entry-point data is sent then.
        val properties = if (entryPointType != EntryPointType.NONE && pageStack.value.isNotEmpty()) {
            properties?.plus(getEntryPointStateModel(entryPointType).toAnalyticsProperties().toDefaultValue())
        } else {
            properties
        }
        val json = buildJsonObject(properties)
        val jsonDeviceInfo = buildDeviceInfo()
        // Device info is put last, so its keys replace same-named event properties in the segment
        // payload.
        val resultJsonObject = json.toMutableMap().apply {
            putAll(jsonDeviceInfo)
        }
        // Personal keys are stripped here, because useJsonArray is true.
        val appsFlyerEvent = buildAppsFlyerProperties(properties, useJsonArray = true, eventName = name)
        appsflyer.logEvent(name, appsFlyerEvent)
        segmentAnalytics.track(name, JsonObject(resultJsonObject))

        // The name is lower-cased with spaces turned into underscores, then cut to 40 characters.
        // "Product Added to Wishlist" becomes "product_added_to_wishlist", which is 25 characters
        // and kept whole.
        if (isSendFirebaseAnalytics) {
            firebaseAnalytics.logEvent(
                name.replace(" ", "_").lowercase()
                    .substring(0, min(name.length, FIREBASE_ANALYTICS_KEY_MAX_LENGTH)),
                buildAppsFlyerProperties(properties, useJsonBuilder = false).map {
                    // String values, including lists rendered as "[a,b]", are cut to 100
                    // characters. Other values pass through unchanged.
                    it.key to when (it.value) {
                        is String -> {
                            (it.value as String).substring(
                                0,
                                min(
                                    (it.value as String).length,
                                    FIREBASE_ANALYTICS_VALUE_MAX_LENGTH
                                )
                            )
                        }

                        else -> it.value
                    }
                }
            )
        }
    }

    /**
     * Hands the builder straight to the Firebase service, with no device info or name changes.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun sendFirebaseEvent(name: String, properties: ParametersBuilder.() -> Unit) {
        firebaseAnalytics.logEvent(name, properties)
    }

    /**
     * The same user id is set on all three services. Segment gets the properties as JSON without
     * device info.
     */
    override suspend fun sendIdentify(userId: String, properties: List<Pair<String, Any?>>?) {
        val json = buildJsonObject(properties)
        segmentAnalytics.identify(userId, json)
        firebaseAnalytics.setUserId(userId)
        appsflyer.setCustomerUserId(userId)

        // Each non-null value is stored as a Firebase user property in its toString form. Null
        // values are skipped.
        properties?.map { prop -> Pair(prop.first, prop.second?.toString()) }?.forEach { pair ->
            pair.second?.let { value ->
                firebaseAnalytics.setUserProperty(pair.first, value)
            }
        }
    }

    /**
     * Screens go only to segment, with the same device info merge as sendEvent; pageStack is not
     * read.
     */
    override suspend fun sendScreen(name: String, properties: List<Pair<String, Any?>>?) {
        val json = buildJsonObject(properties)
        val jsonDeviceInfo = buildDeviceInfo()
        val resultJsonObject = json.toMutableMap().apply {
            putAll(jsonDeviceInfo)
        }
        segmentAnalytics.screen(name, JsonObject(resultJsonObject))
    }

    /**
     * Wraps the call in a BaseServiceFlow. mapResponse does nothing because there is no response
     * body to convert.
     */
    override suspend fun sendTrackingAdButler(url: String): Flow<Unit> {
        return object : BaseServiceFlow<Unit, Unit>() {
            override suspend fun callService() {
                productAdButlerService.sendTrackingAdButler(url, USER_AGENT_FOR_ADS_BUTLER)
            }

            override fun mapResponse(from: Unit) {

            }
        }.execute()
    }

    /**
     * Copy-and-swap loop. If another writer changed pageStack between the read and compareAndSet,
     * the copy is rebuilt from the newer list. For example, pushing C onto the full stack [B,A,X]
     * drops X and gives [C,B,A].
     */
    override fun addCurrentPageEntryPoint(pageDetail: PageDetail) {
        do {
            val prevList = pageStack.value
            // Newest page first; the oldest is dropped once the stack is full
            val currentList = LinkedList(prevList).also {
                if (it.isNotEmpty() && it.size >= LIMIT_PAGE_STACK) {
                    it.removeAt(it.lastIndex)
                }
                it.push(pageDetail)
            }
        } while (!pageStack.compareAndSet(prevList, currentList))
    }

    /**
     * Replaces the newest page in place, so the stack depth does not change. On an empty stack
     * nothing is stored, and the page is not added.
     */
    override fun updateCurrentPageEntryPoint(pageDetail: PageDetail) {
        do {
            val prevList = pageStack.value
            val currentList = LinkedList(prevList).also {
                if (it.isNotEmpty()) {
                    it.pop()
                    it.push(pageDetail)
                }
            }
        } while (!pageStack.compareAndSet(prevList, currentList))
    }

    /**
     * Sends a click conversion as a JSON body built by Gson, with the fixed strings "conversion"
     * and "bar" around the item list.
     */
    override suspend fun sendTrackingAdButlerClicked(
        url: String,
        properties: List<AdButlerItemRequest>
    ): Flow<Unit> {
        return object : BaseServiceFlow<Unit, Unit>() {
            override suspend fun callService() {
                // An empty item list ends callService before any request is made.
                if (properties.isEmpty()) return
                val request = AdButlerClickedRequest(
                    "conversion",
                    AdButlerParameterRequest(
                        "bar",
                        properties
                    )
                )

                val mediaType = "application/json".toMediaType()
                val json = Gson().toJson(request)
                val requestBody = json.toRequestBody(mediaType)
                productAdButlerService.sendTrackingAdButlerClicked(
                    url,
                    requestBody,
                    USER_AGENT_FOR_ADS_BUTLER
                )
            }

            override fun mapResponse(from: Unit) {

            }
        }.execute()
    }

    /**
     * Resets only the segment and AppsFlyer identities; the Firebase user id set in sendIdentify
     * is left as it is.
     */
    override fun clearIdentify() {
        segmentAnalytics.reset()
        appsflyer.setCustomerUserId(null)
    }

    /**
     * Reads the anonymous id once and emits it as a single-value flow.
     */
    override fun getAnonymousId(): Flow<String> {
        return flowOf(segmentAnalytics.getAnonymousId().toDefaultValue())
    }

    /**
     * Builds the device, user, experiment and UTM fields that are merged into every segment event
     * and screen. The logged-in state is derived from a non-null userId and written under two
     * keys.
     */
    private fun buildDeviceInfo(): JsonObject {
        return buildJsonObject {
            put("device_type", appPreference.displayMetric?.deviceType)
            put("os", "Android")
            put("platform", "App")
            put("logged_in", appPreference.userModel?.userId != null)
            appPreference.displayMetric?.run {
                // For a 1080 by 2340 display the value is "1080*2340". The key is absent when no
                // display metric is stored.
                put("screen_resolution", "${widthPixels}*${heightPixels}")
            }
            put("device_id", deviceSettings.deviceId)
            put("is_logged_in", appPreference.userModel?.userId != null)
            // User id, email and phone number are added only when a user model is stored.
            appPreference.userModel?.run {
                put("user_id", userId)
                put("user_email", useremail)
                put("user_phone_number", phoneNo)
            }
            // Holds the five fixed experiment preferences followed by every value of the
            // experimentInfoProperties map. A null map adds nothing.
            val experiments = arrayOf(
                appPreference.userOnboardStyle,
                appPreference.userFeedListingStyle,
                appPreference.warrantyTagExperimentInfoProperties,
                appPreference.homecareForYouExperimentInfoProperties,
                appPreference.serviceBookingPdpExperimentInfoProperties,
                *(appPreference.experimentInfoProperties ?: emptyMap()).values.toTypedArray()
            )
            // Every experiment that is set goes into one array; nothing is sent when none is set
            if (experiments.any { it != null }) {
                put(
                    "experiment_info",
                    buildJsonArray {
                        // Entries whose toJsonObject returns null are skipped, so the array can
                        // hold fewer items than there are non-null experiments.
                        experiments.forEach { experiment ->
                            experiment?.toJsonObject()?.let { add(it) }
                        }
                    }
                )
            }

            // UTM fields are added only while the in-memory datasource holds deeplink data.
            val utmData = deeplinkUTMInMemoryDatasource.get()
            utmData?.run {
                put("utm_campaign", campaign)
                put("utm_content", content)
                put("utm_medium", medium)
                put("utm_source", source)
                put("utm_term", term)
            }
        }
    }
}
