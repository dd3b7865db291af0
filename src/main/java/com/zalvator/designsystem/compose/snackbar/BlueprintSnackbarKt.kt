/*
 * Shows Material3 snackbars in a design-system style, plus previews that exercise that style's
 * variants. Callers enqueue messages by calling showSnackbar on a SnackbarHostState.
 * BlueprintSnackbar passes that state to SnackbarHost and renders each message through
 * CustomSnackBar. Icon, colors, corner rounding, centering and shadow elevation come from the
 * SnackbarStyle currently held in the given State. Each preview remembers a host state and a style
 * state, places the snackbar in a Box, and launches a coroutine during composition that shows one
 * indefinite message. Because of the file-level JVM annotations, the top-level functions compile
 * into a facade class named BlueprintSnackbarKt.
 */
@file:JvmName("BlueprintSnackbarKt")
@file:JvmMultifileClass

package com.zalvator.designsystem.compose.snackbar

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import com.zalvator.designsystem.compose.theme.SnackbarStyle
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Snackbar
import com.zalvator.designsystem.compose.theme.default
import com.zalvator.designsystem.compose.theme.fillWidth
import com.zalvator.designsystem.compose.theme.floating
import com.zalvator.designsystem.compose.theme.normalWidth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Snackbar host that renders each snackbar as a CustomSnackBar styled by the current style.
@Composable
fun BlueprintSnackbar(
    modifier: Modifier = Modifier,
    state: SnackbarHostState = remember { SnackbarHostState() },
    styleState: State<SnackbarStyle>
) {
    // Reading .value here, inside composition, subscribes this composable to the state. Assigning
    // a new SnackbarStyle to it recomposes the host with the new look, without touching queued
    // messages.
    val style = styleState.value

    // The shadow is appended after the caller's modifier chain, so it applies to whatever area
    // those modifiers leave. In the slot, the click lambdas are remembered with data as the key. A
    // new message gets fresh lambdas, and the current one keeps stable lambdas across
    // recompositions. performAction resumes the suspended showSnackbar with ActionPerformed, and
    // dismiss resumes it with Dismissed. The slot never reads data.visuals.withDismissAction, so
    // onCloseClick is passed whatever the caller requested.
    SnackbarHost(
        hostState = state,
        modifier = modifier.shadow(elevation = style.elevation),
        snackbar = { data ->
            CustomSnackBar(
                iconRes = style.icon,
                message = data.visuals.message,
                actionLabel = data.visuals.actionLabel,
                colors = style.colors,
                onActionClick = remember(data) { { data.performAction() }},
                onCloseClick = remember(data) { { data.dismiss() }},
                isRounded = style.isRoundedCorner,
                isCentered = style.isCenterHorizontally
            )
        }
    )
}

// Preview composables that show the snackbar in different styles and widths.

