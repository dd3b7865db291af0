/*
 * Draws the inside of an advice tip's action button inside the caller's row. It places an
 * installer icon, an 8 dp gap and the button text side by side. The icon tint and the text color
 * both come from the model's textColor string.
 */
package app.compose.runtime

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.di.R
import com.zalvator.model.model.maintenance.tips.AdviceTipsModel

@Composable
fun RowScope.AdviceTipActionButtonContent(buttonModel: AdviceTipsModel.ButtonModel) {
        run {
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything else, so a bad textColor fails this composable.
            // The same string is parsed again for the text below.
            Icon(
                painter = painterResource(R.drawable.ic_installer_line),
                contentDescription = "installer icon",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = Color(android.graphics.Color.parseColor(buttonModel.textColor))
            )

            Spacer(Modifier.width(8.dp))

            Text(
                text = buttonModel.text,
                style = AppTheme.typography.label2,
                color = Color(android.graphics.Color.parseColor(buttonModel.textColor))
            )
        }
}
