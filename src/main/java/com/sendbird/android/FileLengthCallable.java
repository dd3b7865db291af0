/*
 * Callable that returns the file's length in bytes, narrowed to int by a cast. File.length gives 0
 * for a missing file.
 */
package com.sendbird.android;

import java.io.File;
import java.util.concurrent.Callable;

public final class FileLengthCallable implements Callable<Integer> {

    public final File file;

    public FileLengthCallable(File file) {
        this.file = file;
    }

    @Override
    public Integer call() throws Exception {
        return (int) file.length();
    }
}
