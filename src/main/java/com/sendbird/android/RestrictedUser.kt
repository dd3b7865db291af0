package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject

/**
 * A [User] that is restricted via mute or ban, giving access to the information of the restriction.
 *
 * @property restrictionInfo [RestrictionInfo] object that has summarized mute and ban information of user.
 */
class RestrictedUser constructor(el: JsonElement, restrictionType: RestrictionType) : User(el) {
    /**
     * Restriction details are read from the same JSON object the User fields come from.
     */
    val restrictionInfo = RestrictionInfo.newInstance(el.asJsonObject, restrictionType)

    override fun serialize(): ByteArray = serializer.serialize(this)

    /**
     * Adds the restriction fields onto the User JSON so that serialize and fromJson round-trip
     * both parts.
     */
    override fun toJson(): JsonObject = super.toJson().asJsonObject.also {
        restrictionInfo.applyJson(it)
    }

    override fun toString(): String = "RestrictedUser(restrictionInfo=$restrictionInfo) ${super.toString()}"

    companion object {
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): RestrictedUser? = serializer.deserialize(data)

        internal val serializer = object : ByteSerializer<RestrictedUser>() {
            override fun fromJson(jsonObject: JsonObject): RestrictedUser {
                // Data without "restriction_type" is rebuilt as MUTED.
                val type = getOrDefault(jsonObject, "restriction_type", RestrictionType.MUTED)
                return newInstance(jsonObject, type)
            }

            override fun toJson(instance: RestrictedUser): JsonObject = instance.toJson().asJsonObject
        }

        fun newInstance(obj: JsonObject, restrictionType: RestrictionType) = RestrictedUser(obj, restrictionType)
    }
}
