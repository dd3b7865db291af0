/*
 * Each of the four methods takes a ReceiveContentListener and returns without reading it, so calls
 * have no effect and accept any order, repeats or a null listener.
 */
package app.content.receive;

import androidx.compose.foundation.content.ReceiveContentListener;

/**
 * Empty hooks taking a {@link ReceiveContentListener}.
 */
public final class ReceiveContentStubs {

    public static void enableReceiver(ReceiveContentListener listener) {
    }

    public static void disableReceiver(ReceiveContentListener listener) {
    }

    public static void attachReceiver(ReceiveContentListener listener) {
    }

    public static void detachReceiver(ReceiveContentListener listener) {
    }
}
