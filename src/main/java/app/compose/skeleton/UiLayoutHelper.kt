package app.compose.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.recyclerview.widget.ConcatAdapter
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * Spacing taken from the app theme's dimensions.
 */
object UiLayoutHelper {
    /** Items spaced by the theme's S3. */
    @Composable
    fun spacedByDimen(): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(AppTheme.dimens.s3)

    /** The theme's S1 plus value. */
    @Composable
    fun adjustedDp(value: Dp): Dp = AppTheme.dimens.s1 + value

    @Composable
    fun adjustedDp(appTheme: AppTheme, value: Dp): Dp = appTheme.dimens.s1 + value
}

/**
 * Modifiers sized by the app theme's dimensions.
 */
object ModifierHelper {
    /** A height of the theme's S4. */
    @Composable
    fun heightS4(appTheme: AppTheme): Modifier = Modifier.height(appTheme.dimens.s4)

    /** Padding of the theme's S4 on every side. */
    @Composable
    fun Modifier.paddingS4(): Modifier = padding(AppTheme.dimens.s4)
}

@Composable
fun Modifier.heightS4(): Modifier = height(AppTheme.dimens.s4)

@Composable
fun Modifier.spacerS3(): Modifier = height(AppTheme.dimens.s3)

@Composable
fun Arrangement.spacedByDimen(): Arrangement.HorizontalOrVertical = spacedBy(AppTheme.dimens.s3)

@Composable
fun spacedByDimen(appTheme: AppTheme, arrangement: Arrangement): Arrangement.HorizontalOrVertical =
    arrangement.spacedBy(appTheme.dimens.s3)

/**
 * Argument checks and list adapter configs of compose destinations and list screens.
 */
object ScopeParameterHelpers {
    /** The change flags of a destination, once its scope and back stack entry are known not null. */
    @JvmStatic
    fun checkedChanged(changed: Number, scope: Any?, scopeName: String, entry: Any?, entryName: String): Int {
        checkNotNull(scope) { scopeName }
        checkNotNull(entry) { entryName }
        return changed.toInt()
    }

    /** A concat adapter config; child adapters share view types unless isolateViewTypes. */
    @JvmStatic
    fun buildConcatAdapterConfig(message: String, isolateViewTypes: Boolean): ConcatAdapter.Config =
        ConcatAdapter.Config.Builder().setIsolateViewTypes(isolateViewTypes).build()

    object PlayerErrorEvent {
        @JvmStatic
        fun buildIsolatedConfig(message: String, isolateViewTypes: Boolean): ConcatAdapter.Config =
            buildConcatAdapterConfig(message, isolateViewTypes)
    }
}
