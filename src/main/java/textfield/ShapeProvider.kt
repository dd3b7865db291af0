package textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape
import com.zalvator.designsystem.compose.theme.AppTheme

/** The theme's rounded corner shape, for callers that pass the theme object. */
object ShapeProvider {
    @Composable
    @ReadOnlyComposable
    fun roundedCornerShape(theme: AppTheme): Shape = theme.shapes.roundedCornerShape
}
