/*
 * Shows a modal Material 3 dialog with a title, a description and one filled button at the end
 * edge. CustomDialog holds a remembered Boolean flag and hosts CustomDialogScreen in an
 * AlertDialog content slot. The same MutableState is passed down, so the screen's button can write
 * it before it runs the caller's confirm callback. All sizes, shapes, colours and text styles come
 * from AppTheme.
 */
package com.zalvator.app.compose.common

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * The AlertDialog overload that takes a free content slot is experimental in Material 3, hence the
 * opt-in. Both callbacks are forwarded unchanged to CustomDialogScreen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomDialog(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    textButton: String,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {
    // remember keeps the flag across recompositions of this call site. It starts false, so the
    // first composition shows the dialog.
    val openDialogCustom = remember { mutableStateOf(false) }

    // Nothing is shown while the flag is set
    if (openDialogCustom.value) return

    // A back press and a tap outside both run this lambda, which only writes false into the shared
    // flag.
    AlertDialog(
        onDismissRequest = { openDialogCustom.value = false },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        ),
        content = {
            CustomDialogScreen(
                modifier = modifier,
                openDialogCustom = openDialogCustom,
                title = title,
                description = description,
                textButton = textButton,
                onDismissRequest = onDismissRequest,
                onConfirmation = onConfirmation
            )
        }
    )
}

/**
 * Draws the card body and touches openDialogCustom only from the button click, so any caller that
 * supplies the flag can host it.
 */
@Composable
fun CustomDialogScreen(
    modifier: Modifier = Modifier,
    openDialogCustom: MutableState<Boolean>,
    title: String,
    description: String,
    textButton: String,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {
    // Elevation s1 gives the card its shadow. The card's shape also clips the white column inside
    // it, so the column's corners follow AppTheme's rounded shape.
    Card(
        shape = AppTheme.shapes.roundedCornerShape,
        elevation = CardDefaults.cardElevation(
            defaultElevation = AppTheme.dimens.s1
        )
    ) {
        // The caller's modifier is applied to this column, not to the card. background comes
        // before padding, so the white fill also covers the s4 padding band; with the order
        // swapped, that band would show the card colour.
        Column(
            modifier = modifier
                .background(Color.White)
                .padding(AppTheme.dimens.s4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // spacedBy puts s3 between children. The gap from title to description is therefore s3
            // plus the description's s2 top padding, and the gap from description to button is s3
            // alone.
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    space = AppTheme.dimens.s3,
                    alignment = Alignment.Top
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    style = AppTheme.typography.heading4,
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    textAlign = TextAlign.Start
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppTheme.dimens.s2),
                    text = description,
                    style = AppTheme.typography.body2,
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    textAlign = TextAlign.Start
                )
                // align(Alignment.End) is available because this sits in a ColumnScope, and it
                // moves the button to the end edge although the column aligns Start. buttonColors
                // gives this TextButton a filled container. The click clears the flag first and
                // then calls onConfirmation.
                TextButton(
                    modifier = Modifier
                        .height(AppTheme.dimens.s8)
                        .align(Alignment.End),
                    shape = RoundedCornerShape(AppTheme.dimens.s3),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppTheme.colors.semanticPrimaryBgMid,
                        contentColor = AppTheme.colors.semanticGrayNeutralFgWhite
                    ),
                    contentPadding = PaddingValues(
                        horizontal = AppTheme.dimens.s6,
                        vertical = AppTheme.dimens.s1
                    ),
                    onClick = {
                        openDialogCustom.value = false
                        onConfirmation()
                    }
                ) {
                    Text(text = textButton)
                }
            }
        }
    }
}

/**
 * Silences the lint check for mutable state created without remember in this preview.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(
    name = "Custom Dialog"
)
@Composable
fun MyDialogUIPreview() {
    // Renders the dialog with fixed escaped Unicode strings and no-op callbacks, so the layout can
    // be checked in the IDE preview.
    CustomDialog(
        modifier = Modifier,
        title = "\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e43\u0e2b\u0e49\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07\u0e2d\u0e31\u0e25\u0e1a\u0e31\u0e49\u0e21\u0e44\u0e14\u0e49?",
        description = "\u0e04\u0e38\u0e13\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e19\u0e35\u0e49\u0e43\u0e19\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e2a\u0e21\u0e2d",
        textButton = "\u0e44\u0e1b\u0e2b\u0e19\u0e49\u0e32\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32",
        onDismissRequest = { },
        onConfirmation = { }
    )
}
