/*
 * Adds campaign data, user traits and, for track events, a session id to every outgoing Segment
 * event. All of it is read from preferences, the deep-link repository and the in-memory profile.
 * execute first puts any pending UTM campaign into the event context. It then builds a traits
 * object when a stored user model exists, and finally adds session_id from a stored cookie. The
 * same event object is changed in place and returned.
 */
package com.zalvator.di.plugin

import com.zalvator.data.data.memory.profile.ProfileInMemoryDatasource
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.extension.convertToString
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.repository.DeepLinkRepository
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putInContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.koin.core.component.KoinComponent

internal class SegmentTraitsPlugin(
    override var analytics: Analytics,
    private val preference: AppPreference,
    private val profileInMemoryDatasource: ProfileInMemoryDatasource,
    private val deepLinkRepository: DeepLinkRepository
) : Plugin, KoinComponent {
    override val type: Plugin.Type = Plugin.Type.Enrichment

    override fun execute(event: BaseEvent): BaseEvent {
        // Each UTM field goes through toDefaultValue before being written into the campaign
        // context, and extentImmediateUTM is called on the repository before the object is built.
        deepLinkRepository.getImmediateUTM()?.let {
            deepLinkRepository.extentImmediateUTM()
            val campaign = buildJsonObject {
                put("source", it.source.toDefaultValue())
                put("medium", it.medium.toDefaultValue())
                put("campaign", it.campaign.toDefaultValue())
                put("term", it.term.toDefaultValue())
                put("content", it.content.toDefaultValue())
            }
            event.putInContext("campaign", campaign)
        }
        // No traits are attached when no user model is stored, even if profile or loyalty data
        // exists.
        preference.userModel?.let {
            val traits = buildJsonObject {
                // Null or empty identity fields are left out rather than sent as empty strings.
                if (!it.userId.isNullOrEmpty()) {
                    put("userId", it.userId)
                }
                if (!it.useremail.isNullOrEmpty()) {
                    put("email", it.useremail)
                }
                if (!it.fullName.isNullOrEmpty()) {
                    put("name", it.fullName)
                }
                if (!it.phoneNo.isNullOrEmpty()) {
                    put("phone_number", it.phoneNo)
                }
                val lastLoginDate = preference.lastLoginDate
                // The highest-scoring style wins, so scores 2 and 5 pick the second style's name.
                // Ties keep the first maximum, and with no styles the trait falls back to Unknown.
                val mainStyle = preference.userStyle
                    ?.styleWithScores
                    ?.maxByOrNull { it.score.toDefaultValue() }?.style?.name
                if (!mainStyle.isNullOrEmpty()) {
                    put("style", mainStyle)
                } else {
                    put("style", "Unknown")
                }
                if (!lastLoginDate.isNullOrEmpty()) {
                    put("last_login_date", lastLoginDate)
                }

                // Consent is written under two key pairs with identical values, so both the
                // subscribe_for_ and is_subscribed_for_ names stay populated.
                preference.userConsentStatus?.let { status ->
                    put("subscribe_for_newsletter", status.isSubScribeForNewsLetters)
                    put("subscribe_for_partner", status.isSubScribeForAffiliate)
                    put("is_subscribed_for_newsletter", status.isSubScribeForNewsLetters)
                    put("is_subscribed_for_partner", status.isSubScribeForAffiliate)
                }
                // Only the first community badge is sent, and a missing list goes through
                // toDefaultValue.
                put("community_badge", preference.communityBadges?.firstOrNull().toDefaultValue())

                profileInMemoryDatasource.get()?.let { profile ->
                    profile.gender?.let { gender ->
                        gender.analyticsName?.let { put("gender", it) }
                    }
                    // year_of_birth is written even when dateOfBirth is missing or cannot be
                    // converted, and becomes a JSON null in that case.
                    put("year_of_birth", profile.dateOfBirth?.toDate()?.convertToString("yyyy"))

                    profile.address?.let { address ->
                        address.province?.let { province ->
                            province.analyticsName?.let { put("province", it) }
                        }

                        address.zipCode?.let { put("zipcode", it) }
                    }
                }

                val loyaltyProfile = preference.loyaltyUserModel

                // nn_club is always true. Both tier keys carry the same tier id parsed as an int,
                // and a missing or non-numeric id becomes null.
                put("nn_club", true)
                put("nn_club_tier", loyaltyProfile?.currentTierDetail?.id?.toIntOrNull())
                put("zalvator_club_tier", loyaltyProfile?.currentTierDetail?.id?.toIntOrNull())
            }
            event.putInContext("traits", traits)
        }
        if (event is TrackEvent) {
            // The session id comes from the first cookie containing SESSION, cut at the first
            // semicolon and stripped of the SESSION= prefix. For example, SESSION=abc; Path=/
            // gives abc. With no such cookie, the event returns here with campaign and traits but
            // no session_id.
            val sessionId = preference.cookies?.firstOrNull {
                it.contains("SESSION")
            }?.split(";")?.firstOrNull()?.replace("SESSION=","") ?: return event

            // Properties are copied into a mutable map and reassigned because the event's
            // JsonObject is read-only.
            val properties = event.properties.toMutableMap()
            properties["session_id"] = JsonPrimitive(sessionId)
            event.properties = JsonObject(properties)
        }
        return event
    }
}
