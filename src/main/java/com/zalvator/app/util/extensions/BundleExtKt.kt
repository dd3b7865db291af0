package com.zalvator.app.util.extensions

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/**
 * The reified type parameter is not used; the explicit class argument drives the lookup.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? {
    return BundleCompat.getParcelable(
        this, key,
        clazz
    )
}
