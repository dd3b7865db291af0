/*
 * Wraps HTML fragments with the app's fonts and styles, and configures a WebView's clients and
 * settings. Two WebViewClient setups sort URLs into downloads, shares, deep links, external
 * intents and errors, and a WebChromeClient setup drives a progress bar and file choosing. The URL
 * checks rely on toSafeUri, isHttpScheme and the deep-link lookups
 * DeepLinkActivity.getDeepLinkPath and DeeplinkManualHandlePath.getByValue. Each setup function
 * replaces any client already set on the WebView, so the last call wins.
 */
package com.zalvator.app.util.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.Base64
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import com.zalvator.app.ui.deeplink.DeepLinkActivity
import com.zalvator.app.ui.deeplink.DeepLinkPath
import com.zalvator.app.ui.deeplink.DeeplinkManualHandlePath
import com.zalvator.extension.toDefaultValue

/**
 * Wraps the text in a one-item list unless it already begins with exactly <ul><li>; for example Hi
 * becomes <ul><li>Hi</li></ul>, while text with whitespace before the tag is wrapped again.
 */
fun String.checkParagraph(): String {
    if (!this.startsWith("<ul><li>")) {
        return "<ul><li>$this</li></ul>"
    }
    return this
}

fun WebView.getHistoryUrl(): ArrayList<String> {
    // Works on a snapshot of the back/forward list, so later navigation does not change the
    // result; index 0 is the oldest entry.
    val webBackForwardList: WebBackForwardList = this.copyBackForwardList()
    val mHistoryUrl: ArrayList<String> = arrayListOf()
    if (webBackForwardList.size > 0) {
        for (i in 0 until webBackForwardList.size) {
            mHistoryUrl.add(webBackForwardList.getItemAtIndex(i).url)
        }
    }
    return mHistoryUrl
}

fun htmlTagExtension(htmlTag: String): String {
    // Returns the same styled wrapper as renderHtml but without its font-size rule on every
    // element. The relative font urls resolve only when the result is loaded with a base URL such
    // as the one renderHtml uses. showImage works only if a JavaScript interface named JSInterface
    // is added to the WebView.
    return """
                <style>
                    @font-face {
                        font-family: 'CustomFont';
                        src: url('font/ibm_regular.ttf');
                    }
                    @font-face {
                        font-family: 'CustomFontBold';
                        src: url('font/ibm_bold.ttf');
                    }
                    * {
                        font-family: 'CustomFont' !important;
                    }
                    h1,h2,h3,h4,h5 {
                        font-family: 'CustomFontBold' !important;
                    }
                    .static {
                        padding: 0;
                        margin-left: 4px;
                        margin-right: 4px;
                        font-size: 0.8rem;
                    }
                    .static > ul {
                        padding: 0;
                        list-style-type: none;
                    }
                    img {
                        max-width: 100% !important;
                    }
                </style>
                <script>
                  function showImage(img){
                    window.JSInterface.openFullScreenImage(img);
                  }
                </script>
                <div class="static">$htmlTag<br><br></div>"""
}

/** Check if the provided [Uri] is an http or https url
 * @receiver the provided [Uri]
 * @return [Boolean] returns true if [this] scheme is http or https
 */
fun Uri.isHttpScheme(): Boolean {
    return this.scheme == "http" || this.scheme == "https"
}

/** Check if the provided [Uri] is a Line's domain
 * @receiver the provided [Uri]
 * @return [Boolean] returns true if [this] is from Line's domain
 */
fun Uri.isLineUrl(): Boolean {
    return this.host == "line.me" || this.host == "line.ee"
}

