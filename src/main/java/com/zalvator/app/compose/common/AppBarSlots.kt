package com.zalvator.app.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * AppBarScreen's top bar: the badge as its title, the navigation icon (none when null) going
 * back, and the actions at the end.
 */
@Composable
fun PositiveTextContent(
    badge: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    @DrawableRes icon: Int?,
    onBackClick: () -> Unit,
) {
    TopAppBar(
        title = badge,
        navigationIcon = {
            if (icon != null) {
                IconButton(onClick = onBackClick) { Icon(painterResource(icon), contentDescription = null) }
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppTheme.colors.semanticGrayNeutralBgWhite),
    )
}

/**
 * AppBarScreen's bottom bar slot.
 */
@Composable
fun AppBarBottomContent(bottomBar: @Composable () -> Unit) = bottomBar()
