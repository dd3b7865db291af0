/*
 * A one-argument callback whose behaviour depends on kind: it starts a permission-checked
 * download, draws a shape in the tier's colour, tests array membership or applies a filter
 * selection to a popup. Both the argument and the target are cast for each kind, so each kind must
 * be given the matching target type.
 */
package app.dispatch

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.zalvator.app.R
import com.zalvator.app.ui.filter.dialog.FilterPopupWindow
import com.zalvator.app.ui.media.image.preview.imagePermissions
import com.zalvator.app.ui.media.image.preview.PreviewImageActivity
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.LoyaltyTierModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.style.util.extension.checkAndRequestPermissions
import app.ui.callbacks2.SwitchSupplier
import android.graphics.Color as AndroidColor

// Each kind handles a different callback result for the captured target.
class ResultHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
        // Only the download menu id starts the permission request, and any other id returns Unit
        // with no effect.
        if ((p1 as Int) == R.id.action_download) {
            (target as PreviewImageActivity).checkAndRequestPermissions(
                imagePermissions,
                R.layout.activity_preview_image,
                { SwitchSupplier(target, 2)() },
            )
        }

        Unit
        }
        6 -> {
        val drawScope = p1 as DrawScope
        val width = drawScope.size.width
        val height = drawScope.size.height

        drawScope.drawPath(
            Path().apply {
                // For width 100 and height 50 the path runs (0,0) to (100,0), curves through
                // controls (40,15) and (80,35) to (50,50), then goes to (0,50) and closes, giving
                // a shape with a curved right edge.
                moveTo(0.0f, 0.0f)
                lineTo(1.0f * width, 0.0f)
                cubicTo(
                    x1 = width * 0.4f,
                    y1 = height * 0.3f,
                    x2 = width * 0.8f,
                    y2 = height * 0.7f,
                    x3 = width * 0.5f,
                    y3 = height,
                )
                lineTo(0.0f, height)
                close()
            },
            Color(
                ((target as LoyaltyTierModel?)?.tagLevel?.color?.let { AndroidColor.parseColor(it) })
                    .toDefaultValue(),
            ),
        )

        Unit
        }
        // Returns a Boolean from an equality-based search, so a null argument matches a null
        // element.
        7 -> (target as Array<*>).contains(p1)
        // Kind 9 (FilterPopupContent); no caller builds kinds 0, 2-5, 8 or 10.
        else -> {
        val selectedList = p1 as List<SelectedProductFilterModel>
        val popupWindow = (target as FilterPopupWindow)
        // An empty selection clears the quick filter instead of sending an empty list. Both
        // callbacks are nullable and do nothing when unset, and the dialog is dismissed in every
        // case.
        if (selectedList.isEmpty()) {
            popupWindow.onClearQuickFilter?.invoke()
        } else {
            popupWindow.onFilterSelect?.invoke(selectedList)
        }
        popupWindow.dialog.dismiss()

        Unit
        }
    }
}