fun WebView.renderHtml(
    html: String, fontSize: Double = 0.8
) {
    this.loadDataWithBaseURL(
        "file:///android_res/", """
                <style>
                    @font-face {
                        font-family: 'CustomFont';
                        src: url('font/ibm_regular.ttf');
                    }
                    @font-face {
                        font-family: 'CustomFontBold';
                        src: url('font/ibm_bold.ttf');
                    }
                    * {
                        font-family: 'CustomFont' !important;
                        font-size:  ${fontSize}rem !important;
                    }
                    h1,h2,h3,h4,h5 {
                        font-family: 'CustomFontBold' !important;
                    }
                    .static {
                        padding: 0;
                        margin-left: 4px;
                        margin-right: 4px;
                        font-size: 0.8rem;
                    }
                    .static > ul {
                        padding: 0;
                        list-style-type: none;
                    }
                    img {
                        max-width: 100% !important;
                    }
                </style>
                <script>
                  function showImage(img){
                    window.JSInterface.openFullScreenImage(img);
                  }
                </script>
                <div class="static">$html<br><br></div>""", "text/html", "utf-8", null
    )
}

fun WebView.setUpWebViewClient(
    onPageUrl: ((String) -> Unit)? = null,
    onSslError: ((SslErrorHandler) -> Unit)? = null,
    onError: (() -> Unit)? = null,
    onDownload: ((downloadUrl: String) -> Unit)? = null,
    onShare: ((shareUrl: String) -> Unit)? = null
){
    this.webViewClient = object : WebViewClient() {
        // Scheme-less form of the last URL handled, used to skip repeats.
        private var lastUrl: String? = null

        private fun handleUrl(view: WebView?, url: String) {
            val uri = url.toSafeUri()
            val lastIntent = url.replace(
                uri?.scheme?.let { "$it://" }.toDefaultValue(),
                ""
            )
            // Only hierarchical URIs that differ from the last one are dispatched; opaque ones
            // such as mailto:x are only recorded in lastUrl.
            if (lastUrl != lastIntent && uri?.isOpaque()?.not()
                    .toDefaultValue()
            ) {
                // A download query value goes to onDownload and the WebView steps back. The return
                // leaves handleUrl before lastUrl is set, so the same URL is dispatched again the
                // next time it appears. The share parameter below follows the same path.
                uri?.getQueryParameters("download")?.apply {
                    if (isNotEmpty()) {
                        onDownload?.invoke(first())
                        view?.goBack()
                        return
                    }
                }
                uri?.getQueryParameters("share")?.apply {
                    if (isNotEmpty()) {
                        onShare?.invoke(first())
                        view?.goBack()
                        return
                    }
                }
                // Reached only when neither a download nor a share parameter is present.
                onPageUrl?.invoke(url)
            }
            lastUrl = lastIntent
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            // Every history update, including reloads, passes through handleUrl, which drops
            // repeats via lastUrl.
            handleUrl(view, url.toDefaultValue())

            // Check deep link pass through
            val context = view?.context
            if (context != null && url != null) {
                url.toSafeUri()?.let {
                    if (
                        // Deep link exists
                        DeepLinkActivity.getDeepLinkPath(context, it) is DeepLinkPath
                        // Deep link not found manual navigation path
                        && DeeplinkManualHandlePath.getByValue(
                            it.pathSegments?.getOrNull(0)
                                .toDefaultValue()
                        ) == null
                    ) {
                        // A URL that resolves to an app deep link and is not a manually handled
                        // path is backed out of, which leaves the previous page in view.
                        view.goBack()
                    }
                }
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // The handler is passed on so the caller decides whether to proceed or cancel; with no
            // callback the default handling cancels the load.
            if (onSslError != null) {
                onSslError.invoke(handler)
            } else {
                super.onReceivedSslError(view, handler, error)
            }
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Errors with these codes are ignored
            when (error?.errorCode.toDefaultValue()
            ) {
                -10 -> {
                    // NOOP
                }

                -8 -> {
                    // NOOP
                }

                -3 -> {
                    // NOOP
                }

                -1 -> {
                    // NOOP
                }

                else -> {
                    // For any other code, onError runs only when the current page's first path
                    // segment is not a manually handled path and the request is for the main frame
                    // or is null.
                    val url = view.url
                    if (
                        DeeplinkManualHandlePath.getByValue(
                            url?.toSafeUri()?.pathSegments?.getOrNull(
                                0
                            ).toDefaultValue()
                        ) != null
                    ) {
                        // NOOP
                    } else if (request?.isForMainFrame != false) {
                        onError?.invoke()
                    }
                }
            }
        }

        // Non-http schemes are dispatched through handleUrl, and returning true cancels the load;
        // http, https and unparsable URLs load in the WebView.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val uri = url?.toSafeUri()
            if (uri != null && !uri.isHttpScheme()) {
                handleUrl(view, url.toDefaultValue())
                return true
            }
            return false
        }
    }
}

