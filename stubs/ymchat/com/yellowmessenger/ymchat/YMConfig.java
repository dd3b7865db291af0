// Stand-in for YellowMessenger ymchat (com.yellowmessenger.ymchat, not served): the bot config.
package com.yellowmessenger.ymchat;

import java.util.HashMap;

public class YMConfig {
    public String botId;
    public String deviceToken;
    public String ymAuthenticationToken;
    public int version;
    public String customBaseUrl;
    public HashMap<String, Object> payload = new HashMap<>();

    public YMConfig(String botId) {
        this.botId = botId;
    }
}
