/*
 * Holds a progress view, a list of public keys and a message type, returning the stored type and
 * list directly and asking the progress view for the public key and the message text. Every
 * accessor also rewrites two static counters shared by all instances, and getPublicKeys and
 * getMessage throw NullPointerException depending on the counters' parity.
 */
package com.albedor.threeds.sdk.infrastructure;

import java.security.PublicKey;
import java.util.List;

public class ProtocolErrorEvent {
    // Control-flow counters updated by the arithmetic in each accessor.
    private static int flowState = 0;
    private static int flowCounter = 1;
    private final ProgressView progressView;
    private final getErrorMessageType messageType;
    private final List<PublicKey> publicKeys;

    public ProtocolErrorEvent(ProgressView progressView, List<PublicKey> publicKeys, getErrorMessageType messageType) {
        this.progressView = progressView;
        this.messageType = messageType;
        this.publicKeys = publicKeys;
    }

    public getErrorMessageType getMessageType() {
        int i = flowState;
        getErrorMessageType messageType = this.messageType;
        int i2 = i + 64;
        // Since ~x + 2x equals x - 1, flowCounter becomes (flowState + 63) % 128; from flowState 0
        // it is 63.
        flowCounter = (~i2 + (i2 << 1)) % 128;
        return messageType;
    }

    public List<PublicKey> getPublicKeys() {
        int counter = flowCounter;
        int i = counter & 0x6d;
        int i2 = counter | 0x6d;
        // The bit expressions reduce to counter + 109 here and i3 + 31 below: counter 63 gives
        // flowState 44 and i4 75, which is odd, so the list is returned.
        int i3 = ((i & i2) + (i2 | i)) % 128;
        flowState = i3;
        List<PublicKey> list = this.publicKeys;
        int i4 = (i3 ^ 0x1f) + ((i3 & 0x1f) << 1);
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return list;
    }

    public PublicKey getPublicKey() {
        flowCounter = (flowState + 125) % 128;
        PublicKey k = this.progressView.getPublicKey();
        int i = flowState;
        flowCounter = Obfuscation.Counter.next((i | 0x44) << 1, i ^ 0x44, 1, 128);
        return k;
    }

    public String getMessage() {
        // With flowCounter 75, i is 160, which is even, so the view is read once and flowState
        // becomes 32.
        int i = flowCounter + 85;
        flowState = i % 128;
        if (i % 2 != 0) {
            this.progressView.valueOf();
            throw null;
        }
        String obj = this.progressView.valueOf();
        int i2 = flowState;
        // These three steps reduce to i5 = i2 + 5, so flowState 32 gives 37, which is odd, and the
        // message is returned.
        int i3 = (i2 ^ 5 | i2 & 5) << 1;
        int i4 = -(~i2 & 5 | i2 & ~5);
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        flowCounter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return obj;
    }
}
