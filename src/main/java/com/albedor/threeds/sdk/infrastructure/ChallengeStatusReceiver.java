/*
 * Turns a configuration read through ChallengeParameters into a ProtocolErrorEvent. parse reads a
 * ParsedConfiguration and loads a main image from its first resource. It loads an alternate image
 * only when the second resource reports itself present. It then converts the main key string and
 * every listed key string into PublicKeys through a RuntimeErrorEvent, and packs the key view, key
 * list and images together. Two static counters are advanced at each step and are shared by all
 * instances.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.drawable.Drawable;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds a ProtocolErrorEvent from the configuration read through ChallengeParameters.
 */
public class ChallengeStatusReceiver implements ConfigurationParser {

    // Opaque counters that drive the branch checks below.
    private static int flowState;
    /**
     * The counters are static and unsynchronized, so every instance and thread advances the same
     * pair, and each update stores its value modulo 128.
     */
    private static int flowToggle = 1;

    private final DrawableLoader acsRefNumber;
    private final RuntimeErrorEvent event;
    private final ChallengeParameters parameters;
    private final ImageSettings keyStore;

    public ChallengeStatusReceiver(DrawableLoader acsRefNumber, RuntimeErrorEvent event, ChallengeParameters parameters, ImageSettings keyStore) {
        this.acsRefNumber = acsRefNumber;
        this.event = event;
        this.parameters = parameters;
        this.keyStore = keyStore;
    }

    /**
     * The RuntimeErrorEvent used for key conversion comes from KeyDecoders.valueOf(), not from the
     * caller, so callers of create cannot supply their own.
     */
    public static ConfigurationParser create(DrawableLoader acsRefNumber, ChallengeParameters parameters, ImageSettings keyStore) {
        RuntimeErrorEvent event = KeyDecoders.valueOf();
        ChallengeStatusReceiver receiver = new ChallengeStatusReceiver(acsRefNumber, event, parameters, keyStore);
        int toggle = flowToggle;
        // (toggle & 11) + (toggle | 11) always equals toggle + 11; from the initial toggle of 1
        // this gives 12, which becomes flowState.
        int next = (toggle & 0xb) + (toggle | 0xb);
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return receiver;
    }

    @Override
    public ProtocolErrorEvent parse(String userInfo, String errorDetails) throws ConfigurationException {
        int state = flowState;
        int shared = state & 0x2d;
        // The expression reduces to state + 45; from flowState 12 it gives 57, which is odd and
        // selects the second branch.
        int next = ((state ^ 0x2d | shared) << 1) - ~-((state | 0x2d) & ~shared) - 1;
        flowToggle = next % 128;
        ParsedConfiguration transactionStatus;
        Drawable image;
        Drawable alternateImage;
        // Both arms read the configuration and load the main image in the same way; when the
        // second resource is absent they leave the block early, with alternateImage null.
        resolveImages: {
            OptionalResource challengeHtml;
            int step;
            if (next % 2 == 0) {
                transactionStatus = parameters.read(userInfo, errorDetails);
                OptionalResource challengeTypeDescription = transactionStatus.valueOf();
                challengeHtml = transactionStatus.get();
                image = acsRefNumber.values(challengeTypeDescription.get());
                boolean present = challengeHtml.valueOf();
                int trap = 50 / 0;
                if (!present) {
                    step = flowState + 30;
                    // ~step + (step << 1) equals step - 1, so flowToggle becomes flowState + 29
                    // modulo 128.
                    flowToggle = (~step + (step << 1)) % 128;
                    alternateImage = null;
                    break resolveImages;
                }
            } else {
                transactionStatus = parameters.read(userInfo, errorDetails);
                OptionalResource challengeTypeDescription = transactionStatus.valueOf();
                challengeHtml = transactionStatus.get();
                image = acsRefNumber.values(challengeTypeDescription.get());
                if (!challengeHtml.valueOf()) {
                    step = flowState + 30;
                    flowToggle = (~step + (step << 1)) % 128;
                    alternateImage = null;
                    break resolveImages;
                }
            }
            // Reached only when the second resource reported itself present, so alternateImage is
            // non-null only for configurations that carry it.
            alternateImage = acsRefNumber.values(challengeHtml.get());
            int toggle = flowToggle;
            int either = toggle | 0x7d;
            int doubled = either << 1;
            int negated = -(~(toggle & 0x7d) & either);
            // The expression reduces to toggle + 125; for example, a toggle of 45 gives 170 % 128
            // = 42.
            flowState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        }
        // The main key and its key id both come from the same values() object and are kept
        // together in one ProgressView.
        PublicKey key = event.get(transactionStatus.values().values());
        String keyId = transactionStatus.values().getKeyId();
        ProgressView view = new ProgressView(key, keyId);
        ArrayList<PublicKey> keys = new ArrayList<>();
        // Each key string from getKeys() is decoded in iteration order; an empty collection leaves
        // the list empty, and the event is still built.
        Iterator<String> iterator = transactionStatus.getKeys().iterator();
        int toggle = flowToggle;
        flowState = ((toggle & 0x11) + (toggle | 0x11)) % 128;
        while (iterator.hasNext()) {
            int current = flowToggle;
            int common = current & 0x15;
            int combined = -(-(current ^ 0x15 | common));
            // sum equals current + 21, because (current & 21) + (current | 21) is current + 21.
            int sum = (common ^ combined) + ((combined & common) << 1);
            flowState = sum % 128;
            if (sum % 2 != 0) {
                String encoded = iterator.next();
                keys.add(event.get(encoded));
                int trap = 74 / 0;
            } else {
                String encoded = iterator.next();
                keys.add(event.get(encoded));
            }
            int loopState = flowState;
            // This reduces to loopState + 29 modulo 128.
            flowToggle = ((loopState ^ 0x1d) + ((loopState & 0x1d) << 1)) % 128;
        }
        ImageSet images = new ImageSet(image, alternateImage, keyStore);
        ProtocolErrorEvent result = new ProtocolErrorEvent(view, keys, images);
        int finalState = flowState;
        // ((f | 3) << 1) - (f ^ 3) equals f + 3, so flowToggle ends as flowState + 3 modulo 128.
        flowToggle = (((finalState | 3) << 1) - (finalState ^ 3)) % 128;
        return result;
    }
}
