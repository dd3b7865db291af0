package com.zalvator.app.ui.affiliate

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient
import com.zalvator.app.ui.affiliate.model.AffiliateLandingAction
import com.zalvator.app.util.extensions.isHttpScheme
import com.zalvator.extension.containsSomeOf

class AffiliateWebViewClient(private val onAction: (AffiliateLandingAction) -> Unit) :
    AccompanistWebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // The WebView keeps loading a URL only when its last path segment matches "affiliate",
        // when it has no last segment, or when the scheme is not http; every other http link goes
        // to onAction.
        return if (request?.url?.lastPathSegment?.containsSomeOf(arrayOf("affiliate")) == false && request.url.isHttpScheme()) {
            // Http links whose last segment is not an affiliate page are handed to onAction instead of loading here
            val uiAction = AffiliateLandingAction.InsideWebviewClick(request.url)
            onAction(uiAction)
            // Returning true stops this WebView from loading the URL itself.
            true
        } else {
            // Let the WebView load it
            false
        }
    }
}
