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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.compose.skeleton.ComposeShapeHelper
import app.compose.skeleton.ModifierHelper
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Snackbar
import com.zalvator.designsystem.compose.theme.default
import com.zalvator.designsystem.compose.theme.fillWidth
import com.zalvator.designsystem.compose.theme.normalWidth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarInformativeWithAction() {
  val hostState = ComposeShapeHelper.rememberSnackbarHostState()
  // Held in remembered state so the style object survives recomposition and BlueprintSnackbar
  // reads it as observable state.
  val style = remember {
    mutableStateOf(Snackbar.informative)
  }
  Box(
    modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite),
    contentAlignment = Alignment.TopStart,
  ) {
    BlueprintSnackbar(
      ModifierHelper.paddingS4(AppTheme, Modifier),
      hostState,
      style
    )
    val scope = rememberCoroutineScope()
    // Keyed on hostState so the same lambda is reused while the host is unchanged; a new host
    // rebuilds it.
    val callback = remember<suspend CoroutineScope.() -> Unit>(hostState) {
      {
        val result = hostState.showSnackbar(
          message = "Preview snackbar",
          actionLabel = "action",
          withDismissAction = false,
          duration = SnackbarDuration.Indefinite
        )
        // Both results are deliberately ignored; the exhaustive when only documents that
        // ActionPerformed and Dismissed are the possible outcomes.
        when (result) {
          SnackbarResult.ActionPerformed, SnackbarResult.Dismissed -> {}
        }
      }
    }
    // Launched during composition, so every recomposition starts another showSnackbar call; the
    // host queues them and shows one at a time, which the lint suppression above permits for
    // previews only.
    scope.launch(block = callback)
  }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarSuccessDefaultFillWidth() {
  val hostState = ComposeShapeHelper.rememberSnackbarHostState()
  val style = remember {
    mutableStateOf(Snackbar.success.default.fillWidth)
  }
  Box(
    modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite),
    contentAlignment = Alignment.TopStart,
  ) {
    BlueprintSnackbar(
      ModifierHelper.paddingS4(AppTheme, Modifier),
      hostState,
      style
    )
    val scope = rememberCoroutineScope()
    val callback = remember<suspend CoroutineScope.() -> Unit>(hostState) {
      {
        hostState.showSnackbar(
          message = "Preview snackbar",
          actionLabel = null,
          withDismissAction = false,
          duration = SnackbarDuration.Indefinite
        )
      }
    }
    scope.launch(block = callback)
  }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarSuccessDefaultNormalWidth() {
  val hostState = ComposeShapeHelper.rememberSnackbarHostState()
  val style = remember {
    // Same setup as the fill-width preview; only the width variant differs, for side-by-side
    // comparison.
    mutableStateOf(Snackbar.success.default.normalWidth)
  }
  Box(
    modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite),
    contentAlignment = Alignment.TopStart,
  ) {
    BlueprintSnackbar(
      ModifierHelper.paddingS4(AppTheme, Modifier),
      hostState,
      style
    )
    val scope = rememberCoroutineScope()
    val callback = remember<suspend CoroutineScope.() -> Unit>(hostState) {
      {
        hostState.showSnackbar(
          message = "Preview snackbar",
          actionLabel = null,
          withDismissAction = false,
          duration = SnackbarDuration.Indefinite
        )
      }
    }
    scope.launch(block = callback)
  }
}
