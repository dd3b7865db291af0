package spacing

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvator.designsystem.compose.theme.AppTheme

/** A height of the theme's S4. */
@Composable
fun Modifier.heightS4(theme: AppTheme): Modifier = height(theme.dimens.s4)

/** A spacer's width of the theme's S3. */
@Composable
fun Modifier.spacerModifier(theme: AppTheme): Modifier = width(theme.dimens.s3)
