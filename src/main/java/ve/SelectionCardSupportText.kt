/*
 * Shows the given text in the support1 text style with horizontal padding of the theme's s3
 * dimension.
 */
package ve

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvator.designsystem.compose.theme.AppTheme

class SelectionCardSupportText(val text: String) {

    @Composable
    operator fun ColumnScope.invoke() {
        // It needs a ColumnScope receiver, so it can only be called inside a Column.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = AppTheme.dimens.s3),
            style = AppTheme.typography.support1
        )
    }
}
