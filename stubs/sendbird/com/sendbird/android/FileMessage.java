// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): a file message.
package com.sendbird.android;

import java.util.List;

public abstract class FileMessage extends BaseMessage {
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

    public abstract String getUrl();

    public abstract String getName();

    public abstract String getType();

    public abstract List<Thumbnail> getThumbnails();
}
