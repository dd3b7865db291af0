/*
 * Shows a redeemed reward's code as text, as a QR code and as a CODE_128 barcode, with a copy
 * button and a toggle between the two images. onCreate reads the entry flag and logs a viewed
 * event before the base onCreate runs. initView then fills the screen from the parcelled
 * RedeemDetailModel, and finishes the screen when that model is missing. Brightness is raised to
 * full while the screen is open, and the on-screen back button sets it back to
 * RuntimeCache.brightness. start marks the redeem flow only when it is called from
 * LoyaltyRewardDetailActivity.
 */
package com.zalvator.app.ui.loyalty.redeem

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityLoyaltyRedeemDetailBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.loyalty.redeem.viewmodel.LoyaltyRedeemDetailViewModel
import com.zalvator.app.ui.loyalty.reward.LoyaltyRewardDetailActivity
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.setScreenBrightness
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.designsystem.utils.extensions.px
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel
import com.zalvator.style.util.common.RuntimeCache
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.loadImage
import com.zalvator.style.util.extension.setHighlightText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyRedeemDetailActivity :
    BaseActivity<ActivityLoyaltyRedeemDetailBinding>() {
    internal val viewModel by viewModel<LoyaltyRedeemDetailViewModel>()
    internal var isEnabled = true
    /**
     * Assigned in onCreate before the base onCreate runs; it picks the back button label, the
     * analytics entry point and how RuntimeCache.isReloadLoyaltyLanding is set.
     */
    private var fromRedeemFlow = false

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun getViewBinding(): ActivityLoyaltyRedeemDetailBinding {
        return ActivityLoyaltyRedeemDetailBinding.inflate(layoutInflater)
    }

    override fun handleVisualOverlaps() {
        binding.layoutLoyaltyRedeemDetail.handleVisualOverlaps(false, 112)
    }

    override fun initView() {
        val binding = this@LoyaltyRedeemDetailActivity.binding
        val redeemModel = intent.getParcelableExtra<RedeemDetailModel>(REDEEM_MODEL)
        // Full brightness stays on until the back button sets it back to the cached level.
        setScreenBrightness(1f)
        with(binding) {
            btnBack.apply {
                text =
                    if (fromRedeemFlow) getString(R.string.loyalty_redeem_detail_back_to_zalvator_club)
                    else getString(R.string.loyalty_redeem_detail_back_to_my_reward)
                // Sets the reload flag only to true, and only on the redeem flow; otherwise the
                // flag keeps its value, unlike onBackPressed, which always overwrites it.
                setOnDelayClickable {
                    this@LoyaltyRedeemDetailActivity.setScreenBrightness(RuntimeCache.brightness)
                    if (fromRedeemFlow) {
                        RuntimeCache.isReloadLoyaltyLanding = true
                    }
                    finish()
                }
            }
            btnCopy.setOnDelayClickable {
                viewModel.input.eventCopyRewardClicked()
                ContextCompat.getSystemService(this@LoyaltyRedeemDetailActivity, ClipboardManager::class.java)
                    ?.setPrimaryClip(ClipData.newPlainText("", redeemModel?.rewardCode ?: ""))
                // Disables the button for 2000 ms while the success text shows. lifecycleScope
                // cancels the coroutine if the activity is destroyed first, so the reset then
                // never runs.
                if (btnCopy.isEnabled) {
                    btnCopy.isEnabled = false
                    tvCopySuccess.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        delay(2000)
                        tvCopySuccess.visibility = View.GONE
                        btnCopy.isEnabled = true
                    }
                }
            }

            tvSwitch.setOnDelayClickable {
                viewModel.input.eventBarcodeChangeClicked()
                // Toggle between the QR code and the barcode
                if (ivQr.visibility == View.VISIBLE) {
                    ivQr.visibility = View.GONE
                    ivBarcode.visibility = View.VISIBLE
                    // After the switch, the label names the other format, the one the next tap
                    // will show.
                    tvSwitch.text = getString(R.string.loyalty_redeem_detail_code_switch_qr)
                } else {
                    ivQr.visibility = View.VISIBLE
                    ivBarcode.visibility = View.GONE
                    tvSwitch.text = getString(R.string.loyalty_redeem_detail_code_switch_barcode)
                }
            }
            // The results of run and let decide whether the elvis branch below fires.
            redeemModel?.run {
                tvTitle.text = rewardTitle
                tvDescription.text = itemSubtitle
                loadImage(
                    bannerUrl, ivLogo, placeholder = R.drawable.placeholder_default
                )
                // This is null when expiredDate is null or when toDate yields null.
                val showExpiredDate = expiredDate?.toDate()?.display("dd MMM yyyy")
                tvValidUntil.text =
                    getString(R.string.loyalty_redeem_detail_valid_until).format(showExpiredDate ?: "")
                // With no expiry date the text still formats, leaving the slot empty, and
                // nothing is highlighted.
                if (showExpiredDate != null) {
                    tvValidUntil.setHighlightText(
                        showExpiredDate,
                        color = getColorResource(R.color.semantic_gray_neutral_fg_high)
                    )
                }
                tvCode.text = rewardCode
                // With a null rewardCode no images are made, and this let yields null.
                rewardCode?.let { code ->
                    val qrBitmap = BarcodeEncoder().encodeBitmap(
                        code,
                        BarcodeFormat.QR_CODE,
                        160.px,
                        160.px
                    )
                    loadImage(qrBitmap, ivQr)
                    // The barcode width is a raw 1000, while its height goes through px like the
                    // QR size.
                    val barcodeBitmap = BarcodeEncoder().encodeBitmap(
                        code,
                        BarcodeFormat.CODE_128,
                        1000,
                        100.px
                    )
                    loadImage(barcodeBitmap, ivBarcode)
                }
            } ?: run {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // System back writes fromRedeemFlow straight into the flag, so leaving from the My Reward
        // path sets it to false.
        RuntimeCache.isReloadLoyaltyLanding = fromRedeemFlow
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before the base onCreate, so the value is in place before initView reads it.
        fromRedeemFlow = intent.getBooleanExtra(IS_FROM_REDEEM_FLOW, false)
        val redeemModel: RedeemDetailModel? = intent.getParcelableExtra<RedeemDetailModel>(REDEEM_MODEL)
        // The entry point string follows the same flag: "Redeem Flow" or "My Reward Page".
        viewModel.input.eventRewardDetailViewed(
            rewardTitle = redeemModel?.rewardTitle,
            entryPoint = if (fromRedeemFlow) "Redeem Flow" else "My Reward Page"
        )
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val REDEEM_MODEL = "REDEEM_MODEL"
        const val IS_FROM_REDEEM_FLOW = "IS_FROM_REDEEM_FLOW"
        fun start(activity: FragmentActivity, model: RedeemDetailModel) {
            val intent = Intent(activity, LoyaltyRedeemDetailActivity::class.java)
            intent.putExtra(REDEEM_MODEL, model)
            // Only a caller that is a LoyaltyRewardDetailActivity gets the extra. Every other
            // caller leaves it absent, and onCreate then reads it as false.
            if (activity is LoyaltyRewardDetailActivity) {
                intent.putExtra(IS_FROM_REDEEM_FLOW, true)
            }
            activity.startActivity(intent)
        }
    }
}
