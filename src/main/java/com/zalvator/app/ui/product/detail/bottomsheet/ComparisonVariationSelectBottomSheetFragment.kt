/*
 * Shows a bottom sheet where the user picks a product variation to compare, and reports the pick
 * only when the footer button is pressed. The content observes the shared state flow and renders
 * only for InfoSuccess. Tapping a variation just stores its id in selectedProductId. The footer's
 * compare button passes that stored id to onSelectProduct and dismisses. The sheet is held at 90%
 * height and cannot be dragged.
 */
package com.zalvator.app.ui.product.detail.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.R
import com.zalvator.app.ui.common.bottomsheet.ComposeWithStickyFooterBottomSheetFragment
import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonVariationSelectBottomSheetContent
import com.zalvator.app.ui.product.detail.viewmodel.ComparisonUiState
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.l48
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * BottomSheet for selecting compare target from variations.
 */
class ComparisonVariationSelectBottomSheetFragment(
  private val uiState: StateFlow<ComparisonUiState> = MutableStateFlow(ComparisonUiState.Idle),
  internal val onSelectProduct: (variationId: String) -> Unit = {},
) : ComposeWithStickyFooterBottomSheetFragment() {

  companion object {
    fun newInstance(
      uiState: StateFlow<ComparisonUiState>,
      onSelectProduct: (variationId: String) -> Unit,
    ): ComparisonVariationSelectBottomSheetFragment {
      // Callbacks and state are held as constructor fields, so a recreated fragment has only
      // their defaults (Idle state, no callback).
      return ComparisonVariationSelectBottomSheetFragment(uiState, onSelectProduct)
    }
  }

  // Written by content taps and read by the footer button. Later taps overwrite earlier ones.
  // While it is null, Compare dismisses without calling onSelectProduct.
  internal var selectedProductId: String? = null

  @Composable
  override fun BottomSheetContent() {
    // Collection follows the lifecycle, so updates pause while the fragment is not started. Any
    // state other than InfoSuccess leaves the content area empty.
    val state by uiState.collectAsStateWithLifecycle()

    (state as? ComparisonUiState.InfoSuccess)?.let { uiState ->
      ComparisonVariationSelectBottomSheetContent(
        uiState = uiState,
        onSelectProduct = { variationId ->
          selectedProductId = variationId
        },
        onDismiss = {
          dismiss()
        },
      )
    }
  }

  @Composable
  override fun BottomSheetFooter() {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Divider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 0.5.dp,
        color = AppTheme.colors.semanticGrayNeutralBorderLightgray
      )

      Box(
        modifier = Modifier
          .background(AppTheme.colors.semanticGrayNeutralBgWhite)
          .padding(AppTheme.dimens.s5),
        contentAlignment = Alignment.TopStart
      ) {
        BlueprintButton(
          modifier = Modifier.fillMaxWidth(),
          style = AppTheme.buttons.primary.l48,
          text = stringResource(R.string.pdp_comparison_compare),
          onClick = {
            // Report the chosen variation, then close the sheet
            selectedProductId?.let { onSelectProduct(it) }
            dismiss()
          },
        )
      }
    }

  }

  override fun onStart() {
    super.onStart()
    // Turns off dragging so a swipe cannot move or close the sheet. The null-safe call skips this
    // when no behavior exists.
    bottomSheetBehavior?.isDraggable = false
  }

  override fun updateBottomSheet(contentHeight: Int?) {
    // Height and peek height share the same 0.9 ratio, so the sheet opens directly at 90% with no
    // smaller collapsed stage.
    setHeightRatio(0.9f)
    setPeekHeightRatio(0.9f)

    bottomSheet?.let { sheet ->
      setupFullHeight(sheet)
      // The show callback fires only when the sheet view exists, after the full-height setup has
      // been applied.
      onShowCallback?.invoke()
    }
  }
}
