/*
 * Produces a value on demand for one of seven kinds, casting source to what that kind needs. Kind
 * 0 builds a hidden title adapter, kind 1 flips a boolean state, and kind 5 renders an SVG into a
 * bitmap-backed decode result. Every unmatched kind, including negatives, builds a hashtag
 * suggestion adapter for the activity.
 */
package app.ui.callbacks5

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.MutableState
import app.ui.callbacks2.FragmentClickLambda
import coil.decode.DecodeResult
import coil.decode.DecodeUtils
import coil.decode.SvgDecoder
import coil.request.css
import coil.size.isOriginal
import coil.util.toPx
import coil.util.toSoftware
import com.braze.communication.dust.g_2
import com.braze.managers.r_2
import com.braze.models.i_2
import com.braze.models.l_2
import com.braze.storage.f0_2
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import com.zalvator.app.ui.common.adapter.TitleWithViewAllAdapter
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity
import com.zalvator.app.ui.ugc.create.adapter.UGCSuggestHashtagAdapter
import com.zalvator.di.R
import com.zalvator.model.model.detail.ViewTitleModel
import com.zalvator.model.model.detail.ViewTitleType
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Supplies one of several independent values, selected by [kind].
 */
class ViewSupplier(val source: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> (source as HomeTrendsLandingFragment)
            .let { fragment ->
                val title = ViewTitleModel(
                    titleType = ViewTitleType.WITHOUT_IMAGE,
                    titleStyle = R.style.TextAppearance_ZalvaTor_Heading3,
                    titleId = R.string.home_trending_highlight_video_title,
                )
                // The adapter is created with show set to false, so it starts hidden.
                TitleWithViewAllAdapter(title, FragmentClickLambda(fragment, 1)).apply { show = false }
            }
        // Inverts the stored flag, false to true or true to false, and yields Unit.
        1 -> (source as MutableState<Boolean>).let { it.value = !it.value; }
        2 -> g_2.a(source as Ref.ObjectRef<*>)
        3 -> r_2.c(source as l_2)
        4 -> f0_2.c(source as i_2)
        // Decodes the SVG and renders it into a bitmap drawable.
        5 -> {
            val d = source as SvgDecoder
            // use closes the source once the stream is parsed, even if parsing throws.
            val svg = d.a.source().use { source -> SVG.getFromInputStream(source.inputStream()) }
            var srcWidth: Float
            var srcHeight: Float
            val viewBox = svg.documentViewBox

            // When d.c is set and the document declares a viewBox, the viewBox dimensions size the
            // image. Otherwise the document width and height are used, and the later checks treat
            // a non-positive size as unknown.
            if (d.c && viewBox != null) {
                srcWidth = viewBox.width()
                srcHeight = viewBox.height()
            } else {
                srcWidth = svg.documentWidth
                srcHeight = svg.documentHeight
            }

            val options = d.b
            val scale = options.scale

            // For original size, a missing source dimension falls back to 512, so an unsized SVG
            // renders at 512 by 512.
            val (dstWidth, dstHeight) = if (options.size.isOriginal) {
                (srcWidth.takeIf { it > 0 } ?: 512f) to (srcHeight.takeIf { it > 0 } ?: 512f)
            } else {
                options.size.width.toPx(scale) to options.size.height.toPx(scale)
            }

            val bitmapWidth: Int
            val bitmapHeight: Int

            if (srcWidth > 0 && srcHeight > 0) {
                // The multiplier follows the scale. For FIT it is the smaller of the two dst/src
                // ratios, so a 100 by 50 source fitted into 200 by 200 gives 2 and a 200 by 100
                // bitmap.
                val multiplier = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, options.scale).toFloat()
                bitmapWidth = (multiplier * srcWidth).toInt()
                bitmapHeight = (multiplier * srcHeight).toInt()
            } else {
                bitmapWidth = dstWidth.roundToInt()
                bitmapHeight = dstHeight.roundToInt()
            }

            // Without a viewBox, one matching the source size is set, so that the 100% width and
            // height below scale the drawing to the bitmap.
            if (viewBox == null && srcWidth > 0 && srcHeight > 0) {
                svg.setDocumentViewBox(0f, 0f, srcWidth, srcHeight)
            }

            svg.setDocumentWidth("100%")
            svg.setDocumentHeight("100%")

            // A software config is used because the bitmap is drawn into through a Canvas.
            val softwareConfig = options.config.toSoftware()
            val renderOptions = options.parameters.css()?.let { css -> RenderOptions().css(css) }
            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, softwareConfig)
            val canvas = Canvas(bitmap)
            svg.renderToCanvas(canvas, renderOptions)

            DecodeResult(
                drawable = BitmapDrawable(options.context.resources, bitmap),
                isSampled = true,
            )
        }
        else -> UGCSuggestHashtagAdapter(source as CreateUGCPostActivity)
    }
}