@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarErrorFloatingNormalWidth() {
    // Remembered so recompositions keep the same host state and its current message; a fresh state
    // on each pass would lose what was shown.
    val snackbarHostState = remember { SnackbarHostState() }
    // Wrapped in mutableStateOf because BlueprintSnackbar takes a State<SnackbarStyle>, not a
    // plain style.
    val snackbarStyle = remember {
        mutableStateOf(Snackbar.error.floating.normalWidth)
    }
    Box(modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)) {
        BlueprintSnackbar(
            Modifier.paddingS4(),
            snackbarHostState,
            snackbarStyle
        )
        // rememberCoroutineScope returns the same scope on every recomposition and cancels it when
        // this composable leaves the composition.
        val coroutineScope = rememberCoroutineScope()

        // show sample snackbar (error, floating, normal-width)
        coroutineScope.launch {
            // The launch runs on every composition pass, which is what the lint suppression
            // covers. SnackbarHostState serialises showSnackbar calls, so repeated launches wait
            // in line rather than overlapping. Indefinite keeps each message on screen until it is
            // acted on or dismissed.
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}

/**
 * Error preview using the base error style, without a floating or width variant, and with an
 * action button.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarErrorWithAction() {
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarStyle = remember {
        mutableStateOf(Snackbar.error)
    }
    Box(modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)) {
        BlueprintSnackbar(
            Modifier.paddingS4(),
            snackbarHostState,
            snackbarStyle
        )
        val coroutineScope = rememberCoroutineScope()

        // show sample snackbar (error, with action)
        coroutineScope.launch {
            // A non-null actionLabel reaches the slot as data.visuals.actionLabel, so
            // CustomSnackBar receives a label to render as the action.
            val result = snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                actionLabel = "action",
                duration = SnackbarDuration.Indefinite
            )
            // showSnackbar suspends until the action or close callback resolves the message, and
            // only then is result available here.
            when (result) {
                SnackbarResult.ActionPerformed -> {

                }

                SnackbarResult.Dismissed -> {

                }
            }
        }
    }
}

/**
 * Informative preview using the default (non-floating) variant at fill width.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarInformativeDefaultFillWidth() {
    // Same remembered host and style pair as the other previews, so the queued message survives
    // recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarStyle = remember {
        mutableStateOf(Snackbar.informative.default.fillWidth)
    }
    Box(modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)) {
        BlueprintSnackbar(
            Modifier.paddingS4(),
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

// Previews for informative snackbars: each shows the snackbar in a box and
// launches a coroutine that opens it.

@Preview
@Composable
@SuppressLint("CoroutineCreationDuringComposition")
fun PreviewBlueprintSnackbarInformativeDefaultNormalWidth() {
    // Informative preview at normal width; unlike the previous ones it sets the Box content
    // alignment explicitly.
    val snackbarHostState = remember { SnackbarHostState() }
    val style = remember {
        mutableStateOf(
            Snackbar.informative.default.normalWidth
        )
    }
    Box(
        modifier = Modifier.background(
            AppTheme.colors.semanticGrayNeutralBgWhite
        ),
        contentAlignment = Alignment.TopStart
    ) {
        BlueprintSnackbar(
            Modifier.paddingS4(),
            snackbarHostState,
            style
        )
        // The scope is created inline, but rememberCoroutineScope still yields the same scope at
        // this call site on each recomposition.
        rememberCoroutineScope().launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite
            )
        }
    }

}

/**
 * Same layout as the preview above, with the floating variant at fill width.
 */
@Preview
@Composable
@SuppressLint("CoroutineCreationDuringComposition")
fun PreviewBlueprintSnackbarInformativeFloatingFillWidth() {
    val snackbarHostState = remember { SnackbarHostState() }
    val style = remember {
        mutableStateOf(
            Snackbar.informative.floating.fillWidth
        )
    }
    Box(
        modifier = Modifier.background(
            AppTheme.colors.semanticGrayNeutralBgWhite
        ),
        contentAlignment = Alignment.TopStart
    ) {
        BlueprintSnackbar(
            Modifier.paddingS4(),
            snackbarHostState,
            style
        )
        // Launched on each composition, so every recomposition enqueues one more indefinite
        // message behind the current one.
        rememberCoroutineScope().launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite
            )
        }
    }

}

/**
 * Floating informative variant at normal width. The style state is never reassigned, so the host
 * keeps this look for the preview's lifetime.
 */
@Preview
@Composable
@SuppressLint("CoroutineCreationDuringComposition")
fun PreviewBlueprintSnackbarInformativeFloatingNormalWidth() {
    val snackbarHostState = remember { SnackbarHostState() }
    val style = remember {
        mutableStateOf(
            Snackbar.informative.floating.normalWidth
        )
    }
    Box(
        modifier = Modifier.background(
            AppTheme.colors.semanticGrayNeutralBgWhite
        ),
        contentAlignment = Alignment.TopStart
    ) {
        BlueprintSnackbar(
            Modifier.paddingS4(),
            snackbarHostState,
            style
        )
        rememberCoroutineScope().launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite
            )
        }
    }

}

