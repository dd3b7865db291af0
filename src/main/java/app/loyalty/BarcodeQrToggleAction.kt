/*
 * Switches a redeem screen between its barcode and QR code images on each tap. The activity's
 * isEnabled flag decides which image is shown and is flipped on every call.
 */
package app.loyalty

import android.view.View
import com.zalvator.app.databinding.ActivityLoyaltyRedeemDetailBinding
import com.zalvator.app.ui.loyalty.redeem.LoyaltyRedeemDetailActivity
import com.zalvator.designsystem.components.TextViewDrawableSize
import com.zalvator.di.R

class BarcodeQrToggleAction : (TextViewDrawableSize) -> Unit {
    @JvmField
    val activity: LoyaltyRedeemDetailActivity
    @JvmField
    val binding: ActivityLoyaltyRedeemDetailBinding
    @JvmField
    val switchLabelView: TextViewDrawableSize

    constructor(
        activity: LoyaltyRedeemDetailActivity, binding: ActivityLoyaltyRedeemDetailBinding, switchLabelView: TextViewDrawableSize
    ) {
        this.activity = activity
        this.binding = binding
        this.switchLabelView = switchLabelView
    }

    override fun invoke(it: TextViewDrawableSize) {
        // With the flag true, the barcode is shown and the view model is told. The label then
        // offers QR. With the flag false, only the views change and no view model event is sent.
        if (activity.isEnabled) {
            activity.viewModel.input.eventBarcodeChangeClicked()
            binding.ivBarcode.visibility = View.VISIBLE
            binding.ivQr.visibility = View.GONE
            switchLabelView.text = activity.getString(R.string.loyalty_redeem_detail_switch_to_qrcode)
        } else {
            binding.ivQr.visibility = View.VISIBLE
            binding.ivBarcode.visibility = View.GONE
            switchLabelView.text = activity.getString(R.string.loyalty_redeem_detail_switch_to_barcode)
        }
        // Flipping after the branch makes the next tap take the other branch: true, then false,
        // then true.
        activity.isEnabled = !activity.isEnabled
    }
}
