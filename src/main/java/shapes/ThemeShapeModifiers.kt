package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.zalvator.designsystem.compose.theme.AppTheme

/** Clips to corners of the theme's rounded3 radius. */
@Composable
fun Modifier.clipShape(theme: AppTheme): Modifier = clip(RoundedCornerShape(theme.dimens.rounded3))
