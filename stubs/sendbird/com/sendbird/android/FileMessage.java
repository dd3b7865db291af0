// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): a file message. The
// in-memory chat server takes the file in and serves it over HTTPS from its file host; it makes no
// thumbnails.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class FileMessage extends BaseMessage {
    public interface Thumbnail {
        String getUrl();

        int getRealWidth();

        int getRealHeight();
    }

    /** The largest size, in pixels, of a thumbnail asked for with the file. */
    public static class ThumbnailSize {
        public ThumbnailSize(int maxWidth, int maxHeight) {
        }
    }

    private final String url;
    private final String name;
    private final String type;

    FileMessage(long messageId, long createdAt, String requestId, User sender, String customType,
                String url, String name, String type) {
        super(messageId, "", createdAt, requestId, sender, customType, null);
        this.url = url;
        this.name = name;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<Thumbnail> getThumbnails() {
        return new ArrayList<>();
    }
}
