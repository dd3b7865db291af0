package com.zalvator.app.ui.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.routable.AppRoutable
import org.koin.android.ext.android.inject

/**
 * Base for bottom sheets built on a view binding. The sheet is sized when it shows
 * (BottomSheetShowListener): FULL_SIZE gives it heightRatio of the screen height and a peek of
 * peekHeightRatio, WRAP_CONTENT lets it wrap its content, fully expanded.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewBinding> : BottomSheetDialogFragment() {

    enum class SIZE {
        FULL_SIZE,
        WRAP_CONTENT
    }

    private var _binding: B? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    val binding: B get() = checkNotNull(_binding)

    val routable: AppRoutable by inject()
    val preference: AppPreference by inject()

    val fragmentContext: Context by lazy { requireContext() }

    var heightState: SIZE = SIZE.FULL_SIZE
    private var heightRatioValue = 1f
    private var peekHeightRatioValue = 1f

    /** The sheet container and its behaviour; null until the dialog has been shown. */
    var bottomSheetLayout: FrameLayout? = null
    val bottomSheet: FrameLayout? get() = bottomSheetLayout
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
        set(value) {
            field = value
            value?.addBottomSheetCallback(slideCallback)
        }

    /** Runs each time the sheet is shown, after it has been sized. */
    var onShowCallback: (() -> Unit)? = null

    /** Gets the slide offset while the sheet moves between its peek and expanded heights. */
    var offsetSlideCallback: ((Float) -> Unit)? = null

    private val slideCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {}

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            offsetSlideCallback?.invoke(slideOffset)
        }
    }

    private val screenHeight: Int get() = resources.displayMetrics.heightPixels

    val peekHeight: Int get() = (screenHeight * peekHeightRatioValue).toInt()

    val expandedHeight: Int get() = (screenHeight * heightRatioValue).toInt()

    abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): B

    open fun initView() {}

    open fun initObserver() {}

    /**
     * Called by BottomSheetShowListener once the sheet has been sized, before onShowCallback.
     */
    open fun onDialogShowed(dialogInterface: DialogInterface) {}

    @JvmName("updateHeightState")
    fun setHeightState(size: SIZE) {
        heightState = size
    }

    /** Expanded height as a fraction of the screen height. */
    fun setHeightRatio(heightRatio: Float) {
        heightRatioValue = heightRatio
    }

    /** Collapsed (peek) height as a fraction of the screen height. */
    fun setPeekHeightRatio(peekHeightRatio: Float) {
        peekHeightRatioValue = peekHeightRatio
    }

    @JvmName("updateOnShowCallback")
    fun setOnShowCallback(callback: () -> Unit) {
        onShowCallback = callback
    }

    @JvmName("updateOffsetSlideCallback")
    fun setOffsetSlideCallback(callback: (Float) -> Unit) {
        offsetSlideCallback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = getViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Gives the sheet its expanded height and peek height; it opens collapsed at the peek height,
     * which is already fully open when both ratios are equal.
     */
    fun setupFullHeight(bottomSheet: View?) {
        bottomSheet ?: return
        bottomSheet.layoutParams = bottomSheet.layoutParams.apply { height = expandedHeight }
        bottomSheetBehavior?.apply {
            skipCollapsed = false
            peekHeight = this@BaseBottomSheetDialogFragment.peekHeight
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    @JvmName("setupFullHeightOf")
    fun View.setupFullHeight() = setupFullHeight(this)

    fun setupWrapContentHeight(bottomSheet: View?) {
        bottomSheet ?: return
        bottomSheet.layoutParams =
            bottomSheet.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        bottomSheetBehavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
