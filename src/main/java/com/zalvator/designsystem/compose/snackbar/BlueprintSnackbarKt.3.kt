package com.zalvator.designsystem.compose.snackbar

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Snackbar
import com.zalvator.designsystem.compose.theme.getDefault
import com.zalvator.designsystem.compose.theme.getFillWidth
import com.zalvator.designsystem.compose.theme.getFloating
import com.zalvator.designsystem.compose.theme.getNormalWidth
import app.compose.skeleton.ModifierHelper
import kotlinx.coroutines.launch

// Previews for informative snackbars: each shows the snackbar in a box and
// launches a coroutine that opens it.

@Preview
@Composable
@SuppressLint("CoroutineCreationDuringComposition")
fun PreviewBlueprintSnackbarInformativeDefaultNormalWidth() {
    // remember keeps one host state across recompositions, so the snackbar shown by the coroutine
    // below stays attached to the same host.
    val snackbarHostState = remember { SnackbarHostState() }
    // The style is held in mutable state because BlueprintSnackbar takes the state object itself
    // rather than a plain value.
    val style = remember {
        mutableStateOf(
            getNormalWidth(getDefault(Snackbar.informative))
        )
    }
    Box(
        modifier = Modifier.background(
            AppTheme.colors.semanticGrayNeutralBgWhite
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The snackbar is placed before the launch so the host it reads from exists when
        // showSnackbar is called.
        BlueprintSnackbar(
            ModifierHelper.paddingS4(AppTheme, Modifier),
            snackbarHostState,
            style
        )
        // launch runs on every recomposition of this preview, not once; the SuppressLint above
        // covers this. Indefinite duration keeps the snackbar open so the preview captures it.
        rememberCoroutineScope().launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite
            )
        }
    }

}

/**
 * Same setup as the default preview, but combining the floating and fill-width styles.
 */
@Preview
@Composable
@SuppressLint("CoroutineCreationDuringComposition")
fun PreviewBlueprintSnackbarInformativeFloatingFillWidth() {
    val snackbarHostState = remember { SnackbarHostState() }
    val style = remember {
        mutableStateOf(
            getFillWidth(getFloating(Snackbar.informative))
        )
    }
    Box(
        modifier = Modifier.background(
            AppTheme.colors.semanticGrayNeutralBgWhite
        ),
        contentAlignment = Alignment.TopStart
    ) {
        BlueprintSnackbar(
            ModifierHelper.paddingS4(AppTheme, Modifier),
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
 * Floating style with normal width, completing the three informative variants.
 */
@Preview
@Composable
@SuppressLint("CoroutineCreationDuringComposition")
fun PreviewBlueprintSnackbarInformativeFloatingNormalWidth() {
    val snackbarHostState = remember { SnackbarHostState() }
    val style = remember {
        mutableStateOf(
            getNormalWidth(getFloating(Snackbar.informative))
        )
    }
    Box(
        modifier = Modifier.background(
            AppTheme.colors.semanticGrayNeutralBgWhite
        ),
        contentAlignment = Alignment.TopStart
    ) {
        BlueprintSnackbar(
            ModifierHelper.paddingS4(AppTheme, Modifier),
            snackbarHostState,
            style
        )
        // showSnackbar suspends until dismissal; with Indefinite duration it never returns in the
        // preview.
        rememberCoroutineScope().launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite
            )
        }
    }

}
