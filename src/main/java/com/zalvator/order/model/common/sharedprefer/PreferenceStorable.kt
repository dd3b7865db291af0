/*
 * Defines a typed key-value store that returns a default for missing keys: an empty string, zero
 * or false. PreferenceStorage implements it over SharedPreferences, and AppPreference reads and
 * writes through it.
 */
package com.zalvator.order.model.common.sharedprefer

import java.util.ArrayList

interface PreferenceStorable {

    fun getString(key: String, defaultValue: String = ""): String

    fun putString(key: String, value: String)

    fun getFloat(key: String, defaultValue: Float = 0.0f): Float

    fun putFloat(key: String, value: Float)

    fun getInt(key: String, defaultValue: Int = 0): Int

    fun putInt(key: String, value: Int)

    fun getLong(key: String, defaultValue: Long = 0L): Long

    fun putLong(key: String, value: Long)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    fun putBoolean(key: String, value: Boolean)

    /**
     * delete removes one key, while deleteAll empties the whole store.
     */
    fun delete(key: String)

    fun deleteAll()

    fun putList(key: String, value: ArrayList<String>)
}
