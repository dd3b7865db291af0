// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): what a file message
// carries. Thumbnail sizes are not kept, as the in-memory chat server makes no thumbnails.
package com.sendbird.android;

import java.io.File;
import java.util.List;

public class FileMessageParams {
    File file;
    String fileName;
    String mimeType;
    int fileSize;
    String customType;

    public FileMessageParams setFile(File file) {
        this.file = file;
        return this;
    }

    public FileMessageParams setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public FileMessageParams setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public FileMessageParams setFileSize(int fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public FileMessageParams setCustomType(String customType) {
        this.customType = customType;
        return this;
    }

    public FileMessageParams setThumbnailSizes(List<FileMessage.ThumbnailSize> thumbnailSizes) {
        return this;
    }
}
