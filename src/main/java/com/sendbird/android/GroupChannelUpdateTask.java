/*
 * Sends a group channel update to the server and turns the response into a cached GroupChannel.
 * call() builds the request from whichever settings are non-null. A String or null cover goes out
 * as a JSON body, and a File cover goes out as a multipart form with the file attached. The
 * returned channel JSON is upserted into ChannelDataSource, and the cached GroupChannel becomes
 * the task result. onResultForUiThread then passes that result, or the failure, to the optional
 * handler.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.android.shadow.com.google.gson.JsonArray;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class GroupChannelUpdateTask extends JobResultTask {
    /**
     * Only a String (a cover URL), null or a File is handled; any other type falls into the
     * multipart branch and fails the File cast.
     */
    public final Object coverSource;
    /**
     * For this and the other nullable settings, null means the key is left out of the request
     * entirely.
     */
    public final Boolean isPublic;
    public final Boolean isDistinct;
    public final Boolean isDiscoverable;
    public final String name;
    public final String data;
    public final String customType;
    public final String accessCode;
    public final Boolean strict;
    public final Integer messageSurvivalSeconds;
    public final ArrayList<String> operatorIds;
    public final GroupChannel.GroupChannelUpdateHandler handler;
    public final GroupChannel channel;

    /**
     * Stores the arguments as given, with no validation; every setting except channel may be null.
     */
    public GroupChannelUpdateTask(@NonNull GroupChannel channel, @Nullable Object coverSource, @Nullable Boolean isPublic, @Nullable Boolean isDistinct,
                           @Nullable Boolean isDiscoverable, @Nullable String name, @Nullable String data, @Nullable String customType,
                           @Nullable String accessCode, @Nullable Boolean strict, @Nullable Integer messageSurvivalSeconds,
                           @Nullable ArrayList<String> operatorIds, @Nullable GroupChannel.GroupChannelUpdateHandler handler) {
        this.channel = channel;
        this.coverSource = coverSource;
        this.isPublic = isPublic;
        this.isDistinct = isDistinct;
        this.isDiscoverable = isDiscoverable;
        this.name = name;
        this.data = data;
        this.customType = customType;
        this.accessCode = accessCode;
        this.strict = strict;
        this.messageSurvivalSeconds = messageSurvivalSeconds;
        this.operatorIds = operatorIds;
        this.handler = handler;
    }

    @Override
    public final Object call() throws Exception {
        JsonElement result;
        // Chooses the request encoding. A null cover counts as the URL case, so an update without
        // a cover still goes through sendJson.
        if (coverSource instanceof String || coverSource == null) {
            // Cover given as a URL (or not at all): send a JSON body.
            APIClient client = APIClient.getInstance();
            String channelUrl = channel.getUrl();
            String coverUrl = (String) coverSource;
            // The channel URL is URL-encoded before it is placed into the path template, because
            // it is a path segment.
            String url = String.format(API.GROUPCHANNELS_CHANNELURL.publicUrl(), API.urlEncodeUTF8(channelUrl));
            JsonObject body = new JsonObject();
            if (isPublic != null) {
                body.addProperty("is_public", isPublic);
            }
            if (isDistinct != null) {
                body.addProperty("is_distinct", isDistinct);
            }
            if (isDiscoverable != null) {
                body.addProperty("is_discoverable", isDiscoverable);
            }
            if (name != null) {
                body.addProperty("name", name);
            }
            if (coverUrl != null) {
                body.addProperty("cover_url", coverUrl);
            }
            if (data != null) {
                body.addProperty("data", data);
            }
            if (customType != null) {
                body.addProperty("custom_type", customType);
            }
            if (accessCode != null) {
                body.addProperty("access_code", accessCode);
            }
            if (strict != null) {
                body.addProperty("strict", strict);
            }
            if (messageSurvivalSeconds != null) {
                body.addProperty("message_survival_seconds", messageSurvivalSeconds);
            }
            // A non-null but empty list still sends an empty "operator_ids" array rather than
            // omitting the key.
            if (operatorIds != null) {
                JsonArray array = new JsonArray();
                for (String operatorId : operatorIds) {
                    array.add(operatorId);
                }
                body.add("operator_ids", array);
            }
            result = client.sendJson(body, url, null);
        } else {
            // Cover given as a file: send a multipart request.
            APIClient client = APIClient.getInstance();
            String channelUrl = channel.getUrl();
            File coverFile = (File) coverSource;
            // Same endpoint as the JSON branch; only the body encoding differs, and this branch
            // never sends "cover_url".
            String url = String.format(API.GROUPCHANNELS_CHANNELURL.publicUrl(), API.urlEncodeUTF8(channelUrl));
            HashMap<String, String> form = new HashMap<>();
            if (isPublic != null) {
                // Form values are strings, so Booleans are written as the literals "true" and
                // "false" instead of JSON booleans.
                form.put("is_public", isPublic ? "true" : "false");
            }
            if (isDistinct != null) {
                form.put("is_distinct", isDistinct ? "true" : "false");
            }
            if (isDiscoverable != null) {
                form.put("is_discoverable", isDiscoverable ? "true" : "false");
            }
            if (name != null) {
                form.put("name", name);
            }
            if (data != null) {
                form.put("data", data);
            }
            if (customType != null) {
                form.put("custom_type", customType);
            }
            if (accessCode != null) {
                form.put("access_code", accessCode);
            }
            if (strict != null) {
                form.put("strict", strict ? "true" : "false");
            }
            if (messageSurvivalSeconds != null) {
                form.put("message_survival_seconds", messageSurvivalSeconds.toString());
            }
            if (operatorIds != null) {
                // The whole operator list is packed into one form value by the list overload of
                // API.urlEncodeUTF8.
                form.put("operator_ids", API.urlEncodeUTF8(operatorIds));
            }
            // The file goes out as the part named "cover_file", next to the text fields in form.
            result = client.sendMultipart(url, form, "cover_file", coverFile);
        }
        // Both branches end here. The response is upserted as a GROUP channel, and the stored
        // instance is returned as the job result.
        return (GroupChannel) ChannelDataSource.ChannelDataSourceHolder.instance.upsertFromJson(BaseChannel.ChannelType.GROUP, result);
    }

    @Override
    public final void onResultForUiThread(Object result, SendBirdException e) {
        // The handler is optional; when it is set, it gets the result cast to GroupChannel
        // together with the error.
        if (handler != null) {
            handler.onResult((GroupChannel) result, e);
        }
    }
}
