package com.zalvator.data.util.sharedprefer

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * PreferenceStorable over SharedPreferences; objects are kept as Gson JSON strings.
 */
class PreferenceStorage(private val prefs: SharedPreferences) : PreferenceStorable {

    private val gson = Gson()

    override fun getString(key: String, defaultValue: String): String =
        prefs.getString(key, defaultValue) ?: defaultValue

    override fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    override fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    override fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    override fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    override fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        prefs.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    override fun getStringSet(key: String): MutableSet<String>? =
        prefs.getStringSet(key, null)?.toMutableSet()

    override fun putStringSet(key: String, value: Set<String>) {
        prefs.edit().putStringSet(key, value).apply()
    }

    override fun <T> getObject(key: String, defaultValue: String?, type: Class<T>): T? =
        gson.fromJson(prefs.getString(key, defaultValue), type)

    override fun putObject(key: String, value: Any?) {
        prefs.edit().putString(key, gson.toJson(value)).apply()
    }

    override fun delete(key: String) {
        prefs.edit().remove(key).apply()
    }
}
