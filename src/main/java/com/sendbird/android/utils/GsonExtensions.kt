/*
 * Converts between plain Kotlin values and Gson JSON trees in both directions. Writing goes
 * through addIfNonNull, which dispatches on the value's runtime type and recurses into collections
 * and maps through toJsonArray and toJsonObject. Reading starts at getOrNull: primitives are
 * converted by toTypedValue, while objects and arrays are cast. The list, collection, default and
 * throwing readers are all built on getOrNull and toTypedValue. Conversion failures are never
 * thrown by these readers; they turn into null, except in coerceToTypedValue and getOrThrow.
 */
package com.sendbird.android.utils

import com.sendbird.android.Exceptions
import com.sendbird.android.SendBirdException
import com.sendbird.android.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive

/**
 * The predicate runs first, and even when it is true a null value still adds nothing.
 */
internal fun JsonObject.addIf(key: String, value: Any?, predicate: () -> Boolean) {
    if (predicate()) addIfNonNull(key, value)
}

/**
 * Values of any type not listed below are skipped without error. Adding an existing key replaces
 * its value.
 */
internal fun JsonObject.addIfNonNull(key: String, value: Any?) {
    if (value == null) return
    when (value) {
        is String -> addProperty(key, value)
        is Number -> addProperty(key, value)
        is Char -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        is Collection<*> -> add(key, value.toJsonArray())
        is Map<*, *> -> add(key, value.toJsonObject())
        is JsonElement -> add(key, value)
    }
}

/**
 * A null or empty collection leaves the object unchanged, so the key is omitted instead of being
 * written as an empty array.
 */
internal fun JsonObject.addIfNotEmpty(key: String, value: Collection<*>?) {
    if (value != null && value.isNotEmpty()) addIfNonNull(key, value)
}

internal fun JsonObject.addIfNotEmpty(key: String, value: Map<*, *>?) {
    if (value != null && value.isNotEmpty()) addIfNonNull(key, value)
}

/**
 * Returns null both for a T missing from the table and for any conversion that throws. For
 * example, "12" read as Int gives 12, but "abc" read as Int gives null.
 */
internal inline fun <reified T: Any> JsonElement.toTypedValue(): T? {
    return try {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        when (T::class) {
            Byte::class -> this.asByte
            Short::class -> this.asShort
            Int::class -> this.asInt
            Long::class -> this.asLong
            Float::class -> this.asFloat
            Double::class -> this.asDouble
            java.math.BigDecimal::class -> this.asBigDecimal
            java.math.BigInteger::class -> this.asBigInteger
            Char::class -> this.asCharacter
            String::class -> this.asString
            Boolean::class -> this.asBoolean
            JsonObject::class -> this.asJsonObject
            JsonPrimitive::class -> this.asJsonPrimitive
            JsonArray::class -> this.asJsonArray
            JsonNull::class -> this.asJsonNull
            else -> null
        }
    } catch (e: Exception) {
        null
    } as T?
}

/**
 * Uses the same table as toTypedValue, but turns a null result into a malformed-data exception
 * whose message names T and the element.
 */
@Throws(SendBirdException::class)
internal inline fun <reified T : Any> JsonElement.coerceToTypedValue(): T {
    return (try {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        when (T::class) {
            Byte::class -> this.asByte
            Short::class -> this.asShort
            Int::class -> this.asInt
            Long::class -> this.asLong
            Float::class -> this.asFloat
            Double::class -> this.asDouble
            java.math.BigDecimal::class -> this.asBigDecimal
            java.math.BigInteger::class -> this.asBigInteger
            Char::class -> this.asCharacter
            String::class -> this.asString
            Boolean::class -> this.asBoolean
            JsonObject::class -> this.asJsonObject
            JsonPrimitive::class -> this.asJsonPrimitive
            JsonArray::class -> this.asJsonArray
            JsonNull::class -> this.asJsonNull
            else -> null
        }
    } catch (e: Exception) {
        null
    } ?: throw Exceptions.malformedData(
        "expected type ${T::class}, found $this"
    )) as T
}

