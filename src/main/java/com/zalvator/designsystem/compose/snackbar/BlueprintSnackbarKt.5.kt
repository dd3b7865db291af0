package com.zalvator.designsystem.compose.snackbar

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.compose.skeleton.ComposeShapeHelper
import app.compose.skeleton.ModifierHelper
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Snackbar
import com.zalvator.designsystem.compose.theme.default
import com.zalvator.designsystem.compose.theme.fillWidth
import com.zalvator.designsystem.compose.theme.floating
import com.zalvator.designsystem.compose.theme.normalWidth
import kotlinx.coroutines.launch

/**
 * The launch below runs inside composition, not in an effect, which lint flags; each recomposition
 * starts another showSnackbar call on the same host state.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarSuccessFloatingFillWidth() {
    val snackbarHostState = ComposeShapeHelper.rememberSnackbarHostState()
    // Held in remembered mutable state because BlueprintSnackbar takes the state holder rather
    // than a plain value.
    val state = remember {
        mutableStateOf(Snackbar.success.floating.fillWidth)
    }

    // The white neutral background gives the snackbar a contrasting surface in the preview.
    Box(modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)) {

        BlueprintSnackbar(
            modifier = ModifierHelper.paddingS4(AppTheme, Modifier),
            hostState = snackbarHostState,
            state = state,
        )

        val coroutineScope = rememberCoroutineScope()
        // Indefinite duration keeps the snackbar up until dismissed, so the static preview renders
        // it; a timed duration could be gone before the frame is captured.
        coroutineScope.launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite,
            )
        }
    }
}

/**
 * Same setup as the fill-width preview; only the width variant in the initial state differs.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarSuccessFloatingNormalWidth() {
    val snackbarHostState = ComposeShapeHelper.rememberSnackbarHostState()
    val state = remember {
        mutableStateOf(Snackbar.success.floating.normalWidth)
    }

    Box(modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)) {

        BlueprintSnackbar(
            modifier = ModifierHelper.paddingS4(AppTheme, Modifier),
            hostState = snackbarHostState,
            state = state,
        )

        val coroutineScope = rememberCoroutineScope()
        coroutineScope.launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite,
            )
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarSuccessIsCenterHorizontally() {
    val snackbarHostState = ComposeShapeHelper.rememberSnackbarHostState()
    val state = remember {
        // The copy changes only isCenterHorizontally, so this preview differs from the fill-width
        // variant just by centring.
        mutableStateOf(Snackbar.success.default.fillWidth.copy(isCenterHorizontally = true))
    }

    Box(modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)) {

        // No padding modifier is passed here, unlike the floating previews, so the default layout
        // is shown edge to edge.
        BlueprintSnackbar(
            hostState = snackbarHostState,
            state = state,
        )

        val coroutineScope = rememberCoroutineScope()
        coroutineScope.launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite,
            )
        }
    }
}
