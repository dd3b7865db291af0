/*
 * Shows an HTML description passed in by the caller inside a WebView screen with a toolbar.
 * Callers go through start, which stores the HTML under the DESCRIPTION_HTML extra. initView reads
 * that extra back from the intent, passes it through checkParagraph, falls back through
 * toDefaultValue when it is absent, and renders it at font size 0.9. When the WebView reports a
 * URL containing "cart", the callback finishes the activity.
 */
package com.zalvator.app.ui.common.webview.html

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityHtmlWebViewBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.util.extensions.checkParagraph
import com.zalvator.app.util.extensions.renderHtml
import com.zalvator.app.util.extensions.setUpWebViewClient
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.extension.toDefaultValue

class HTMLWebViewActivity : BaseActivity<ActivityHtmlWebViewBinding>() {

    var pendingFlag: Boolean = false
    private var descriptionHtml: String? = null

    override fun handleVisualOverlaps() {
        super.handleVisualOverlaps()
        binding.clHtmlWebView.handleVisualOverlaps(false, 112)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(
            title = getString(R.string.pdp_title_condition_installation),
            searchBox = true,
            backgroundToolbar = R.color.white
        )
    }

    override fun initView() {
        super.initView()
        // A missing extra leaves this null, and the render call below routes that null case
        // through toDefaultValue.
        descriptionHtml = intent.getStringExtra(DESCRIPTION_HTML)
        binding.webView.run {
            renderHtml(html = descriptionHtml?.checkParagraph().toDefaultValue(), fontSize = 0.9)
            // The match is a plain substring test, so "cart" anywhere in the URL, such as in a
            // path or query parameter, closes this screen.
            setUpWebViewClient { url -> if (url.contains("cart")) finish() }
        }
    }

    override fun getViewModels(): List<BaseViewModel>? = null
    override fun getViewBinding(): ActivityHtmlWebViewBinding {
        return ActivityHtmlWebViewBinding.inflate(layoutInflater)
    }

    companion object {
        private const val DESCRIPTION_HTML = "DESCRIPTION_HTML"
        /**
         * The extra key is private, so this is the only shown way to hand the HTML to the screen.
         */
        fun start(activity: Activity, descriptionHtml: String) {
            val intent = Intent(activity, HTMLWebViewActivity::class.java).apply {
                putExtra(DESCRIPTION_HTML, descriptionHtml)
            }

            activity.startActivity(intent)
        }
    }
}
