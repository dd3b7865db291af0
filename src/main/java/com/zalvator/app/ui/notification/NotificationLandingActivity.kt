/*
 * Shows the notification inbox in one RecyclerView backed by concatAdapter, with
 * NotificationViewModel as the data source. initView builds the toolbar and list. It then either
 * asks for POST_NOTIFICATIONS (API 33 and up) or calls ViewEventHandler with true directly.
 * onResume and refreshNotificationItems request another fetch, and onDestroy cancels any fetch
 * still running. The adapters and observers come from helper objects built with this activity. The
 * public suspend methods let those coroutines start a fetch and update the list.
 */
package com.zalvator.app.ui.notification

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.DeferredActionLambda
import app.ui.callbacks2.UnitClickDispatcher
import app.ui.callbacks2.ViewCallbackDispatcher
import app.ui.callbacks3.SettingsResultHandler
import app.ui.callbacks3.SubCategoryOverflowItemContent
import app.ui.callbacks3.TaggedAdapterSupplier
import app.ui.events2.ViewEventHandler
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityNotificationLandingBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.notification.adapter.NotificationEmptyAdapter
import com.zalvator.app.ui.notification.detail.adapter.NotificationAdapter
import com.zalvator.app.ui.notification.viewmodel.NotificationViewModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The notification inbox: every order and promotion notification, newest first, with "read all"
 * in the toolbar; an empty list shows the empty state.
 */
class NotificationLandingActivity : BaseActivity<ActivityNotificationLandingBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NotificationLandingActivity::class.java))
        }
    }

    val viewModel by viewModel<NotificationViewModel>()
    /**
     * Each adapter is created on its first .value. The cast throws ClassCastException if a helper
     * returns another type.
     */
    val notificationAdapter = lazy { TaggedAdapterSupplier(this, 4).invoke() as NotificationAdapter }
    val notificationEmptyAdapter = lazy { SettingsResultHandler(this, 6).invoke() as NotificationEmptyAdapter }
    private val concatAdapter = lazy { SubCategoryOverflowItemContent(this, 3).invoke() as ConcatAdapter }

    /** Notifications are fetched once the permission question is answered, whatever the answer. */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { ViewEventHandler(this, 4).invoke(it) }

    override fun getViewBinding(): ActivityNotificationLandingBinding =
        ActivityNotificationLandingBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initView() {
        super.initView()
        // Each tap on read all builds a new DeferredActionLambda and runs it.
        setupToolbar(
            root = binding.includeToolbar.root,
            title = getString(R.string.notification_title),
            backButton = true,
            showSelectedReadAll = true,
            toSelectedReadAll = { DeferredActionLambda(this, 4).invoke() }
        )
        // Reading concatAdapter.value here creates it, while the two lazily built adapters are
        // created only when first read.
        binding.rvNotificationAll.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter.value
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Older versions
        // skip the dialog and continue with true, as though it had been granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            ViewEventHandler(this, 4).invoke(true)
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.allBrazeNotificationModel.observe(this, UnitClickDispatcher(this, 4))
        viewModel.isUpdateContentCard.observe(this, ViewCallbackDispatcher(this, 3))
        // A refresh request uses the same resume fetch as onResume.
        viewModel.refreshNotificationItems.observe(this) { viewModel.input.fetchResumeAllBrazeNotification() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the first start, so the list is
        // fetched again each time.
        viewModel.input.fetchResumeAllBrazeNotification()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so the fetch stops while the activity is closing.
        viewModel.input.cancelFetchAllNotification()
        super.onDestroy()
    }

    /**
     * Unlike onResume, this starts the full fetch with fetchAllBrazeNotification.
     */
    suspend fun fetchBrazeNotification() {
        viewModel.input.fetchAllBrazeNotification()
    }

    /** Shows the list, or the empty state when it has nothing. */
    suspend fun notificationListUpdate(list: List<*>) {
        // isShow follows the list as received, before filtering. For example, [] gives no rows and
        // isShow true, while one BrazeNotificationModel gives one row and isShow false.
        notificationAdapter.value.submitList(list.filterIsInstance<BrazeNotificationModel>())
        notificationEmptyAdapter.value.isShow = list.isEmpty()
    }

    suspend fun notificationAdapterChanged() {
        // Rebinds every row without a diff, for changes that submitList would not detect in an
        // unchanged list.
        notificationAdapter.value.notifyDataSetChanged()
    }
}
