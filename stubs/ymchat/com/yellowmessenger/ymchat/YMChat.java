// Stand-in for YellowMessenger ymchat (com.yellowmessenger.ymchat, not served): YMChat holds the bot
// config; no bot service is reached, so unlinking the device token succeeds at once and no chat opens.
package com.yellowmessenger.ymchat;

import android.content.Context;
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

    public void unlinkDeviceToken(String apiKey, YMConfig config, YellowCallback callback) {
        callback.success();
    }

    public void startChatbot(Context context) {
    }
}
