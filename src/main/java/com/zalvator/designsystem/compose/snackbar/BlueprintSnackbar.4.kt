package com.zalvator.designsystem.compose.snackbar

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Snackbar
import com.zalvator.designsystem.compose.theme.fillWidth
import com.zalvator.designsystem.compose.theme.floating
import com.zalvator.designsystem.compose.theme.normalWidth
import kotlinx.coroutines.launch

@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarWarningFloatingNormalWidth() {
    // Remembered so recomposition keeps the same host and its queued snackbar rather than starting
    // from an empty one.
    val hostState = remember { SnackbarHostState() }

    // Held in state because BlueprintSnackbar takes the style as a state holder, not as a plain
    // value.
    val style = remember { mutableStateOf(Snackbar.warning.floating.normalWidth) }
    Box(
        modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)
    ) {
        BlueprintSnackbar(Modifier.padding(AppTheme.spacing.s4), hostState, style)
        val scope = rememberCoroutineScope()
        // Launched straight from composition, so every recomposition starts another showSnackbar
        // call; the lint suppression above permits this for a preview only.
        scope.launch {
            // Indefinite keeps the snackbar on screen with no timeout, so the static preview
            // always has something to render.
            hostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarWarningFloatingFillWidth() {
    val hostState = remember { SnackbarHostState() }

    val style = remember { mutableStateOf(Snackbar.warning.floating.fillWidth) }
    Box(
        modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)
    ) {
        BlueprintSnackbar(Modifier.padding(AppTheme.spacing.s4), hostState, style)
        val scope = rememberCoroutineScope()
        scope.launch {
            hostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarWarningWithAction() {
    val hostState = remember { SnackbarHostState() }

    // Plain warning style, with no floating or width variant applied, unlike the two previews
    // above.
    val style = remember { mutableStateOf(Snackbar.warning) }
    Box(
        modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)
    ) {
        BlueprintSnackbar(Modifier.padding(AppTheme.spacing.s4), hostState, style)
        val scope = rememberCoroutineScope()
        scope.launch {
            // showSnackbar suspends until the snackbar is dismissed or its action is tapped; both
            // results are ignored here.
            when (
                hostState.showSnackbar(
                    message = "Preview snackbar",
                    actionLabel = "action",
                    duration = SnackbarDuration.Indefinite
                )
            ) {
                SnackbarResult.ActionPerformed -> Unit
                SnackbarResult.Dismissed -> Unit
            }
        }
    }
}