/**
 * Informative base style with an action, launching a remembered suspend lambda instead of an
 * inline block.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarInformativeWithAction() {
  val hostState = remember { SnackbarHostState() }
  val style = remember {
    mutableStateOf(Snackbar.informative)
  }
  Box(
    modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite),
    contentAlignment = Alignment.TopStart,
  ) {
    BlueprintSnackbar(
      Modifier.paddingS4(),
      hostState,
      style
    )
    val scope = rememberCoroutineScope()
    // Keyed on hostState, so the same lambda object is reused while the host state stays the same.
    // The launch below still fires on every composition.
    val callback = remember<suspend CoroutineScope.() -> Unit>(hostState) {
      {
        // withDismissAction = false only sets the visuals flag; the close callback is still wired
        // by BlueprintSnackbar.
        val result = hostState.showSnackbar(
          message = "Preview snackbar",
          actionLabel = "action",
          withDismissAction = false,
          duration = SnackbarDuration.Indefinite
        )
        // Both results share one branch, so the outcome of the message changes nothing here.
        when (result) {
          SnackbarResult.ActionPerformed, SnackbarResult.Dismissed -> {}
        }
      }
    }
    scope.launch(block = callback)
  }
}

/**
 * Success preview using the default variant at fill width, showing a message with no action.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarSuccessDefaultFillWidth() {
  val hostState = remember { SnackbarHostState() }
  val style = remember {
    mutableStateOf(Snackbar.success.default.fillWidth)
  }
  Box(
    modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite),
    contentAlignment = Alignment.TopStart,
  ) {
    BlueprintSnackbar(
      Modifier.paddingS4(),
      hostState,
      style
    )
    val scope = rememberCoroutineScope()
    val callback = remember<suspend CoroutineScope.() -> Unit>(hostState) {
      {
        // actionLabel = null sends a null label to CustomSnackBar through
        // data.visuals.actionLabel.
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

/**
 * Same as the fill-width success preview above, but with the normal-width variant.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarSuccessDefaultNormalWidth() {
  val hostState = remember { SnackbarHostState() }
  val style = remember {
    mutableStateOf(Snackbar.success.default.normalWidth)
  }
  Box(
    modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite),
    contentAlignment = Alignment.TopStart,
  ) {
    BlueprintSnackbar(
      Modifier.paddingS4(),
      hostState,
      style
    )
    val scope = rememberCoroutineScope()
    // Remembered per hostState; because hostState is itself remembered, the key never changes
    // during the preview.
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

/**
 * Success preview with the floating variant at fill width, passing BlueprintSnackbar its arguments
 * by name.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarSuccessFloatingFillWidth() {
    val snackbarHostState = remember { SnackbarHostState() }
    val state = remember {
        mutableStateOf(Snackbar.success.floating.fillWidth)
    }

    Box(modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)) {

        // Named arguments let the trailing comma and order vary without changing which parameter
        // gets which value.
        BlueprintSnackbar(
            modifier = Modifier.paddingS4(),
            state = snackbarHostState,
            styleState = state,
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

/**
 * Floating success variant at normal width; otherwise the same structure as the preview above.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarSuccessFloatingNormalWidth() {
    val snackbarHostState = remember { SnackbarHostState() }
    val state = remember {
        mutableStateOf(Snackbar.success.floating.normalWidth)
    }

    Box(modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)) {

        BlueprintSnackbar(
            modifier = Modifier.paddingS4(),
            state = snackbarHostState,
            styleState = state,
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

/**
 * Success default fill-width style with horizontal centring forced on.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarSuccessIsCenterHorizontally() {
    val snackbarHostState = remember { SnackbarHostState() }
    val state = remember {
        // copy keeps every other field of the success default fill-width style and overrides only
        // the centring flag. That flag reaches CustomSnackBar as isCentered.
        mutableStateOf(Snackbar.success.default.fillWidth.copy(isCenterHorizontally = true))
    }

    Box(modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)) {

        // No modifier is passed, so the default Modifier applies and, unlike the other previews,
        // no paddingS4 is added before the shadow.
        BlueprintSnackbar(
            state = snackbarHostState,
            styleState = state,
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
