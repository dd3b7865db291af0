/*
 * Must be called from a RowScope, such as a button's content, because the icon's vertical
 * centering uses RowScope.align. The text takes LocalContentColor, so it follows the color set by
 * the enclosing component.
 */
package app.compose.runtime

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.maintenance.tips.GetInstructionsModel

/**
 * Content of the "hire a pro" button: the installer icon, an 8dp gap and the button text.
 */
@Composable
fun RowScope.HireAProButtonRow(hireAProModel: GetInstructionsModel.HireAProModel) {
    Icon(
        painter = painterResource(R.drawable.ic_installer_line),
        contentDescription = "installer icon",
        modifier = Modifier.align(Alignment.CenterVertically)
    )
    Spacer(
        modifier = Modifier.width(8.dp)
    )
    // A missing button or text falls back through toDefaultValue instead of passing null to Text.
    Text(
        text = hireAProModel.button?.text.toDefaultValue(),
        color = LocalContentColor.current,
        style = AppTheme.typography.label2
    )
}
