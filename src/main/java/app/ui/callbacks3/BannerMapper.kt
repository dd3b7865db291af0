package app.ui.callbacks3

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.MediatorLiveData
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.ImageBannerModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import kotlin.jvm.internal.Ref

/**
 * One-argument callback over two captured values, chosen by [kind].
 *
 * Kind 0 applies the For You banner from the Braze notifications to the banner model
 * and posts it. Any other kind draws its content and then draws the image over it
 * with [BlendMode.SrcIn].
 */
class BannerMapper(
    private val kind: Int,
    private val primary: Any,
    private val secondary: Any,
) : Function1<Any?, Any?> {

    /**
     * The order of primary and secondary differs per kind: a banner reference and LiveData for
     * kind 0, a draw block and bitmap otherwise.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val notifications = arg as List<BrazeNotificationModel>
            // Only the first For You banner in the list is used; if none exists, the URLs fall
            // back to defaults.
            val bannerBrazeNotification = notifications
                .find { it.type == BrazeNotificationModel.Type.HOMECARE_FORYOU_BANNER }
            val bannerData = primary as Ref.ObjectRef<ImageBannerModel>
            // The copy is stored back in the reference, so later calls build on the previously
            // posted banner.
            bannerData.element = bannerData.element.copy(
                imageUrl = bannerBrazeNotification?.imageUrl.toDefaultValue(),
                redirectUrl = bannerBrazeNotification?.redirectUrl
            )
            (secondary as MediatorLiveData<ImageBannerModel>).postValue(bannerData.element)
        }

        else -> {
            val other = arg as DrawScope
            // The size is truncated to whole pixels so the image is scaled to fill the draw area.
            val size = IntSize(
                other.size.width.toInt(),
                other.size.height.toInt()
            )
            val block = primary as Function1<DrawScope, Unit>
            block.invoke(other)
            // SrcIn keeps the image only where the content just drawn is opaque, so the block must
            // run first.
            other.drawImage(
                image = secondary as ImageBitmap,
                dstSize = size,
                blendMode = BlendMode.SrcIn
            )
        }
    }
}
