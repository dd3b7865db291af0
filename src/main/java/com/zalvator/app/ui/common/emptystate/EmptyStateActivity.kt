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
        /**
         * Intent extra key for the EmptyStateUiModel; start writes it and initView reads it back.
         */
        val MODEL = "MODEL"

        fun start(activity: FragmentActivity, model: EmptyStateUiModel) {
            Intent(activity, EmptyStateActivity::class.java)
                .apply { putExtra(MODEL, model) }
                .run { activity.startActivity(this) }
        }
    }

    override fun handleVisualOverlaps() {
        super.handleVisualOverlaps()
        // Padding for system bars is handled here with false and 112 passed to the shared
        // extension.
        binding.clEmptyState.handleVisualOverlaps(false, 112)
    }

    override fun initView() {
        super.initView()
        binding.layoutEmptyState.apply {
            // The button only closes this screen, routed through the back dispatcher so back
            // callbacks still run.
            setOnEmptyStateButtonClick { onBackPressedDispatcher.onBackPressed() }
            // If the extra is missing, the layout keeps its defaults and only the button handler
            // is set.
            intent.getParcelableExtra<EmptyStateUiModel>(MODEL)?.run {
                setIcon(imageResource)
                setTitle(getString(title.toDefaultValue()))
                setDescription(getString(description))
                // The button is shown only when a text resource is given; the text is set only in
                // that case too.
                setHasButton(buttonText != null)
                setIconSize(iconSize)
                buttonText?.run { setTextButton(getString(this)) }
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
