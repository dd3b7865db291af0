// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): the SendBird entry point.
// The chat server is the in-memory ChatServer: connect opens the channels kept under the access token
// that the shop's backend issued, push registration is kept, and the channel handlers hear the other
// members' messages, read receipts and typing on the main thread.
package com.sendbird.android;

import android.content.Context;
import com.sendbird.android.handlers.InitResultHandler;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the connection, user and handlers in static fields with no network. init always reports
 * success at once and ignores the context and the caching flag. Connection handlers are stored but
 * never called, since this stub never reconnects.
 */
public class SendBird {
    private static String applicationId;
    private static User currentUser;
    private static String currentToken;
    private static final Map<String, ChannelHandler> channelHandlers = new LinkedHashMap<>();
    private static final Map<String, ConnectionHandler> connectionHandlers = new LinkedHashMap<>();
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

    /** The backend's chat token is the access token; without one the server refuses the user. */
    public static void connect(String userId, String accessToken, ConnectHandler handler) {
        if (userId == null || userId.isEmpty() || accessToken == null || accessToken.isEmpty()) {
            ChatServer.post(() -> handler.onConnected(null, new SendBirdException("Invalid access token.", 400302)));
            return;
        }
        synchronized (SendBird.class) {
            currentUser = ChatServer.user(userId);
            currentToken = accessToken;
            connectionState = ConnectionState.OPEN;
        }
        final User user = currentUser;
        ChatServer.post(() -> handler.onConnected(user, null));
    }

    public static void disconnect(DisconnectHandler handler) {
        synchronized (SendBird.class) {
            currentUser = null;
            currentToken = null;
            connectionState = ConnectionState.CLOSED;
        }
        ChatServer.post(handler::onDisconnected);
    }

    static synchronized String connectedToken() {
        return currentToken;
    }

    static synchronized String connectedUserId() {
        return currentUser == null ? null : currentUser.getUserId();
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static ConnectionState getConnectionState() {
        return connectionState;
    }

    /**
     * The profile URL is ignored here, whereas the SDK also updates the user's profile image URL.
     */
    public static void updateCurrentUserInfo(String nickname, String profileUrl, UserInfoUpdateHandler handler) {
        if (currentUser != null) {
            ChatServer.setNickname(currentUser.getUserId(), nickname);
            currentUser = ChatServer.user(currentUser.getUserId());
        }
        ChatServer.post(() -> handler.onUpdated(null));
    }

    /** Registration waits (PENDING) until a user is connected, as in the SDK. */
    public static void registerPushTokenForCurrentUser(String token, RegisterPushTokenWithStatusHandler handler) {
        pushToken = token;
        final PushTokenRegistrationStatus status = currentUser == null ? PushTokenRegistrationStatus.PENDING : PushTokenRegistrationStatus.SUCCESS;
        ChatServer.post(() -> handler.onRegistered(status, null));
    }

    /**
     * The token argument is ignored and whatever push token is kept is cleared, unlike the SDK,
     * which unregisters the given token.
     */
    public static void unregisterPushTokenForCurrentUser(String token, UnregisterPushTokenHandler handler) {
        pushToken = null;
        ChatServer.post(() -> handler.onUnregistered(null));
    }

    public static String getPushToken() {
        return pushToken;
    }

    /**
     * The delivery option is ignored here; the SDK saves it for the user on the server.
     */
    public static void setPushNotificationDeliveryOption(boolean deliverWhenActive, SetPushNotificationDeliveryOptionHandler handler) {
        ChatServer.post(() -> handler.onResult(null));
    }

    public static void getTotalUnreadMessageCount(GroupChannel.GroupChannelTotalUnreadMessageCountHandler handler) {
        String token = connectedToken();
        if (token == null) {
            ChatServer.post(() -> handler.onResult(0, new SendBirdException("Connection must be made.", 800101)));
            return;
        }
        int count = 0;
        for (GroupChannel channel : ChatServer.channels(token)) {
            if (!channel.isHidden()) count += channel.getUnreadMessageCount();
        }
        final int total = count;
        ChatServer.post(() -> handler.onResult(total, null));
    }

    public static synchronized void addChannelHandler(String identifier, ChannelHandler handler) {
        channelHandlers.put(identifier, handler);
    }

    public static synchronized void removeChannelHandler(String identifier) {
        channelHandlers.remove(identifier);
    }

    public static synchronized void addConnectionHandler(String identifier, ConnectionHandler handler) {
        connectionHandlers.put(identifier, handler);
    }

    public static synchronized void removeConnectionHandler(String identifier) {
        connectionHandlers.remove(identifier);
    }

    private static synchronized ArrayList<ChannelHandler> handlers() {
        return new ArrayList<>(channelHandlers.values());
    }

    /** Called on the main thread by the chat server, for a channel of the connected user. */
    static void messageReceived(GroupChannel channel, BaseMessage message) {
        if (!ChatServer.channels(connectedToken()).contains(channel)) return;
        for (ChannelHandler handler : handlers()) handler.onMessageReceived(channel, message);
    }

    static void readReceiptUpdated(GroupChannel channel) {
        if (!ChatServer.channels(connectedToken()).contains(channel)) return;
        for (ChannelHandler handler : handlers()) handler.onReadReceiptUpdated(channel);
    }

    static void typingStatusUpdated(GroupChannel channel) {
        if (!ChatServer.channels(connectedToken()).contains(channel)) return;
        for (ChannelHandler handler : handlers()) handler.onTypingStatusUpdated(channel);
    }
}
