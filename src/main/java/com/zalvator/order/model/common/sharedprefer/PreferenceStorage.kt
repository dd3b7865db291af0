/*
 * Stores every value in SharedPreferences as its toString text and parses that text back on read.
 * Writes go through put, which logs failures. Reads go through get, which maps any exception to
 * null, so typed getters return the caller's default when the text is missing or does not parse.
 */
package com.zalvator.order.model.common.sharedprefer

import android.content.SharedPreferences
import android.util.Log
import java.util.ArrayList

class PreferenceStorage constructor(private val prefs: SharedPreferences) : PreferenceStorable {

    /**
     * Reads the stored string for [key], or null if it is missing or cannot be read.
     */
    private operator fun get(key: String) =
        try {
            // getString throws if the key holds a value that is not a string; that case reads as
            // missing.
            prefs.getString(key, null)
        } catch (e: Exception) {
            null
        }

    private fun <T> put(key: String, value: T?) {
        try {
            // apply saves in the background and reports no result back here.
            prefs.edit().putString(key, value.toString()).apply()
        } catch (e: Exception) {
            Log.e("Tag", "ERROR ~> : ${e.message}")
        }
    }

    override fun delete(key: String) {
        prefs.edit().remove(key).apply()
    }

    override fun deleteAll() {
        prefs.edit().clear().apply()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // toBoolean is true only for the text true in any case, so a stored 5 reads as false, not
        // as the default.
        return get(key)?.toBoolean() ?: defaultValue
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        // A stored abc gives null from toFloatOrNull, so defaultValue is returned.
        return get(key)?.toFloatOrNull() ?: defaultValue
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return get(key)?.toIntOrNull() ?: defaultValue
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return get(key)?.toLongOrNull() ?: defaultValue
    }

    override fun getString(key: String, defaultValue: String): String {
        return get(key) ?: defaultValue
    }

    override fun putBoolean(key: String, value: Boolean) {
        put(key, value)
    }

    override fun putFloat(key: String, value: Float) {
        put(key, value)
    }

    override fun putInt(key: String, value: Int) {
        put(key, value)
    }

    override fun putList(key: String, value: ArrayList<String>) {
        // The list is saved as its toString text, such as [a, b].
        put(key, value)
    }

    override fun putLong(key: String, value: Long) {
        put(key, value)
    }

    override fun putString(key: String, value: String) {
        put(key, value)
    }
}
