package com.zalvator.app.ui.profile.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.review.request.ReviewRequestSender
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewReviewProductBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.extension.applyFormat
import com.zalvator.extension.convertToString
import com.zalvator.extension.toDate
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.style.util.extension.loadImage

/**
 * Shows one reviewable product from an order, or collapses itself when the order has nothing to
 * review.
 */
class ReviewProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's root children become
     * children of this view.
     */
    val binding: ViewReviewProductBinding =
        ViewReviewProductBinding.inflate(LayoutInflater.from(context), this, true)

    var onContentClick: ((PostReviewRequest) -> Unit)? = null

    fun hideSection() {
        with(binding) {
            layoutProductReview.visibility = View.GONE
        }
    }

    /**
     * A null order or a null productReviewInfo both end in hideSection, so the section never shows
     * stale data.
     */
    fun setProduct(order: MobileMyOrderModel?) {
        with(order) {
            order?.productReviewInfo?.let { item ->
                with(binding) {
                    layoutProductReview.visibility = View.VISIBLE
                    titleContent.text = item.second.title
                    val imageUrl = item.second.imageUrl
                    imageUrl.loadImage(imgContent)
                    // The sender receives the view, the order and the pair, so a tap can build its
                    // request from the same item shown here.
                    itemReview.setOnDelayClickable(
                        ReviewRequestSender(
                            this@ReviewProductView,
                            order,
                            item
                        )
                    )
                    // Null and empty shipping dates are treated alike: the receive-date line is
                    // hidden rather than showing a blank date.
                    if (item.first?.shippingDate.isNullOrEmpty()) {
                        receiveDateContent.visibility = View.GONE
                    } else {
                        receiveDateContent.visibility = View.VISIBLE
                        receiveDateContent.text =
                            item.first?.shippingDate?.toDate()?.convertToString("dd MMM yyyy")
                                .applyFormat(getString(R.string.profile_receive_product))
                    }
                }
            } ?: hideSection()
        }
    }
}
