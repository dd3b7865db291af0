/*
 * Runs a payment gateway page in a WebView during checkout. The launching Intent supplies the
 * redirect URL, the title and whether a close button replaces the back button. initView then
 * configures the WebView with a PGWWebViewClient built from paymentCallback and paymentListener.
 * Both that callback and a back press clear the task and reopen the main screen, then the payment
 * result or orders screen. Three LiveData values from PGWWebViewModel are observed through
 * PgwAction and PgwObserver handlers.
 */
package com.zalvator.order.ui.web.pgw

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseCheckoutActivity
import com.bumptech.glide.c_2
import com.garrovo.pgw.sdk.android.core.authenticate.PGWWebViewClient
import com.zalvator.app.prod.R
import com.zalvator.model.model.order.OrderNavigation
import databinding.ActivityWebBinding
import extensions.setOnSafeClickListener

class PGWWebActivity : BaseCheckoutActivity() {

    private val tag = "PGWWebViewFragment"
    private lateinit var binding: ActivityWebBinding
    private var redirectUrl: String? = null
    /**
     * Created on first access in onCreate. NONE skips locking, which holds while it is touched
     * only from the main thread, as here.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PGWWebViewModel::class.java]
    }

    override fun onBackPressed() {
        // finishAffinity closes this activity and those below it in the task. The main screen and
        // then the orders screen on its PAY tab are opened in that order.
        finishAffinity()
        router().openMain(this)
        router().openOrders(this, OrderNavigation.PAY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        binding.lifecycleOwner = this

        intent?.run {
            redirectUrl = getStringExtra("ARG_REDIRECT_URL")
            getStringExtra("TITLE")?.let {
                binding.title = it
            }

            val isShowButtonClose = getBooleanExtra("IS_SHOW_BUTTON_CLOSE", false)
            // Exactly one of back and close is visible. The extra defaults to false, which shows
            // back.
            binding.header.buttonBack.isVisible = !isShowButtonClose
            binding.header.ivClose.isVisible = isShowButtonClose
            // The same PgwAction class is built with 2 here and with 0 and 1 for the state and
            // error observers below.
            binding.header.ivClose.setOnSafeClickListener(PgwAction(this@PGWWebActivity, 2))
        }

        // Must run after redirectUrl is read from the intent, because initView loads that URL at
        // its end.
        initView()

        // Observers are tied to this activity's lifecycle, so values are delivered only while it
        // is at least started.
        viewModel.paymentState.observe(this, Observer(PgwAction(this, 0)))
        viewModel.paymentError.observe(this, Observer(PgwAction(this, 1)))
        viewModel.paymentResult.observe(this, Observer(PgwObserver(this)))
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        val webView = binding.webView
        webView.settings.setBuiltInZoomControls(true)
        webView.settings.setSupportZoom(true)
        webView.settings.setLoadWithOverviewMode(true)
        webView.settings.setUseWideViewPort(true)
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        // paymentCallback and paymentListener are declared below, but as property initializers
        // they run at construction, before onCreate calls initView, so both are set here.
        webView.webViewClient = PGWWebViewClient(paymentCallback, paymentListener)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                super.onProgressChanged(view, progress)
                binding.pgLoading.progress = progress
                // Shown below 100, hidden once progress reaches 100.
                binding.pgLoading.isVisible = progress < 100
            }
        }
        webView.loadUrl(c_2.X1(redirectUrl, ""))
    }

    /**
     * The same clear-and-reopen sequence as onBackPressed, but it ends at the payment result
     * screen instead of orders.
     */
    private val paymentCallback = {
        finishAffinity()
        router().openMain(this)
        router().openPaymentResult(this)
    }

    /**
     * All three methods are empty, so loading, title and progress events from the client change
     * nothing here. The chrome client in initView drives the progress bar.
     */
    private val paymentListener = object : PaymentListener {
        override fun onLoading() {
        }

        override fun onUpdateTitle(title: String?) {
            
        }

        override fun onUpdateProgress(progress: Int) {
            
        }
    }
}
