/*
 * Sends one analytics event or user identity to Segment, Firebase Analytics and AppsFlyer, shaping
 * the same caller key/value pairs differently for each. sendEvent turns the pairs into JSON for
 * Segment and adds device fields read from the activity's display. It then calls buildProperties
 * twice: once for an AppsFlyer map with renamed keys, fixed defaults and personal keys removed,
 * and once for a flat map cut to Firebase lengths. The two tables keyed by event name drive the
 * renames and defaults, so an event name missing from them passes its keys through unchanged.
 * sendIdentify sets the user id in all three SDKs, while clearIdentify resets only Segment and
 * AppsFlyer.
 */
package com.zalvator.data.util.analytics

import android.app.Activity
import android.util.DisplayMetrics
import androidx.core.os.bundleOf
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvator.data.data.remote.analytics.ProductSkuQuantity
import com.zalvator.data.data.remote.analytics.mapToJSONObject
import com.zalvator.data.util.sharedprefer.AppPreference
import com.segment.analytics.kotlin.core.Analytics
import java.util.Locale
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.json.JSONArray

class AnalyticsHelper(
    val activity: Activity,
    val segmentAnalytics: Analytics,
    val firebaseAnalytics: FirebaseAnalytics,
    val appsflyer: AppsFlyerLib,
    val preference: AppPreference,
) {
    /**
     * Resets Segment's stored identity and clears the AppsFlyer customer id, but leaves the
     * Firebase user id as sendIdentify set it.
     */
    fun clearIdentify() {
        segmentAnalytics.reset()
        appsflyer.setCustomerUserId(null)
    }

    /**
     * Maps a caller's property key to the key AppsFlyer receives, per event name. buildProperties
     * applies it only when given an eventName, and sendEvent passes one only for the AppsFlyer
     * map. For example, sku_number on "Product Viewed" becomes af_content_id.
     */
    private val eventPropertyRenames: HashMap<String, HashMap<String, String>> = hashMapOf(
        "Products Searched" to hashMapOf(
            "search_term" to "af_search_string"
        ),
        "Product Viewed" to hashMapOf(
            "sku_sale_price" to "af_price",
            "sku_number" to "af_content_id",
        ),
        "Product List Sorted" to hashMapOf(
            "sorting_option" to "af_content_type",
        ),
        "Carousel Viewed" to hashMapOf(
            "source_carousel" to "af_content_type",
        ),
        "Product Added to Wishlist" to hashMapOf(
            "sku_number" to "af_content_id"
        ),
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
        "Product Removed" to hashMapOf(
            "sku_number" to "af_content_id"
        )
    )

    /**
     * Fixed AppsFlyer fields written after the caller's properties, so they overwrite a caller
     * value under the same key. For example, a caller's af_currency on "Product Added" always ends
     * up as THB.
     */
    private val eventDefaultProperties: HashMap<String, List<Pair<String, String>>> = hashMapOf(
        "Product Viewed" to listOf(
            "af_content_type" to "product",
            "af_currency" to "THB",
        ),
        "Product Added" to listOf(
            "af_content_type" to "product",
            "af_currency" to "THB",
        ),
        "Payment Flow Completed" to listOf(
            "af_content_type" to "product",
            "af_currency" to "THB",
        ),
        "Product Added to Wishlist" to listOf(
            "af_content_type" to "product",
            "af_currency" to "THB",
        ),
    )

    /**
     * Sends the event to AppsFlyer, Segment and Firebase, in that order. With null properties,
     * Segment still gets the device fields, AppsFlyer still gets any defaults and Firebase gets an
     * empty bundle.
     */
    fun sendEvent(name: String, properties: List<Pair<String, Any?>>?) {
        val jsonProps = convertToJsonObject(props = properties)
        // Fills metrics from the activity's default display for screen_resolution, for example
        // 1080*2340; isTablet reads the display again separately.
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val deviceInfo = buildJsonObject {
            put("device_type", if (isTablet()) "Tablet" else "Mobile")
            put("os", "Android")
            put("platform", "App")
            put("screen_resolution", "${metrics.widthPixels}*${metrics.heightPixels}")
        }
        // Device fields are added after the caller's properties, so a caller key such as os or
        // platform is overwritten.
        val resultProps = jsonProps.toMutableMap()
        resultProps.putAll(deviceInfo)
        val newProps = JsonObject(resultProps)
        // AppsFlyer gets the event name unchanged; the properties are renamed, given defaults and
        // stripped of personal keys.
        val appsFlyerProp = buildProperties(properties, forAppsFlyer = true, eventName = name)
        appsflyer.logEvent(
            activity,
            name,
            appsFlyerProp
        )
        segmentAnalytics.track(
            name,
            newProps
        )
        // Turns the name into lowercase snake case and cuts it to 40 characters, so "Payment Flow
        // Completed" becomes payment_flow_completed.
        val firebaseName = name.replace(" ", "_").lowercase(Locale.ROOT)
            .substring(0, min(name.length, 40))
        // Builds the plain map without an event name, so no renames or defaults apply. Every value
        // is then a String or Boolean, because lists are already joined as "[a,b]", and each
        // String is cut to 100 characters before going into the Bundle.
        val firebaseProps = buildProperties(props = properties).toList()
            .map { (k, v) -> k to if (v is String) v.substring(0, min(v.length, 100)) else v }.toTypedArray()
        firebaseAnalytics.logEvent(
            firebaseName,
            bundleOf(*firebaseProps)
        )
    }

    // A screen diagonal of at least 7 inches counts as a tablet.
    private fun isTablet(): Boolean {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        // Pixels divided by physical dots per inch give inches. For example, 1200 px at 200 dpi is
        // 6 in and 1920 px at 240 dpi is 8 in, so the diagonal is sqrt(36+64) = 10 in, a tablet.
        val widthInches = metrics.widthPixels / metrics.xdpi
        val heightInches = metrics.heightPixels / metrics.ydpi
        val widthSquared = widthInches.toDouble().pow(2.0)
        return sqrt(heightInches.toDouble().pow(2.0) + widthSquared) >= 7.0
    }

    /**
     * Segment gets the properties as JSON traits, and Firebase and AppsFlyer both get the same
     * user id.
     */
    fun sendIdentify(userId: String, properties: List<Pair<String, Any?>>?) {
        segmentAnalytics.identify(userId, convertToJsonObject(properties))

        firebaseAnalytics.apply {
            setUserId(userId)
            appsflyer.setCustomerUserId(userId)
            // Each non-null value becomes a Firebase user property through toString, so a List is
            // sent as its default text form; null values are skipped.
            properties?.map { (k, v) ->
                v?.let { setUserProperty(k, it.toString()) }
            }
        }
    }

    /**
     * Flattens the caller pairs into a map whose value shapes depend on the target. forAppsFlyer
     * gives JSONArray and JSONObject values, forSegment gives a kotlinx JsonArray for lists, and
     * the default gives strings. A null value drops its key entirely.
     */
    private fun buildProperties(
        props: List<Pair<String, Any?>>?,
        forSegment: Boolean = false,
        forAppsFlyer: Boolean = false,
        eventName: String? = null
    ): HashMap<String, Any?> {
        val result = hashMapOf<String, Any?>()
        props?.map { (k, v) ->
            val name = (eventName?.let { eventPropertyRenames[eventName]?.get(k) } ?: k)
            if (v != null) {
                when (v) {
                    is String -> result[name] = v
                    is List<*> -> result[name] = if (forAppsFlyer) {
                        // List items that are ProductSkuQuantity become JSONObjects; any other
                        // item goes into the JSONArray as it is.
                        JSONArray(v.map {
                            if (it is ProductSkuQuantity) it.mapToJSONObject() else it
                        })
                    } else if (forSegment) {
                        buildJsonArray {
                            v.map { it.toString() }.forEach { add(it) }
                        }
                    } else {
                        "[${v.map { it.toString() }.joinToString(separator = ",")}]"
                    }
                    is Double -> {
                        // A whole number loses its fraction, so 199.0 becomes "199" while 199.5
                        // stays "199.5".
                        result[name] = if (v % 1 == 0.0) v.toInt().toString() else v.toString()
                    }
                    is Float -> {
                        result[name] = if (v % 1 == 0f) v.toInt().toString() else v.toString()
                    }
                    is Boolean -> result[name] = v
                    is ProductSkuQuantity -> {
                        result[name] = if (forAppsFlyer) v.mapToJSONObject() else v.toString()
                    }
                    else -> result[name] = v.toString()
                }
            }
        }
        (eventName?.let { eventDefaultProperties[eventName] } ?: emptyList()).forEach {
            result[it.first] = it.second
        }
        // Personal keys are removed after renaming and after defaults are added, so a key is
        // matched by its final name; only the AppsFlyer map is filtered.
        if (forAppsFlyer) {
            for (key in piiKeys) {
                result.remove(key)
            }
        }
        return result
    }

    companion object {
        /**
         * Builds the JSON used for Segment events and identify traits, using the caller's keys
         * with no renames, defaults or personal-key removal. Null values are left out, and whole
         * Doubles and Floats become integer strings, the same way buildProperties formats them.
         */
        fun convertToJsonObject(props: List<Pair<String, Any?>>?): JsonObject {
            return buildJsonObject {
                props?.forEach {
                    when (it.second) {
                        null -> {
                        }
                        is String -> put(it.first, it.second as String)
                        is List<*> ->
                            put(
                                it.first,
                                buildJsonArray {
                                    (it.second as List<*>).forEach {
                                        // List items that are ProductSkuQuantity become objects
                                        // with sku_number and sku_quantity; any other item,
                                        // numbers included, is added as its string form.
                                        if (it is ProductSkuQuantity) {
                                            add(
                                                buildJsonObject {
                                                    put("sku_number", it.skuNumber)
                                                    put("sku_quantity", it.quantity)
                                                }
                                            )
                                        } else {
                                            add(it.toString())
                                        }
                                    }
                                }
                            )
                        is Double -> {
                            put(
                                it.first,
                                if ((it.second as Double) % 1 == 0.0) (it.second as Double).toInt()
                                    .toString()
                                else (it.second as Double).toString()
                            )
                        }
                        is Float -> {
                            put(
                                it.first,
                                if ((it.second as Float) % 1 == 0f) (it.second as Float).toInt()
                                    .toString()
                                else (it.second as Float).toString()
                            )
                        }
                        is Boolean -> {
                            put(
                                it.first,
                                it.second as Boolean
                            )
                        }
                        is ProductSkuQuantity -> {
                            // A ProductSkuQuantity under the key af_content is left out of the
                            // JSON entirely; under any other key it becomes an object.
                            if (it.first != "af_content") {
                                put(
                                    it.first,
                                    buildJsonObject {
                                        put("sku_number", (it.second as ProductSkuQuantity).skuNumber)
                                        put("sku_quantity", (it.second as ProductSkuQuantity).quantity)
                                    }
                                )
                            }
                        }
                        else -> put(it.first, it.second.toString())
                    }
                }
            }
        }

        /**
         * Keys that buildProperties drops from the AppsFlyer map, matched exactly and
         * case-sensitively.
         */
        private val piiKeys = listOf("name", "email", "phone_no", "phone_number")
    }
}
