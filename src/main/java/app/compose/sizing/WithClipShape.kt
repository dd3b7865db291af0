package app.compose.sizing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.zalvator.designsystem.compose.theme.AppTheme

/** Clips [modifier] to the theme's roundedLg shape (product images, skeleton bars). */
@Composable
fun withClipShape(theme: AppTheme, modifier: Modifier): Modifier = modifier.clip(theme.shapes.roundedLg)
