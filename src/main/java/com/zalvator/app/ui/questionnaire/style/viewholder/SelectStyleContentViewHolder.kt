/*
 * Binds one style choice to an image card. It shows the selected state, loads the image with Glide
 * and reports how large the image ends up on screen. `bind` first applies or resets the selected
 * look, then cancels any earlier image request on this holder. After that it loads the image one
 * of two ways: with a height that is already known, or by measuring after the first layout and
 * passing `ImageDimensions` to `onResourceLoad`. Taps call `onSelectStyle`, and its result decides
 * whether the check mark is shown.
 */
package com.zalvator.app.ui.questionnaire.style.viewholder

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemQuestionnaireStyleSelectingContentBinding
import com.zalvator.extension.px
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel
import com.zalvator.model.model.questionnaire.style.ImageDimensions
import com.zalvator.style.util.extension.getColorResource

class SelectStyleContentViewHolder(
  private val binding: ItemQuestionnaireStyleSelectingContentBinding,
  internal val onSelectStyle: (QuestionnaireContentModel) -> Boolean,
  private val getIsIdSelected: (String) -> Boolean,
  internal val onResourceLoad: ((ImageDimensions) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Holds the last Glide target so that the next `bind` can clear it. Without this, a late load
   * meant for an earlier item could set its bitmap on this recycled view.
   */
  private var currentTarget: CustomTarget<Bitmap?>? = null

  fun bind(
    item: QuestionnaireContentModel,
    width: Int? = null,
    height: Int? = null,
  ) {
    // Selection state comes from the caller on each bind, not from any field of the holder.
    val isSelected = getIsIdSelected(item._id)
    if (isSelected) {
      // Selected look: raised elevation, image scaled to 1.2 with no animation, card lifted, a
      // dark tint over the image and the check icon shown.
      binding.cvImage.cardElevation = itemView.resources.getDimension(R.dimen.space_2)
      scaleImage(1.2f, 0)
      binding.cvImage.animate().translationY(-2f.px)
      binding.imgContent.setColorFilter(binding.imgContent.context.getColorResource(R.color.black59000000), PorterDuff.Mode.SRC_OVER)
      binding.imgCheck.setImageResource(R.drawable.ic_uncheck)
    } else {
      // Every selected property is reset here, because a reused holder may still carry the look of
      // a selected item.
      itemView.apply {
        binding.cvImage.cardElevation = 0f
        scaleImage(1.0f, 0)
        binding.cvImage.animate().translationY(0f.px)
        binding.imgContent.clearColorFilter()
        binding.imgCheck.setImageResource(R.color.transparent)
      }
    }

    // The previous request is cleared before a new one starts, including when the new item has no
    // URL.
    currentTarget?.let { Glide.with(binding.imgContent.context).clear(it) }
    item.imageUrl?.let { url ->
      val imageUrl = Uri.parse(url)
      // The known-size path. Only the height is used, and only `width` being non-null is checked.
      // For example, a stored (300, 450) fixes the image at 450 high until the bitmap loads, so
      // the card keeps its size while the image loads.
      if (width != null && height != null) {
        binding.imgContent.layoutParams = FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          height,
        )
        // `override(350)` asks Glide to decode at that size rather than at the view's size.
        currentTarget = Glide.with(binding.imgContent.context)
          .asBitmap()
          .override(350)
          .load(imageUrl)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(
              bitmap: Bitmap,
              transition: Transition<in Bitmap?>?,
            ) {
              binding.imgContent.setImageBitmap(bitmap)
              // Once the bitmap is shown, the fixed height is swapped back to WRAP_CONTENT so the
              // bitmap decides the final height.
              binding.imgContent.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
              )
            }

            override fun onLoadCleared(placeholder: Drawable?) {
              binding.imgContent.setImageDrawable(placeholder)
            }
          })
      } else {
        // The unknown-size path. The view wraps the bitmap and is measured after layout so the
        // size can be reused on a later bind.
        currentTarget = Glide.with(binding.imgContent.context)
          .asBitmap()
          .override(350)
          .load(imageUrl)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(
              bitmap: Bitmap,
              transition: Transition<in Bitmap?>?,
            ) {
              binding.imgContent.setImageBitmap(bitmap)
              val viewTreeObserver = binding.imgContent.viewTreeObserver
              // Report the laid-out size once so it can be reused on rebind
              viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                  // The listener removes itself first so that the size is reported only once per
                  // load.
                  binding.imgContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                  val contentHeight: Int = binding.imgContent.height
                  val contentWidth: Int = binding.imgContent.width
                  // The report is keyed by the URL string of this bind, which is the key the
                  // adapter looks up later.
                  onResourceLoad?.invoke(ImageDimensions(url, contentWidth, contentHeight))
                }
              })
            }

            override fun onLoadCleared(placeholder: Drawable?) {
              binding.imgContent.setImageDrawable(placeholder)
            }
          })
      }
    } ?: run {
      // With no URL, the placeholder is shown and no request is made.
      binding.imgContent.setImageResource(R.drawable.placeholder_product)
    }
    // A tap changes only the check icon. Elevation, scale, lift and tint stay as they were until
    // the item is bound again.
    itemView.setOnClickListener {
      if (onSelectStyle(item)) {
        binding.imgCheck.setImageResource(R.drawable.ic_uncheck)
      } else {
        binding.imgCheck.setImageResource(R.color.transparent)
      }
    }
  }

  /**
   * A duration of 0 applies the scale at once, which is how `bind` uses it.
   */
  fun scaleImage(value: Float, duration: Long) {
    binding.imgContent.animate()
      .setDuration(duration)
      .setInterpolator(AccelerateDecelerateInterpolator())
      .scaleX(value)
      .scaleY(value)
      .start()
  }

  companion object {
    /**
     * The layout is inflated with the parent for its layout params but not attached, because
     * RecyclerView attaches the view itself.
     */
    fun from(
      parent: ViewGroup,
      onSelectStyle: (QuestionnaireContentModel) -> Boolean,
      getIsIdSelected: (String) -> Boolean,
      onResourceLoad: ((ImageDimensions) -> Unit)? = null,
    ): SelectStyleContentViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      val binding = ItemQuestionnaireStyleSelectingContentBinding.inflate(inflater, parent, false)
      return SelectStyleContentViewHolder(binding, onSelectStyle, getIsIdSelected, onResourceLoad )
    }
  }
}
