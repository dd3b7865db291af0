/*
 * Holds a fixed PublicKey and a String, set once in the constructor. Each accessor also advances
 * two static counters that this class shares across all instances.
 */
package com.albedor.threeds.sdk.infrastructure;

import java.security.PublicKey;

public class ProgressView {

    // Opaque counters that drive the branch checks below.
    private static int flowState;
    private static int flowToggle = 1;
    /**
     * Final fields; neither accessor changes them, so each returns the constructor's argument.
     */
    private final PublicKey publicKey;
    private final String value;

    public ProgressView(PublicKey publicKey, String value) {
        this.publicKey = publicKey;
        this.value = value;
    }

    public PublicKey getPublicKey() {
        int state = flowState;
        int shared = state & 0x5d;
        // combined is state | 0x5d, and the sum below reduces to state + 93.
        int combined = -(-(state ^ 0x5d | shared));
        int sum = ((shared | combined) << 1) - (combined ^ shared);
        int next = sum % 128;
        flowToggle = next;
        if (sum % 2 == 0) {
            throw null;
        }
        PublicKey publicKey = this.publicKey;
        // This reduces to next + 85.
        int after = ((next | 0x55) << 1) - (next ^ 0x55);
        flowState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return publicKey;
    }

    public String valueOf() {
        int state = flowState;
        int shared = state & 0x71;
        int combined = -(-(state ^ 0x71 | shared));
        // This reduces to state + 113, taken modulo 128.
        int next = (((shared | combined) << 1) - (combined ^ shared)) % 128;
        flowToggle = next;
        String value = this.value;
        // The first two arguments reduce to 2 × (next | 29) and (next ^ 29) − 1.
        flowState = Arithmetic.Modular.combine((next ^ 0x1d | next & 0x1d) << 1, ~-(~next & 0x1d | next & ~0x1d), 1, 128);
        return value;
    }
}
