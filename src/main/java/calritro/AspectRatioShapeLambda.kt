/*
 * Builds a crop-shape path. It adds a rectangle at the top-left corner, sized to fit within the
 * given size at the chosen aspect ratio.
 */
package calritro

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import com.zalvator.component.cropper.model.AspectRatio

public class AspectRatioShapeLambda(
    private val aspectRatio: AspectRatio,
) : Function3<Path, Size, LayoutDirection, Unit> {
    override operator fun invoke(
        path: Path,
        size: Size,
        layoutDirection: LayoutDirection,
    ) {
        val aspectRatio: AspectRatio = this.aspectRatio
        val aspectValue: Float = aspectRatio.value
        val width: Float = size.width
        val height: Float = size.height
        // Original keeps the full size. A ratio above 1 keeps the width, and any other keeps the
        // height. For example, a 400x300 area gives 400x200 at ratio 2.0 and 150x300 at ratio 0.5.
        val rectSize: Size =
            if (aspectRatio == AspectRatio.Original) Size(width, height)
            else if (aspectValue > 1.0F) Size(width, width / aspectValue) else Size(aspectValue * height, height)
        path.addRect(Rect(Offset.Zero, rectSize))
    }
}
