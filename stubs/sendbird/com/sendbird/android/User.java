// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): a chat user.
package com.sendbird.android;

public class User {
    private final String userId;
    private final String nickname;

    public User(String userId, String nickname) {
        this.userId = userId;
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return null;
    }

    public long getLastSeenAt() {
        return 0L;
    }

    public boolean isActive() {
        return true;
    }
}
