package com.zalvator.app.ui.idea.post.viewholder.gallery2

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewGalleryImageBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.px
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.style.util.extension.loadImageWithCache
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

/**
 * Gallery image row that always builds tag markers and reports taps through one IdeaPostAction
 * callback.
 */
class PostImageV2ViewHolder(
    val binding: ViewGalleryImageBinding,
    val onClick: (IdeaPostAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup, onClick: (IdeaPostAction) -> Unit): PostImageV2ViewHolder {
            return PostImageV2ViewHolder(
                ViewGalleryImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false,
                ),
                onClick,
            )
        }

        /**
         * Shared tooltip factory; the title is read as HTML, so markup in it is rendered.
         */
        fun createTooltip(context: Context, view: View, title: String, orientation: ArrowOrientation): Balloon {
            val builder = Balloon.Builder(context)
            return builder
                .setArrowSize(6)
                .setMargin(4)
                .setWidth(Int.MIN_VALUE)
                .setHeight(Int.MIN_VALUE)
                .setCornerRadius(8f)
                .setAlpha(0.7f)
                .setBackgroundColor(Color.parseColor("#101010"))
                .setText(title)
                .setTextIsHtml(true)
                .setPadding(8)
                .setTextSize(10f)
                .setTextTypeface(ResourcesCompat.getFont(context, R.font.poppins_regular)!!)
                .setArrowAlignAnchorPadding(4)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
                .setArrowOrientation(orientation)
                .setOnBalloonDismissListener {
                    view.setBackgroundResource(R.color.transparent)
                }
                .setDismissWhenShowAgain(true)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setLifecycleOwner(builder.lifecycleOwner)
                .build()
        }
    }

    /**
     * Per-holder overlay state, reset on each bind from isShowTag.
     */
    private var showTags: Boolean = false
    /**
     * Never assigned in this holder, so the dismiss in the image click only acts once it is set.
     */
    private var tooltipBalloon: Balloon? = null
    fun bindContent(content: IdeaPostDetailModel.PostContentModel, isShowTag: Boolean) {
        binding.root.apply {
            isClickable = false
        }
        content.imageUrl.loadImageWithCache(binding.image)
        showTags = isShowTag
        binding.layoutTag.visibility = if (showTags) View.VISIBLE else View.GONE
        binding.layoutTag.removeAllViews()
        // Captured at bind time; the tag click reports this index even if the item later moves.
        val imageIndex = bindingAdapterPosition
        val totalTag = content.imageTags?.size.toDefaultValue()
        // Markers are built even while the overlay is hidden, so toggling only flips visibility.
        content.imageTags?.forEach { tag ->
            val context = binding.root.context
            val tagView = ImageView(ContextThemeWrapper(context, R.style.Theme_App_Dark)).apply {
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
                foreground = AppCompatResources.getDrawable(context, outValue.resourceId)
                // Delayed-click wrapper to damp rapid repeated taps.
                setOnDelayClickable {
                    onClick(IdeaPostAction.TagClick(model = tag, currentImageIndex = imageIndex, noOfTagInImage = totalTag))
                }
            }
            val cardView = MaterialCardView(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(32.px, 32.px).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    // Without both coordinates the marker stays centered.
                    if (tag.x != null && tag.y != null) {
                        // Percent to bias: x = 80 gives horizontalBias 0.8.
                        verticalBias =
                            tag.y!!.toFloat() / 100 // setting vertical bias
                        horizontalBias =
                            tag.x!!.toFloat() / 100 // setting horizontal bias
                    }
                }
                cardElevation = 0f
                setCardBackgroundColor(Color.TRANSPARENT)
                addView(tagView)
                startAnimation(
                    AnimationUtils.loadAnimation(
                        itemView.context,
                        R.anim.shake,
                    ),
                )
            }

            binding.layoutTag.addView(cardView)
        }

        binding.image.setOnDelayClickable {
            // tapping the image toggles the tag overlay
            tooltipBalloon?.dismiss()
            // Only the local flag flips; the next bind restores it from isShowTag.
            showTags = !showTags
            binding.layoutTag.visibility = if (showTags) View.VISIBLE else View.GONE
        }
    }
}
