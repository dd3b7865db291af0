package com.zalvator.app.compose.util

import android.os.Parcelable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * A parcelable argument the route may leave out; it then reads as null.
 */
fun <T : Parcelable> navParcelableNullable(name: String, clazz: Class<T>): NamedNavArgument =
    navArgument(name) {
        type = NavType.ParcelableType(clazz)
        nullable = true
        defaultValue = null
    }
