/*
 * Shows an error screen as the root of a new task. start() puts the message in the "MESSAGE" extra
 * and launches the activity, which inflates its binding and has no view models.
 */
package com.zalvator.app.ui.error

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zalvator.app.databinding.ActivityErrorBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel

class ErrorActivity : BaseActivity<ActivityErrorBinding>() {
    companion object {
        fun start(context: Context, message: String) {
            val intent = Intent(context, ErrorActivity::class.java)
            intent.putExtra("MESSAGE", message)
            // NEW_TASK allows launching from a non-activity Context. Together with CLEAR_TASK, it
            // finishes every activity already in that task, so Back cannot return to the screen
            // that failed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getViewBinding(): ActivityErrorBinding {
        return ActivityErrorBinding.inflate(layoutInflater)
    }

    override fun getViewModels(): List<BaseViewModel>? {
        return null
    }
}
