package com.zalvator.app.compose.util

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * A string argument the route may leave out; it then reads as null.
 */
fun navStringNullable(name: String): NamedNavArgument =
    navArgument(name) {
        type = NavType.StringType
        nullable = true
        defaultValue = null
    }
