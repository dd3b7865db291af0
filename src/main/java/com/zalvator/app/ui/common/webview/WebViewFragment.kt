/*
 * Shows web pages in a WebView and reloads each one from a wiped state: cookies, cache, form data,
 * history, SSL choices and web storage are cleared, then the app's cookies and request headers are
 * set again. A URL from the arguments goes into the activity-scoped view model in onCreate, and
 * the url observer then calls loadUrlWithCookies. The web client sends app links to
 * handleDeeplink, other intents to openExternalIntent, and reload and token-refresh requests back
 * into loadUrlWithCookies. Dismissal and results reach a FragmentListener, which is the parent
 * fragment when it implements one and otherwise the activity.
 */
package com.zalvator.app.ui.common.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentWebViewBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.webview.viewmodel.WebViewViewModel
import com.zalvator.app.ui.deeplink.DeepLinkActivity
import com.zalvator.app.ui.deeplink.DeeplinkManualHandlePath
import com.zalvator.app.util.extensions.getHistoryUrl
import com.zalvator.app.util.extensions.replaceAppScheme
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.setUpWebViewClient
import com.zalvator.app.util.extensions.setupChromeClient
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.extension.toDefaultValue
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@Suppress("SetJavaScriptEnabled")
class WebViewFragment : BaseFragment<FragmentWebViewBinding>() {

    /**
     * Scoped to the activity, so the URL set in onCreate and the token refresh share one model
     * with the host activity.
     */
    private val viewModel: WebViewViewModel by activityViewModel()
    private val appPreference: AppPreference by inject()
    private val deviceSettings: DeviceSettings by inject()

    /**
     * Set each time the page opens a chooser, and answered by resultLauncher when the picker
     * returns.
     */
    internal var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    internal var cameraImageUri: Uri? = null
    /**
     * Starts as the argument URL and is replaced by each url emission. It is the address cookies
     * are set on and the base for the same-host Authorization check.
     */
    internal var url: String? = null
    internal var shouldAttachAuth: Boolean = false
    internal var preventOpenDeeplink: Boolean = false
    internal var requiredCookieMobileAuth: Boolean = false

    internal var fragmentListener: FragmentListener? = null

