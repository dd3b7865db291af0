/*
 * Shows a payment page in a WebView and turns the view model's verification state into
 * PaymentVerificationAction callbacks. While the state is Idle the WebView is shown; any other
 * state replaces it with a looping loading animation. When a page load starts on redirectUrl, the
 * transactionId query parameter is passed to the view model. The resulting state change is what
 * the LaunchedEffect reacts to. Requests to the app's own host can carry a bearer token. Other
 * links that resolve to deep links are sent to the caller instead.
 */
package com.zalvator.app.ui.payment.compose.verification

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.ui.deeplink.DeepLinkActivity
import com.zalvator.app.ui.deeplink.InAppWebViewPath
import com.zalvator.app.ui.payment.compose.verification.model.PaymentVerificationAction
import com.zalvator.app.ui.payment.compose.verification.viewmodel.PaymentTransactionVerificationState
import com.zalvator.app.ui.payment.compose.verification.viewmodel.PaymentVerificationViewModel
import com.zalvator.app.util.extensions.toSafeUri
import com.zalvator.model.model.payment.v2.PaymentTransactionDetailModel.PaymentTransactionStatus
import java.net.HttpURLConnection
import java.net.URL
import org.koin.androidx.compose.koinViewModel

/**
 * The caller receives every outcome through action: Success, Error, Back and OpenDeeplink. An
 * optional title adds an app bar around the same content.
 */
@Composable
fun PaymentVerificationScreen(
    context: Context? = null,
    url: String,
    redirectUrl: String,
    token: String? = null,
    title: String? = null,
    model: PaymentVerificationViewModel = koinViewModel(),
    action: (action: PaymentVerificationAction) -> Unit,
) {
    val paymentTransactionVerificationState by model.paymentTransactionVerificationState.collectAsStateWithLifecycle()

    // The effect is keyed on the state value, so it runs again only when a different state is
    // emitted. The same value arriving twice does not send the action a second time.
    LaunchedEffect(paymentTransactionVerificationState) {
        // Copying the delegated property into a local val lets the when branches smart-cast it to
        // Success or Error.
        val verificationState = paymentTransactionVerificationState
        when (verificationState) {
            is PaymentTransactionVerificationState.Success -> {
                when (verificationState.model.status) {
                    // CANCELED is also reported as Success, so the caller has to check the model's
                    // status to tell a cancellation from a payment.
                    PaymentTransactionStatus.PAID, PaymentTransactionStatus.CANCELED -> {
                        action(PaymentVerificationAction.Success(verificationState.model))
                    }
                    else -> {
                        // Any other status, for example one still pending, is reported as an error
                        // with a null code.
                        action(PaymentVerificationAction.Error(null))
                    }
                }
            }
            is PaymentTransactionVerificationState.Error -> {
                action(PaymentVerificationAction.Error(verificationState.errorCode, verificationState.expiresAt))
            }
            else -> Unit
        }
    }

    // Both branches render identical content; a non-null title only wraps it in AppBarScreen,
    // whose back button sends the same Back action as the system back press.
    if (title == null) {
        renderContent(
            paymentTransactionVerificationState,
            url,
            token,
            redirectUrl,
            model,
            context,
            action,
        )
    } else {
        AppBarScreen(
            title = title,
            onBackClick = { action(PaymentVerificationAction.Back) },
        ) {
            renderContent(
                paymentTransactionVerificationState,
                url,
                token,
                redirectUrl,
                model,
                context,
                action,
            )
        }
    }

    BackHandler {
        action(PaymentVerificationAction.Back)
    }
}

/**
 * Centres a 128dp animation that loops forever and fills whatever space renderContent gives it.
 */
@Composable
private fun LoadingScreen() {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.zalvator),
    )
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(128.dp),
            restartOnPlay = true,
            iterations = LottieConstants.IterateForever,
        )
    }
}

