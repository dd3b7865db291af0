/*
 * Shows a bottom sheet that lists cancel reasons as radio buttons above a save button. The reason
 * list and the current selection live in CancelOrderViewModel, which Koin's sharedViewModel shares
 * with the host activity, so the choice outlives this sheet. Each time the reason list is emitted,
 * the buttons are rebuilt and the save button's state is refreshed. The save button is enabled
 * only while selectedReasonId is non-empty, and tapping it runs ScreenActionHandler with code 3.
 */
package com.zalvator.app.ui.order.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.callbacks3.ScreenActionHandler
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetCancelBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.order.cancel.viewmodel.CancelOrderViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.order.CancelReason
import com.zalvator.model.model.order.OrderCancelReasonModel
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.getColorResourceStateList
import dalsatix.click.MultiTargetClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CancelReasonBottomSheetDialogFragment : BaseBottomSheetDialogFragment<FragmentBottomSheetCancelBinding>() {
    val viewModel: CancelOrderViewModel by sharedViewModel()

    companion object {
        fun newInstance() = CancelReasonBottomSheetDialogFragment()
    }

    /**
     * Turns the button gray and disabled while no reason id is stored, and dark blue and enabled
     * otherwise. It runs when the view is set up and after each list emission, so the button
     * follows the stored selection.
     */
    fun updateSaveButton() {
        binding.apply {
            if (viewModel.selectedReasonId.isEmpty()) {
                btnSave.backgroundTintList = context?.getColorResourceStateList(R.color.gray_300)
                btnSave.isEnabled = false
            } else {
                btnSave.backgroundTintList = context?.getColorResourceStateList(R.color.blue_dark_100)
                btnSave.isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same ratio feeds both the peek height and the full height, so the sheet opens at the
        // height it can expand to.
        val heightRatio = 0.92F
        setPeekHeightRatio(heightRatio)
        setHeightRatio(heightRatio)
    }

    override fun initObserver() {
        viewModel.cancelReason.observe(viewLifecycleOwner) { reasons ->
            showReasons(reasons)
            updateSaveButton()
        }
    }

    /**
     * One radio button per reason, in list order, with its localized title; the button of the
     * stored selection starts checked, restoring an earlier choice.
     */
    private fun showReasons(reasons: List<CancelReason>) {
        // Clears the earlier buttons first, because every emission rebuilds the list; without
        // this, a second emission would append duplicate buttons.
        binding.layoutRadioGroup.removeAllViews()
        // Each reason's position is turned into a string and its title resource into text before
        // its button is made.
        reasons.map { OrderCancelReasonModel(it.id, it.position.toString(), getString(it.title)) }.forEach { cancelReason ->
            val radioButton = MaterialRadioButton(requireContext()).apply {
                // A fresh id for each button keeps the buttons created here from sharing an id.
                id = View.generateViewId()
                text = cancelReason.title
                setOnClickListener(MultiTargetClickListener(1, this@CancelReasonBottomSheetDialogFragment, cancelReason))
                setTextAppearance(requireContext(), R.style.TextAppearance_ZalvaTor_Caption3)
                setTextColor(requireContext().getColorResource(R.color.grayscale_dark_300))
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                if (viewModel.selectedReasonPosition == cancelReason.position) {
                    isChecked = true
                }
            }
            binding.layoutRadioGroup.addView(radioButton)
        }
    }

    override fun initView() {
        updateSaveButton()
        binding.btnSave.setOnDelayClickable {
            // Checks the selection again at click time, so the action runs only while a reason id
            // is stored.
            if (viewModel.selectedReasonId.isNotEmpty()) {
                ScreenActionHandler(this, 3).invoke(null)
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentBottomSheetCancelBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
