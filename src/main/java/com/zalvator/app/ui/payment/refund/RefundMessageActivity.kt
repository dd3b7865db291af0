/*
 * Shows a one-screen refund notice built from a RefundInfoModel passed in the launch Intent. start
 * stores the model under the "REFUND_INFO_MODEL" key, and initView reads it back under that same
 * key, so the two strings must stay in step. The image and the explanatory text both depend on
 * whether the model reports a card payment. For non-card refunds the text embeds the stored user
 * email, and the text is hidden when no email is stored. The confirm button only closes the
 * screen.
 */
package com.zalvator.app.ui.payment.refund

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityRefundMessageBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.OrderPaymentType
import com.zalvator.model.model.payment.refund.RefundInfoModel
import com.zalvator.style.util.extension.create
import com.zalvator.style.util.extension.loadImageRes

class RefundMessageActivity : BaseActivity<ActivityRefundMessageBinding>() {

    companion object {
        fun start(activity: Activity, refundInfo: RefundInfoModel) {
            val starter = Intent(activity, RefundMessageActivity::class.java)
            starter.putExtra("REFUND_INFO_MODEL", refundInfo)
            activity.startActivity(starter)
        }
    }

    override fun handleVisualOverlaps() {
        binding.clRefundMessage.handleVisualOverlaps(false, 112)
    }

    override fun getViewBinding(): ActivityRefundMessageBinding {
        return ActivityRefundMessageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // If the extra is missing, getParcelableExtra gives null, the let block is skipped and the
        // views keep their layout defaults; the button below is still wired either way.
        intent.getParcelableExtra<RefundInfoModel>("REFUND_INFO_MODEL")
            ?.let { model ->
                val resImg =
                    if (model.isPaymentByCard()) R.drawable.ic_refund_credit_card
                    else R.drawable.ic_refund_non_credit_card
                resImg.loadImageRes(binding.imgRefund)
                binding.tvRefundTitle.setText(model.title)
                binding.tvRefundOrderNumber.apply {
                    text = SpannableStringBuilder().apply {
                        // create fills the "#1" placeholder of the order-number string with the
                        // order number after toDefaultValue.
                        create(
                            context,
                            R.string.refund_order_order_number,
                            listOf("#1" to model.orderNumber.toDefaultValue())
                        )
                    }
                }
                // payment_success_paid_by is used as a format pattern with a single argument, the
                // payment label worked out below.
                binding.tvPaymentMethod.text =
                    getString(R.string.payment_success_paid_by).format(
                        model.paidBy.toDefaultValue().let { paidBy ->
                            // Prefer the localized payment type label, fall back to the raw value
                            OrderPaymentType.getTextRes(paidBy)?.let { getString(it) } ?: paidBy
                        }
                    )
                binding.tvExpandRefundInfo.apply {
                    val isByCard = model.isPaymentByCard()
                    val messageRes =
                        if (model.isPaymentByCard()) R.string.refund_order_card_message
                        else R.string.refund_order_non_card_message
                    // A card refund always shows the message. A non-card refund hides it when the
                    // stored user has no email, because that message would otherwise show an empty
                    // address.
                    visibility = when {
                        !isByCard && preference.userModel?.useremail.isNullOrEmpty() -> View.GONE
                        else -> View.VISIBLE
                    }
                    // The card message is plain text. The non-card one has "#1" replaced by the
                    // refund-form label and "#2" by the user's email.
                    text = if (isByCard) getString(messageRes)
                    else {
                        SpannableStringBuilder().apply {
                            create(
                                this@RefundMessageActivity,
                                messageRes,
                                listOf(
                                    "#1" to getString(R.string.refund_order_refund_form),
                                    "#2" to preference.userModel?.useremail.toDefaultValue()
                                )
                            )
                        }
                    }
                }
            }
        // Pressing the button only finishes the activity; no result is set for the caller.
        binding.btnUnderstand.setOnDelayClickable {
            finish()
        }
    }

    /**
     * No view models are registered for this screen.
     */
    override fun getViewModels(): List<BaseViewModel>? {
        return null
    }
}
