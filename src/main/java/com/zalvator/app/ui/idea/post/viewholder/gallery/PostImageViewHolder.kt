/*
 * Renders one gallery image of an idea post and overlays a tappable, shaking marker for each image
 * tag that matches a product in the supplied list. bindContent loads the image, clears the
 * previous markers and builds one card per matched tag, placed by the tag's percentage
 * coordinates. Tapping a marker can show a product balloon built by createTooltip, then reports
 * the tag through onTagClicked. Clicking the balloon reports the shop name through
 * onProductClicked. The two callbacks and shouldShowTooltip are fixed at construction and shared
 * by every bind.
 */
package com.zalvator.app.ui.idea.post.viewholder.gallery

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewGalleryImageBinding
import com.zalvator.app.ui.idea.post.view.ProductToolTipView
import com.zalvator.extension.px
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.style.util.extension.loadImageWithCache
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

/**
 * Both callbacks are nullable, so a caller can leave out tag or product handling and the matching
 * invocation is skipped.
 */
class PostImageViewHolder(
    val binding: ViewGalleryImageBinding,
    val shouldShowTooltip: Boolean = true,
    internal val onTagClicked: ((IdeaPostDetailModel.ImageTagModel, Int) -> Unit)? = null,
    internal val onProductClicked: ((String) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * Inflates the gallery image layout without attaching it to parent, because RecyclerView
         * attaches item views itself; both callbacks default to null.
         */
        fun from(
            parent: ViewGroup,
            shouldShowTooltip: Boolean,
            onTagClicked: ((IdeaPostDetailModel.ImageTagModel, Int) -> Unit)? = null,
            onProductClicked: ((String) -> Unit)? = null,
        ): PostImageViewHolder {
            return PostImageViewHolder(
                ViewGalleryImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                shouldShowTooltip,
                onTagClicked,
                onProductClicked,
            )
        }
    }

    /**
     * Builds the balloon but does not show it; its content is a ProductToolTipView and its arrow
     * is aligned to the anchor. bindContent pairs BOTTOM with showAlignTop and TOP with
     * showAlignBottom, so the arrow faces the tag.
     */
    fun createTooltip(
        context: Context,
        view: ImageView,
        title: String,
        subtitle: String,
        productThumbnailImage: String,
        orientation: ArrowOrientation,
    ): Balloon {
        val builder = Balloon.Builder(context)
        return builder
            .setLayout(ProductToolTipView(context, title, subtitle, productThumbnailImage, onProductClicked))
            .setArrowSize(6)
            .setMargin(4)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setCornerRadius(8f)
            .setAlpha(0.7f)
            .setBackgroundColor(Color.parseColor("#101010"))
            .setArrowAlignAnchorPadding(4)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setArrowOrientation(orientation)
            .setOnBalloonClickListener {
                // A click anywhere on the balloon reports the title, which bindContent fills with
                // the product's shop name.
                onProductClicked?.invoke(title)
            }
            .setOnBalloonDismissListener {
                // Each time the balloon is dismissed, the anchor tag view's background is reset to
                // transparent.
                view.setBackgroundResource(R.color.transparent)
            }
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(builder.lifecycleOwner)
            .build()
    }

    /**
     * Markers are drawn only when shouldShowTag is true and products is non-null, so the default
     * arguments give a plain image.
     */
    fun bindContent(
        content: IdeaPostDetailModel.PostContentModel,
        products: MutableList<ProductModel>? = null,
        shouldShowTag: Boolean = false,
    ) {
        // The root is set non-clickable on every bind; only the tag markers created below are made
        // clickable.
        binding.root.apply {
            isClickable = false
        }

        content.imageUrl.loadImageWithCache(binding.image)
        // Holders are recycled, so markers from the previously bound image are removed first;
        // without this, tags would pile up across binds.
        binding.layoutTag.removeAllViews()
        if (shouldShowTag && products != null) {
            // Each tag is matched to the first product with the same objectId. A tag with no
            // match, or a null imageTags list, produces no marker.
            content.imageTags?.forEach { tag ->
                products.find { it.objectId == tag.productId }?.let { product ->
                    val context = binding.root.context
                    // Counts every tag on the image, matched or not. For example, with three tags
                    // and one matched product, one marker is drawn but totalTag is 3.
                    val totalTag = content.imageTags?.size.toDefaultValue()
                    // The marker fills its card and is created with the dark app theme. Its
                    // foreground is the borderless selectable background, resolved from the root
                    // view's context theme, because the local context shadows the view's own.
                    val tagView = ImageView(
                        ContextThemeWrapper(
                            context,
                            R.style.Theme_App_Dark,
                        ),
                    ).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        setImageResource(R.drawable.ic_product_tag_v2)
                        isClickable = true
                        val outValue = TypedValue()
                        context.theme.resolveAttribute(
                            android.R.attr.selectableItemBackgroundBorderless,
                            outValue,
                            true,
                        )
                        foreground = AppCompatResources.getDrawable(
                            context,
                            outValue.resourceId,
                        )
                        setOnClickListener {
                            if (shouldShowTooltip) {
                                // A tag in the upper half gets a downward arrow with the balloon
                                // shown above it; a missing y counts as 0. For example, y = 30
                                // gives BOTTOM and showAlignTop, while y = 70 gives TOP and
                                // showAlignBottom.
                                val orientation = if ((tag.y ?: 0.0) < 50) {
                                    ArrowOrientation.BOTTOM
                                } else {
                                    ArrowOrientation.TOP
                                }
                                val tooltip = createTooltip(
                                    context = context,
                                    view = this,
                                    title = product.shopName.toDefaultValue(),
                                    subtitle = product.name.toDefaultValue(),
                                    productThumbnailImage = product.imageUrl.toDefaultValue(),
                                    orientation = orientation,
                                )
                                if (orientation == ArrowOrientation.BOTTOM) {
                                    tooltip.showAlignTop(this)
                                } else {
                                    tooltip.showAlignBottom(this)
                                }
                            }
                            // Runs after any tooltip is shown and whatever shouldShowTooltip is,
                            // passing the tag and the image's total tag count.
                            onTagClicked?.invoke(tag, totalTag)
                        }
                    }
                    // A flat, transparent card of fixed 32.px size wraps the marker. Constraining
                    // it to all four parent edges lets the biases place it anywhere in the tag
                    // layer.
                    val cardView = MaterialCardView(context).apply {
                        layoutParams = ConstraintLayout.LayoutParams(32.px, 32.px).apply {
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            // Coordinates are percentages of the layer: x = 25, y = 80 give a
                            // horizontal bias of 0.25 and a vertical bias of 0.8. If either is
                            // null, no bias is set and ConstraintLayout's default of 0.5 centers
                            // the marker.
                            if (tag.x != null && tag.y != null) {
                                verticalBias =
                                    tag.y!!.toFloat() / 100 // setting vertical bias
                                horizontalBias =
                                    tag.x!!.toFloat() / 100 // setting horizontal bias
                            }
                        }
                        cardElevation = 0f
                        setCardBackgroundColor(Color.TRANSPARENT)
                        addView(tagView)
                        // The shake animation starts when the card is created during bind.
                        startAnimation(
                            AnimationUtils.loadAnimation(
                                itemView.context,
                                R.anim.shake,
                            ),
                        )
                    }

                    binding.layoutTag.addView(cardView)
                }
            }
        }
    }
}
