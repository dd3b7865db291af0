/*
 * Shows a title and one more text value in a bottom sheet that covers 90% of the screen, with no
 * footer and dragging turned off. Both values come from construction, and the close action
 * dismisses the sheet.
 */
package com.zalvator.app.ui.product.detail.bottomsheet

import androidx.compose.runtime.Composable
import com.zalvator.app.ui.common.bottomsheet.ComposeWithStickyFooterBottomSheetFragment
import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonKnowledgeBottomSheetContent

class ComparisonKnowledgeBottomSheetFragment(
    private val title: String? = null,
    private val imageUrl: String? = null
) : ComposeWithStickyFooterBottomSheetFragment() {

    companion object {
        fun newInstance(
            title: String? = null,
            imageUrl: String? = null
        ): ComparisonKnowledgeBottomSheetFragment {
            return ComparisonKnowledgeBottomSheetFragment(title, imageUrl)
        }
    }

    @Composable
    override fun BottomSheetContent() {
        // The `imageUrl` value is shown through `secondaryText`, and null values are passed
        // through unchanged.
        ComparisonKnowledgeBottomSheetContent(
            title = title,
            secondaryText = imageUrl,
            onClose = {
                dismiss()
            }
        )
    }

    @Composable
    override fun BottomSheetFooter() {
        // No footer needed for knowledge content
    }

    override fun onStart() {
        super.onStart()
        this.bottomSheetBehavior?.isDraggable = false
    }

    /**
     * The given content height is ignored, and both height and peek height stay at 90%.
     */
    override fun updateBottomSheet(contentHeight: Int?) {
        setHeightRatio(0.90f)
        setPeekHeightRatio(0.90f)

        bottomSheet?.let {
            setupFullHeight(it)
            // Runs only when `bottomSheet` is non-null, after the full-height setup.
            onShowCallback?.invoke()
        }
    }
}
