/*
 * Wraps a MutableStateFlow and, when given a Gson Type, keeps JSON-copied snapshots of new values
 * in a list; rollback applies the newest snapshot again through update.
 */
package com.zalvator.app.compose.common

import com.google.gson.Gson
import java.lang.reflect.Type
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MutableStateFlowHistory<T>(initialValue: T) {

    private val state = MutableStateFlow(initialValue)
    /**
     * Snapshots are stored untyped and are cast back to T without a check during rollback.
     */
    private val history = ArrayList<Any>()

    val value get() = state.value

    fun asStateFlow(): StateFlow<T> {
        return state.asStateFlow()
    }

    fun getAndUpdate(storeType: Type? = null, newValue: (T) -> T): T {
        var previous: T
        // Compare-and-set loop: if another writer changes the state between the read and the set,
        // it retries, so newValue may run more than once and should have no side effects.
        do {
            previous = state.value
        } while (!state.compareAndSet(previous, newValue(previous)))

        val current = value
        if (current != null) {
            if (storeType != null) {
                // Serializing to JSON and parsing into storeType produces a separate object, so
                // later changes to the live value do not change the snapshot.
                val gson = Gson()
                val currentViewHistory = gson.fromJson<Any?>(gson.toJson(current), storeType)
                if (currentViewHistory != null) {
                    history.add(currentViewHistory)
                }
            }
        }

        return previous
    }

    fun rollback(
        storeType: Type? = null,
        onSuccess: ((T) -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        // Reads the newest snapshot without removing it from history.
        val hasLaseValue = history.lastOrNull()
        if (hasLaseValue != null) {
            update(storeType) {
                @Suppress("UNCHECKED_CAST")
                hasLaseValue as T
            }
            if (onSuccess != null) {
                onSuccess.invoke(value)
                return
            }
        }
        onFailure?.invoke()
    }

    fun update(storeType: Type? = null, newValue: (T) -> T) {
        var previous: T
        var savedValue: T
        do {
            previous = state.value
            savedValue = newValue(previous)
        } while (!state.compareAndSet(previous, savedValue))

        if (savedValue != null) {
            if (storeType != null) {
                val gson = Gson()
                val savedValueViewHistory = gson.fromJson<Any?>(gson.toJson(savedValue), storeType)
                if (savedValueViewHistory != null) {
                    history.add(savedValueViewHistory)
                }
            }
        }
    }
}
