package com.zalvator.designsystem.compose.snackbar

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import com.zalvator.designsystem.compose.theme.SnackbarStyle

// Snackbar host that renders each snackbar as a CustomSnackBar styled by the current style.
@Composable
fun BlueprintSnackbar(
    modifier: Modifier = Modifier,
    state: SnackbarHostState = remember { SnackbarHostState() },
    styleState: State<SnackbarStyle>
) {
    // Reading the State here subscribes this composable, so a style change recomposes the host and
    // every visible snackbar picks up the new icon, colors and elevation.
    val style = styleState.value

    // The shadow sits on the host modifier, so elevation applies around the host area rather than
    // per snackbar.
    SnackbarHost(
        hostState = state,
        modifier = modifier.shadow(elevation = style.elevation),
        snackbar = { data ->
            CustomSnackBar(
                icon = style.icon,
                message = data.visuals.message,
                actionLabel = data.visuals.actionLabel,
                colors = style.colors,
                onAction = remember(data) { { data.performAction() }},
                onDismiss = remember(data) { { data.dismiss() }},
                roundedCorner = style.isRoundedCorner,
                centerHorizontally = style.isCenterHorizontally
            )
        }
    )
}
