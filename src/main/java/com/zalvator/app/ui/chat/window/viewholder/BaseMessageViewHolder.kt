/*
 * Holds helpers shared by chat message holders: sizing an image view from its drawable, building a
 * copy tooltip, finding Open Graph data for the first link in a text, and loading video
 * thumbnails. findOGFromLinkMessage suspends the caller until OpenGraphResultCallback resumes it
 * with a result or null. renderVideoThumbnail reuses calculateSize after a thumbnail loads, so the
 * view follows the image's shape.
 */
package com.zalvator.app.ui.chat.window.viewholder

import android.content.Context
import android.graphics.Color
import android.util.Size
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.kedia.ogparser.OpenGraphParser
import com.kedia.ogparser.OpenGraphResult
import com.zalvator.extension.getPx
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.VideoMessageModel
import com.zalvator.style.util.extension.loadImage
import com.zalvator.style.util.extension.loadVideoThumbnail
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class BaseMessageViewHolder(val messageView: View) : RecyclerView.ViewHolder(messageView) {

    fun calculateSize(ivImage: ImageView): Size {
        var width = 216.getPx()
        var height = 300.getPx()
        val imageWidth = ivImage.drawable.intrinsicWidth
        val imageHeight = ivImage.drawable.intrinsicHeight
        // Integer division makes this true for square and wide images. For example, 800x400 gives
        // 2, so height = 400 * width / 800, half of 216.getPx(). A 400x800 image gives 0, so width
        // = 400 * height / 800. The drawable must be set and have a nonzero intrinsic height.
        if (imageWidth / imageHeight >= 1) {
            height = imageHeight * width / imageWidth
        } else {
            width = imageWidth * height / imageHeight
        }
        return Size(width, height)
    }

    open fun createCopyTooltip(context: Context, text: String): Balloon {
        val tooltipBuilder = Balloon.Builder(context)
        // Tapping the bubble runs CopyClickListener and dismisses the tooltip. The arrow
        // orientation and lifecycle owner are read back from the builder's current values. The
        // font lookup is forced non-null, so a missing font throws.
        tooltipBuilder.setArrowSize(6)
            .setHeight(Int.MIN_VALUE)
            .setCornerRadius(6f)
            .setBackgroundColor(Color.parseColor("#2E2E2E"))
            .setText(context.getString(com.zalvator.app.R.string.copy))
            .setPadding(8)
            .setTextSize(12f)
            .setTextTypeface(
                ResourcesCompat.getFont(
                    context,
                    com.zalvator.app.R.font.poppins_regular
                )!!
            )
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setArrowOrientation(tooltipBuilder.arrowOrientation)
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setLifecycleOwner(tooltipBuilder.lifecycleOwner)
            .setDismissWhenClicked(true)
            .setOnBalloonClickListener(CopyClickListener(context, text))
        return tooltipBuilder.build()
    }

    open suspend fun findOGFromLinkMessage(
        message: String
    ): OpenGraphResult? =
        suspendCoroutine { cont ->
            val links = ArrayList<String>()
            val regex =
                "\\(?\\b(https://|www[.])[-A-Za-z0-9+&@#/%?=~_()|!:,.;]*[-A-Za-z0-9+&@#/%=~_()|]"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(message)
            while (matcher.find()) {
                var urlStr = matcher.group()
                // Links written inside parentheses are matched with them; strip them off
                if (urlStr.startsWith("(") && urlStr.endsWith(")")) {
                    urlStr = urlStr.substring(1, urlStr.length - 1)
                }
                links.add(urlStr)
            }
            // Only the first link is fetched; with no link the coroutine resumes at once with
            // null.
            val urlString = links.getOrNull(0)
            if (urlString != null) {
                OpenGraphParser(OpenGraphResultCallback(cont), true).parse(urlString)
            } else {
                cont.resume(null)
            }
        }

    open fun renderVideoThumbnail(
        videoMessage: VideoMessageModel,
        imageView: ImageView
    ) {
        // With a thumbnail URL, the final lambda resizes the view; otherwise a frame is loaded
        // from the video URL with no resizing.
        if (videoMessage.thumbnail?.url != null) {
            loadImage(
                videoMessage.thumbnail?.url,
                imageView,
                com.zalvator.app.R.drawable.placeholder_logo_square,
                com.zalvator.app.R.drawable.placeholder_logo_square,
                {
                    val size = calculateSize(imageView)
                    imageView.layoutParams.width = size.width
                    imageView.layoutParams.height = size.height
                }
            )
        } else {
            loadVideoThumbnail(
                videoMessage.url.toDefaultValue(),
                imageView,
                com.zalvator.app.R.drawable.placeholder_logo,
                com.zalvator.app.R.drawable.placeholder_logo
            )
        }
    }
}
