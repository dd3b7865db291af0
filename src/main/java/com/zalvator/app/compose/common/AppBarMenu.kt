/*
 * Renders app bar menu entries: AppBarMenuItem picks a composable by the model's sealed subtype,
 * and the text variant shows the title in a text button.
 */
package com.zalvator.app.compose.common

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun AppBarMenuItem(menu: AppBarMenuModel) {
    // A new subtype needs a branch here.
    when (menu) {
        is AppBarMenuModel.AppBarMenuTextModel -> AppBarMenuTextItem(menu)
    }
}

@Composable
fun AppBarMenuTextItem(menuText: AppBarMenuModel.AppBarMenuTextModel) {
    TextButton(onClick = menuText.onClick) {
        Text(
            text = menuText.title,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.label3,
        )
    }
}
