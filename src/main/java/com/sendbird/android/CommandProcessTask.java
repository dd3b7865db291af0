package com.sendbird.android;

import android.text.TextUtils;

import com.sendbird.android.log.Logger;
import com.sendbird.android.shadow.com.google.gson.JsonArray;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The internal class to handle command corresponding to MESG/FILE/etc.
 */
public final class CommandProcessTask extends JobResultTask {
    /**
     * Registry whose handlers the returned runnables notify. It also holds the unread count state
     * that is updated before any command-specific work.
     */
    public final ChannelHandlerRegistry processor;
    public final Command command;
    public final CommandRouter.ResultCallback callback;

    public CommandProcessTask(ChannelHandlerRegistry processor, Command command, CommandRouter.ResultCallback callback) {
        this.processor = processor;
        this.command = command;
        this.callback = callback;
    }

    /**
     * Processes the command and returns a runnable which notifies the corresponding handlers.
     *
     * @return runnable to be run on delivery, or null
     */
    @Override
    public final Object call() throws Exception {
        // Unread counts are applied for every command type, before the EROR check, so an error
        // reply carrying unread_cnt still updates them. The UI notification is posted only when
        // update reports a change.
        JsonObject unreadJsonObject = command.getJsonObject();
        if (unreadJsonObject != null && unreadJsonObject.has("unread_cnt") && processor.unreadCountInfo.update(unreadJsonObject))
            SendBird.runOnUIThread(new UnreadCountNotifier(processor));
        CommandType type = command.getType();

        // An error reply ends processing here with the server's message and code. Nothing below
        // runs and no runnable is produced.
        if (type == CommandType.EROR) {
            JsonObject jsonObject = command.getJsonObject();

            int code = jsonObject.get("code").getAsInt();
            String message = jsonObject.get("message").getAsString();

            throw new SendBirdException(message, code);
        }

        String channelUrl = command.getChannelUrl();
        ChannelDataSource dataSource = ChannelDataSource.Holder.INSTANCE;
        // Checked before getChannelBlocking, so it shows whether the channel was cached before
        // this command. Several branches below treat an already known channel differently from one
        // obtained just now.
        boolean existsOnCache = !TextUtils.isEmpty(command.getChannelUrl()) && dataSource.channelMap.containsKey(command.getChannelUrl());
        Logger.d("++ process actual response[%s], cacheExisted=%s", type, existsOnCache);
        BaseChannel channel = null;
        // There is no lookup for commands without a URL or for channel-deleted commands. The
        // channel stays null, and the branches below check for that.
        if (!TextUtils.isEmpty(channelUrl) && !command.isChannelDeleted()) {
            try {
                channel = BaseChannel.getChannelBlocking(command);
                Logger.d("++ getChannelBlocking result = %s", channel);
            } catch (Exception ex) {
                return null;
            }
        }
        // Stays null on every path that builds no task. The caller then only gets the callback.
        Object runnable = null;
        // Commands with a request id are replies to this client's own requests. Everything else is
        // a pushed event.
        if (command.getHasRequestId()) {
            // request response
            Logger.d("processRequestedMessage() => " + command.getRequestId() + ":" + command.getType() + ":" + command.getPayload());
            CommandType commandType = command.getType();
            if (command.getHasRequestId()) {
                switch (commandType) {
                    case MESG:
                    case FILE:
                        BaseMessage msg = BaseMessage.fromCommand(command);
                        if (msg == null) {
                            Logger.d("requested MESG/FILE parsed to null");
                            break;
                        }

                        // A reply to this client's own send confirms it, so the message is marked
                        // SUCCEEDED before it is cached or handed on.
                        msg.sendingStatus = BaseMessage.SendingStatus.SUCCEEDED;
                        // With local caching on, a user message's poll is stored, and the stored
                        // Poll is attached back to the message so handlers see it.
                        if (SendBird.isUsingLocalCaching() && channel.shouldCacheMessages() && msg instanceof UserMessage) {
                            PollDataSource dataSource2 = PollDataSource.INSTANCE;
                            Poll poll = dataSource2.upsertPollFrom(msg);
                            if (poll != null) {
                                ((UserMessage) msg).poll = poll;
                            }
                        }

                        User msgSender = msg.mSender;
                        User currentUser = SendBird.getCurrentUser();
                        // The current user's profile is refreshed from the sender snapshot only
                        // when the message is their own.
                        if (msgSender != null && currentUser != null && msgSender.getUserId().equals(currentUser.getUserId())) {
                            currentUser.updateFrom(msgSender);
                        }

                        if (channel instanceof GroupChannel) {
                            GroupChannel groupChannel = (GroupChannel) channel;
                            // The channel is written back only when updateLastMessage reports a
                            // change.
                            if (groupChannel.updateLastMessage(msg))
                                dataSource.upsertChannel(groupChannel);
                            if (groupChannel.shouldCacheMessages()) {
                                MessageDataSourceProvider.Holder.INSTANCE.upsert(msg);
                            }
                            // Only group channels get a sent task. For any other channel type
                            // runnable stays null.
                            runnable = new GroupMessageSentTask(processor, groupChannel, msg);
                        }

                        break;
                    case MEDI:
                    case FEDI:
                        msg = BaseMessage.fromCommand(command);
                        if (msg == null) {
                            Logger.d("updated MEDI/FEDI parsed to null");
                            break;
                        }

                        if (SendBird.isUsingLocalCaching() && channel.shouldCacheMessages() && msg instanceof UserMessage) {
                            PollDataSource dataSource2 = PollDataSource.INSTANCE;
                            Poll poll = dataSource2.upsertPollFrom(msg);
                            if (poll != null) {
                                ((UserMessage) msg).poll = poll;
                            }
                        }

                        msg.sendingStatus = BaseMessage.SendingStatus.SUCCEEDED;
                        AtomicBoolean shouldNotify = new AtomicBoolean();
                        if (channel instanceof GroupChannel) {
                            GroupChannel groupChannel = (GroupChannel) channel;
                            if (groupChannel.shouldCacheMessages()) {
                                MessageDataSourceProvider.Holder.INSTANCE.upsert(msg);
                            }
                            // An edit replaces the last message only if it is the same message and
                            // strictly newer by updatedAt. For example, a stored updatedAt of 1000
                            // and an edit at 1000 leave it unchanged.
                            if (groupChannel.getLastMessage() != null &&
                                    groupChannel.getLastMessage().getMessageId() == msg.getMessageId() &&
                                    groupChannel.getLastMessage().getUpdatedAt() < msg.getUpdatedAt()) {
                                groupChannel.setLastMessage(msg);
                                dataSource.upsertChannel(groupChannel);
                                shouldNotify.set(true);
                            }
                            // shouldNotify tells the task whether the last message was replaced.
                            runnable = new ChannelUpdateTask(processor, groupChannel, msg, shouldNotify);
                        } else if (channel instanceof OpenChannel) {
                            OpenChannel openChannel = (OpenChannel) channel;
                            runnable = new OpenChannelUpdateTask(processor, openChannel, msg);
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            Logger.d("processMessage() => " + command.getRequestId() + ":" + command.getType() + ":" + command.getPayload());
            // Pushed events are ignored until the SDK is ready to receive. Nothing is cached and
            // no runnable is returned.
            if (!SendBird.isReadyToReceive()) {
                Logger.d("[ignored] messageReceived() => " + command.getRequestId() + ":" + command.getType() + ":" + command.getPayload());
            } else {
                CommandType commandType = command.getType();
                JsonObject jsonObject;

                switch (commandType) {
                    case EXPR:
                        jsonObject = command.getJsonObject();
                        Logger.d("EXPR, has expires_in : %s, reason : %s", jsonObject.get("expires_in"), jsonObject.get("reason"));

                        // reason
                        int code = 400309;
                        // Without a reason field the code keeps its default, and that default goes
                        // through the same checks as any other code.
                        if (jsonObject.has("reason")) {
                            code = jsonObject.get("reason").getAsInt();
                        }

                        try {
                            // Code 400310 revokes the session. Other codes that isSessionError
                            // accepts start the expiring flow with the current time. Any other
                            // code does nothing.
                            if (code == 400310) {
                                SessionManager.onSessionRevoked();
                            } else if (SendBirdException.isSessionError(code)) {
                                SendBirdException exception = new SendBirdException("The connection will expire soon.", code);
                                SessionManager.onSessionExpiring(exception, System.currentTimeMillis());
                            }
                        } catch (SendBirdException e) {
                            Logger.d(e);
                        }
                        break;

                    case MESG:
                    case FILE:
                    case BRDM:
                    case ADMM:
                        BaseMessage msg = BaseMessage.fromCommand(command);
                        // A pushed message needs a resolved channel. Without one the event is
                        // dropped.
                        if (msg == null || channel == null) {
                            Logger.d("-- return msg is null");
                            break;
                        }

                        if (SendBird.isUsingLocalCaching() && channel.shouldCacheMessages() && msg instanceof UserMessage) {
                            PollDataSource dataSource2 = PollDataSource.INSTANCE;
                            Poll poll = dataSource2.upsertPollFrom(msg);
                            if (poll != null) {
                                ((UserMessage) msg).poll = poll;
                            }
                        }

                        User currentUser = SendBird.getCurrentUser();
                        if (BaseMessage.belongsTo(msg, currentUser)) {
                            currentUser.updateFrom(msg.mSender);
                        }
                        Logger.d("__ cacheExisted = %s", existsOnCache);
                        // The group/open split is decided by the message, and the channel is cast
                        // on that basis.
                        if (msg.isGroupChannel()) {
                            GroupChannel groupChannel = (GroupChannel) channel;
                            Logger.d(">> processIncomingMessage() msg=[%s], withoutCache=%s", msg, !existsOnCache);
                            AtomicBoolean shouldModifyChannel = new AtomicBoolean();
                            // For a channel not cached before this command, only ephemeral
                            // channels have their counts and last message changed. Silent messages
                            // from other users never change the channel.
                            if (!existsOnCache) {
                                shouldModifyChannel.set(!msg.isSilent() || BaseMessage.belongsTo(msg, SendBird.getCurrentUser()));
                                if (groupChannel.isEphemeral() && shouldModifyChannel.get()) {
                                    groupChannel.updateLastMessage(msg);
                                    if (!BaseMessage.belongsTo(msg, SendBird.getCurrentUser())) {
                                        // The current user's own messages never raise the unread
                                        // count. Mentions raise the mention count separately.
                                        groupChannel.setUnreadMessageCount(groupChannel.getUnreadMessageCount() + 1);
                                    }

                                    if (msg.isMentionedToMe()) {
                                        groupChannel.setUnreadMentionCount(groupChannel.getUnreadMentionCount() + 1);
                                    }
                                }
                            } else {// when the channel is cached
                                // A new message in a cached channel always unhides it, even when
                                // nothing else changes.
                                groupChannel.setHiddenState(GroupChannel.HiddenState.UNHIDDEN);
                                // In a cached channel, a non-silent message (or any message from
                                // the current user) moves the last message in three cases: it is
                                // newer by createdAt, there is no last message, or
                                // lastMessageChanged is already set.
                                shouldModifyChannel.set((!msg.isSilent() || BaseMessage.belongsTo(msg, SendBird.getCurrentUser())) && (groupChannel.lastMessageChanged || groupChannel.getLastMessage() == null || groupChannel.getLastMessage().getCreatedAt() < msg.getCreatedAt()));
                                Logger.d("__ msg.isSilent=%s, belongsTo=%s, msg.createdAt=%s, channel.getLastMessage=%s", msg.isSilent(), BaseMessage.belongsTo(msg, SendBird.getCurrentUser()), msg.getCreatedAt(), groupChannel.getLastMessage());
                                if (shouldModifyChannel.get()) {
                                    groupChannel.updateLastMessage(msg);
                                    if (!BaseMessage.belongsTo(msg, SendBird.getCurrentUser())) {
                                        groupChannel.setUnreadMessageCount(groupChannel.getUnreadMessageCount() + 1);
                                    }

                                    if (msg.isMentionedToMe()) {
                                        groupChannel.setUnreadMentionCount(groupChannel.getUnreadMentionCount() + 1);
                                    }

                                    // The flag stays set, so later messages in this channel skip
                                    // the createdAt comparison.
                                    groupChannel.lastMessageChanged = true;
                                }
                            }

                            // forceUpdateLastMessage bypasses the rules above. compareAndSet keeps
                            // an existing true and only takes the updateLastMessage result when
                            // the flag was false.
                            if (msg.forceUpdateLastMessage) {
                                shouldModifyChannel.compareAndSet(false, groupChannel.updateLastMessage(msg));
                            }

                            Sender sender = msg.mSender;
                            // A sender who is not a cached member of the channel leaves the member
                            // map untouched.
                            if (sender != null && groupChannel.mMemberMap.containsKey(sender.getUserId())) {
                                Member groupChannelMember = groupChannel.mMemberMap.get(sender.getUserId());
                                if (groupChannelMember != null) {
                                    groupChannelMember.updateFrom(sender);
                                    groupChannelMember.blockedByMe = sender.isBlockedByMe();
                                }
                            }

                            // message receipts
                            AbstractPushHandler handler = SendBirdPushHelper.pushHandler;
                            Logger.d(">> SendBirdPushHelper::messageDelivered(). messageId: %s, handler: %s", msg.getMessageId(), handler);
                            // The message id is stored as both key and value.
                            if (handler != null) { // remember the delivered message id for the push handler
                                long deliveredMessageId = msg.getMessageId();
                                SendBirdPushHelper.deliveredMessageIds.put(deliveredMessageId, deliveredMessageId);
                            }

                            // The channel is persisted only when its last message or counts
                            // changed.
                            if (shouldModifyChannel.get()) {
                                dataSource.upsertChannel(groupChannel);
                            }

                            if (groupChannel.shouldCacheMessages()) {
                                MessageDataSourceProvider.Holder.INSTANCE.upsert(msg);
                            }

                            // The flag tells the notifier whether the channel changed.
                            runnable = new MessageReceivedNotifier(processor, groupChannel, msg, shouldModifyChannel);
                            // MACK is sent for every group message except in non-broadcast super
                            // channels while skipSuperChannelMack is set.
                            if ((!groupChannel.isSuper() || groupChannel.isBroadcast() || !Connection.instance.skipSuperChannelMack)) {
                                Command.Companion.sendMACK(msg);
                            }
                        } else {
                            // Open channel messages get no cache, count or MACK handling here.
                            runnable = new OpenMessageReceivedNotifier(processor, channel, msg);
                        }
                        break;
                    case MEDI:
                    case FEDI:
                    case AEDI:
                        msg = BaseMessage.fromCommand(command);
                        if (msg == null || channel == null) {
                            Logger.d("-- return msg is null");
                            break;
                        }

                        if (SendBird.isUsingLocalCaching() && channel.shouldCacheMessages() && msg instanceof UserMessage) {
                            PollDataSource dataSource2 = PollDataSource.INSTANCE;
                            Poll poll = dataSource2.upsertPollFrom(msg);
                            if (poll != null) {
                                ((UserMessage) msg).poll = poll;
                            }
                        }

                        if (channel instanceof GroupChannel) {
                            GroupChannel groupChannel = (GroupChannel) channel;
                            AtomicBoolean shouldModifyChannel = new AtomicBoolean();
                            AtomicBoolean shouldModifyMentionCount = new AtomicBoolean();

                            // Mention counting on edits needs a logged-in user. It only applies to
                            // messages created after that user's recorded deletion time for this
                            // channel. With no recorded time the bound is 0, so every message
                            // qualifies.
                            if (SendBird.getCurrentUser() != null) {
                                // This holds the creation time, not the update time.
                                long messageUpdatedTime = msg.getCreatedAt();
                                long messageDeletedTime = 0L;
                                currentUser = SendBird.getCurrentUser();
                                if (currentUser != null) {
                                    String userId = SendBird.getCurrentUser().getUserId();
                                    if (groupChannel.messageDeletedTimes.containsKey(userId)) {
                                        Long deletedTime = groupChannel.messageDeletedTimes.get(userId);
                                        if (deletedTime != null) {
                                            messageDeletedTime = deletedTime;
                                        }
                                    }
                                }
                                if (messageUpdatedTime > messageDeletedTime) {
                                    jsonObject = command.getJsonObject();
                                    // Fields absent from old_values fall back to the message's
                                    // current mention type and mentioned ids.
                                    if (jsonObject.has("old_values")) {
                                        BaseMessageParams.MentionType oldMentionType = msg.getMentionType();
                                        List<String> oldMentionedUsers = msg.getMentionedUserIds();

                                        JsonObject oldValuesJson = jsonObject.get("old_values").getAsJsonObject();
                                        if (oldValuesJson.has("mention_type")) {
                                            String mentionType = oldValuesJson.get("mention_type").getAsString();
                                            // Any mention_type other than "channel" is treated as
                                            // users.
                                            if (mentionType.equals("users")) {
                                                oldMentionType = BaseMessageParams.MentionType.USERS;
                                            } else if (mentionType.equals("channel")) {
                                                oldMentionType = BaseMessageParams.MentionType.CHANNEL;
                                            } else {
                                                oldMentionType = BaseMessageParams.MentionType.USERS;
                                            }
                                        }
                                        if (oldValuesJson.has("mentioned_user_ids")) {
                                            JsonArray old_mentioned_user_ids = oldValuesJson.get("mentioned_user_ids").getAsJsonArray();
                                            if (old_mentioned_user_ids != null) {
                                                oldMentionedUsers = new ArrayList<>();
                                                for (int i = 0; i < old_mentioned_user_ids.size(); i++) {
                                                    oldMentionedUsers.add(old_mentioned_user_ids.get(i).getAsString());
                                                }
                                            } else {
                                                oldMentionedUsers = null;
                                            }
                                        }
                                        // True when the current user was already in the old
                                        // mention list.
                                        boolean isAfterMentiond = oldMentionedUsers != null && oldMentionedUsers.contains(SendBird.getCurrentUser().getUserId());
                                        // A new mention is counted only when the edit newly adds
                                        // the current user to a users-type mention. The counter is
                                        // raised only for cached channels and non-silent messages,
                                        // but both flags are set in every case.
                                        if (oldMentionType == BaseMessageParams.MentionType.USERS && !isAfterMentiond && msg.isMentionedToMe()) {
                                            if (existsOnCache && !msg.isSilent()) {
                                                groupChannel.setUnreadMentionCount(groupChannel.getUnreadMentionCount() + 1);
                                            }
                                            shouldModifyMentionCount.set(true);
                                            shouldModifyChannel.set(true);
                                        }
                                    }
                                }
                            }
                            AtomicBoolean shouldModifyLastMessage = new AtomicBoolean();
                            // Last-message rule for edits. A new mention always wins. Otherwise a
                            // strictly newer createdAt wins. On an equal createdAt, only the same
                            // message with a newer updatedAt wins. Silent messages from other
                            // users never qualify.
                            if (!msg.isSilent() || BaseMessage.belongsTo(msg, SendBird.getCurrentUser())) {
                                BaseMessage lastMessage = groupChannel.getLastMessage();
                                if (shouldModifyMentionCount.get()) {
                                    shouldModifyLastMessage.set(true);
                                } else if (lastMessage == null || lastMessage.getCreatedAt() < msg.getCreatedAt()) {
                                    shouldModifyLastMessage.set(true);
                                } else if (lastMessage.getCreatedAt() == msg.getCreatedAt()) {
                                    if (lastMessage.getMessageId() == msg.getMessageId()) {
                                        shouldModifyLastMessage.set(lastMessage.getUpdatedAt() < msg.getUpdatedAt());
                                    }
                                }
                            }

                            // Both the stored last message and the cached channel change only when
                            // the rule above passed.
                            if (shouldModifyLastMessage.get()) {
                                groupChannel.setLastMessage(msg);
                                dataSource.upsertChannel(groupChannel);
                            }

                            if (groupChannel.shouldCacheMessages()) {
                                MessageDataSourceProvider.Holder.INSTANCE.upsert(msg);
                            }

                            runnable = new MessageUpdatedNotifier(processor, groupChannel, msg, shouldModifyLastMessage, shouldModifyMentionCount);
                        } else {
                            // Open channels skip mention and last-message handling.
                            runnable = new OpenMessageRefreshTask(processor, channel, msg);
                        }
                        break;
                    case MCNT:
                        List<GroupChannel> groupChannels = new ArrayList<>();
                        List<OpenChannel> openChannels = new ArrayList<>();

                        jsonObject = command.getJsonObject();

                        // Non-object entries and entries without a primitive channel_url are
                        // skipped. Only channels already in the cache are touched, and unknown
                        // URLs are ignored.
                        if (jsonObject.has("group_channels") && jsonObject.get("group_channels").isJsonArray()) {
                            JsonArray groupChannelJsonArray = jsonObject.get("group_channels").getAsJsonArray();
                            for (JsonElement channelJson : groupChannelJsonArray) {
                                if (!channelJson.isJsonObject()) {
                                    continue;
                                }

                                JsonObject channelJsonObject = channelJson.getAsJsonObject();
                                if (!channelJsonObject.has("channel_url") || !channelJsonObject.get("channel_url").isJsonPrimitive()) {
                                    continue;
                                }

                                String url = channelJsonObject.get("channel_url").getAsString();
                                GroupChannel groupChannelInCache = (GroupChannel) dataSource.getChannel(url);
                                // The entry's ts is passed to updateMemberCount. The channel is
                                // skipped when that call reports no change.
                                if (groupChannelInCache == null || !groupChannelInCache.updateMemberCount(channelJsonObject, channelJsonObject.get("ts").getAsLong()))
                                    continue;
                                // Every cached group channel gets its count updated, but only
                                // broadcast ones are reported to the notifier.
                                if (groupChannelInCache.isBroadcast()) {
                                    groupChannels.add(groupChannelInCache);
                                }
                            }
                        }

                        if (jsonObject.has("open_channels") && jsonObject.get("open_channels").isJsonArray()) {
                            JsonArray openChannelJsonArray = jsonObject.get("open_channels").getAsJsonArray();
                            for (JsonElement channelJson : openChannelJsonArray) {
                                if (!channelJson.isJsonObject()) {
                                    continue;
                                }

                                JsonObject channelJsonObject = channelJson.getAsJsonObject();
                                if (!channelJsonObject.has("channel_url") || !channelJsonObject.get("channel_url").isJsonPrimitive()) {
                                    continue;
                                }

                                String url = channelJsonObject.get("channel_url").getAsString();
                                OpenChannel openChannelInCache = (OpenChannel) dataSource.getChannel(url);
                                // Open channel entries need a primitive participant_count and ts.
                                // Otherwise the cached channel is left unchanged and not reported.
                                if (openChannelInCache == null || !channelJsonObject.has("participant_count") || !channelJsonObject.get("participant_count").isJsonPrimitive() || !channelJsonObject.has("ts") || !channelJsonObject.get("ts").isJsonPrimitive()) {
                                    continue;
                                }

                                openChannelInCache.setParticipantCount(channelJsonObject.get("participant_count").getAsInt());
                                openChannels.add(openChannelInCache);
                            }
                        }

                        // A notifier is returned even when both lists are empty.
                        runnable = new ParticipantCountNotifier(processor, groupChannels, openChannels);

                        break;

                    case TPST:
                        if (channel == null) {
                            break;
                        }
                        break;

                    case TPEN:
                        if (channel == null) {
                            break;
                        }
                        break;

                    case MTIO:
                        if (channel == null) {
                            break;
                        }
                        break;

                    case DELM:
                        // Message deleted event
                        if (channel == null) {
                            break;
                        }
                        jsonObject = command.getJsonObject();
                        long messageId = jsonObject.get("msg_id").getAsLong();
                        Logger.d(">> MessageDataSource::delete(), messageId = %s", messageId);
                        // The deletion is queued whether or not the channel caches messages, and
                        // before handlers are told.
                        MessageDataSourceProvider.Holder.INSTANCE.addDBJobForced(new DeleteMessageJob(messageId), 0, false);
                        runnable = new MessageDeletedTask(processor, channel, messageId);
                        break;

                    case MRCT:
                        if (channel == null) {
                            break;
                        }

                        jsonObject = command.getJsonObject();
                        ReactionEvent event = new ReactionEvent(jsonObject);
                        // Reactions are written to storage only for channels that cache messages.
                        // Handlers are notified either way.
                        if (channel.shouldCacheMessages()) {
                            Logger.d(">> MessageDataSource::updateReaction()");
                            MessageDataSourceProvider.Holder.INSTANCE.addDBJob(new UpdateReactionJob(event), null);
                        }
                        runnable = new ReactionUpdateTask(processor, channel, event);
                        break;

                    case LEAV:
                    case JOIN:
                        break;

                    case USEV:
                        jsonObject = command.getJsonObject();
                        UserEvent userEvent = new UserEvent(jsonObject);

                        currentUser = SendBird.getCurrentUser();
                        switch (userEvent.getCategory()) {
                            case FRIEND_DISCOVERED:
                                // A FRIEND_DISCOVERED event without friend_discoveries produces no
                                // runnable.
                                if (userEvent.getData() != null && userEvent.getData().getAsJsonObject().has("friend_discoveries")) {
                                    JsonArray discoveredFriendsJsonArray = userEvent.getData().getAsJsonObject().get("friend_discoveries").getAsJsonArray();
                                    List<User> discoveredFriends = new ArrayList<>();

                                    for (int i = 0; i < discoveredFriendsJsonArray.size(); i++) {
                                        JsonElement discoveredFriendElement = discoveredFriendsJsonArray.get(i);
                                        discoveredFriends.add(new User(discoveredFriendElement));
                                    }

                                    runnable = new FriendDiscoveredTask(discoveredFriends);
                                }
                                break;
                            case USER_BLOCK:
                                User blocker = null, blockee = null;
                                // Both blocker and blockee must be present, or nothing changes.
                                if (userEvent.getData() != null && userEvent.getData().getAsJsonObject().has("blocker") && userEvent.getData().getAsJsonObject().has("blockee")) {
                                    blocker = new User(userEvent.getData().getAsJsonObject().get("blocker"));
                                    blockee = new User(userEvent.getData().getAsJsonObject().get("blockee"));
                                }
                                if (blocker != null && blockee != null) {
                                    boolean shouldModifyChannel = false;
                                    List<GroupChannel> cachedGroupChannels = dataSource.getGroupChannels();
                                    List<GroupChannel> modifiedGroupChannels = new ArrayList<>();

                                    Logger.d("groupChannels size: %s", cachedGroupChannels.size());
                                    // When the current user is the blocker, the blockee is marked
                                    // blockedByMe in every cached group channel where they are a
                                    // member.
                                    if (currentUser != null && currentUser.getUserId().equals(blocker.getUserId())) {
                                        for (GroupChannel gc : cachedGroupChannels) {
                                            Member targetMember = gc.mMemberMap.get(blockee.getUserId());
                                            if (targetMember != null) {
                                                targetMember.blockedByMe = true;
                                                shouldModifyChannel = true;
                                                modifiedGroupChannels.add(gc);
                                            }
                                        }
                                    }

                                    // When the current user is the blockee, the blocker is marked
                                    // blockingMe in each cached group channel where they are a
                                    // member.
                                    if (currentUser != null && currentUser.getUserId().equals(blockee.getUserId())) {
                                        for (GroupChannel gc : cachedGroupChannels) {
                                            Member targetMember = gc.mMemberMap.get(blocker.getUserId());
                                            if (targetMember != null) {
                                                targetMember.blockingMe = true;
                                                shouldModifyChannel = true;
                                                modifiedGroupChannels.add(gc);
                                            }
                                        }
                                    }

                                    // Only channels containing the other user are written back.
                                    // Block events return no runnable.
                                    if (shouldModifyChannel) {
                                        dataSource.upsertChannels(modifiedGroupChannels);
                                    }
                                }
                                break;
                            case USER_UNBLOCK:
                                blocker = null;
                                blockee = null;
                                if (userEvent.getData() != null && userEvent.getData().getAsJsonObject().has("blocker") && userEvent.getData().getAsJsonObject().has("blockee")) {
                                    blocker = new User(userEvent.getData().getAsJsonObject().get("blocker"));
                                    blockee = new User(userEvent.getData().getAsJsonObject().get("blockee"));
                                }
                                if (blocker != null && blockee != null) {
                                    boolean shouldModifyChannel = false;
                                    List<GroupChannel> cachedGroupChannels = dataSource.getGroupChannels();
                                    List<GroupChannel> modifiedGroupChannels = new ArrayList<>();

                                    Logger.d("groupChannels size: %s", cachedGroupChannels.size());
                                    // Unblock mirrors block: the same members are found, and their
                                    // flags are cleared instead of set.
                                    if (currentUser != null && currentUser.getUserId().equals(blocker.getUserId())) {
                                        for (GroupChannel gc : cachedGroupChannels) {
                                            Member targetMember = gc.mMemberMap.get(blockee.getUserId());
                                            if (targetMember != null) {
                                                targetMember.blockedByMe = false;
                                                shouldModifyChannel = true;
                                                modifiedGroupChannels.add(gc);
                                            }
                                        }
                                    }

                                    if (currentUser != null && currentUser.getUserId().equals(blockee.getUserId())) {
                                        for (GroupChannel gc : cachedGroupChannels) {
                                            Member targetMember = gc.mMemberMap.get(blocker.getUserId());
                                            if (targetMember != null) {
                                                targetMember.blockingMe = false;
                                                shouldModifyChannel = true;
                                                modifiedGroupChannels.add(gc);
                                            }
                                        }
                                    }

                                    if (shouldModifyChannel) {
                                        dataSource.upsertChannels(modifiedGroupChannels);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        break;

                    case READ:
                        if (channel == null) {
                            break;
                        }

                        JsonElement readStatusJsonElement = command.getJsonObject();
                        ReadStatus obj = new ReadStatus();
                        JsonObject readObj = readStatusJsonElement.getAsJsonObject();

                        JsonElement userJsonElement = readObj.get("user");
                        obj.reader = new User(userJsonElement);
                        obj.timestamp = readObj.get("ts").getAsLong();
                        // A missing channel_url becomes an empty string, and a missing
                        // channel_type defaults to group.
                        obj.channelUrl = readObj.has("channel_url") ? readObj.get("channel_url").getAsString() : "";
                        obj.channelType = readObj.has("channel_type") ? readObj.get("channel_type").getAsString() : BaseChannel.ChannelType.GROUP.value();

                        // READ events are handled as group channel events.
                        GroupChannel groupChannel = (GroupChannel) channel;
                        boolean myReadStatus;
                        boolean shouldModifyChannel = false;

                        // Read receipts are recorded only for channels that were cached before
                        // this command.
                        if (existsOnCache) {
                            groupChannel.updateReadReceipt(obj.getReader().getUserId(), obj.getTimestamp());

                            myReadStatus = SendBird.getCurrentUser() != null && obj.getReader().getUserId().equals(SendBird.getCurrentUser().getUserId());
                            // A read by the current user clears both unread and mention counts.
                            // The channel is written back only when one of them was non-zero.
                            if (myReadStatus && (groupChannel.getUnreadMessageCount() > 0 || groupChannel.getUnreadMentionCount() > 0)) {
                                groupChannel.setUnreadMessageCount(0);
                                groupChannel.setUnreadMentionCount(0);
                                shouldModifyChannel = groupChannel.getUnreadMessageCount() == 0 || groupChannel.getUnreadMentionCount() == 0;
                            }
                        } else {
                            myReadStatus = SendBird.getCurrentUser() != null && obj.getReader().getUserId().equals(SendBird.getCurrentUser().getUserId());
                            // For a channel not cached before this command, no counts are changed.
                            // It is written back only for the current user's own read when a count
                            // is already zero.
                            shouldModifyChannel = myReadStatus && (groupChannel.getUnreadMessageCount() == 0 || groupChannel.getUnreadMentionCount() == 0);
                        }

                        if (shouldModifyChannel) {
                            dataSource.upsertChannel(groupChannel);
                        }
                        runnable = new ReadStatusTask(processor, myReadStatus, groupChannel, shouldModifyChannel);
                        break;

                    case DLVR:
                        if (channel == null) {
                            break;
                        }
                        ChannelDataSource cache = dataSource;
                        jsonObject = command.getJsonObject();
                        GroupChannel groupChannelInCache = (GroupChannel) channel;

                        Logger.d("++ hasChannelCached : " + existsOnCache);
                        Logger.d("++ channel : " + groupChannelInCache);

                        // receipt update
                        if (jsonObject.has("updated")) {
                            // Maps user id to delivery timestamp.
                            JsonObject updateReceipts = jsonObject.get("updated").getAsJsonObject();
                            Set<Map.Entry<String, JsonElement>> receiptSet = updateReceipts.entrySet();

                            // Receipts are applied only if the channel was cached before this
                            // command. The channel is written back whenever the map is non-empty.
                            if (existsOnCache) {
                                for (Map.Entry<String, JsonElement> receipt : receiptSet) {

                                    String userId = receipt.getKey();
                                    long ts = receipt.getValue().getAsLong();

                                    groupChannelInCache.updateDeliveryReceipt(ts, userId);
                                }
                            }

                            if (!receiptSet.isEmpty()) {
                                cache.upsertChannel(groupChannelInCache);
                            }

                            currentUser = SendBird.getCurrentUser();
                            if (currentUser != null) {
                                boolean isMyReceipt = updateReceipts.has(currentUser.getUserId());
                                // Handlers are skipped when the only receipt is the current user's
                                // own. For example, {me} gives no runnable, while {me, other}
                                // does.
                                if (!isMyReceipt || receiptSet.size() > 1) {
                                    Logger.d("++ isMyReceipt : " + isMyReceipt + ", receipt size : " + receiptSet.size());
                                    runnable = new ReceiptUpdateTask(processor, groupChannelInCache);
                                }
                            }
                        }
                        break;
                    case SYEV:
                        // Without a resolved channel, only CHANNEL_DELETED is handled. The channel
                        // is removed from the cache, open channels also from OpenChannel's own
                        // cache, and group channels also lose their message sync state. Other
                        // categories are dropped.
                        if (channel == null) {
                            jsonObject = command.getJsonObject();
                            ChannelEvent syev = new ChannelEvent(jsonObject);
                            if (syev.getCategory() == ChannelEventCategory.CHANNEL_DELETED) {
                                if (syev.isOpenChannel()) {
                                    OpenChannel.removeCachedChannel(syev.getChannelUrl());
                                }
                                dataSource.deleteChannel(syev.getChannelUrl(), false);
                                if (syev.isGroupChannel()) {
                                    MessageSyncManager.INSTANCE.delete(syev.getChannelUrl());
                                }

                                runnable = new ChannelDeletedTask(processor, syev);
                            }
                            break;
                        }
                        // Every system event with a resolved channel goes to the registry, which
                        // supplies the runnable.
                        runnable = processor.processSystemEvent(command, channel);
                        break;

                    case PEDI:
                        //update poll, handler dispatch
                        jsonObject = command.getJsonObject();
                        // Poll events need no channel. The poll is written to storage only when
                        // the data source returns one, but handlers are always notified.
                        PollUpdateEvent pollUpdateEvent = PollUpdateEvent.create$sendbird_release(jsonObject.getAsJsonObject("poll"));
                        PollDataSource dataSource2 = PollDataSource.INSTANCE;
                        Poll poll = dataSource2.updatePollUpdateEvent(pollUpdateEvent);
                        if (poll != null) {
                            Logger.d(">> MessageDataSource::updatePoll(). poll: %s", poll);
                            MessageDataSourceProvider.Holder.INSTANCE.addDBJob(new UpdatePollJob(poll), Collections.EMPTY_LIST);
                        }
                        runnable = new PollUpdatedNotifier(processor, pollUpdateEvent);
                        break;

                    case VOTE:
                        //update poll, handler dispatch
                        jsonObject = command.getJsonObject();
                        PollVoteEvent pollVoteEvent = PollVoteEvent.create$sendbird_release(jsonObject);
                        dataSource2 = PollDataSource.INSTANCE;
                        // Same as PEDI: storage is updated only for a known poll, and dispatch
                        // always happens.
                        poll = dataSource2.updatePollVoteEvent(pollVoteEvent);
                        if(poll != null) {
                            Logger.d(">> MessageDataSource::updatePoll(). poll: %s", poll);
                            MessageDataSourceProvider.Holder.INSTANCE.addDBJob(new UpdatePollJob(poll), Collections.EMPTY_LIST);
                        }
                        runnable = new PollVoteDispatchTask(processor, pollVoteEvent);
                        break;

                    case MTHD:
                        if (channel == null) {
                            break;
                        }

                        jsonObject = command.getJsonObject();
                        ThreadInfoUpdateEvent threadInfoUpdateEvent = new ThreadInfoUpdateEvent(jsonObject);
                        // Thread info is written to storage only for channels that cache messages.
                        // Handlers are notified either way.
                        if (channel.shouldCacheMessages()) {
                            Logger.d(">> MessageDataSource::updateThreadInfo()");
                            MessageDataSourceProvider.Holder.INSTANCE.addDBJob(new UpdateThreadInfoJob(threadInfoUpdateEvent), null);
                        }
                        runnable = new ThreadInfoTask(processor, channel, threadInfoUpdateEvent);
                        break;

                    default:
                        Logger.d("Discard a command: " + command.getType());
                        break;
                }
            }
        }
        Logger.w("++ result[%s] runnable=%s", type, runnable);
        return runnable;
    }

    /**
     * Passes the result to the callback and runs the returned runnable.
     * \p e is not null if processing the command failed.
     */
    @Override
    public final void onResultForUiThread(Object result, SendBirdException e) {
        // The result from call is either null or one of the runnables built above.
        Runnable runnable = (Runnable) result;

        if (e != null) {
            Logger.d("Discard a command: " + command.getType());
        }
        // The callback always gets the outcome first, even on failure or when there is no
        // runnable.
        callback.onResult(runnable, e);

        // The handler runnable runs only after a successful call that produced one.
        if (e == null && runnable != null) {
            Logger.w("++ delivery[%s] runnable=%s", command.getType(), runnable);
            runnable.run();
        }
    }
}
