// Stand-in for YellowMessenger ymchat (com.yellowmessenger.ymchat, not served): the SDK's chat screen,
// a web view of the bot's page for the config that YMChat holds (bot id, version, device token and
// the payload that the app passes, as query parameters of the page on the config's base URL).
package com.yellowmessenger.ymchat;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import java.util.Map;

public class BotWebViewActivity extends Activity {
    private static final String DEFAULT_BASE_URL = "https://app.yellowmessenger.com";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(botUrl(YMChat.currentConfig()));
    }

    static String botUrl(YMConfig config) {
        String base = config.customBaseUrl != null ? config.customBaseUrl : DEFAULT_BASE_URL;
        Uri.Builder url = Uri.parse(base).buildUpon().appendPath("liveChat")
                .appendQueryParameter("botId", config.botId)
                .appendQueryParameter("version", String.valueOf(config.version));
        if (config.ymAuthenticationToken != null) url.appendQueryParameter("ymAuthenticationToken", config.ymAuthenticationToken);
        if (config.deviceToken != null) url.appendQueryParameter("deviceToken", config.deviceToken);
        for (Map.Entry<String, Object> entry : config.payload.entrySet()) {
            url.appendQueryParameter("payload." + entry.getKey(), String.valueOf(entry.getValue()));
        }
        return url.build().toString();
    }
}
