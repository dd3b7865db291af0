/*
 * Lets Navigation carry a Parcelable T as an argument: route strings are parsed from JSON into
 * clazz, and values are then stored in and read from a Bundle as Parcelables.
 */
package com.zalvator.app.compose.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import androidx.core.os.BundleCompat
import com.zalvator.data.util.fromJson

open class ParcelableNavType<T : Parcelable>(
    private val clazz: Class<T>,
    override val isNullableAllowed: Boolean = false,
) : NavType<T>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): T? {
        // Passing clazz gives a type-checked Parcelable lookup that works across Android versions.
        return BundleCompat.getParcelable(bundle, key, clazz)
    }

    override fun parseValue(value: String): T {
        return value.fromJson(clazz)
    }

    override fun put(bundle: Bundle, key: String, value: T) {
        bundle.putParcelable(key, value)
    }
}
