@file:JvmName("BundleExtKt")

package com.zalvator.app.util.extensions

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/**
 * The explicit class argument drives the lookup; Java callers use it through the BundleExtKt facade.
 */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? {
    return BundleCompat.getParcelable(
        this, key,
        clazz
    )
}
