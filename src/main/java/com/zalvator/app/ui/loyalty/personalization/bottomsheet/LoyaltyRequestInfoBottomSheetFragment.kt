/*
 * Shows a bottom sheet that is sized to its content and closes when its OK button is tapped.
 */
package com.zalvator.app.ui.loyalty.personalization.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.databinding.FragmentLoyaltyRequestInfoBottomSheetBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment

class LoyaltyRequestInfoBottomSheetFragment : BaseBottomSheetDialogFragment<FragmentLoyaltyRequestInfoBottomSheetBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLoyaltyRequestInfoBottomSheetBinding {
        // Inflated without the container, so layout params come from the sheet host rather than a
        // parent.
        return FragmentLoyaltyRequestInfoBottomSheetBinding.inflate(inflater)
    }

    override fun initView() {
        binding.btnOk.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The height mode is set in onCreate, before the sheet's view is created.
        setHeightState(SIZE.WRAP_CONTENT)
    }

    companion object {

        fun newInstance(): LoyaltyRequestInfoBottomSheetFragment {
            return LoyaltyRequestInfoBottomSheetFragment()
        }
    }

}