    /**
     * Registered as a field initializer so it exists before the fragment is created. parseResult
     * turns the result code and data into the picked Uri array, or null when the picker is
     * cancelled.
     */
    internal val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        fileChooserCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(
                result.resultCode,
                result.data
            )
        )
    }

    override fun getViewModels(): List<BaseViewModel> = listOf()

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentWebViewBinding {
        return FragmentWebViewBinding.inflate(layoutInflater)
    }

    override fun handleVisualOverlaps() {
        binding.layoutToolbar.handleVisualOverlaps(useMargin = true)
    }

    override fun initView() {
        super.initView()
        with(binding) {
            layoutError.isVisible = false
            webView.run {
                // Hands the page's file chooser request to the activity result launcher
                setupChromeClient(pbLoading) { callback, _ ->
                    fileChooserCallback = callback
                    // The chooser's own parameters are ignored, so every request opens an
                    // openable-image picker.
                    resultLauncher.launch(
                        Intent(Intent.ACTION_GET_CONTENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "image/*"
                        }
                    )
                }

                setUpWebViewClient(
                    ::handleDeeplink,
                    ::openExternalIntent,
                    ::loadUrlWithCookies,
                    { targetUrl ->
                        lifecycleScope.launch {
                            // The page is reloaded even when the refresh fails, because catch
                            // swallows the error and loads targetUrl once. On success it loads
                            // once for each value the flow emits.
                            viewModel.input.refreshToken()
                                .catch { loadUrlWithCookies(targetUrl.toString()) }
                                .collect { loadUrlWithCookies(targetUrl.toString()) }
                        }
                    },
                    ::onLoading
                )
            }
            // Back and forward start disabled, and each click steps one entry through the
            // WebView's history.
            ivBack.run {
                isEnabled = false
                setOnDelayClickable {
                    webView.goBack()
                }
            }
            ivNext.run {
                isEnabled = false
                setOnDelayClickable {
                    webView.goForward()
                }
            }
            ivClose.setOnDelayClickable {
                // A listener parent fragment gets onDismiss. With any other parent, including a
                // listener activity, the back stack is popped instead.
                if (parentFragment is FragmentListener)
                    fragmentListener?.onDismiss()
                else
                    parentFragmentManager.popBackStack()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Every url emission does the full clean-state reload. WebViewActivity hands its URL over
        // the view model, not the arguments, so the emitted URL is the page the cookies are set for.
        viewModel.url.observe(viewLifecycleOwner, {
            url = it
            loadUrlWithCookies(it.toString())
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked second, so it replaces an activity listener when both
        // implement the interface.
        if (context is FragmentListener) {
            this.fragmentListener = context
        }
        if (parentFragment is FragmentListener) {
            this.fragmentListener = parentFragment as FragmentListener?
        }
    }

    override fun onDetach() {
        this.fragmentListener = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The mobile-auth key is a literal here and in newInstance, so both places must use the
        // same spelling. A missing URL leaves url null and sends nothing to the view model.
        arguments?.run {
            shouldAttachAuth = this.getBoolean(SHOULD_ATTACH_AUTH, false)
            preventOpenDeeplink = this.getBoolean(PREVENT_OPEN_DEEPLINK)
            requiredCookieMobileAuth = this.getBoolean("REQUIRED_COOKIE_MOBILE_AUTH", false)
            getString(URL)?.let {
                url = it
                viewModel.input.setUrl(it)
            }
        }

        // Tied to this fragment's lifecycle, so it only handles back presses while the fragment is
        // started. Back first steps through WebView history and finishes the activity only when no
        // earlier page is left.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            when (binding.webView.canGoBack()) {
                true -> binding.webView.goBack()
                false -> requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        // The WebView is cleaned up before super.onDestroyView, while binding still points at it.
        // After destroy it cannot be used again.
        binding.webView.run {
            webChromeClient = null
            clearHistory()
            clearCache(true)
            destroy()
        }
        super.onDestroyView()
    }

    private fun onLoading(isLoading: Boolean) {
        binding.pbLoading.isVisible = isLoading
    }

    internal fun showErrorView(
        @DrawableRes icon: Int,
        title: String?,
        description: String?,
        reloadText: String? = null,
        proceedText: String? = null,
        closeText: String? = null,
        onReload: (() -> Unit)? = null,
        onProceed: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null
    ) {
        // Each text element shows only when its text is non-null, and the icon follows the title
        // rather than the icon argument. Every call replaces all three click handlers.
        binding.layoutError.isVisible = true
        binding.run {
            ivIcon.setImageResource(icon)
            ivIcon.isVisible = title != null

            tvErrorTitle.text = title
            tvErrorTitle.isVisible = title != null

            tvErrorDescription.text = description
            tvErrorDescription.isVisible = description != null

            btnReload.text = reloadText
            btnReload.isVisible = reloadText != null
            btnReload.setOnDelayClickable {
                onReload?.invoke()
            }

            btnClose.text = closeText
            btnClose.isVisible = closeText != null
            btnClose.setOnDelayClickable {
                onClose?.invoke()
            }

            btnProceed.text = proceedText
            btnProceed.isVisible = proceedText != null
            btnProceed.setOnDelayClickable {
                onProceed?.invoke()
            }
        }
    }

    /**
     * Every load starts from a clean state. Because clearHistory runs here, back navigation cannot
     * return past the most recent call.
     */
    internal fun loadUrlWithCookies(targetUrl: String) {
        CookieManager.getInstance().run {
            flush()
            removeAllCookies(null)
        }
        binding.webView.run {
            clearCache(true)
            clearFormData()
            clearHistory()
            clearSslPreferences()
        }
        WebStorage.getInstance().deleteAllData()

        // Cookies are set on the stored url, not on targetUrl. A target on another host gets no
        // app cookies from this step.
        appPreference.cookies?.forEach {
            CookieManager.getInstance().setCookie(url, it)
        }

        CookieManager.getInstance().run {
            setCookie(url, "device_id=${deviceSettings.deviceId}")
            if (requiredCookieMobileAuth) setCookie(url, "mobileAuth=Bearer+${appPreference.userModel?.accessToken}")
            setAcceptThirdPartyCookies(binding.webView, true)
        }

        binding.webView.loadUrl(targetUrl, when (shouldAttachAuth && isSameHostAsInitialUrl(targetUrl)) {
            true -> hashMapOf(
                "Authorization" to "Bearer ${appPreference.userModel?.accessToken}",
                "device_id" to deviceSettings.deviceId
            )
            false -> hashMapOf("device_id" to deviceSettings.deviceId)
        })
    }

    private fun isSameHostAsInitialUrl(targetUrl: String): Boolean {
        // With no stored url, or one without a host, the check returns false, so no Authorization
        // header is sent. A target without a host never matches either.
        val base = url?.let { Uri.parse(it) } ?: return false
        val target = Uri.parse(targetUrl)
        val baseHost = base.host ?: return false
        return baseHost.equals(target.host, ignoreCase = true) &&
            base.scheme.equals(target.scheme, ignoreCase = true)
    }

    internal fun handleDeeplink(uri: Uri) {
        // With deeplinks prevented, an app link loads as its web page in this page (the app
        // scheme becomes https).
        if (preventOpenDeeplink) {
            loadUrlWithCookies(requireActivity().replaceAppScheme(uri).toString())
            return
        }
        // Outside the home tab, continuous=true is appended to the link's query before routing.
        // Inside the home tab the link is routed unchanged.
        appRoutable.toDeeplink(
            requireActivity(),
            uri.buildUpon().also {
                if (!DeepLinkActivity.isInHomeTab(requireContext(), uri)) {
                    it.appendQueryParameter("continuous", "true")
                }
            }.build(),
            true
        )
        // Only paths listed in DeeplinkManualHandlePath return a result. That result carries the
        // WebView's visited URLs under RESULT_FROM_WEBVIEW to the listener.
        if (DeeplinkManualHandlePath.getByValue(uri.path.toDefaultValue()) != null) {
            fragmentListener?.onDismissWithResult(
                Intent().apply {
                    putStringArrayListExtra("RESULT_FROM_WEBVIEW", binding.webView.getHistoryUrl())
                }
            )
        }
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // The file name is the timestamp prefix from this pattern, then the random part added by
        // createTempFile, then ".jpg". An IOException is thrown if the pictures directory cannot
        // be written.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(
            timeStamp, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

    internal fun openExternalIntent(uri: Uri) {
        // When no installed app can handle the URI, startActivity throws
        // ActivityNotFoundException. The catch turns that into a long toast, so the page stays
        // open.
        try {
            val appIntent = Intent(Intent.ACTION_VIEW, uri)
            requireActivity().startActivity(appIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(), getString (R.string.common_application_not_found), Toast.LENGTH_LONG
            ).show()
        }
    }

    companion object {
        const val URL = "URL"
        const val SHOULD_ATTACH_AUTH = "SHOULD_ATTACH_AUTH"
        const val PREVENT_OPEN_DEEPLINK = "PREVENT_OPEN_DEEPLINK"

        /**
         * A null url is stored as null, so onCreate skips setUrl and the page waits for a URL from
         * the view model.
         */
        fun newInstance(
            url: String? = null,
            shouldAttachAuth: Boolean = false,
            preventOpenDeeplink: Boolean = false,
            requiredCookieMobileAuth: Boolean = false,
        ) = WebViewFragment().apply {
            this.arguments = bundleOf(
                URL to url,
                SHOULD_ATTACH_AUTH to shouldAttachAuth,
                PREVENT_OPEN_DEEPLINK to preventOpenDeeplink,
                "REQUIRED_COOKIE_MOBILE_AUTH" to requiredCookieMobileAuth,
            )
        }
    }

    /**
     * onDismiss is used by the close button. onDismissWithResult is used only after a manually
     * handled deeplink.
     */
    interface FragmentListener {
        fun onDismiss()
        fun onDismissWithResult(intent: Intent)
    }
}
