/*
 * Shows a web page in a full-screen activity. The static start helper puts the URL and three
 * boolean flags into an intent, or sends redirect and OneLink hosts to the external browser
 * instead. On creation the activity places a WebViewFragment built from the flags and passes the
 * URL to its WebViewViewModel input. The fragment reports back through FragmentListener, and each
 * callback finishes the activity.
 */
package com.zalvator.app.ui.common.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityWebViewBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.webview.viewmodel.WebViewViewModel
import com.zalvator.app.util.extensions.openToExternalBrowser
import com.zalvator.extension.toDefaultValue
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewActivity : BaseActivity<ActivityWebViewBinding>(), WebViewFragment.FragmentListener {

    override fun getViewModels(): List<BaseViewModel>? = null

    override fun getViewBinding(): ActivityWebViewBinding =
        ActivityWebViewBinding.inflate(layoutInflater)

    private val viewModel: WebViewViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each missing extra falls back to false, so a plain start(activity, url) builds a
        // fragment with all three options off.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.layout_fragment_container,
                WebViewFragment.newInstance(
                    shouldAttachAuth = intent?.getBooleanExtra(
                        "SHOULD_ATTACH_AUTH",
                        false
                    ).toDefaultValue(),
                    preventOpenDeeplink = intent?.getBooleanExtra(
                        "PREVENT_OPEN_DEEPLINK",
                        false
                    ).toDefaultValue(),
                    requiredCookieMobileAuth = intent?.getBooleanExtra(
                        "REQUIRED_COOKIE_MOBILE_AUTH",
                        false
                    ).toDefaultValue()
                )
            ).commit()
        // The URL reaches the page through the view model input, not the fragment arguments.
        viewModel.input.setUrl(intent?.getStringExtra("WEBSITE_URL").toDefaultValue())
    }

    override fun onDismiss() {
        finish()
    }

    override fun onDismissWithResult(intent: Intent) {
        // Returns the fragment's intent as RESULT_OK, which the caller receives only if it started
        // this screen through a launcher.
        setResult(RESULT_OK, intent)
        this@WebViewActivity.finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent delivered to the running activity only replaces the URL in the view model,
        // and the fragment keeps the flags it was first created with.
        viewModel.input.setUrl(intent.getStringExtra("WEBSITE_URL").toDefaultValue())
    }

    companion object {
        fun start(
            activity: Activity,
            webSiteUrl: String,
            shouldAttachAuth: Boolean = false,
            preventOpenDeeplink: Boolean = false,
            requiredCookieMobileAuth: Boolean = false,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("WEBSITE_URL", webSiteUrl)
            intent.putExtra("SHOULD_ATTACH_AUTH", shouldAttachAuth)
            intent.putExtra("PREVENT_OPEN_DEEPLINK", preventOpenDeeplink)
            intent.putExtra("REQUIRED_COOKIE_MOBILE_AUTH", requiredCookieMobileAuth)

            // An unparsable URL yields null, and the check below treats that as not a deep link.
            val parsedUri = try {
                Uri.parse(webSiteUrl)
            } catch (e: Exception) {
                null
            }
            // Redirect and OneLink hosts are opened in the external browser instead of the web view
            val isDeepLink = parsedUri?.let { uri ->
                uri.host == activity.getString(R.string.redirect_host_name) ||
                        uri.host == activity.getString(R.string.onelink_host_name)
            }
            // For example, a URL whose host matches the redirect host string opens in the external
            // browser and never uses the launcher, so no result comes back.
            if (isDeepLink.toDefaultValue(false)) {
                val uri = Uri.parse(webSiteUrl)

                activity.openToExternalBrowser(uri)
            } else if (launcher != null) launcher.launch(intent) else activity.startActivity(intent)
        }
    }
}
