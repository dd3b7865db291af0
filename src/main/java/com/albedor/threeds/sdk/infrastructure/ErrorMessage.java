/*
 * Looks up a resource identifier by name in the context's own package and wraps it in an
 * OptionalResource. The resource type name is produced at run time by decode, which XORs each
 * input character with a position-dependent mask. It writes into static DecoderState scratch
 * fields under a lock. Static counters are advanced before and after each lookup.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ExpandableListView;

abstract class ErrorMessage {

    // Opaque counters that drive the branch checks below.
    private static int flowState;
    /**
     * Public and mutable, so any change alters every string decode produces from then on.
     */
    public static long charKey = 2821689602400153314L;
    private static int flowToggle = 1;

    public OptionalResource getResourceProgress(Context context, String name) {
        // The branch chosen depends on flowToggle + 21 being odd or even.
        int next = flowToggle + 21;
        flowState = next % 128;
        OptionalResource resource;
        if (next % 2 != 0) {
            Resources resources = context.getResources();
            int key = 40583 % ExpandableListView.getPackedPositionType(0L);
            Object[] decoded = new Object[1];
            decode("", key, decoded);
            // Resources.getIdentifier returns 0 when no resource matches, so OptionalResource.get
            // receives 0 for unknown names.
            resource = OptionalResource.get(resources.getIdentifier(name, ((String) decoded[0]).intern(), context.getPackageName()));
        } else {
            Resources resources = context.getResources();
            // getPackedPositionType(0L) gives the group type constant, 0, so the key here is
            // 40583.
            int key = 40583 - ExpandableListView.getPackedPositionType(0L);
            Object[] decoded = new Object[1];
            decode("", key, decoded);
            resource = OptionalResource.get(resources.getIdentifier(name, ((String) decoded[0]).intern(), context.getPackageName()));
        }
        int after = flowToggle + 33;
        flowState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return resource;
    }

    // Decodes the resource type name into result[0].
    private static void decode(String encoded, int key, Object[] result) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String text;
        // DecoderState's fields are shared static scratch, so the lock stops concurrent decodes
        // from overwriting each other's multiplier and index.
        synchronized (DecoderState.values) {
            DecoderState.multiplier = key;
            char[] output = new char[chars.length];
            DecoderState.index = 0;
            while (true) {
                int position = DecoderState.index;
                if (position >= chars.length) {
                    break;
                }
                // Each output char is the input char XOR (multiplier × position) XOR charKey,
                // keeping only the low 16 bits; at position 0 the multiplier term is 0, so only
                // charKey applies.
                output[position] = (char) (int) (chars[position] ^ DecoderState.multiplier * position ^ charKey);
                DecoderState.index++;
            }
            text = new String(output);
        }
        result[0] = text;
    }

    public ErrorMessage() {}
}
