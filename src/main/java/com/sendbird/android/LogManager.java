/*
 * Filters log calls by a minimum level and sends each accepted message to every registered
 * LogHandler, starting with one HighlightPostCallback. For each handler, log walks the current
 * stack to find the first frame outside LogManager. It then prefixes the message with a timestamp
 * and that frame's simple class name, method and line, and appends the throwable's stack trace
 * text.
 */
package com.sendbird.android;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

@SuppressLint("UnknownNullness")
public final class LogManager {
    /**
     * One SimpleDateFormat per thread, because that class is not thread-safe; each is created on
     * first use.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<>();
    public static final ArrayList<LogHandler> handlers = new ArrayList<>();
    /**
     * Levels whose order is below this one are dropped; the default is WARN.
     */
    public static LogLevel minLevel = LogLevel.WARN;

    static {
        handlers.add(new HighlightPostCallback());
    }

    public static void logFormatted(String tag, String format, Object... args) {
        log(LogLevel.DEBUG, tag, String.format(format, args), null);
    }

    public static void logDebugWithThrowable(String tag, Throwable throwable, String message) {
        log(LogLevel.DEBUG, tag, message, throwable);
    }

    public static void logInfo(String tag, String message) {
        log(LogLevel.INFO, tag, message, null);
    }

    public static void log(LogLevel level, String tag, String message, Throwable stackTrace) {
        if (minLevel.order <= level.order) {
            // A tag of net gives the prefix Sendbird:net, and a null tag gives Sendbird.
            String prefix = tag == null ? "Sendbird" : "Sendbird:".concat(tag);
            Iterator<LogHandler> it = handlers.iterator();
            while (it.hasNext()) {
                LogHandler logHandler = it.next();
                StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();
                int length = stackTraces.length;
                StackTraceElement methodElement;
                boolean findLoggerClass = false;
                int i = 0;
                // Find the first frame that follows this logger's own frames.
                while (true) {
                    if (i >= length) {
                        // No caller frame was found, so traceInfo stays null and becomes empty
                        // below.
                        methodElement = null;
                        break;
                    }
                    methodElement = stackTraces[i];
                    String className = methodElement.getClassName();
                    // Frames before the first LogManager frame, such as Thread.getStackTrace, are
                    // skipped. Once LogManager frames begin, the first other frame is the caller.
                    // Example: getStackTrace, log, logInfo, Foo.bar yields Foo.bar. Nested classes
                    // of LogManager also match by prefix.
                    if (findLoggerClass || className.startsWith(LogManager.class.getCanonicalName())) {
                        if (!className.startsWith(LogManager.class.getCanonicalName())) {
                            break;
                        }
                        findLoggerClass = true;
                    }
                    i++;
                }
                String traceInfo = null;
                if (methodElement != null) {
                    String[] classNames = methodElement.getClassName().split("\\.");
                    // com.sendbird.android.Foo splits to Foo.
                    String clazz = classNames[classNames.length - 1];
                    String methodName = methodElement.getMethodName();
                    int line = methodElement.getLineNumber();
                    if (dateFormat.get() == null) {
                        dateFormat.set(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US));
                    }
                    // Example result: [14:03:07.250 Foo:bar():42].
                    traceInfo = "[" + dateFormat.get().format(Long.valueOf(System.currentTimeMillis())) + " " + clazz + ":" + methodName + "():" + line + "]";
                }
                if (traceInfo == null) {
                    traceInfo = "";
                }
                logHandler.handle(level, prefix, traceInfo + " " + message + "\n" + Log.getStackTraceString(stackTrace));
            }
        }
    }
}
