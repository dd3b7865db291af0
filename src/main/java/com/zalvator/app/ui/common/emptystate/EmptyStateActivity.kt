/*
 * Shows a full-screen empty state described by an EmptyStateUiModel in the launching intent. start
 * stores the model under the MODEL key, and initView reads it back to fill the empty-state layout,
 * whose button goes back.
 */
package com.zalvator.app.ui.common.emptystate

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zalvator.app.databinding.ActivityEmptyStateBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel

class EmptyStateActivity : BaseActivity<ActivityEmptyStateBinding>() {

    companion object {
        val MODEL = "MODEL"

        /**
         * The model must be Parcelable, because initView reads it back with getParcelableExtra
         * under the same MODEL key.
         */
        fun start(activity: FragmentActivity, model: EmptyStateUiModel) {
            Intent(activity, EmptyStateActivity::class.java)
                .apply { putExtra(MODEL, model) }
                .run { activity.startActivity(this) }
        }
    }

    override fun handleVisualOverlaps() {
        super.handleVisualOverlaps()
        binding.clEmptyState.handleVisualOverlaps(false, 112)
    }

    override fun initView() {
        super.initView()
        binding.layoutEmptyState.apply {
            // The back handler is set before the extra is read, so the button still leaves the
            // screen even when no model arrives.
            onEmptyStateButtonClick = { onBackPressedDispatcher.onBackPressed() }
            val view = this
            // If the extra is missing, run is skipped and the layout keeps whatever its defaults
            // are.
            intent.getParcelableExtra<EmptyStateUiModel>(MODEL)?.run {
                view.icon = imageResource
                view.title = getString(title.toDefaultValue())
                view.description = getString(description)
                // The button is shown only when buttonText is present, and only then is its label
                // resolved from that string resource.
                view.hasButton = buttonText != null
                view.iconSize = iconSize
                buttonText?.run { view.textButton = getString(this) }
            }
        }
    }

    override fun getViewBinding(): ActivityEmptyStateBinding {
        return ActivityEmptyStateBinding.inflate(layoutInflater)
    }

    override fun getViewModels(): List<BaseViewModel>? {
        return null
    }
}
