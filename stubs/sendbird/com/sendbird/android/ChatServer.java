// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): the chat server's side,
// held in memory in the app's process. Each connection's channels are kept under the access token
// that the shop's backend issued for the user (GET api/v1/chat/token); a channel is made the first
// time the app asks for a URL that the backend issued, whose members the URL names
// ("sendbird_group_channel_" + member ids joined by '_'). When a member sends, the other member's
// side reads it and answers, as a shop's auto-reply does. Handlers are called on the main thread.
// The shop's backend names its users here (registerUser), as it does through Sendbird's platform API.
// The files that users send are taken in here and served over HTTPS by the file host that runs with
// the backend (serveFilesAt), as Sendbird's file storage serves them.
package com.sendbird.android;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatServer {
    static final String CHANNEL_PREFIX = "sendbird_group_channel_";
    /** How long the other member takes to read and answer a message. */
    static final long REPLY_DELAY_MS = 3000L;
    /** How long a file's upload takes. */
    static final long UPLOAD_DELAY_MS = 1000L;

    private static final Map<String, Map<String, GroupChannel>> channelsByToken = new HashMap<>();
    private static final Map<String, User> users = new HashMap<>();
    private static long lastMessageId;
    /** The base URL (https, ending in '/') of the host that serves the files sent, and the files by path. */
    private static String fileHost;
    private static final Map<String, byte[]> files = new HashMap<>();
    private static Handler main;

    private ChatServer() {
    }

    static void post(Runnable runnable) {
        post(runnable, 0L);
    }

    static synchronized void post(Runnable runnable, long delayMillis) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.postDelayed(runnable, delayMillis);
    }

    static synchronized long nextMessageId() {
        return ++lastMessageId;
    }

    static synchronized User user(String userId) {
        User user = users.get(userId);
        if (user == null) {
            user = new User(userId, null);
            users.put(userId, user);
        }
        return user;
    }

    static synchronized void setNickname(String userId, String nickname) {
        User user = users.get(userId);
        users.put(userId, new User(userId, nickname, user == null ? null : user.getProfileUrl()));
    }

    /** The shop's backend creates or updates a chat user (a seller's shop name and logo). */
    public static synchronized void registerUser(String userId, String nickname, String profileUrl) {
        users.put(userId, new User(userId, nickname, profileUrl));
    }

    /** The file host that serves the files sent from now on, at [baseUrl]. */
    public static synchronized void serveFilesAt(String baseUrl) {
        fileHost = baseUrl;
    }

    /** The bytes of the file sent at [path] of the file host, or null. */
    public static synchronized byte[] file(String path) {
        return files.get(path);
    }

    /** Takes in [file], sent as [name] in message [messageId]; its URL on the file host. */
    static synchronized String upload(long messageId, File file, String name) throws IOException {
        String path = "files/" + messageId + "/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20");
        files.put(path, Files.readAllBytes(file.toPath()));
        return fileHost + path;
    }

    /** The channels seen with [token], in the order made. */
    static synchronized List<GroupChannel> channels(String token) {
        Map<String, GroupChannel> channels = channelsByToken.get(token);
        return channels == null ? new ArrayList<>() : new ArrayList<>(channels.values());
    }

    /** The channel at [url] for the user of [token], made from the members that the URL names. */
    static synchronized GroupChannel channel(String token, String userId, String url) throws SendBirdException {
        Map<String, GroupChannel> channels = channelsByToken.get(token);
        if (channels == null) {
            channels = new LinkedHashMap<>();
            channelsByToken.put(token, channels);
        }
        GroupChannel channel = channels.get(url);
        if (channel != null) return channel;
        if (url == null || !url.startsWith(CHANNEL_PREFIX)) {
            throw new SendBirdException("Channel not found: " + url, 400201);
        }
        List<String> memberIds = Arrays.asList(url.substring(CHANNEL_PREFIX.length()).split("_"));
        if (!memberIds.contains(userId)) {
            throw new SendBirdException("Not a member of the channel: " + url, 400108);
        }
        List<User> members = new ArrayList<>();
        for (String memberId : memberIds) members.add(user(memberId));
        channel = new GroupChannel(url, members, System.currentTimeMillis());
        channels.put(url, channel);
        return channel;
    }

    /**
     * The other members read [message] and the first of them answers it; each step reaches the
     * connected user's handlers.
     */
    static void answer(final GroupChannel channel, final BaseMessage message) {
        final User sender = message.getSender();
        for (final User member : channel.getMembers()) {
            if (member.getUserId().equals(sender.getUserId())) continue;
            post(new Runnable() {
                @Override
                public void run() {
                    channel.read(member.getUserId(), System.currentTimeMillis());
                    SendBird.readReceiptUpdated(channel);
                    String text = message instanceof FileMessage
                            ? "Thank you, we got your file " + ((FileMessage) message).getName() + "."
                            : "Thank you for your message \"" + message.getMessage() + "\". We will answer you soon.";
                    UserMessage reply = new UserMessage(nextMessageId(), text, System.currentTimeMillis(),
                            null, member, null, null);
                    channel.add(reply);
                    SendBird.messageReceived(channel, reply);
                }
            }, REPLY_DELAY_MS);
            return;
        }
    }
}
