/*
 * Turns Braze content cards into coroutine flows of BrazeNotificationModel lists and logs card
 * clicks, impressions and the user's language back to Braze. subscribeNotification signs the
 * stored user into Braze, registers one content-card listener in the shared contentCardsSubscriber
 * field, asks for a refresh and then emits the cached cards. After that it emits a newly mapped
 * list on each Braze update. subscribeRefresh emits the cached cards once, and the update methods
 * act on cached cards and then emit Unit. mapCardsToCardAbles is the single conversion path, and
 * it keeps only cards whose "type" extra names a known Type.
 */
package com.zalvator.domain.repository

import android.net.Uri
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.repository.NotificationRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

/**
 * The AppPreference supplies the logged-in user and the stored Braze device id that userLogin
 * compares against Braze's current state.
 */
class NotificationRepositoryImpl(
    private val braze: Braze,
    private val preference: AppPreference
) : NotificationRepository {
    /**
     * The latest subscribeNotification listener; replaced on every subscribeNotification call.
     */
    private var contentCardsSubscriber: IEventSubscriber<ContentCardsUpdatedEvent>? = null

    override suspend fun subscribeNotification(): Flow<List<BrazeNotificationModel>> =
        callbackFlow<List<BrazeNotificationModel>> {
            val userModel = preference.userModel
            // Login is attempted only when a stored user with an id exists; otherwise the cards
            // belong to whichever user Braze already holds.
            if (userModel?.userId != null) {
                val userId = userModel.userId
                userLogin(userId)
            }
            // Drops any earlier listener first, so this instance holds at most one content-card
            // subscriber at a time.
            removeSubscription()
            // Each Braze update carries the full card list, so every emission replaces the
            // previous list rather than adding to it; trySend never suspends and drops the value
            // if the channel is closed.
            val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> { event ->
                trySend(mapCardsToCardAbles(event.allCards))
            }
            contentCardsSubscriber = subscriber
            braze.subscribeToContentCardsUpdates(subscriber)
            // The refresh result comes back through the subscriber registered just above, which is
            // why subscribing happens before this request.
            braze.requestContentCardsRefresh(true)
            // Braze publishes only the cards it holds; the cached ones (none on a new device) go out at
            // once, so a screen waiting on this flow leaves its loading state.
            trySend(mapCardsToCardAbles(braze.getCachedContentCards().orEmpty()))
            // This unregisters the local subscriber captured by this flow, which can differ from
            // contentCardsSubscriber if a later call has replaced the field.
            awaitClose {
                braze.removeSingleSubscription(subscriber, ContentCardsUpdatedEvent::class.java)
                close()
            }
        }

    /**
     * No listener is registered here, so at most one list is emitted; if Braze has no cache,
     * nothing is emitted and the flow stays open until the collector cancels.
     */
    override suspend fun subscribeRefresh(): Flow<List<BrazeNotificationModel>> =
        callbackFlow<List<BrazeNotificationModel>> {
            val userModel = preference.userModel
            if (userModel?.userId != null) {
                val userId = userModel.userId
                userLogin(userId)
            }
            braze.getCachedContentCards()?.let {
                trySend(mapCardsToCardAbles(it))
            }
            awaitClose {
                close()
            }
        }

    /**
     * request.type picks the cards: "ORDER" or "PROMOTION" logs a click on each unclicked card
     * with that type extra, "ID" logs one on the first unclicked card with request.id, "ALL" logs
     * one on every unclicked card, and any other type logs nothing.
     */
    override suspend fun updateContentCard(request: NotificationRequest) =
        flow {
            val contentCards: List<Card>? = braze.getCachedContentCards()
            when (request.type) {
                "ORDER",
                "PROMOTION",
                -> contentCards?.filter {
                    // A missing extra becomes the string "null" through Kotlin's nullable
                    // toString, so it matches neither request type.
                    it.extras?.get("type")
                        .toString() == request.type && !it.isClicked
                }?.forEach {
                        it.logClick()
                    }
                "ID" -> contentCards?.find { it.id == request.id && !it.isClicked }?.logClick()
                "ALL" -> contentCards?.filter { !it.isClicked }?.forEach { it.logClick() }
            }
            // Unit is emitted even when the cache is null or no card matched, so collectors only
            // learn that the call finished.
            emit(Unit)
        }

    /**
     * The first cached card with a matching id gets an impression whether or not one was logged
     * before; no match still emits Unit.
     */
    override suspend fun updateImpression(request: NotificationRequest) =
        flow {
            braze.getCachedContentCards()
                ?.find { it.id == request.id }
                ?.logImpression()
            emit(Unit)
        }

    override suspend fun updateUserLanguage(language: String) =
        flow {
            // The language is set only when Braze has a current user.
            braze?.currentUser?.setLanguage(language)
            emit(Unit)
        }

    /**
     * Output order follows the input, with unknown-type cards dropped. For example, a
     * CaptionedImageCard with type "PROMOTION" yields a model with a title, image and description,
     * while a ShortNewsCard yields a null title.
     */
    private fun mapCardsToCardAbles(cards: List<Card>): List<BrazeNotificationModel> {
        val list: MutableList<BrazeNotificationModel> = ArrayList()
        for (card in cards) {
            // Card subclasses other than these three leave the map empty, so their title, imageUrl
            // and description are null.
            val cardFields = HashMap<String, String>()
            if (card is ImageOnlyCard) {
                cardFields["imageUrl"] = card.imageUrl
            } else if (card is CaptionedImageCard) {
                cardFields["imageUrl"] = card.imageUrl
                cardFields["title"] = card.title
                cardFields["description"] = card.description
            } else if (card is ShortNewsCard) {
                cardFields["imageUrl"] = card.imageUrl
                cardFields["description"] = card.description
            }
            // Matching is exact against the enum constant names, so a type of "order" in lowercase
            // maps to null.
            val type =
                when (card.extras?.get("type").toString()) {
                    BrazeNotificationModel.Type.ORDER.name ->
                        BrazeNotificationModel.Type.ORDER
                    BrazeNotificationModel.Type.PROMOTION.name ->
                        BrazeNotificationModel.Type.PROMOTION
                    BrazeNotificationModel.Type.SHOP_HERO_BANNER.name ->
                        BrazeNotificationModel.Type.SHOP_HERO_BANNER
                    BrazeNotificationModel.Type.HOME_HERO_BANNER.name ->
                        BrazeNotificationModel.Type.HOME_HERO_BANNER
                    BrazeNotificationModel.Type.SHOP_BANNER_1.name ->
                        BrazeNotificationModel.Type.SHOP_BANNER_1
                    BrazeNotificationModel.Type.SHOP_BANNER_2.name ->
                        BrazeNotificationModel.Type.SHOP_BANNER_2
                    BrazeNotificationModel.Type.HOMECARE_FORYOU_BANNER.name ->
                        BrazeNotificationModel.Type.HOMECARE_FORYOU_BANNER
                    BrazeNotificationModel.Type.REVIEW_HERO_BANNER.name ->
                        BrazeNotificationModel.Type.REVIEW_HERO_BANNER

                    BrazeNotificationModel.Type.REVIEW_BANNER_1.name ->
                        BrazeNotificationModel.Type.REVIEW_BANNER_1
                    else -> {
                        null
                    }
                }
            // Cards with a null type are skipped here and never reach the caller.
            if (type != null) {
                // status reads the "status" query parameter of the link. For example,
                // status=to_receive gives 3, and a missing or unknown status gives 0.
                list.add(
                    BrazeNotificationModel(
                        id = card.id,
                        title = cardFields["title"],
                        imageUrl = cardFields["imageUrl"],
                        isClicked = card.isClicked,
                        createdAt = card.created,
                        isPinned = card.isPinned,
                        orderNo = card.extras?.get(ORDER_NO),
                        orderType = card.extras?.get(ORDER_TYPE),
                        status =
                            when (
                                Uri.parse(
                                    (card.extras?.get(LINK).toDefaultValue())
                                )?.getQueryParameter(
                                    "status"
                                )
                            ) {
                                "to_pay_order" -> 1
                                "to_review" -> 4
                                "to_receive" -> 3
                                "in_progress" -> 2
                                "canceled_order" -> 5
                                else -> 0
                            },
                        statusText =
                            Uri.parse(
                                (card.extras?.get(LINK)).toDefaultValue()
                            )?.getQueryParameter(
                                "status"
                            ),
                        date = card.extras?.get(ORDER_TIMESTAMP),
                        idClient = (card.forJsonPut()?.get(I)).toString(),
                        description = cardFields["description"],
                        redirectUrl = card.extras?.get(LINK),
                        type = type,
                        tID = card.extras?.get(TRACKING_ID),
                        weight = card.extras?.get(WEIGHT)?.toInt().toDefaultValue()
                    )
                )
            }
        }
        return list
    }

    /**
     * Only the subscriber currently stored in the field is unregistered, and the field keeps its
     * value afterward.
     */
    internal fun removeSubscription() {
        braze.removeSingleSubscription(
            contentCardsSubscriber,
            ContentCardsUpdatedEvent::class.java
        )
    }

    // Switches the Braze user unless it already matches the logged-in user
    private fun userLogin(userId: String) {
        // Braze is switched to the user in any of three cases: Braze's user id is empty, the
        // stored device id is empty, or Braze's user differs from the stored one. For example,
        // Braze holding "A" while preferences hold "B" leads to changeUser("B", ...).
        if (braze.currentUser?.userId?.isEmpty() == true ||
            preference.brazeDeviceId.isEmpty() ||
            braze.currentUser?.userId != preference.userModel?.userId
        ) {
            braze.changeUser(userId, braze.deviceId)
        }
    }

    /**
     * Extras keys read from each card; LINK supplies both redirectUrl and the "status" query
     * parameter that sets status and statusText.
     */
    companion object {
        const val I = "i"
        const val ORDER_NO = "order_no"
        const val ORDER_TYPE = "order_type"
        const val TRACKING_ID = "tracking_id"
        const val WEIGHT = "weight"
        const val ORDER_TIMESTAMP = "order_timestamp"
        const val LINK = "link"
    }
}
