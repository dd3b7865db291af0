/*
 * Bottom sheet that shows the ModalModel from its arguments in a Compose view and closes from its
 * submit button. Its height starts at a 300.getPx() floor and grows with each larger height the
 * Compose content reports, turned into a ratio of the screen height for the base class. Callbacks
 * set on the base class move the submit button's bottom margin while the sheet slides and reset it
 * when the sheet is shown.
 */
package com.zalvator.app.ui.loyalty.landing.bottomsheet

import com.zalvator.app.ui.loyalty.landing.component.PendingPointDescriptionDetail
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetPendingPointDescriptionBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.getPx
import com.zalvator.model.model.loyalty.ModalModel

class PendingPointDescriptionBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentBottomSheetPendingPointDescriptionBinding>() {

    companion object {
        const val MODEL = "MODEL"

        /**
         * The model travels in the arguments bundle and is read back lazily by model.
         */
        fun newInstance(model: ModalModel): PendingPointDescriptionBottomSheetFragment {
            return PendingPointDescriptionBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(MODEL, model)
                }
            }
        }
    }

    internal val tmpHeight = 0

    private var maxContentHeight = 0

    private val model by lazy {
        arguments?.getParcelable<ModalModel>(MODEL)
    }

    /**
     * A null buttonHeight means nothing has been measured yet, so the floor is used. Example: with
     * a 1000 px measurement, a 40 px margin, a 600 px floor and a 2000 px screen, height is 1040
     * and both ratios are 0.52.
     */
    internal fun updateSheetHeight(buttonHeight: Int?) {
        val displayMetrics = preference.displayMetric ?: DisplayMetrics()
        val defaultHeight = 300.getPx()
        // The dimension is already in pixels.
        val buttonMargin = resources.getDimensionPixelSize(R.dimen.space_6)
        val contentHeight = buttonHeight?.plus(buttonMargin) ?: defaultHeight
        val height = contentHeight.coerceAtLeast(defaultHeight)
        val heightRatio = height / displayMetrics.heightPixels.toFloat()

        setHeightRatio(heightRatio)
        setPeekHeightRatio(heightRatio)

        // Full height is applied and onShowCallback rerun only when the sheet view exists, so the
        // button margin is reset after each resize.
        bottomSheet?.let {
            setupFullHeight(it)
            this.onShowCallback?.invoke()
        }
    }

    override fun initView() {
        super.initView()

        val binding = binding
        // Sets the floor size before Compose has measured anything.
        updateSheetHeight(null)

        binding.btnSubmit.setOnDelayClickable {
            dismiss()
        }

        // Registers the margin callbacks before the content can report heights that run
        // onShowCallback.
        binding.updateBottomSpacing()

        this.model?.let { model ->
            binding.layoutCompose.setContent {
                AppTheme {
                    PendingPointDescriptionDetail(model) { height ->
                        // The sheet only grows, so smaller measurements never shrink it.
                        if (height >= maxContentHeight) {
                            maxContentHeight = height
                            updateSheetHeight(height)
                        }
                    }
                }
            }
        }
    }

    private fun FragmentBottomSheetPendingPointDescriptionBinding.updateBottomSpacing() {
        val params = btnSubmit.layoutParams as ConstraintLayout.LayoutParams
        val buttonMargin = resources.getDimensionPixelSize(R.dimen.space_1_5)
        // Example: a 48 px button with a 12 px margin gives totalMargin 60. With tmpHeight 0, the
        // slide margin goes from -60 at offset 0, through -30 at 0.5, to 0 at offset 1.
        val totalMargin = params.height.plus(buttonMargin)

        // Both lambdas change the same params object and assign it back to the button so that the
        // change is applied.
        onShowCallback = {
            params.bottomMargin = tmpHeight
            btnSubmit.layoutParams = params
        }

        // Moves the button together with the sheet while it slides
        offsetSlideCallback = { offset ->
            params.bottomMargin = tmpHeight - totalMargin + totalMargin.times(offset).toInt()
            btnSubmit.layoutParams = params
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentBottomSheetPendingPointDescriptionBinding.inflate(
        inflater,
        container,
        false
    )

    /**
     * Opens the system notification settings page for this app's package.
     */
    private fun navigateToNotification() {
        val dest = Intent(
            Settings.ACTION_NOTIFICATION_SETTINGS
        ).apply {
            putExtra(
                Settings.EXTRA_APP_PACKAGE,
                requireActivity().packageName
            )
        }
        ActivityCompat.startActivityForResult(requireActivity(), dest, 0, null)
    }
}
