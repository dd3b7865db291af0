/*
 * Abstract notification view model: screens send requests through input and observe the results on
 * the LiveData fields, which a subclass must supply. The analytics use case is handed on to
 * BaseViewModel.
 */
package com.zalvator.app.ui.notification.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.notification.NotificationModel

abstract class NotificationViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input
    /**
     * A plain Boolean rather than LiveData, so it must be read when needed, not observed.
     */
    abstract val isCanLoadMore: Boolean
    abstract val allBrazeNotificationModel: LiveData<List<BrazeNotificationModel>>
    abstract val notificationByTypeModel: LiveData<List<BrazeNotificationModel>>
    /**
     * Holds NotificationModel items, unlike the other lists, which hold Braze models.
     */
    abstract val allNotificationModel: LiveData<List<NotificationModel>>
    abstract val shopTabNotificationModel: LiveData<List<BrazeNotificationModel>>
    abstract val orderNotificationModel: LiveData<List<BrazeNotificationModel>>
    abstract val promotionNotificationModel: LiveData<List<BrazeNotificationModel>>
    abstract val isUpdateContentCard: LiveData<Boolean>
    abstract val hasShowNotificationBadge: LiveData<Boolean>
    abstract val refreshNotificationItems: LiveData<Boolean>
}
