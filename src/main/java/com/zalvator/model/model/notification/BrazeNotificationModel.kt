package com.zalvator.model.model.notification

/**
 * A Braze content card shown as a notification or banner. status is the order tab the card links
 * to (its index in OrderNavigation); weight and isPinned order the banners; score is the rating an
 * order card shows and position the banner's place in a carousel.
 */
data class BrazeNotificationModel(
    override val id: String,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val isClicked: Boolean? = null,
    val isPinned: Boolean = false,
    override val createdAt: Long = 0L,
    val orderNo: String? = null,
    val orderType: String? = null,
    val status: Int? = null,
    val statusText: String? = null,
    val date: String? = null,
    val idClient: String? = null,
    val redirectUrl: String? = null,
    val type: Type,
    val tID: String? = null,
    val weight: Int? = null,
    val score: Double? = null,
    val position: Int? = null,
) : NotificationModel {

    /**
     * The card's "type" extra, matched by name.
     */
    enum class Type {
        ORDER,
        PROMOTION,
        SALE,
        RECOMMENDATION,
        SHOP_HERO_BANNER,
        HOME_HERO_BANNER,
        SHOP_BANNER_1,
        SHOP_BANNER_2,
        HOMECARE_FORYOU_BANNER,
        REVIEW_HERO_BANNER,
        REVIEW_BANNER_1,
    }
}

/**
 * Promotions are identified by the card id, orders by their order number.
 */
private val BrazeNotificationModel.notificationId: String?
    get() = if (type == BrazeNotificationModel.Type.PROMOTION) id else orderNo

/**
 * Pinned cards first, then by weight, then newest first.
 */
fun List<BrazeNotificationModel>.sortedNotifications(): List<BrazeNotificationModel> =
    sortedWith(compareByDescending<BrazeNotificationModel> { it.isPinned }.thenByDescending { it.weight ?: 0 }.thenByDescending { it.createdAt })

fun List<BrazeNotificationModel>.getNotificationCenterViewed(): List<Pair<String, Any?>> = listOf(
    "notification_id" to mapNotNull { it.notificationId },
    "unread_notification_id" to filter { it.isClicked == false }.mapNotNull { it.notificationId },
)

/**
 * A null list sends null ids.
 */
fun List<BrazeNotificationModel>?.getNotificationListViewed(): List<Pair<String, Any?>> = listOf(
    "notification_list" to this?.mapNotNull { it.notificationId },
)

fun BrazeNotificationModel.getNotificationViewed(): List<Pair<String, Any?>> = listOf(
    "notification_id" to notificationId,
    "notification_type" to if (type == BrazeNotificationModel.Type.PROMOTION) "Promotion Notification" else "Order Notification",
    "notification_title" to title,
)

fun BrazeNotificationModel.getPromotionViewedProperties(): List<Pair<String, Any?>> = listOf(
    "promotion_id" to id,
    "promotion_name" to title,
    "promotion_url" to redirectUrl,
)
