/*
 * Shows a URL in an AdvancedWebView and sends the session's access token and cookie as request
 * headers on each load. The URL and chrome-client flag arrive as fragment arguments that onCreate
 * reads. onViewCreated then configures the view and starts the load, and only after that, when the
 * flag is true, installs the local chromeClient. That client drives the progress bar, and when a
 * title arrives for an address other than the requested one, it opens that address in an external
 * viewer and reloads the original. onActivityResult returns file-chooser results to the view's
 * pending callbacks, and the lifecycle methods forward pause, resume and destroy to the view.
 */
package com.zalvator.order.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import base.BaseFragment
import com.bumptech.glide.c_2
import com.zalvator.app.prod.R
import im.delight.android.webview.AdvancedWebView
import im.delight.android.webview.b_2
import java.lang.ref.WeakReference

class WebFragment : BaseFragment(), b_2 {
    private var url: String? = null
    private var isReceivedChromeClient: Boolean? = null

    /**
     * Counts reloads made from onReceivedTitle. The check is retryCount <= 2, so the counts 0, 1
     * and 2 each allow one more reload: three at most.
     */
    private var retryCount = 0
    private var webView: AdvancedWebView? = null
    private var progressBar: ProgressBar? = null
    private val chromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            progressBar?.progress = newProgress
            // The bar hides only at exactly 100. Any lower value, including 0, shows it.
            progressBar?.isVisible = newProgress != 100
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Runs only when a URL was supplied and the WebView's current address differs from it,
            // e.g. after a redirect. The strings are compared exactly, so a difference of only a
            // trailing slash also counts.
            if (!url.isNullOrEmpty() && url != view.url) {
                // show open in browser
                val intent = Intent(Intent.ACTION_VIEW)
                var uri = Uri.parse(view.url)
                // continuous=true is added only to the address handed to the external ACTION_VIEW
                // intent. The reload below uses the stored url, not this one.
                uri = uri.buildUpon().appendQueryParameter("continuous", "true").build()
                intent.data = uri
                activity?.startActivity(intent)

                try {
                    // Trace: the count goes 0→1, 1→2, 2→3 with one reload each time, and at 3 the
                    // check fails. The external intent above still launches on every mismatching
                    // title.
                    if (retryCount <= 2) {
                        retryCount++
                        webView?.let { loadUrl(it) }
                    }
                } catch (e: Exception) {
                    of0.c_2.a.b(e)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only results whose request code equals webView.h are handled here. Any other result is
        // ignored.
        if (webView != null && requestCode == webView!!.h) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    // d is checked before e, and only one of them is answered per result.
                    // Whichever one is used is set to null afterwards, so a later result cannot
                    // reach it again.
                    if (webView!!.d != null) {
                        webView!!.d!!.onReceiveValue(intent.data)
                        webView!!.d = null
                    } else if (webView!!.e != null) {
                        var uris: Array<Uri>? = null
                        try {
                            // A single selection arrives as dataString. Multiple selections come
                            // through clipData and are mapped to one Uri per item. If both are
                            // absent or parsing throws, uris stays null and e receives null.
                            val dataString = intent.dataString
                            if (dataString != null) {
                                uris = arrayOf(Uri.parse(dataString))
                            } else if (intent.clipData != null) {
                                uris = Array(intent.clipData!!.itemCount) { i ->
                                    intent.clipData!!.getItemAt(i).uri
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                        webView!!.e!!.onReceiveValue(uris)
                        webView!!.e = null
                    }
                }
            } else {
                // For any result code other than RESULT_OK, the pending callback receives null and
                // is cleared.
                if (webView!!.d != null) {
                    webView!!.d!!.onReceiveValue(null)
                    webView!!.d = null
                } else if (webView!!.e != null) {
                    webView!!.e!!.onReceiveValue(null)
                    webView!!.e = null
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString(TAG_URL)
            // getBoolean yields false when the key is absent, so chromeClient is installed only
            // when the argument was explicitly true.
            isReceivedChromeClient = it.getBoolean(TAG_IS_RECEIVED_CHROME_CLIENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_web, container, false)

    override fun onDestroy() {
        // Each cleanup step swallows its own exception, e.g. the cast fails when the view has no
        // parent, so destroy() still runs.
        webView?.let {
            try {
                (it.parent as ViewGroup).removeView(it)
            } catch (ignored: Exception) {
            }
            try {
                it.removeAllViews()
            } catch (ignored: Exception) {
            }
            it.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.advanced_webview)
        progressBar = view.findViewById(R.id.pb_loading)
        // When recreated, the WebView restores its saved state before it is configured and loaded
        // below.
        if (savedInstanceState != null) {
            webView?.restoreState(savedInstanceState)
        }

        webView?.let { webView ->
            webView.visibility = View.INVISIBLE
            webView.a = activity?.let { WeakReference(it) }
            webView.b = this@WebFragment
            // request code matched in onActivityResult for the file chooser
            webView.h = 51426
            webView.settings.apply {
                setSupportZoom(true)
                setBuiltInZoomControls(true)
                setDisplayZoomControls(false)
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            // Order matters: loadUrl starts with WebViewChromeClient installed, and chromeClient
            // replaces it afterwards only when the flag is true. Otherwise the progress bar and
            // the title handling are never attached.
            webView.webChromeClient = WebViewChromeClient(null)
            webView.webViewClient = AdvancedWebViewClient(this@WebFragment, null)
            loadUrl(webView)

            if (isReceivedChromeClient == true) {
                webView.webChromeClient = chromeClient
            }
        }
    }

    private fun loadUrl(webView: AdvancedWebView) {
        // Reads the stored argument url, so retries from onReceivedTitle reload the original
        // address, not the redirected one.
        val url = c_2.X1(this.url, "")
        val accessKey: String? = sessionManager.getLoginResponse()?.accessToken
        // The headers are rebuilt on every call, so each retry picks up the token and cookie that
        // sessionManager holds at that moment.
        val headers = hashMapOf(
            "Authorization" to "Bearer $accessKey",
            "Set-Cookie" to sessionManager.getCookie().toString()
        )
        webView.loadUrl(url, headers)
    }

    companion object {
        /**
         * Bundle keys shared with WebActivity, which fills both of them when it builds this
         * fragment.
         */
        const val TAG_URL = "URL"
        const val TAG_IS_RECEIVED_CHROME_CLIENT = "IS_RECEIVED_CHROME_CLIENT"
    }
}
