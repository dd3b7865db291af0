/*
 * Finishes setup of a bottom sheet dialog when it appears: it finds the sheet's frame, hands the
 * frame and its behavior to the owning fragment, then sizes it by the fragment's heightState. Only
 * after that does it notify the fragment and its optional show callback.
 */
package com.zalvator.app.ui.base

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalvator.app.R

class BottomSheetShowListener(private val fragment: BaseBottomSheetDialogFragment<*>) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // Must be installed on a BottomSheetDialog; any other dialog fails this cast, and a
        // missing sheet frame fails the non-null assertion below.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheetInternal =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        fragment.bottomSheetLayout = bottomSheetInternal
        fragment.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal!!)

        when (fragment.heightState) {
            BaseBottomSheetDialogFragment.SIZE.FULL_SIZE -> fragment.setupFullHeight(
                bottomSheetInternal
            )

            BaseBottomSheetDialogFragment.SIZE.WRAP_CONTENT -> fragment.setupWrapContentHeight(
                bottomSheetInternal
            )
        }

        // Called after sizing, so the fragment sees the final layout and behavior.
        fragment.onDialogShowed(dialog)
        fragment.onShowCallback?.invoke()
    }
}
