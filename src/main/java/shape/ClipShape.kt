package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.zalvator.designsystem.compose.theme.AppTheme

/** Clips a skeleton block to the theme's small rounded corners. */
@Composable
fun Modifier.clipShape(): Modifier = clip(RoundedCornerShape(AppTheme.dimens.rounded4))
