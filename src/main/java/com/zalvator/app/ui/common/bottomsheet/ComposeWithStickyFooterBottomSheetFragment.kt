/*
 * Abstract bottom sheet that hosts two Compose areas, a body and a sticky footer, which subclasses
 * fill by implementing the two composable functions. initView first sizes the sheet at its
 * fallback height and sets both areas inside AppTheme. It then resizes the sheet from the body's
 * measured height whenever observeViewTree fires.
 */
package com.zalvator.app.ui.common.bottomsheet

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetComposeWithFooterBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.util.extensions.observeViewTree
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.px

abstract class ComposeWithStickyFooterBottomSheetFragment : BaseBottomSheetDialogFragment<FragmentBottomSheetComposeWithFooterBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentBottomSheetComposeWithFooterBinding = FragmentBottomSheetComposeWithFooterBinding.inflate(
        inflater,
        container,
        false
    )

    @Composable
    abstract fun BottomSheetContent()

    @Composable
    abstract fun BottomSheetFooter()

    override fun initView() {
        super.initView()
        updateBottomSheet()

        binding.layoutContentCompose.setContent {
            AppTheme {
                BottomSheetContent()
            }
        }

        binding.layoutFooterCompose.setContent {
            AppTheme {
                BottomSheetFooter()
            }
        }

        // Each callback passes the body's current measured height, so the sheet follows the
        // content as it grows or shrinks.
        binding.layoutContentCompose.observeViewTree {
            updateBottomSheet(binding.layoutContentCompose.measuredHeight)
        }
    }
    /**
     * The height is the larger of the content height plus the footer's bottom padding and the
     * 300.px floor, taken as a share of the screen height. For example, 900 px of content plus 24
     * px of padding on a 2400 px screen gives 924 / 2400 ≈ 0.385.
     */
    open fun updateBottomSheet(
        contentHeight: Int? = null
    ) {
        val displayMetrics = preference.displayMetric ?: DisplayMetrics()

        // Default fallback height
        val fixedHeightDp = 300.px

        val footerPaddingBottom = resources.getDimensionPixelSize(R.dimen.space_6)

        val targetHeightPx = when {
            contentHeight != null -> {
                contentHeight + footerPaddingBottom
            }

            else -> {
                fixedHeightDp
            }
        }

        val ratio = maxOf(targetHeightPx, fixedHeightDp)
            .toFloat() / displayMetrics.heightPixels

        // Height and peek get the same ratio, so the sheet opens at its full size rather than at a
        // shorter peek.
        setHeightRatio(ratio)
        setPeekHeightRatio(ratio)

        // Apply bottom sheet should expand directly
        bottomSheet?.let {
            setupFullHeight(it)
            onShowCallback?.invoke()
        }
    }

}
