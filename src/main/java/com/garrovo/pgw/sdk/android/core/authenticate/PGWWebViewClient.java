package com.garrovo.pgw.sdk.android.core.authenticate;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garrovo.pgw.sdk.android.util.StringUtils;
import com.garrovo.pgw.sdk.android.callback.PGWWebViewClientCallback;
import com.garrovo.pgw.sdk.android.callback.PGWWebViewTransactionStatusCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * PGWWebViewClient loads the requested URLs in the web view, forwards page events to the client callback and
 * reports a transaction inquiry when a payment result URL is reached.
 */
public final class PGWWebViewClient extends WebViewClient {

    final private String paymentUrlPattern = "(?i)^https://([a-zA-Z0-9\\-]+)\\.paygate\\.example/payment/(.*)/#/info/(.*)";
    final private String paymentSchemePattern = "(?i)^pgw(.*)://paygate";

    private PGWWebViewTransactionStatusCallback transactionStatusCallback;
    private PGWWebViewClientCallback pageCallback;

    public PGWWebViewClient() {
        super();
    }

    /**
     * Creates a new instance of {@link PGWWebViewClient}.
     *
     * @param transactionStatusCallback The specified transaction status listener.
     * @param pageCallback              The specified PGW web view client listener.
     */
    public PGWWebViewClient(PGWWebViewTransactionStatusCallback transactionStatusCallback, PGWWebViewClientCallback pageCallback) {
        super();
        this.transactionStatusCallback = transactionStatusCallback;
        this.pageCallback = pageCallback;
    }

    /**
     * Notify the host application that a URL is about to be loaded in the current WebView.
     *
     * @param view The WebView that is initiating the callback.
     * @param url  The URL to be loaded.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (pageCallback != null) {
            pageCallback.shouldOverrideUrlLoading(url);
        }

        // Loading the URL here and returning true keeps every navigation inside this WebView. The
        // callback only observes the URL and cannot stop the load.
        view.loadUrl(url);
        return true;
    }

    /**
     * Notify the host application that a URL is about to be loaded in the current WebView.
     *
     * @param view    The WebView that is initiating the callback.
     * @param request The object containing the details of the request.
     */
    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A missing or empty URL is reported as "" and nothing is loaded. Returning true still
        // stops the WebView from navigating on its own.
        if (request == null || request.getUrl() == null || StringUtils.isEmpty(request.getUrl().toString())) {
            if (pageCallback != null) {
                pageCallback.shouldOverrideUrlLoading("");
            }
        } else {
            if (pageCallback != null) {
                pageCallback.shouldOverrideUrlLoading(request.getUrl().toString());
            }

            view.loadUrl(request.getUrl().toString());
        }
        return true;
    }

    /**
     * Notify the host application that a page has finished loading.
     *
     * @param view The WebView that is initiating the callback.
     * @param url  The URL corresponding to the page being loaded.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (pageCallback != null) {
            pageCallback.onPageFinished(url);
        }
    }

    /**
     * Notify the host application that a page has started loading.
     *
     * @param view    The WebView that is initiating the callback.
     * @param url     The URL corresponding to the page being loaded.
     * @param favicon The icon associated with url.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        if (pageCallback != null) {
            pageCallback.onPageStarted(url);
        }

        // Both checks run on every page start. The inline (?i) flag and CASE_INSENSITIVE each make
        // the match ignore case.
        boolean paymentUrl = Pattern.compile(paymentUrlPattern, Pattern.CASE_INSENSITIVE).matcher(url).matches();
        boolean paymentScheme = Pattern.compile(paymentSchemePattern, Pattern.CASE_INSENSITIVE).matcher(url).matches();

        // After a scheme match, or if extraction throws, the inquiry is sent with this empty ID.
        String transactionId = "";
        if (paymentUrl || paymentScheme) {
            if (transactionStatusCallback != null) {
                try {
                    if(paymentUrl) {
                        // The last match of the third group (after "#/info/") is reported to the inquiry.
                        Pattern pattern = Pattern.compile(paymentUrlPattern, Pattern.CASE_INSENSITIVE);
                        Matcher matcher = pattern.matcher(url);
                        String paymentToken = "";
                        // The pattern is anchored with ^, so find() can succeed at most once here.
                        while (matcher.find()) {
                            paymentToken = matcher.group(3);
                        }

                        transactionId = paymentToken;
                    }
                } catch (Exception ex) {
                }

                // This fires on every matching page start, so reloading a result page sends
                // another inquiry.
                transactionStatusCallback.onInquiry(transactionId);
            }
        }
    }
}
