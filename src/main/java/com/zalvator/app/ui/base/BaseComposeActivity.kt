/*
 * Base activity that gives subclasses Koin-injected routing, preferences and waiting-room access,
 * watches the waiting-room item flow for its whole lifecycle, and shows dialogs and a loading view
 * on the UI thread.
 */
package com.zalvator.app.ui.base

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zalvator.data.data.local.waitingroom.WaitingRoomDao
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.routable.AppRoutable
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

abstract class BaseComposeActivity : AppCompatActivity() {

    /**
     * Injected lazily by Koin, so each dependency is resolved on first access rather than at
     * construction.
     */
    val routable: AppRoutable by inject()
    val preference: AppPreference by inject()
    val waitingRoomDao: WaitingRoomDao by inject()

    /**
     * Stays null until onCreate, so showLoading and hideLoading called earlier do nothing.
     */
    private var loadingView: LoadingCustomView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingView = LoadingCustomView(this)

        // Redirect to the waiting room whenever the stored state asks for it
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed; each emitted item goes to a collector holding this activity.
            waitingRoomDao.getItemFlow().collect(WaitingRoomCollector(this@BaseComposeActivity))
        }
    }

    open fun showCustomDialog(
        title: String,
        message: String,
        accept: String,
        cancel: String,
        @ColorRes acceptBackgroundTint: Int,
        @ColorRes acceptTextColor: Int,
        onConfirm: (() -> Unit)? = null,
    ) {
        // Posting through runOnUiThread lets callers on background threads show the dialog.
        runOnUiThread(
            CustomDialogRunnable(
                title,
                message,
                accept,
                cancel,
                acceptBackgroundTint,
                acceptTextColor,
                this,
                onConfirm,
            )
        )
    }

    open fun showLoading() {
        runOnUiThread { loadingView?.onShowLoading() }
    }

    open fun hideLoading() {
        runOnUiThread { loadingView?.onDismissLoading() }
    }
}
