package com.zalvator.designsystem.compose.snackbar

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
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

// Preview composables that show the snackbar in different styles and widths.

@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarErrorFloatingNormalWidth() {
    val snackbarHostState = ComposeShapeHelper.rememberSnackbarHostState()
    // The style is held in state so BlueprintSnackbar can read it, and any change to the value
    // would recompose it.
    val snackbarStyle = remember {
        mutableStateOf(Snackbar.error.floating.normalWidth)
    }
    Box(modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)) {
        // The host state is shared with the launch below, so the call there shows its message in
        // this snackbar.
        BlueprintSnackbar(
            ModifierHelper.paddingS4(AppTheme, Modifier),
            snackbarHostState,
            snackbarStyle
        )
        val coroutineScope = rememberCoroutineScope()

        // show sample snackbar (error, floating, normal-width)
        coroutineScope.launch {
            // Indefinite keeps the snackbar on screen, because a static preview never waits out a
            // timed duration.
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarErrorWithAction() {
    val snackbarHostState = ComposeShapeHelper.rememberSnackbarHostState()
    val snackbarStyle = remember {
        // The plain error style is used without floating or width modifiers, so the action label
        // shows against the base style.
        mutableStateOf(Snackbar.error)
    }
    Box(modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)) {
        BlueprintSnackbar(
            ModifierHelper.paddingS4(AppTheme, Modifier),
            snackbarHostState,
            snackbarStyle
        )
        val coroutineScope = rememberCoroutineScope()

        // show sample snackbar (error, with action)
        coroutineScope.launch {
            // showSnackbar suspends until the snackbar leaves, so the result is only read after
            // the action is tapped or the snackbar is dismissed.
            val result = snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                actionLabel = "action",
                duration = SnackbarDuration.Indefinite
            )
            // Both branches are empty, so either outcome leaves the preview unchanged.
            when (result) {
                SnackbarResult.ActionPerformed -> {

                }

                SnackbarResult.Dismissed -> {

                }
            }
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarInformativeDefaultFillWidth() {
    val snackbarHostState = ComposeShapeHelper.rememberSnackbarHostState()
    val snackbarStyle = remember {
        mutableStateOf(Snackbar.informative.default.fillWidth)
    }
    Box(modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)) {
        BlueprintSnackbar(
            ModifierHelper.paddingS4(AppTheme, Modifier),
            snackbarHostState,
            snackbarStyle
        )
        val coroutineScope = rememberCoroutineScope()

        // show sample snackbar (informative, default, fill-width)
        coroutineScope.launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}
