/*
 * Handles three one-argument callbacks chosen by the branch number. The first toggles the register
 * consent dialog between expanded and collapsed text. The second resets a Compose flag after an
 * error. The third turns a review button tap into a ReviewClick for an order product. Target,
 * payload and the invoke argument are all cast per branch, so a mismatched pairing throws a
 * ClassCastException when invoked.
 */
package callbacks2

import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.zalvator.app.databinding.FragmentDialogRegisterConsentBinding
import com.zalvator.app.ui.auth.register.RegisterConsentDialogFragment
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.ui.order.viewholder.MyOrderProductViewHolder
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.observeViewTree
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MyOrderProductModel
import com.zalvator.di.R

class ConsentOrReviewAction(val branch: Int, val target: Any?, val payload: Any?) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val v = p1 as ConstraintLayout
                val t = target as RegisterConsentDialogFragment
                val p = payload as FragmentDialogRegisterConsentBinding
                // This reads the state before the flip at the end. When checked, the web view is
                // resized after layout and the label offers to read more. When unchecked, the web
                // view wraps its content and the label offers to hide.
                if (t.consentChecked) {
                    // Re-measure the web view once the card layout has been laid out
                    p.layoutCardView.observeViewTree(ConsentLayoutOrVideoAction(0, t, p) as () -> Unit)
                    p.tvExpand.setText(p.getString(R.string.register_consent_dialog_read_more))
                } else {
                    p.webView.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    p.tvExpand.setText(p.getString(R.string.register_consent_dialog_hide_read_more))
                }
                // Flipped last, so each call takes the other path from the previous one.
                t.consentChecked = !t.consentChecked
            }
            1 -> {
                val error = p1 as Throwable
                // The error itself is not inspected. The flag is set to false only when the sheet
                // state reports it is not visible.
                if (!(target as SheetState).isVisible) (payload as MutableState<Boolean>).value = false
            }
            else -> {
                val p = p1 as MaterialButton
                val t0 = target as MyOrderProductViewHolder
                // With no listener, no request is built.
                if (t0.clickListener != null) {
                    val t = payload as MyOrderAdapterModel<*>
                    t0.clickListener?.invoke(
                        MyOrderClick.ReviewClick(
                            PostReviewRequest(
                                t.shipmentId, t.myOrder?.orderNo, null, (t.bindItem as MyOrderProductModel?)?.id.toDefaultValue()
                            )
                        )
                    )
                }
            }
        }
    }
}
