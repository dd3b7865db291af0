package com.zalvator.style.util.extension

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> ViewGroup.inflate(attachToRoot: Boolean): T {
    // Looks up the static inflate(LayoutInflater, ViewGroup, Boolean) that every generated binding
    // class has; a class without it throws NoSuchMethodException.
    val inflate = T::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
    // The receiver itself is passed as the root, so attachToRoot=true
    // adds the view to the receiver.
    @Suppress("UNCHECKED_CAST")
    return inflate.invoke(null, LayoutInflater.from(context), this, attachToRoot) as T
}
