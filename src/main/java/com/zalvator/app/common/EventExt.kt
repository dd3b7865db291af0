/*
 * Lets a LiveData of Event wrappers pass each event's content to the observer only if that scope
 * has not yet consumed the event.
 */
@file:JvmName("EventKt")

package com.zalvator.app.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T : Any> LiveData<Event<T>>.observeEvent(
    lifecycleOwner: LifecycleOwner,
    scope: String = "",
    observer: Observer<T>
) {
    observe(lifecycleOwner, Observer<Event<T>> { event ->
        event.consume(scope)?.let { observer.onChanged(it) }
    })
}
