// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): a group channel of the
// in-memory chat server (ChatServer): its members, messages, read receipts and typing members.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class GroupChannel extends BaseChannel {
    public interface GroupChannelGetHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelTotalUnreadMessageCountHandler {
        void onResult(int totalUnreadMessageCount, SendBirdException e);
    }

    public interface GroupChannelHideHandler {
        void onResult(SendBirdException e);
    }

    private final String url;
    private final List<User> members;
    private final long createdAt;
    private final List<BaseMessage> messages = new ArrayList<>();
    /** Member id to the id of the last message that the member has read. */
    private final Map<String, Long> readUpTo = new HashMap<>();
    private final Set<String> typing = new LinkedHashSet<>();
    private boolean hidden;
    private boolean autoUnhide;

    GroupChannel(String url, List<User> members, long createdAt) {
        this.url = url;
        this.members = members;
        this.createdAt = createdAt;
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    public static void getChannel(final String channelUrl, final GroupChannelGetHandler handler) {
        GroupChannel channel = null;
        SendBirdException error = null;
        try {
            channel = ChatServer.channel(SendBird.connectedToken(), SendBird.connectedUserId(), channelUrl);
        } catch (SendBirdException e) {
            error = e;
        }
        final GroupChannel result = channel;
        final SendBirdException failure = error;
        ChatServer.post(() -> handler.onResult(result, failure));
    }

    @Override
    public String getUrl() {
        return url;
    }

    /** Sendbird names a channel that its creator left unnamed after its members. */
    @Override
    public String getName() {
        StringBuilder name = new StringBuilder();
        for (User member : members) {
            if (member.getUserId().equals(SendBird.connectedUserId())) continue;
            if (name.length() > 0) name.append(", ");
            name.append(member.getNickname() != null ? member.getNickname() : member.getUserId());
        }
        return name.toString();
    }

    @Override
    public long getCreatedAt() {
        return createdAt;
    }

    public List<User> getMembers() {
        List<User> current = new ArrayList<>();
        for (User member : members) current.add(ChatServer.user(member.getUserId()));
        return current;
    }

    public synchronized boolean isTyping() {
        return !getTypingUsers().isEmpty();
    }

    public synchronized List<User> getTypingUsers() {
        List<User> users = new ArrayList<>();
        for (String userId : typing) {
            if (!userId.equals(SendBird.connectedUserId())) users.add(ChatServer.user(userId));
        }
        return users;
    }

    /** The messages of the other members after the last one that the connected user read. */
    public synchronized int getUnreadMessageCount() {
        String me = SendBird.connectedUserId();
        Long read = readUpTo.get(me);
        int count = 0;
        for (BaseMessage message : messages) {
            if (!message.getSender().getUserId().equals(me) && (read == null || message.getMessageId() > read)) count++;
        }
        return count;
    }

    public synchronized BaseMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public void hide(boolean hidePreviousMessages, boolean allowAutoUnhide, final GroupChannelHideHandler handler) {
        synchronized (this) {
            hidden = true;
            autoUnhide = allowAutoUnhide;
            // With hidePreviousMessages, this stub only moves the connected user's read mark past
            // every message, so the unread count drops to zero. The earlier messages are still
            // kept and returned by message queries. Sendbird instead hides the messages sent
            // before the hide from that user.
            if (hidePreviousMessages) read(SendBird.connectedUserId(), Long.MAX_VALUE);
        }
        ChatServer.post(() -> handler.onResult(null));
    }

    public void markAsRead(final SendBird.MarkAsReadHandler handler) {
        synchronized (this) {
            BaseMessage last = getLastMessage();
            if (last != null) read(SendBird.connectedUserId(), last.getMessageId());
        }
        ChatServer.post(() -> handler.onResult(null));
    }

    public void startTyping() {
        typing(true);
    }

    public void endTyping() {
        typing(false);
    }

    private void typing(boolean isTyping) {
        synchronized (this) {
            if (isTyping) typing.add(SendBird.connectedUserId()); else typing.remove(SendBird.connectedUserId());
        }
        ChatServer.post(() -> SendBird.typingStatusUpdated(this));
    }

    @Override
    public PreviousMessageListQuery createPreviousMessageListQuery() {
        return new PreviousMessageListQuery(this);
    }

    /**
     * The pending message is returned at once; the sent one reaches the handler on the main thread.
     */
    @Override
    public UserMessage sendUserMessage(UserMessageParams params, final SendUserMessageHandler handler) {
        final User sender = ChatServer.user(SendBird.connectedUserId());
        final String requestId = UUID.randomUUID().toString();
        UserMessage pending = new UserMessage(0L, params.message, System.currentTimeMillis(), requestId, sender,
                params.customType, params.data);
        if (SendBird.connectedToken() == null) {
            ChatServer.post(() -> handler.onSent(null, new SendBirdException("Connection must be made before you send message.", 800101)));
            return pending;
        }
        final UserMessage sent = new UserMessage(ChatServer.nextMessageId(), params.message, System.currentTimeMillis(),
                requestId, sender, params.customType, params.data);
        add(sent);
        ChatServer.post(() -> handler.onSent(sent, null));
        ChatServer.answer(this, sent);
        return pending;
    }

    /**
     * The file is taken in by the chat server and served over HTTPS from its file host. A missing
     * file fails the send, as an upload of nothing does.
     */
    @Override
    public FileMessage sendFileMessage(FileMessageParams params, final SendFileMessageHandler handler) {
        final User sender = ChatServer.user(SendBird.connectedUserId());
        final String requestId = UUID.randomUUID().toString();
        String name = params.fileName != null ? params.fileName : params.file != null ? params.file.getName() : null;
        String type = params.mimeType != null ? params.mimeType : "";
        FileMessage pending = new FileMessage(0L, System.currentTimeMillis(), requestId, sender, params.customType,
                "", name, type);
        if (SendBird.connectedToken() == null || params.file == null || !params.file.isFile()) {
            final SendBirdException error = SendBird.connectedToken() == null
                    ? new SendBirdException("Connection must be made before you send message.", 800101)
                    : new SendBirdException("The file to upload is not found.", 800260);
            ChatServer.post(() -> handler.onSent(null, error));
            return pending;
        }
        final int size = (int) params.file.length();
        final long id = ChatServer.nextMessageId();
        final String url;
        try {
            // Pictures keep their file: URL, which the app's image loader reads; it does not take the
            // file host's certificate (its own HTTP client's trust is not the device's default).
            url = type.startsWith("image/") ? params.file.toURI().toString() : ChatServer.upload(id, params.file, name);
        } catch (java.io.IOException e) {
            ChatServer.post(() -> handler.onSent(null, new SendBirdException("The file could not be uploaded.", 800260)));
            return pending;
        }
        final FileMessage sent = new FileMessage(id, System.currentTimeMillis(), requestId,
                sender, params.customType, url, name, type);
        add(sent);
        // The upload's answer comes after the pending message is returned, as over a network.
        ChatServer.post(() -> {
            // Progress is reported once, with the whole file as sent, just before onSent. The SDK
            // instead reports progress repeatedly as the upload goes.
            if (handler instanceof SendFileMessageWithProgressHandler) {
                ((SendFileMessageWithProgressHandler) handler).onProgress(size, size, size);
            }
            handler.onSent(sent, null);
        }, ChatServer.UPLOAD_DELAY_MS);
        ChatServer.answer(this, sent);
        return pending;
    }

    synchronized void add(BaseMessage message) {
        messages.add(message);
        if (hidden && autoUnhide) hidden = false;
        read(message.getSender().getUserId(), message.getMessageId());
    }

    synchronized void read(String userId, long messageId) {
        Long read = readUpTo.get(userId);
        if (read == null || messageId > read) readUpTo.put(userId, messageId);
    }

    synchronized boolean isHidden() {
        return hidden;
    }

    /** Up to [limit] messages before [beforeId], oldest first. */
    synchronized List<BaseMessage> messagesBefore(long beforeId, int limit) {
        List<BaseMessage> page = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && page.size() < limit; i--) {
            if (messages.get(i).getMessageId() < beforeId) page.add(0, messages.get(i));
        }
        return page;
    }
}
