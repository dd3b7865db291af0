// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): the SendBird entry point,
// plain. No chat server is reached: init and connect succeed locally, push registration is kept,
// there are no unread messages, and channel events never fire.
package com.sendbird.android;

import android.content.Context;
import com.sendbird.android.handlers.InitResultHandler;

public class SendBird {
    private static String applicationId;
    private static User currentUser;
    private static String pushToken;
    private static ConnectionState connectionState = ConnectionState.CLOSED;

    public enum ConnectionState { CONNECTING, OPEN, CLOSED }

    public enum PushTokenRegistrationStatus { SUCCESS, PENDING, ERROR }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    public interface SetPushNotificationDeliveryOptionHandler {
        void onResult(SendBirdException e);
    }

    public interface UserInfoUpdateHandler {
        void onUpdated(SendBirdException e);
    }

    public interface MarkAsReadHandler {
        void onResult(SendBirdException e);
    }

    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onMessageDeleted(BaseChannel channel, long msgId) {
        }

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onTypingStatusUpdated(GroupChannel channel) {
        }
    }

    public static boolean init(String appId, Context context, boolean useLocalCaching, InitResultHandler handler) {
        applicationId = appId;
        handler.onInitSucceed();
        return true;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void connect(String userId, String accessToken, ConnectHandler handler) {
        currentUser = new User(userId, null);
        connectionState = ConnectionState.OPEN;
        handler.onConnected(currentUser, null);
    }

    public static void disconnect(DisconnectHandler handler) {
        currentUser = null;
        connectionState = ConnectionState.CLOSED;
        handler.onDisconnected();
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static ConnectionState getConnectionState() {
        return connectionState;
    }

    public static void updateCurrentUserInfo(String nickname, String profileUrl, UserInfoUpdateHandler handler) {
        if (currentUser != null) {
            currentUser = new User(currentUser.getUserId(), nickname);
        }
        handler.onUpdated(null);
    }

    /** Registration waits (PENDING) until a user is connected, as in the SDK. */
    public static void registerPushTokenForCurrentUser(String token, RegisterPushTokenWithStatusHandler handler) {
        pushToken = token;
        handler.onRegistered(currentUser == null ? PushTokenRegistrationStatus.PENDING : PushTokenRegistrationStatus.SUCCESS, null);
    }

    public static void unregisterPushTokenForCurrentUser(String token, UnregisterPushTokenHandler handler) {
        pushToken = null;
        handler.onUnregistered(null);
    }

    public static String getPushToken() {
        return pushToken;
    }

    public static void setPushNotificationDeliveryOption(boolean deliverWhenActive, SetPushNotificationDeliveryOptionHandler handler) {
        handler.onResult(null);
    }

    public static void getTotalUnreadMessageCount(GroupChannel.GroupChannelTotalUnreadMessageCountHandler handler) {
        handler.onResult(0, null);
    }

    public static void addChannelHandler(String identifier, ChannelHandler handler) {
    }

    public static void removeChannelHandler(String identifier) {
    }

    public static void addConnectionHandler(String identifier, ConnectionHandler handler) {
    }

    public static void removeConnectionHandler(String identifier) {
    }
}
