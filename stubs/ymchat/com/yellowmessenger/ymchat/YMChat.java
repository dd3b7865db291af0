// Stand-in for YellowMessenger ymchat (com.yellowmessenger.ymchat, not served): YMChat holds the bot
// config and opens the bot's chat screen (BotWebViewActivity, the bot's web page for that config);
// no bot service is reached to unlink the device token, so that succeeds at once.
package com.yellowmessenger.ymchat;

import android.content.Context;
import android.content.Intent;
import com.yellowmessenger.ymchat.models.YellowCallback;

public class YMChat {
    private static YMChat instance;
    public YMConfig config;

    public static synchronized YMChat getInstance(String botId) {
        if (instance == null) {
            instance = new YMChat();
            instance.config = new YMConfig(botId);
        }
        return instance;
    }

    static synchronized YMConfig currentConfig() {
        return instance.config;
    }

    public void unlinkDeviceToken(String apiKey, YMConfig config, YellowCallback callback) {
        callback.success();
    }

    /** Opens the bot's chat screen for the config set before; a config without a bot id is refused. */
    public void startChatbot(Context context) {
        if (config == null || config.botId == null || config.botId.isEmpty()) {
            throw new IllegalStateException("botId is not configured");
        }
        Intent intent = new Intent(context, BotWebViewActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
