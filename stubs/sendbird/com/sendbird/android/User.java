// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): a chat user.
package com.sendbird.android;

/**
 * getLastSeenAt and isActive give fixed values here; the SDK's report the user's state.
 */
public class User {
    private final String userId;
    private final String nickname;
    private final String profileUrl;

    public User(String userId, String nickname) {
        this(userId, nickname, null);
    }

    User(String userId, String nickname, String profileUrl) {
        this.userId = userId;
        this.nickname = nickname;
        this.profileUrl = profileUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public long getLastSeenAt() {
        return 0L;
    }

    public boolean isActive() {
        return true;
    }
}
