/*
 * Shows a non-swipeable bottom sheet with two full-width text buttons, over an empty scaffold
 * body. The sheet opens partially expanded at a fixed peek height. Each button launches a
 * coroutine that asks the sheet to partially expand, then calls its own callback. Because swiping
 * is off, the only code that moves the sheet is these two buttons.
 */
package com.zalvator.app.ui.review.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import com.zalvator.designsystem.compose.theme.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomActionScreen(
    textActive: String,
    textPositive: String,
    onActiveClick: () -> Unit,
    onPositiveClick: () -> Unit

) {
    // partialExpand is a suspend call and onClick is not, so clicks launch it in this
    // composition-bound scope. Its coroutines are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // The state is remembered so the sheet position survives recomposition. skipHiddenState =
    // false allows a Hidden value, though nothing here requests it.
    val scaffoldState =
        rememberBottomSheetScaffoldState(
            bottomSheetState = rememberStandardBottomSheetState(
                initialValue = SheetValue.PartiallyExpanded,
                skipHiddenState = false
            )

        )

    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        sheetPeekHeight = 200.dp,
        sheetContent = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // launch returns at once, so onActiveClick runs while the collapse animation
                    // is still starting, not after it ends.
                    TextButton(
                        onClick = {
                            scope.launch { scaffoldState.bottomSheetState.partialExpand() }
                            onActiveClick()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(AppTheme.dimens.s4),
                        shape = RoundedCornerShape(6.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
                            contentColor = AppTheme.colors.semanticGrayNeutralFgHigh
                        )
                    ) {
                        Text(text = textActive)
                    }
                    // This button pads only horizontally, while the first pads on all sides. The
                    // space between the two buttons therefore comes from the first button's bottom
                    // padding.
                    TextButton(
                        onClick = {
                            scope.launch { scaffoldState.bottomSheetState.partialExpand() }
                            onPositiveClick()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimens.s4),
                        shape = RoundedCornerShape(6.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
                            contentColor = AppTheme.colors.semanticGrayNeutralFgHigh
                        )
                    ) {
                        Text(text = textPositive)
                    }


                }
            }
        },
        sheetContainerColor = AppTheme.colors.semanticAlphaBlackBgMid,
        sheetSwipeEnabled = false
    ) {

    }
}
