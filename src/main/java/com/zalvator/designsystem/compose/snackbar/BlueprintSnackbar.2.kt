package com.zalvator.designsystem.compose.snackbar

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Snackbar
import com.zalvator.designsystem.compose.theme.getDefault
import com.zalvator.designsystem.compose.theme.getFillWidth
import com.zalvator.designsystem.compose.theme.getFloating
import com.zalvator.designsystem.compose.theme.getNormalWidth
import kotlinx.coroutines.launch

/**
 * Suppresses the lint warning about launching coroutines directly in a composable body; this
 * preview does that to show a snackbar without a LaunchedEffect.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
@Preview
fun PreviewBlueprintSnackbarErrorDefaultFillWidth() {
    val snackbarHostState = remember { SnackbarHostState() }
    // The style is kept in remembered state so it survives recomposition; only the width variant
    // differs between these previews.
    val style = remember { mutableStateOf(Snackbar.error.getDefault().getFillWidth()) }

    Box(
        Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite),
        contentAlignment = Alignment.TopStart
    ) {
        // The host is composed before the launch below, so the snackbar has a place to render once
        // showSnackbar runs.
        BlueprintSnackbar(
            Modifier.paddingS4(),
            snackbarHostState,
            style,
        )

        // Launching from composition starts a new showSnackbar call on every recomposition, which
        // the lint suppression above allows; SnackbarHostState queues such calls, so the
        // Indefinite message stays visible in the preview.
        rememberCoroutineScope().launch {
            // Indefinite duration with no action or dismiss button keeps the snackbar on screen,
            // since nothing in the preview would dismiss it.
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                actionLabel = null,
                withDismissAction = false,
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
@Preview
fun PreviewBlueprintSnackbarErrorDefaultNormalWidth() {
    val snackbarHostState = remember { SnackbarHostState() }
    val style = remember { mutableStateOf(Snackbar.error.getDefault().getNormalWidth()) }

    Box(
        Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite),
        contentAlignment = Alignment.TopStart
    ) {
        BlueprintSnackbar(
            Modifier.paddingS4(),
            snackbarHostState,
            style,
        )

        rememberCoroutineScope().launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                actionLabel = null,
                withDismissAction = false,
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
@Preview
fun PreviewBlueprintSnackbarErrorFloatingFillWidth() {
    val snackbarHostState = remember { SnackbarHostState() }
    // Floating with fill width, unlike the Default variants in the previews above.
    val style = remember { mutableStateOf(Snackbar.error.getFloating().getFillWidth()) }

    Box(
        Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite),
        contentAlignment = Alignment.TopStart
    ) {
        BlueprintSnackbar(
            Modifier.paddingS4(),
            snackbarHostState,
            style,
        )

        rememberCoroutineScope().launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                actionLabel = null,
                withDismissAction = false,
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}