@Composable
private fun renderContent(
    paymentTransactionVerificationState: PaymentTransactionVerificationState,
    url: String,
    token: String?,
    redirectUrl: String,
    model: PaymentVerificationViewModel,
    context: Context?,
    action: (action: PaymentVerificationAction) -> Unit,
) {
    // Only Idle shows the WebView; every other state, success and error included, shows the
    // animation until the caller reacts.
    if (paymentTransactionVerificationState is PaymentTransactionVerificationState.Idle) {
        val webViewState = rememberWebViewState(url)
        val hostName = LocalContext.current.getString(R.string.host_name)
        val modifier = Modifier.fillMaxSize()
        val client = object : AccompanistWebViewClient() {
            // With a token, requests to the app's own host are re-issued with an Authorization header
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?,
            ): WebResourceResponse? {
                // Without a token the let yields null, and the elvis operator hands the request to
                // default WebView handling.
                return token?.let {
                    try {
                        val requestHost = request?.url?.host
                        // The host must equal hostName or end with a dot plus hostName. With
                        // hostName shop.test, api.shop.test matches but evilshop.test does not.
                        if (requestHost == null ||
                            !(requestHost.equals(hostName, ignoreCase = true) ||
                                requestHost.endsWith(".$hostName", ignoreCase = true))
                        ) {
                            // Because let is inline, this return exits shouldInterceptRequest
                            // itself, so non-matching hosts get default handling.
                            return super.shouldInterceptRequest(view, request)
                        }
                        val url = URL(request?.url?.toString())
                        val connection = url.openConnection()
                        val instrumentedConnection = FirebasePerfUrlConnection.instrument(connection) as HttpURLConnection
                        instrumentedConnection.requestMethod = request?.method
                        request?.requestHeaders?.forEach { header ->
                            instrumentedConnection.setRequestProperty(header.key, header.value)
                        }
                        // This is set after the page's own headers are copied, so it replaces any
                        // Authorization header the page sent.
                        instrumentedConnection.setRequestProperty("Authorization", "Bearer $it")
                        instrumentedConnection.connect()

                        // A failure to connect or read lands in the catch and returns null, which
                        // lets the WebView load the request itself without the token.
                        val inputStream = instrumentedConnection.inputStream
                        val mimeType = instrumentedConnection.contentType
                        val encoding = instrumentedConnection.contentEncoding

                        WebResourceResponse(mimeType, encoding, inputStream).apply {
                            // The response carries only this CORS header; headers from the server
                            // response are not passed on.
                            this.responseHeaders = mapOf("Access-Control-Allow-Origin" to "*")
                        }
                    } catch (e: Exception) {
                        null
                    }
                } ?: super.shouldInterceptRequest(view, request)
            }

            // Runs for each page load the WebView starts and routes the URL either to verification
            // or to deep-link handling.
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?,
            ) {
                val uri = url?.toSafeUri()
                if (uri != null && uri.toString().startsWith(redirectUrl)) {
                    uri.getQueryParameter("transactionId")?.let {
                        model.input.getPaymentTransactionDetail(it)
                    }
                } else {
                    if (uri != null) {
                        // Without a context, links are never turned into deep links.
                        context?.let {
                            val path = DeepLinkActivity.getDeepLinkPath(context, uri)
                            if (path != null && path !is InAppWebViewPath) {
                                uri.buildUpon().apply {
                                    // continuous=true is appended only when the link is not in the
                                    // home tab.
                                    if (!DeepLinkActivity.isInHomeTab(context, uri)) {
                                        appendQueryParameter("continuous", "true")
                                    }
                                }.build().let {
                                    action(PaymentVerificationAction.OpenDeeplink(it))
                                }
                            }
                        }
                    }
                }
                // The page keeps loading even after a redirect or deep link is handled.
                super.onPageStarted(view, url, favicon)
            }
        }
        // The remembered lambdas keep the same instances across recompositions.
        val onCreated: (WebView) -> Unit = remember {
            {
                it.settings.javaScriptEnabled = true
            }
        }
        val onDispose: (WebView) -> Unit = remember {
            {
                it.destroy()
            }
        }
        // captureBackPresses lets back presses move through the WebView's page history.
        WebView(
            state = webViewState,
            modifier = modifier,
            captureBackPresses = true,
            onCreated = onCreated,
            onDispose = onDispose,
            client = client,
        )
    } else {
        LoadingScreen()
    }
}
