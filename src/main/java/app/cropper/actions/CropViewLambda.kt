/*
 * Handles two unrelated two-argument callbacks, chosen by kind, and casts both arguments and the
 * target to the types that branch expects. Kind 0 scales a bitmap to fit a crop section, resizes
 * the crop view to that section and shows the scaled bitmap. Any other kind adds one unit of a
 * comparison product to the cart through the product detail view model. If a caller passes the
 * wrong argument types for its kind, a ClassCastException is thrown.
 */
package app.cropper.actions

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.KeyEvent
import com.zalvator.di.R
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.style.util.extension.getDimensionPixelSize
import kotlin.Pair

class CropViewLambda(
    private val target: KeyEvent.Callback,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // p1 must be a Pair of Numbers holding width and height, and p2 the source Bitmap;
                // the sizes come from p1, not from the bitmap.
                val (targetWidth, targetHeight) = p1 as Pair<*, *>
                val originBitmap = p2 as Bitmap
                val cropView = target as com.zalvator.simplecropview.CropImageView

                val maxHeight = cropView.context.getDimensionPixelSize(R.dimen.limit_height_image_crop_section)
                val minWidth = cropView.context.resources.displayMetrics.widthPixels
                // The 4:3 bound is taken from the screen width, so a 1080 px wide screen gives
                // maxWidth 1440.
                val maxWidth = minWidth * 4 / 3

                // cropping height is capped by 4:3 of the screen width and by the section height limit
                val visibleScreenHeight =
                    Math.min(maxWidth, (maxHeight))

                var resizeScale = 0f
                var offsetX = 0f
                var offsetY = 0f
                val imageWidth = (targetWidth as Number).toInt()
                val imageHeight = (targetHeight as Number).toInt()
                // Wide example: image 2000x1000, screen 1080 and section height 1200 give scale
                // 1080/2000 = 0.54. The scaled height is 540, so offsetY = (1200 - 540) / 2 = 330.
                if (imageWidth > imageHeight) { // wide
                    resizeScale = minWidth / imageWidth.toFloat()
                    offsetY = (visibleScreenHeight - imageHeight * resizeScale) / 2f

                } else { // high ( or sqare )
                    // Tall example: image 1000x2000 and section height 1200 give scale 0.6. The
                    // scaled width is 600, so offsetX = (1080 - 600) / 2 = 240 on a 1080 px
                    // screen.
                    resizeScale = visibleScreenHeight.toFloat() / imageHeight.toFloat()
                    offsetX = (minWidth - imageWidth * resizeScale) / 2f
                }
                // Scale the image to the section and center it along the shorter side
                val matrix = Matrix()
                matrix.postScale(resizeScale, resizeScale)
                // postTranslate follows postScale, so the offsets are in scaled pixels rather than
                // source pixels.
                matrix.postTranslate(offsetX, offsetY)

                // Copies the region from (0,0) of size imageWidth by imageHeight through the
                // matrix, with filtering on, so the bitmap must be at least that large.
                val croppedImage = Bitmap.createBitmap(
                    originBitmap,
                    0,
                    0,
                    imageWidth,
                    imageHeight,
                    matrix,
                    true
                )

                // update the height of the target section
                cropView.layoutParams.height = visibleScreenHeight
                // The view is sized to the full screen width and the capped section height;
                // requestLayout makes these changed params take effect.
                cropView.layoutParams.width = minWidth
                cropView.requestLayout()

                // The bitmap is set after the layout change, so it is shown in the resized view.
                cropView.setImageBitmap(croppedImage)
            }

            else -> {
                // p1 must be the product id and p2 the experiment version as an Int; the quantity
                // is always 1.
                val productId = p1 as String
                val experimentVersion = p2 as Int
                (target as com.zalvator.app.ui.product.detail.ProductDetailActivity)
                    .productDetailViewModel.input.addProductComparisonToCart(
                        productId,
                        1,
                        experimentVersion,
                        AnalyticsPropertiesValue.PageEntryPointData.ProductDetailPage.ADD_TO_CART_COMPARISON
                    )
            }
        }
    }
}
