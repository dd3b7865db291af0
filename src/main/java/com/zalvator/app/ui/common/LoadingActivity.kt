/*
 * Shows a loading screen, with no view models, that closes itself. Callers start it with the
 * intent from getLoadingIntent.
 */
package com.zalvator.app.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.zalvator.app.databinding.ActivityLoadingBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel

class LoadingActivity : BaseActivity<ActivityLoadingBinding>() {

    override fun getViewModels(): List<BaseViewModel>? = null

    override fun getViewBinding() = ActivityLoadingBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        val handler = Handler(Looper.getMainLooper())
        // The delay is in milliseconds, so the activity finishes about two seconds after each
        // resume. Each resume posts a new finish on the main looper.
        handler.postDelayed({ finish() }, 2000)
    }

    companion object {
        fun getLoadingIntent(activity: Activity): Intent {
            return Intent(activity, LoadingActivity::class.java)
        }
    }
}