/**
 * A key holding JSON null falls through to the else branch. A cast to the wrong container type,
 * such as asking for a JsonArray where an object is stored, throws; the error is logged and null
 * is returned.
 */
internal inline fun <reified T : Any> JsonObject.getOrNull(
    key: String
): T? {
    if (!has(key)) return null
    return try {
        // Primitives are converted; objects and arrays are cast to T as they are.
        when (get(key)) {
            is JsonPrimitive -> get(key).toTypedValue<T>()
            is JsonObject -> get(key) as T
            is JsonArray -> get(key) as T
            else -> null
        }
    } catch (e: Exception) {
        Logger.e(e)
        null
    }
}

/**
 * Elements that fail conversion are dropped rather than failing the list. For example, [1,"x",3]
 * read as Int gives [1,3]. The result is null when the key is missing or not an array.
 */
internal inline fun <reified T: Any> JsonObject.getAsListOrNull(
    key: String
): List<T>? {
    val asArray = getOrNull<JsonArray>(key)
    return asArray?.mapNotNull { it.toTypedValue<T>() }
}

/**
 * The default is used only when no array is found; an empty array yields an empty list.
 */
internal inline fun <reified T : Any> JsonObject.getAsList(
    key: String,
    default: List<T>
): List<T> {
    val asArray = getOrNull<JsonArray>(key)
    return asArray?.mapNotNull { it.toTypedValue<T>() } ?: default
}

/**
 * Converted elements are appended to the given destination, which is also the object returned.
 * When no array is found, null is returned and destination is left untouched.
 */
internal inline fun <reified T : Any, C : MutableCollection<T>> JsonObject.getAsCollectionOrNull(
    key: String,
    destination: C
): C? {
    val asArray = getOrNull<JsonArray>(key)
    return asArray?.toCollection(destination)
}

internal inline fun <reified T: Any, C : MutableCollection<T>> JsonArray.toCollection(
    destination: C
): C {
    // The element index is ignored, and elements that fail conversion are not added.
    return mapNotNullIndexedTo(destination){ _, it -> it.toTypedValue<T>() }
}

internal inline fun <reified T: Any> JsonObject.getOrDefault(
    key: String,
    default: T
): T {
    // The default also replaces a value that is present but JSON null or of the wrong type.
    return getOrNull(key) ?: default
}

@Throws(SendBirdException::class)
internal inline fun <reified T : Any> JsonObject.getOrThrow(
    key: String,
    lazyMessage: () -> String = {
        messageBuilder(T::class.java.simpleName, key, this@getOrThrow)
    }
): T {
    // lazyMessage is only evaluated on failure; by default it names T, the key and the whole
    // object.
    return getOrNull(key) ?: throw Exceptions.malformedData(lazyMessage())
}

// Default message for a missing or mistyped value in getOrThrow.
private fun messageBuilder(type: String, key: String, jsonObject: JsonObject): String =
    "Expected $type value with key=$key in $jsonObject."

internal fun Collection<*>.toJsonArray(): JsonArray {
    val jsonArray = JsonArray()
    forEach {
        // Elements of other types are skipped, including null and nested collections or maps.
        when (it) {
            is String -> jsonArray.add(it)
            is Number -> jsonArray.add(it)
            is Char -> jsonArray.add(it)
            is Boolean -> jsonArray.add(it)
            is JsonElement -> jsonArray.add(it)
        }
    }
    return jsonArray
}

internal fun Map<*, *>.toJsonObject(): JsonObject {
    val jsonObject = JsonObject()
    // Keys are stringified, so a null key becomes "null". Null values are skipped.
    forEach { (key, value) ->
        jsonObject.addIfNonNull(key.toString(), value)
    }
    return jsonObject
}
