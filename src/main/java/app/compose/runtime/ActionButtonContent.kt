/*
 * Composable row content for an action button: a fixed bullet-list icon, an 8dp gap, then the
 * model's text in the label2 style. The icon tint and the text color both come from the same
 * model.textColor string.
 */
package app.compose.runtime

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.di.R
import com.zalvator.model.model.common.ComponentModel

@Composable
fun RowScope.ActionButtonContent(model: ComponentModel) {
    run {
        Icon(
            painter = painterResource(R.drawable.ic_bullet_list),
            contentDescription = "bullet list icon",
            tint = Color(android.graphics.Color.parseColor(model.textColor)),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = model.text,
            color = Color(android.graphics.Color.parseColor(model.textColor)),
            style = AppTheme.typography.label2,
        )
    }
}
