/*
 * Confirmation sheet that shows how many points a reward costs and reports CONFIRM through a
 * callback. newInstance stores the points and title in the arguments, which survive recreation,
 * and stores the callback in a lateinit field, which does not. For this reason the host sets the
 * callback again after a restore, and the save button checks isInitialized. Save always dismisses
 * the sheet, calling back first when it can, and cancel only dismisses.
 */
package com.zalvator.app.ui.loyalty.reward.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetLoyaltyRewardConfirmationBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.loyalty.reward.bottomsheet.click.RedeemConfirmationAction
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue

class RedeemConfirmationBottomSheetFragment : BaseBottomSheetDialogFragment<FragmentBottomSheetLoyaltyRewardConfirmationBinding>() {

    companion object {
        const val USED_POINT = "USED_PONT"
        const val REWARD_TITLE = "REWARD_TITLE"

        fun newInstance(
            usedPoint: Double,
            rewardTitle: String,
            callback: (RedeemConfirmationAction) -> Unit,
        ): RedeemConfirmationBottomSheetFragment {
            val args = Bundle()
            args.putDouble(USED_POINT, usedPoint)
            args.putString(REWARD_TITLE, rewardTitle)

            val fragment = RedeemConfirmationBottomSheetFragment()
            fragment.callback = callback
            fragment.arguments = args
            return fragment
        }
    }

    internal lateinit var callback: (RedeemConfirmationAction) -> Unit

    override fun initView() {
        binding.run {
            btnSave.setOnDelayClickable {
                // If the sheet was recreated and no host set the callback again, confirming only
                // closes the sheet without a redeem.
                if (::callback.isInitialized) callback(RedeemConfirmationAction.CONFIRM)
                dismiss()
            }
            btnCancel.setOnDelayClickable { dismiss() }
            val rewardTitle = arguments?.getString(REWARD_TITLE)
            // This is null only when there are no arguments; a missing key alone gives the Bundle
            // default of 0.0.
            val usedPoint = arguments?.getDouble(USED_POINT)
            val point = usedPoint.toDefaultValue().toCurrencyFormat()
            // The formatted points fill the first placeholder and the title fills the second; a
            // missing title passes null to format.
            tvDescription.text = getString(R.string.loyalty_redeem_bottom_sheet_confirm_description).format(point, rewardTitle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setHeightState(SIZE.WRAP_CONTENT)
        super.onCreate(savedInstanceState)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentBottomSheetLoyaltyRewardConfirmationBinding {
        return FragmentBottomSheetLoyaltyRewardConfirmationBinding.inflate(inflater, container, false)
    }
}
