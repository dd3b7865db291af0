// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): what a file message
// carries; not kept, as no channel sends it.
package com.sendbird.android;

import java.io.File;
import java.util.List;

public class FileMessageParams {
    public FileMessageParams setFile(File file) {
        return this;
    }

    public FileMessageParams setFileName(String fileName) {
        return this;
    }

    public FileMessageParams setMimeType(String mimeType) {
        return this;
    }

    public FileMessageParams setFileSize(int fileSize) {
        return this;
    }

    public FileMessageParams setCustomType(String customType) {
        return this;
    }

    public FileMessageParams setThumbnailSizes(List<FileMessage.ThumbnailSize> thumbnailSizes) {
        return this;
    }
}
