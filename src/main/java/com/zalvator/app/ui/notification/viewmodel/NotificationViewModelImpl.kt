package com.zalvator.app.ui.notification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.notification.SubscribeNotificationUseCase
import com.zalvator.domain.usecase.notification.SubscribeRefreshUseCase
import com.zalvator.domain.usecase.notification.UpdateImpressionUseCase
import com.zalvator.domain.usecase.notification.UpdateNotificationUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.hasDiffItems
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.notification.NotificationModel
import com.zalvator.model.model.notification.analytics.NotificationViewProperties
import com.zalvator.model.model.notification.getNotificationCenterViewed
import com.zalvator.model.model.notification.getNotificationListViewed
import com.zalvator.model.model.notification.getNotificationViewed
import com.zalvator.model.model.notification.getPromotionViewedProperties
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.`catch`
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class NotificationViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val subscribeNotificationUseCase: SubscribeNotificationUseCase,
    private val subscribeRefreshUseCase: SubscribeRefreshUseCase,
    private val updateNotificationUseCase: UpdateNotificationUseCase,
    private val updateImpressionUseCase: UpdateImpressionUseCase
) : NotificationViewModel(postTrackAnalyticsUseCase), Input {

  private val notificationByTypeLiveData = MutableLiveData<List<BrazeNotificationModel>>()
  override val notificationByTypeModel: MutableLiveData<List<BrazeNotificationModel>> = notificationByTypeLiveData

  override val allBrazeNotificationModel = MutableLiveData<List<BrazeNotificationModel>>()
  override val allNotificationModel = MediatorLiveData<List<NotificationModel>>()
  override val hasShowNotificationBadge = MutableLiveData<Boolean>()
  override val orderNotificationModel = MutableLiveData<List<BrazeNotificationModel>>()
  override val promotionNotificationModel = MutableLiveData<List<BrazeNotificationModel>>()
  override val refreshNotificationItems = MutableLiveData<Boolean>()
  override val shopTabNotificationModel = MutableLiveData<List<BrazeNotificationModel>>()
  private val updateContentCard = MutableLiveData<Boolean>()
  private var job: CompletableJob = Job()
  private val shopTabTypes = listOf(
      BrazeNotificationModel.Type.SHOP_HERO_BANNER,
      BrazeNotificationModel.Type.HOME_HERO_BANNER,
      BrazeNotificationModel.Type.SHOP_BANNER_1,
      BrazeNotificationModel.Type.SHOP_BANNER_2
  )
  private var centerViewedSent = false

  init {
    // allNotificationModel mirrors the Braze list. Every value posted to allBrazeNotificationModel
    // is forwarded unchanged while this mediator is observed.
    allNotificationModel.addSource(allBrazeNotificationModel) { value ->
      allNotificationModel.value = value
    }
  }

  private fun eventNotificationTypePageViewed(list: List<BrazeNotificationModel>, type: BrazeNotificationModel.Type) {
    // The entry point is read and then cleared, so it is attached to just one event. A later event
    // sends null unless something sets it again.
    val entryPoint = AnalyticsEventHelper.eventEntryPoint
    AnalyticsEventHelper.eventEntryPoint = null
    val remainingIds = mutableListOf<String>()
    list.forEach { item ->
      if (item.type == type && item.isClicked == false) {
        val id =
          if (type == BrazeNotificationModel.Type.PROMOTION) item.id else item.orderNo
        if (id != null) {
          remainingIds.add(id)
        }
      }
    }
    val typeLabel = if (type == BrazeNotificationModel.Type.PROMOTION) "Promotion Notification" else "Order Notification"
    val ids = mutableListOf<String>()
    // Unlike remainingIds, this collects every item without checking type or read state. The
    // callers pass lists already filtered to a single type.
    list.forEach { item ->
      val id =
        if (type == BrazeNotificationModel.Type.PROMOTION) item.id else item.orderNo
      if (id != null) {
        ids.add(id)
      }
    }
    sendEvent("Notification Type Page Viewed", listOf(
        "type" to typeLabel,
        "notification_id" to ids,
        "unread_notification_id" to remainingIds,
        "entry_point" to entryPoint
    ))
  }

  /**
   * Only PROMOTION and ORDER items are kept, newest createdAt first. For example, createdAt 3, 1,
   * 2 come out in the order 3, 2, 1.
   */
  private fun sortedPromotionAndOrderItems(list: List<BrazeNotificationModel>): List<BrazeNotificationModel> = list.filter { it.type == BrazeNotificationModel.Type.PROMOTION || it.type == BrazeNotificationModel.Type.ORDER }.sortedByDescending { it.createdAt }

  /**
   * A cancelled Job cannot take new children, so it is replaced here. For example, cancelling and
   * then calling fetchAllBrazeNotification launches under a new Job instead of ending at once.
   */
  fun getOrCreateJob(): CompletableJob {
    if (job.isCancelled) {
      job = Job()
    }
    return job
  }

  override fun cancelFetchAllNotification() {
    getOrCreateJob().cancel()
  }

  override fun eventFirebasePromotionView(notificationModel: BrazeNotificationModel, index: Int) {
    sendFirebaseEvent("view_promotion", NotificationViewProperties(notificationModel, index))
    // A promotion view also records "select_promotion" with the same model and index.
    eventPromotionSelected(notificationModel, index)
  }

  override fun eventNotificationCenterViewed(sortedList: List<BrazeNotificationModel>) {
    // centerViewedSent is never reset, so "Notification Center Viewed" goes out at most once per
    // view model instance.
    if (!centerViewedSent) {
      val entryPoint = AnalyticsEventHelper.eventEntryPoint
      AnalyticsEventHelper.eventEntryPoint = null
      sendEvent("Notification Center Viewed", sortedList.getNotificationCenterViewed() + listOf("entry_point" to entryPoint))
      centerViewedSent = true
    }
  }

  override fun eventNotificationClicked(item: BrazeNotificationModel) {
    val entryPoint = AnalyticsEventHelper.eventEntryPoint
    AnalyticsEventHelper.eventEntryPoint = null
    // When allNotificationModel has no value, the null list is passed straight to
    // getNotificationListViewed.
    sendEvent("Notification Clicked", allNotificationModel.value?.filterIsInstance<BrazeNotificationModel>().getNotificationListViewed() + item.getNotificationViewed() + listOf("entry_point" to entryPoint))
  }

  override fun eventNotificationIconClicked(entryPoint: String) {
    sendEvent("Notification Icon Clicked", listOf("entry_point" to entryPoint))
  }

  override fun eventPromotionSelected(notificationModel: BrazeNotificationModel, index: Int) {
    sendFirebaseEvent("select_promotion", NotificationViewProperties(notificationModel, index))
  }

  override fun eventPromotionViewed(notificationModel: BrazeNotificationModel, entryPoint: String) {
    sendEvent("Promotion Viewed", notificationModel.getPromotionViewedProperties() + listOf("entry_point" to entryPoint), false)
  }

  override fun fetchAllBrazeNotification() {
    // Launched on the shared job, so cancelFetchAllNotification stops this fetch; after a cancel,
    // getOrCreateJob hands out a fresh job so later fetches can still run.
    viewModelScope.launch(getOrCreateJob()) {
      subscribeNotificationUseCase.execute(Unit)
          .onSuccess { result ->
            val value = result.orEmpty()
            val sorted = sortedPromotionAndOrderItems(value)
            // Only the first successful result is posted here. Once the list holds a value,
            // changes arrive through fetchResumeAllBrazeNotification, which posts only when the
            // items differ.
            if (allBrazeNotificationModel.value == null) {
              allBrazeNotificationModel.postValue(sorted)
            }
            // The event is sent on every successful fetch call, but eventNotificationCenterViewed
            // sends it at most once for the life of this view model.
            eventNotificationCenterViewed(sorted)
          }
    }
  }

  override fun fetchNotificationByType(vararg types: BrazeNotificationModel.Type) {
    viewModelScope.launch {
      subscribeNotificationUseCase.execute(Unit)
          .onSuccess { result ->
            val value = result.orEmpty()
            notificationByTypeLiveData.postValue(
              value.sortedWith(
                compareByDescending<BrazeNotificationModel> { item -> item.isPinned }.thenByDescending { item ->
                  item.weight.toDefaultValue()
                }.thenByDescending { item ->
                  item.createdAt
                }
              ).filter { item ->
                item.type in types
              }
            )
          }
    }
  }

  override fun fetchOrderNotification() {
    viewModelScope.launch {
      subscribeNotificationUseCase.execute(Unit)
          .onSuccess { result ->
            val value = result.orEmpty()
            val filtered = value.sortedByDescending { it.createdAt }.filter { it.type == BrazeNotificationModel.Type.ORDER }
            orderNotificationModel.postValue(filtered)
            eventNotificationTypePageViewed(filtered, BrazeNotificationModel.Type.ORDER)
          }
    }
  }

  override fun fetchPromotionNotification() {
    viewModelScope.launch {
      subscribeNotificationUseCase.execute(Unit)
          .onSuccess { result ->
            val value = result.orEmpty()
            val filtered = value.sortedByDescending { it.createdAt }.filter { it.type == BrazeNotificationModel.Type.PROMOTION }
            promotionNotificationModel.postValue(filtered)
            eventNotificationTypePageViewed(filtered, BrazeNotificationModel.Type.PROMOTION)
          }
    }
  }

  override fun fetchResumeAllBrazeNotification() {
    viewModelScope.launch(getOrCreateJob()) {
      subscribeRefreshUseCase.execute(Unit)
          .onSuccess { result ->
            val value = result.orEmpty()
            val sorted = sortedPromotionAndOrderItems(value)
            // While the list is still null, hasDiffItems is never called and the comparison is
            // false, so a refresh never fills an empty list. The first value has to come from
            // fetchAllBrazeNotification.
            if (allBrazeNotificationModel.value?.hasDiffItems(sorted) == true) {
              allBrazeNotificationModel.postValue(sorted)
            }
          }
    }
  }

  override fun fetchShopTabNotification() {
    viewModelScope.launch {
      subscribeNotificationUseCase.execute(Unit)
          .onSuccess { result ->
            val value = result.orEmpty()
            shopTabNotificationModel.postValue(value.sortedWith(compareByDescending<BrazeNotificationModel> { it.isPinned }.thenByDescending { it.weight ?: 0 }.thenByDescending { it.createdAt }).filter { it.type in shopTabTypes })
          }
    }
  }

  // Paging is never offered: the inbox loads every card at once.
  override val isCanLoadMore: Boolean = false

  override val isUpdateContentCard: LiveData<Boolean> = updateContentCard

  override fun updateAllNotificationsBadge() {
    viewModelScope.launch {
      subscribeRefreshUseCase.execute(Unit)
          .transformLatest { value ->
            // The badge shows while any promotion or order notification is unread.
            val unread = value.filter { it.type == BrazeNotificationModel.Type.PROMOTION || it.type == BrazeNotificationModel.Type.ORDER }.any { it.isClicked == false }
            hasShowNotificationBadge.postValue(unread)
            // Each emission from the refresh flow updates the badge. transformLatest drops a
            // transform still running when a newer value arrives.
            emitAll(flowOf(Unit))
          }
          .catch { }
          .collect()
    }
  }

  override fun updateContentCard(item: NotificationRequest) {
    viewModelScope.launch {
      updateNotificationUseCase.execute(item)
          .onSuccess {
            // Only success is signalled, so observers see true and never a false for a failed
            // update.
            updateContentCard.postValue(true)
          }
    }
  }

  override fun updateImpression(item: NotificationRequest) {
    viewModelScope.launch {
      updateImpressionUseCase.execute(item)
          .onSuccess { }
    }
  }

  override val input: Input = this
}
