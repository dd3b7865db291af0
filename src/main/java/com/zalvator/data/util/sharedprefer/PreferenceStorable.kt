package com.zalvator.data.util.sharedprefer

/**
 * Key-value storage with typed accessors; each getter returns its default when the key is missing.
 */
interface PreferenceStorable {

    fun getString(key: String, defaultValue: String = ""): String

    fun putString(key: String, value: String)

    fun getInt(key: String, defaultValue: Int = 0): Int

    fun putInt(key: String, value: Int)

    fun getLong(key: String, defaultValue: Long = 0L): Long

    fun putLong(key: String, value: Long)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    fun putBoolean(key: String, value: Boolean)

    /**
     * Returns a copy, so the caller may change it; null when the key is missing.
     */
    fun getStringSet(key: String): MutableSet<String>?

    fun putStringSet(key: String, value: Set<String>)

    /**
     * Parses the stored JSON, or defaultValue when the key is missing, as type; null if that text
     * is null or empty.
     */
    fun <T> getObject(key: String, defaultValue: String?, type: Class<T>): T?

    /**
     * Stores value as JSON.
     */
    fun putObject(key: String, value: Any?)

    fun delete(key: String)
}
