package com.zalvator.app.ui.notification.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityNotificationDetailBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.notification.detail.adapter.NotificationAdapter
import com.zalvator.app.ui.notification.viewmodel.NotificationViewModel
import com.zalvator.app.util.EndlessRecyclerViewScrollListener
import com.zalvator.app.util.view.DividerItemDecoration
import com.zalvator.data.data.remote.notification.NotificationRequest
import notification.NotificationClickAction
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.notification.NotificationType
import com.zalvator.style.util.extension.getDrawableResource
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class NotificationDetailActivity :
    BaseActivity<ActivityNotificationDetailBinding>() {

    companion object {
        const val TYPE = "TYPE"
        fun start(activity: Activity, type: NotificationType) {
            val intent = Intent(activity, NotificationDetailActivity::class.java).apply {
                // NotificationType is passed as a Serializable extra and read back with
                // getSerializableExtra in initView.
                putExtra(TYPE, type)
            }
            activity.startActivity(intent)
        }
    }

    val notificationViewModel by viewModel<NotificationViewModel>()

    /** The same view model under the name the click handlers use. */
    val viewModel: NotificationViewModel get() = notificationViewModel

    /**
     * A tap on either kind of row records the click and opens the card's link; every bind marks
     * the card as seen.
     */
    val notificationAdapter by lazy {
        NotificationAdapter(
            onPromotionClick = NotificationClickAction(this),
            onOrderClick = { item -> NotificationClickAction(this).invoke(item, 0) },
            onTrigger = { item -> notificationViewModel.input.updateImpression(NotificationRequest(item.id)) },
        )
    }
    var notificationType: NotificationType = NotificationType.ORDER

    private val concatAdapter by lazy { ConcatAdapter(notificationAdapter) }

    private fun submitOrderNotifications(notifications: List<BrazeNotificationModel>) {
        notificationAdapter.submitList(notifications)
        setEmptyNotification(notifications)
    }

    fun submitPromotionNotifications(notifications: List<BrazeNotificationModel>) {
        notificationAdapter.submitList(notifications)
        setEmptyNotification(notifications)
    }

    private fun setEmptyNotification(notifications: List<BrazeNotificationModel>) {
        // The when needs no else branch, because it covers both NotificationType values. A new
        // enum value will fail to compile here until it is handled.
        binding.includeEmptyNotification.tvEmptyTitle.text = when (notificationType) {
            NotificationType.ORDER -> getString(R.string.notification_empty_list_order_title)
            NotificationType.PROMOTION -> getString(R.string.notification_empty_list_promotion_title)
        }
        binding.includeEmptyNotification.tvEmptySub.text = when (notificationType) {
            NotificationType.ORDER -> getString(R.string.notification_empty_list_order_sub)
            NotificationType.PROMOTION -> getString(R.string.notification_empty_list_promotion_sub)
        }
        // Child 1 of the flipper shows the empty-state layout and child 2 shows the list. The
        // empty texts above are set on every submit, so they always match the current type.
        if (notifications.isEmpty()) {
            binding.layoutVfNotification.displayedChild = 1
        } else {
            binding.layoutVfNotification.displayedChild = 2
        }
    }

    private fun refreshNotifications() {
        fetchNotifications()
    }

    private fun notifyAdapterChanged() {
        notificationAdapter.notifyDataSetChanged()
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(
        notificationViewModel
    )

    override fun getViewBinding(): ActivityNotificationDetailBinding = ActivityNotificationDetailBinding.inflate(layoutInflater)

    override fun handleVisualOverlaps() {
        with(binding.layoutToolbar) {
            handleVisualOverlaps(false, 48)
        }
    }

    private fun fetchNotifications() {
        when (notificationType) {
            NotificationType.ORDER -> notificationViewModel.input.fetchOrderNotification()
            NotificationType.PROMOTION -> notificationViewModel.input.fetchPromotionNotification()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Only one LiveData is observed, chosen by notificationType. This relies on initView
        // having already read the intent extra; otherwise the ORDER stream is always observed.
        when (notificationType) {
            NotificationType.ORDER -> notificationViewModel.orderNotificationModel.observe(
                this
            ) {
                submitOrderNotifications(it)
            }
            NotificationType.PROMOTION -> notificationViewModel.promotionNotificationModel.observe(
                this
            ) {
                submitPromotionNotifications(it)
            }
        }
        // A content-card update changes items in place without delivering a new list. So the
        // adapter is redrawn in full here.
        notificationViewModel.isUpdateContentCard.observe(this) {
            notifyAdapterChanged()
        }
        // Refresh requests from the view model reuse the same type-based fetch as onResume.
        notificationViewModel.refreshNotificationItems.observe(this) {
            refreshNotifications()
        }
    }

    override fun initView() {
        super.initView()
        // The cast throws if the TYPE extra is absent or not a NotificationType, so this screen
        // must be opened through start(). It must run before anything that reads notificationType,
        // since the field's default is ORDER.
        notificationType = intent?.getSerializableExtra(TYPE) as NotificationType
        setupToolbar(
            title = when (notificationType) {
                NotificationType.ORDER -> getString(R.string.notification_order_title)
                NotificationType.PROMOTION -> getString(R.string.notification_promotion_title)
            },
            backButton = true,
            onClickTitle = { onBackPressed() }
        )
        binding.rvNotificationDetailView.run {
            adapter = concatAdapter
            val layoutManager = LinearLayoutManager(context)
            // If the drawable cannot be resolved, the decorator is null and the list is shown
            // without dividers.
            val decorator = context.getDrawableResource(R.drawable.divider_horizontal_2dp)?.let { DividerItemDecoration(it) }
            setLayoutManager(layoutManager)
            decorator?.let { this.addItemDecoration(it) }
            // The listener's onLoadMore does nothing, so scrolling to the end never requests
            // another page.
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) { /* no-op */ }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding.includeToolbar) {
            root.handleVisualOverlaps()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume reloads the list after returning from another screen. The
        // result arrives through the observers set up in initObserver.
        fetchNotifications()
    }
}
