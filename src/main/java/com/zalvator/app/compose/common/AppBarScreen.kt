package com.zalvator.app.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.zalvator.app.R
import com.zalvator.app.compose.filter.SidePanelState
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * Base overload that the others call; title is not shown in the top bar but goes to AppbarContent,
 * with null turned into an empty string.
 */
@Composable
fun AppBarScreen(
    onBackClick: () -> Unit,
    title: String? = null,
    @DrawableRes icon: Int? = R.drawable.ic_chevron_left_line,
    fab: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    badge: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit
) {
    AppTheme {
        // AppbarContent returns a function, which is called here with the Scaffold's inner padding
        // so the content can use it.
        Scaffold(
            topBar = { PositiveTextContent(badge, actions, icon, onBackClick) },
            bottomBar = { AppBarBottomContent(bottomBar) },
            floatingActionButton = fab,
            containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
            content = { AppbarContent(title.orEmpty(), content)(it) }
        )
    }
}

@Composable
fun AppBarScreen(
    title: String,
    onBackClick: () -> Unit,
    subtitle: String? = null,
    fab: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    AppBarScreen(
        title,
        subtitle,
        onBackClick,
        R.drawable.ic_chevron_left_line,
        fab,
        actions,
        bottomBar,
        content
    )
}

/**
 * Side-panel form with a badge; opening and closing happen only by writing sidePanelState, here or
 * in the caller.
 */
@Composable
fun AppBarScreen(
    title: String? = null,
    badge: @Composable () -> Unit = {},
    onBackClick: () -> Unit,
    @DrawableRes icon: Int,
    fab: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    sidePanelState: MutableState<SidePanelState>,
    sidePanel: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // Children of BoxWithConstraints stack in order, so the overlay Box is drawn over the whole
    // scaffold.
    BoxWithConstraints {
        // Putting onBackClick first resolves this call to the base overload.
        AppBarScreen(onBackClick, title, icon, fab, actions, badge, bottomBar, content)
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Dimmed scrim behind the open side panel; tapping it closes the panel
            if (sidePanelState.value == SidePanelState.Open) {
                // This scrim exists only while the state is Open. On closing it disappears at
                // once, while the panel still plays its exit animation.
                Box(
                    modifier =
                    Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.foundationAlphaBlack300)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = { sidePanelState.value = SidePanelState.Closed }
                        )
                )
            }
            // Each offset lambda gets the panel's full width, so the panel slides in from one full
            // width to the right with a fade and leaves the same way. It comes after the scrim, so
            // it is drawn above it.
            AnimatedVisibility(
                visible = sidePanelState.value == SidePanelState.Open,
                enter = (fadeIn() + slideInHorizontally(initialOffsetX = { it })),
                exit = (fadeOut() + slideOutHorizontally(targetOffsetX = { it })),
                content = { AppbarAnimatedVisibilityContent(sidePanel)(this) }
            )
        }
    }
}

@Composable
fun AppBarScreen(
    title: String,
    subtitle: String? = null,
    onBackClick: () -> Unit,
    @DrawableRes icon: Int,
    fab: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    sidePanelState: MutableState<SidePanelState>,
    sidePanel: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    BoxWithConstraints {
        AppBarScreen(title, subtitle, onBackClick, icon, fab, actions, bottomBar, content)
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            if (sidePanelState.value == SidePanelState.Open) {
                Box(
                    modifier =
                    Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.foundationAlphaBlack300)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = { sidePanelState.value = SidePanelState.Closed }
                        )
                )
            }
            AnimatedVisibility(
                visible = sidePanelState.value == SidePanelState.Open,
                enter = (fadeIn() +
                        slideInHorizontally(initialOffsetX = { it })),
                exit = (fadeOut() +
                        slideOutHorizontally(targetOffsetX = { it })),
                content = { AppbarAnimatedVisibilityAltContent(sidePanel)(this) }
            )
        }
    }
}

@Composable
fun AppBarScreen(
    title: String,
    subtitle: String? = null,
    onBackClick: () -> Unit,
    @DrawableRes icon: Int? = R.drawable.ic_chevron_left_line,
    fab: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Resolves to the base overload, so subtitle fills the base's title argument and goes to
    // AppbarContent. For example, title "Orders" with no subtitle shows "Orders" as the badge
    // heading, and AppbarContent receives "".
    AppBarScreen(
        onBackClick,
        subtitle,
        icon,
        fab,
        actions,
        badge = {
            Text(
                text = title,
                modifier =
                Modifier.semantics {
                    // Marks the text as a heading for accessibility services; maxLines 1 with
                    // ellipsis cuts a long title to one line.
                    heading()
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.heading3
            )
        },
        bottomBar = bottomBar,
        content = content
    )
}
