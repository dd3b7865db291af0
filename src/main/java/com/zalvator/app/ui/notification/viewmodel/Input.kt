/*
 * Lists the calls a notification screen makes on its view model: fetching notifications, updating
 * the badge, impressions and content cards, and sending analytics events. It holds no state, so
 * what each call does is up to the implementation.
 */
package com.zalvator.app.ui.notification.viewmodel

import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.model.model.notification.BrazeNotificationModel

interface Input {
    fun updateAllNotificationsBadge()
    fun cancelFetchAllNotification()
    fun fetchResumeAllBrazeNotification()
    fun fetchAllBrazeNotification()
    /**
     * Vararg accepts one or several types in a single call.
     */
    fun fetchNotificationByType(vararg types: BrazeNotificationModel.Type)
    fun fetchShopTabNotification()
    fun fetchOrderNotification()
    fun fetchPromotionNotification()
    fun updateImpression(item: NotificationRequest)
    fun updateContentCard(item: NotificationRequest)
    fun eventNotificationClicked(item: BrazeNotificationModel)
    fun eventNotificationCenterViewed(sortedList: List<BrazeNotificationModel>)
    fun eventPromotionViewed(notificationModel: BrazeNotificationModel, entryPoint: String)
    fun eventFirebasePromotionView(notificationModel: BrazeNotificationModel, index: Int)
    fun eventNotificationIconClicked(entryPoint: String)
    fun eventPromotionSelected(notificationModel: BrazeNotificationModel, index: Int = 0)
}