/**
 * The in-app web page's client: app links go to onDeeplink and other non-web schemes to
 * onExternalIntent; web links load through onLoadUrl. A page answering 401 asks onRefreshToken to
 * renew the session and load it again; onLoading follows each page load.
 */
fun WebView.setUpWebViewClient(
    onDeeplink: (Uri) -> Unit,
    onExternalIntent: (Uri) -> Unit,
    onLoadUrl: (String) -> Unit,
    onRefreshToken: (Uri) -> Unit,
    onLoading: (Boolean) -> Unit,
) {
    this.webViewClient = object : WebViewClient() {
        // The deep-link test runs first, so an https URL that maps to a deep link still goes to
        // onDeeplink. Every branch returns true, which cancels the WebView's own navigation, so a
        // web link is shown only if onLoadUrl loads it.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            when {
                DeepLinkActivity.getDeepLinkPath(view.context, uri) is DeepLinkPath &&
                    DeeplinkManualHandlePath.getByValue(uri.pathSegments?.getOrNull(0).toDefaultValue()) == null ->
                    onDeeplink(uri)
                !uri.isHttpScheme() -> onExternalIntent(uri)
                else -> onLoadUrl(uri.toString())
            }
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            onLoading(true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            onLoading(false)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            // 401 responses for subresources, and all other status codes, are ignored.
            if (request.isForMainFrame && errorResponse.statusCode == 401) onRefreshToken(request.url)
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
fun WebView.setupChromeClient(
    progressBar: ProgressBar? = null,
    onFileChooser: ((ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams?) -> Unit)? = null
){
    // Enables JavaScript and windows opened from JavaScript. The wide viewport with overview mode
    // fits pages to the screen width, and LOAD_NO_CACHE fetches every resource from the network.
    this.settings.apply {
        // Device zoom (pinch in, pinch out)
        this.setSupportZoom(true)
        // JavaScript
        this.javaScriptEnabled = true
        // Zooming
        this.loadWithOverviewMode = true
        this.useWideViewPort = true
        this.javaScriptCanOpenWindowsAutomatically = true
        // DOM storage
        this.domStorageEnabled = true
        this.allowContentAccess = true
        // Cache loading
        this.cacheMode = WebSettings.LOAD_NO_CACHE
    }
    this.webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Animated progress needs API 24, so older versions set the value directly; the bar
            // hides only at exactly 100.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar?.setProgress(newProgress, true)
            } else {
                progressBar?.progress = newProgress
            }
            progressBar?.visibility = if (newProgress != 100) View.VISIBLE else View.GONE
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning true tells the WebView the chooser is handled, so onFileChooser must
            // eventually call filePathCallback.onReceiveValue, possibly with null. Without a
            // callback, false lets the WebView cancel the request.
            onFileChooser?.invoke(filePathCallback, fileChooserParams)
            return onFileChooser != null
        }
    }
}

fun Uri.toBase64(context: Context): String? {
    // Reads the whole stream into memory and encodes it with Base64.DEFAULT, which breaks lines
    // every 76 characters; any exception while opening, reading or encoding gives null.
    return try {
        val inputStream = context.contentResolver.openInputStream(this)
        val imageBytes = inputStream?.use { it.readBytes() }
        Base64.encodeToString(imageBytes, Base64.DEFAULT)
    } catch (e: Exception) {
        null
    }
}

fun String.toSafeUri(): Uri? {
    // Returns null instead of throwing when Uri.parse fails.
    return try {
        Uri.parse(this)
    } catch (e: Exception) {
        null
    }
}
