package com.zalvator.app.compose.util

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.zalvator.app.compose.navtype.ParcelableNavType

/**
 * A parcelable argument the route may leave out; it then reads as null. In a route string it is
 * the object's JSON, as the routers write it, or the text "null" for a missing model.
 */
fun <T : Parcelable> navParcelableNullable(name: String, clazz: Class<T>): NamedNavArgument =
    navArgument(name) {
        val parcelable = ParcelableNavType(clazz, isNullableAllowed = true)
        type = object : NavType<T?>(true) {
            override fun get(bundle: Bundle, key: String): T? = parcelable.get(bundle, key)
            override fun parseValue(value: String): T? = if (value == "null") null else parcelable.parseValue(value)
            override fun put(bundle: Bundle, key: String, value: T?) = bundle.putParcelable(key, value)
        }
        nullable = true
        defaultValue = null
    }
