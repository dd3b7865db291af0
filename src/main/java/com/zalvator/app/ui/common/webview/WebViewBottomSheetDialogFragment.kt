/*
 * Shows the web view inside a bottom sheet dialog instead of an activity. newInstance stores the
 * URL and two flags in the fragment arguments, onCreate copies them into fields, and initView uses
 * those fields to build a WebViewFragment. Once the dialog is shown, the sheet is fully expanded
 * and locked, and both listener callbacks close it.
 */
package com.zalvator.app.ui.common.webview

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetWebViewBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.common.webview.viewmodel.WebViewViewModel
import com.zalvator.extension.toDefaultValue
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentBottomSheetWebViewBinding>(),
    WebViewFragment.FragmentListener {

    private val viewModel: WebViewViewModel by viewModel()

    /**
     * These hold their defaults until onCreate fills them from the arguments.
     */
    private var websiteUrl: String? = null
    private var shouldAttachAuth: Boolean = false
    private var preventOpenDeeplink: Boolean = false

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentBottomSheetWebViewBinding =
        FragmentBottomSheetWebViewBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        // The web view fragment is placed in the child fragment manager, so this dialog owns it
        // and it is removed when the sheet goes away.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.layout_fragment_container,
                WebViewFragment.newInstance(
                    websiteUrl,
                    shouldAttachAuth,
                    preventOpenDeeplink
                )
            )
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments are read before super.onCreate, so the fields are set before initView uses
        // them.
        websiteUrl = arguments?.getString("WEBSITE_URL").toDefaultValue()
        shouldAttachAuth =
            arguments?.getBoolean("SHOULD_ATTACH_AUTH", false).toDefaultValue()
        shouldAttachAuth =
            arguments?.getBoolean("SHOULD_ATTACH_AUTH", false).toDefaultValue()
        preventOpenDeeplink =
            arguments?.getBoolean("PREVENT_OPEN_DEEPLINK", false).toDefaultValue()
        super.onCreate(savedInstanceState)
    }

    override fun onDialogShowed(dialogInterface: DialogInterface) {
        // Keeps the web content at full height and stops a swipe from collapsing or hiding the
        // sheet.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior?.isDraggable = false
    }

    override fun onDismiss() {
        dismiss()
    }

    override fun onDismissWithResult(intent: Intent) {
        // The dialog passes no result on and simply closes.
        dismiss()
    }

    companion object {
        fun newInstance(
            webSiteUrl: String,
            shouldAttachAuth: Boolean = false,
            preventOpenDeeplink: Boolean = false
        ): WebViewBottomSheetDialogFragment {
            // Storing the values as arguments lets them survive if the system recreates the
            // fragment.
            val instance = WebViewBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("WEBSITE_URL", webSiteUrl)
                    putBoolean("SHOULD_ATTACH_AUTH", shouldAttachAuth)
                    putBoolean("PREVENT_OPEN_DEEPLINK", preventOpenDeeplink)
                }
            }
            return instance
        }
    }
}
