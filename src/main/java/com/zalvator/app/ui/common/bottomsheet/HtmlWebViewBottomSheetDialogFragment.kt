/*
 * Shows HTML content in a bottom sheet, with an optional title and dismiss button that are hidden
 * when their text is null. newInstance stores the title, content, button text and an
 * installation-terms flag in the arguments. onCreate reads them after super.onCreate, and initView
 * renders the content and configures the views. Only when the flag is true does a WebViewClient
 * watch page loads. When a load starts for the URL in R.string.installation_tc, it logs a
 * help-centre event on MainPageViewModel, dismisses the sheet and passes the URL to
 * routable.openLinkExternal.
 */
package com.zalvator.app.ui.common.bottomsheet

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetHtmlWebViewBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.util.extensions.renderHtml
import com.zalvator.extension.toDefaultValue
import org.koin.androidx.viewmodel.ext.android.viewModel

class HtmlWebViewBottomSheetDialogFragment : BaseBottomSheetDialogFragment<FragmentBottomSheetHtmlWebViewBinding>() {
    private var title: String? = null
    private var html: String? = null
    private var isInstallationTc: Boolean? = null

    /**
     * Koin resolves this lazily, scoped to this fragment, on first access inside the web view
     * callback.
     */
    private val mainPageViewModel: MainPageViewModel by viewModel()
    private var dismissButtonText: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(TITLE)
            html = it.getString(HTML)
            dismissButtonText = it.getString(DISMISS_BUTTON_TEXT)
            // getBoolean returns false for a missing key. The field therefore stays null only when
            // there are no arguments, and the == true check below treats that like false.
            isInstallationTc = it.getBoolean("IS_INSTALLATION_TC")
        }
    }
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentBottomSheetHtmlWebViewBinding {
        return FragmentBottomSheetHtmlWebViewBinding.inflate(inflater, container, false)
    }

    /**
     * This is an exact string comparison, so a URL differing by a trailing slash or query string
     * does not trigger the redirect.
     */
    private fun redirectExternalWeb(url: String): Boolean = url == getString(R.string.installation_tc)

    override fun initView() {
        super.initView()
        binding.apply {
            webView.renderHtml(html.toDefaultValue())
            if (isInstallationTc == true) {
                webView.webViewClient =
                    object : WebViewClient() {
                        override fun onPageStarted(
                            view: WebView?,
                            url: String?,
                            favicon: Bitmap?,
                        ) {
                            // Every page start is checked, including the load of the rendered
                            // content itself; only a URL equal to the resource string is
                            // redirected.
                            if (redirectExternalWeb(url.toDefaultValue())) {
                                mainPageViewModel.input.eventHelpCenterClicked(
                                    "Installation T&C"
                                )
                                dismiss()
                                // dismiss() commits the removal asynchronously, so the fragment is
                                // still attached and requireActivity finds the host activity here.
                                routable.openLinkExternal(requireActivity(), url.toDefaultValue())
                            }
                            // The default handling runs for every URL, including a redirected one;
                            // this override does not stop the load.
                            super.onPageStarted(view, url, favicon)
                        }
                    }
            }
            tvTitle.text = title
            // Only null hides the title; an empty string keeps an empty, visible TextView.
            tvTitle.isGone = title == null
            btnDismiss.text = dismissButtonText
            btnDismiss.isGone = dismissButtonText == null
            btnDismiss.setOnClickListener {
                dismiss()
            }

        }
    }
    companion object {
        const val TITLE = "TITLE"
        const val HTML = "HTML"
        const val DISMISS_BUTTON_TEXT = "DISMISS_BUTTON_TEXT"
        fun newInstance (
            title: String? = null,
            htmlOrUrl: String? = null,
            dismissButtonText: String? = null,
            isInstallationTC: Boolean? = false

        ) =
            HtmlWebViewBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(HTML, htmlOrUrl)
                    putString(DISMISS_BUTTON_TEXT, dismissButtonText)
                    // A null flag is stored as false, so the Bundle always holds a plain boolean.
                    putBoolean("IS_INSTALLATION_TC", isInstallationTC == true)
                }
            }
    }

}
