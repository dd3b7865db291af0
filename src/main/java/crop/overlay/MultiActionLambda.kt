/*
 * Routes one-argument callbacks by kind: kind 0 punches an image out of a drawing, 1 fills a lazy
 * row with gallery items, 2 forwards a bottom-sheet click, and any other kind passes an affiliate
 * landing action to its activity. first and second are captured values whose expected types depend
 * on kind, and each branch casts them.
 */
package crop.overlay

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.affiliate.AffiliateNavigationActions
import com.zalvator.app.ui.affiliate.model.AffiliateLandingAction
import com.zalvator.app.ui.common.viewholder.ListBottomSheetDialogViewHolder
import com.zalvator.app.ui.product.review.rating.ImageGalleryItem
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.CustomBottomSheetDialogModel

class MultiActionLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // With BlendMode.DstOut, existing pixels stay only where the image is transparent,
                // so the image's opaque area clears the overlay.
                val drawScope = p1 as DrawScope
                val image = second as ImageBitmap
                // The rect's size is truncated to whole pixels for dstSize. The image is drawn at
                // the default top-left offset.
                val rect = first as Rect
                drawScope.drawImage(
                    image = image,
                    dstSize = IntSize(
                        rect.size.width.toInt(),
                        rect.size.height.toInt()
                    ),
                    blendMode = BlendMode.DstOut
                )
            }


            1 -> {
                val lazyRowScope = p1 as LazyListScope
                val onClick = second as Function1<Any?, Unit>
                val photoNames = first as List<String>
                // Creates one gallery item per photo name. Each item gets the same name list and
                // click handler.
                lazyRowScope.items(
                    count = photoNames.size.toDefaultValue(),
                    itemContent = composableLambdaInstance(
                        1878212390,
                        true,
                        ImageGalleryItem(photoNames, onClick)
                    )
                )
            }


            2 -> {
                // The view holder's onClick, if set, receives the model held in second; when it is
                // null the click does nothing.
                val materialButton = p1 as MaterialButton
                (first as ListBottomSheetDialogViewHolder).onClick?.invoke(second as CustomBottomSheetDialogModel)
            }

            else -> {
                // The action is handled by the activity together with the navigation actions
                // captured in second.
                val event = p1 as AffiliateLandingAction
                (first as com.zalvator.app.ui.affiliate.AffiliateActivity).handleAffiliateLandingAction(
                    second as AffiliateNavigationActions,
                    event
                )
            }
        }
    }
}
