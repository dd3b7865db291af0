package com.zalvator.designsystem.compose.snackbar

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Snackbar
import com.zalvator.designsystem.compose.theme.default
import com.zalvator.designsystem.compose.theme.fillWidth
import com.zalvator.designsystem.compose.theme.normalWidth
import kotlinx.coroutines.launch

// Previews that place the snackbar in a box and show it from a coroutine.
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
@Preview
fun PreviewBlueprintSnackbarSuccessWithAction() {
    // The host state is remembered so the queued snackbar survives recomposition; a new instance
    // would drop it.
    val snackbarHostState = remember { SnackbarHostState() }
    // The style is held in state so that swapping it recomposes BlueprintSnackbar with the new
    // look.
    val snackbarStyle = remember { mutableStateOf(Snackbar.success) }

    Box(
        modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)
    ) {
        BlueprintSnackbar(
            modifier = Modifier.paddingS4(),
            state = snackbarHostState,
            snackbarStyle,
        )

        val scope = rememberCoroutineScope()
        // Launching from the composition body is why the lint check is suppressed; each
        // recomposition starts another showSnackbar call, which suspends until the current one is
        // dismissed.
        scope.launch {
            // SnackbarDuration.Indefinite keeps the snackbar up in the preview; showSnackbar then
            // only returns once the action is tapped or it is dismissed.
            val result = snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                actionLabel = "action",
                duration = SnackbarDuration.Indefinite
            )
            // The when covers both SnackbarResult values, so result handling belongs in these
            // branches.
            when (result) {
                SnackbarResult.ActionPerformed -> {
                    // handle action here
                }

                SnackbarResult.Dismissed -> {
                    // handle dismissed here
                }
            }
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
@Preview
fun PreviewBlueprintSnackbarWarningDefaultFillWidth() {
    val snackbarHostState = remember { SnackbarHostState() }
    // The warning style is shown at full width here and at normal width in the next preview so
    // both variants can be compared.
    val snackbarStyle = remember { mutableStateOf(Snackbar.warning.default.fillWidth) }

    Box(
        modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)
    ) {
        BlueprintSnackbar(
            modifier = Modifier.paddingS4(),
            state = snackbarHostState,
            snackbarStyle,
        )

        val scope = rememberCoroutineScope()
        scope.launch {
            // With no actionLabel, this snackbar has no action button, so its result can only be
            // Dismissed and is ignored.
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
@Preview
fun PreviewBlueprintSnackbarWarningDefaultNormalWidth() {
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarStyle = remember { mutableStateOf(Snackbar.warning.default.normalWidth) }

    Box(
        modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)
    ) {
        BlueprintSnackbar(
            modifier = Modifier.paddingS4(),
            state = snackbarHostState,
            snackbarStyle,
        )

        val scope = rememberCoroutineScope()
        scope.launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}
