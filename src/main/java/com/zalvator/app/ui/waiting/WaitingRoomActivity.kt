/*
 * Shows a waiting-room screen until stored state says the user may continue. `onCreate` starts the
 * model's periodic ping at the interval given in the intent. `initObserver` collects the
 * waiting-room item from `waitingRoomDao`, showing its wait time and leaving once the item is no
 * longer in waiting-room state. Back presses do nothing, so leaving depends on that stored flag.
 */
package com.zalvator.app.ui.waiting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope

import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityWaitingRoomBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.waiting.viewmodel.WaitingRoomViewModel

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class WaitingRoomActivity : BaseActivity<ActivityWaitingRoomBinding>() {

    companion object {
        private const val REFRESH_INTERVAL_SECONDS = "REFRESH_INTERVAL_SECONDS"

        /**
         * Used whenever the launch intent carries no interval, including when null was passed to
         * `start`.
         */
        private const val DEFAULT_REFRESH_INTERVAL_SECONDS: Int = 20

        fun start(
            context: Context,
            refreshIntervalSeconds: Int?,
        ) {
            val intent = Intent(context, WaitingRoomActivity::class.java)
            // Brings an existing instance of this activity to the front instead of stacking a new
            // one.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            intent.putExtra(REFRESH_INTERVAL_SECONDS, refreshIntervalSeconds)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding() = ActivityWaitingRoomBinding.inflate(layoutInflater)

    override fun getViewModels(): Nothing? = null

    private val viewModel: WaitingRoomViewModel by viewModel()

    override fun initObserver() {
        super.initObserver()
        lifecycleScope.launch {
            waitingRoomDao.getItemFlow().collect { item ->
                if (item != null) {
                    // A non-null item whose `isWaitingRoom` is false ends the wait. When this is
                    // the task's only activity, the main screen is opened first so finishing does
                    // not leave the task empty.
                    if (!item.isWaitingRoom) {
                        if (isTaskRoot) {
                            routable.toMain(this@WaitingRoomActivity)
                        }
                        finish()
                    }
                }

                // Updates the displayed wait time on every emission from the flow.
                binding.tvTime.text = String.format(
                    getString(R.string.waiting_room_wait_time_minute),
                    item?.waitingRoomTime.toString(),
                )
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val refreshIntervalSeconds = this.intent.getIntExtra(
            REFRESH_INTERVAL_SECONDS,
            DEFAULT_REFRESH_INTERVAL_SECONDS
        )
        // The interval is given in seconds and passed on in milliseconds; for example, the default
        // of 20 becomes 20000.
        viewModel.input.ping(TimeUnit.SECONDS.toMillis(refreshIntervalSeconds.toLong()))
        // Back presses are swallowed while waiting
        this.onBackPressedDispatcher.addCallback { }
    }
}
