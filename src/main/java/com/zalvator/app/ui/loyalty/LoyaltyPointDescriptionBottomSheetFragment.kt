/*
 * Shows an HTML string in a WebView inside a non-draggable bottom sheet, with a footer button that
 * dismisses it. The HTML is read lazily from the arguments that newInstance sets and loaded in the
 * AndroidView update block. onStart turns off dragging. updateBottomSheet sets the height and peek
 * height ratios to 0.9, expands the sheet to full height and runs onShowCallback.
 */
package com.zalvator.app.ui.loyalty

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.zalvator.app.ui.common.bottomsheet.ComposeWithStickyFooterBottomSheetFragment
import com.zalvator.app.R
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.l48

/**
 * Created through newInstance; content is kept in the fragment arguments, so a fragment the
 * system recreates shows it again.
 */
class LoyaltyPointDescriptionBottomSheetFragment : ComposeWithStickyFooterBottomSheetFragment() {
    /**
     * A bundle without CONTENT gives an empty page, while a fragment with no arguments at all
     * throws here.
     */
    private val content: String by lazy { requireArguments().getString(CONTENT).orEmpty() }

    @SuppressLint("ClickableViewAccessibility")
    @Composable
    override fun BottomSheetContent() {
        // factory creates the WebView once. update loads the HTML after creation and again on
        // recomposition, and a null base URL leaves relative links with no base.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // A plain WebViewClient keeps navigation from links inside this WebView.
                    webViewClient = WebViewClient()
                    // Returning false leaves each touch event to the WebView's own handling, so
                    // scrolling still works.
                    setOnTouchListener { v, _ ->
                        v.performClick()
                        false
                    }
                }
            },
            update = { it.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null) }
        )
    }

    @Composable
    override fun BottomSheetFooter() {
        Box(
            modifier = Modifier
                .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                .padding(AppTheme.dimens.s5),
            contentAlignment = Alignment.TopStart
        ) {
            BlueprintButton(
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.buttons.primary.l48,
                text = stringResource(R.string.common_popup_got_it)
            ) { dismiss() }
        }
    }

    override fun onStart() {
        super.onStart()

        // Prevent the bottom sheet from being dragged
        bottomSheetBehavior?.apply {
            isDraggable = false
        }
    }

    override fun updateBottomSheet(contentHeight: Int?) {
        setHeightRatio(0.9F)
        setPeekHeightRatio(0.9F)
        // onShowCallback runs only when the sheet view exists.
        bottomSheet?.let {
            it.setupFullHeight()
            onShowCallback?.invoke()
        }
    }

    companion object {
        private const val CONTENT = "CONTENT"
        fun newInstance(content: String) = LoyaltyPointDescriptionBottomSheetFragment().apply {
            arguments = Bundle().apply { putString(CONTENT, content) }
        }
    }
}
