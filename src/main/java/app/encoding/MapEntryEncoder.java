/*
 * Encodes one Map.Entry as two fields of the surrounding message through the given
 * ObjectEncoderContext.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

// Writes the entry's key and value under the map key and value descriptors
public final class MapEntryEncoder implements ObjectEncoder {
    @Override
    public void encode(Object entryObject, Object contextObject) throws IOException {
        Map.Entry entry = (Map.Entry) entryObject;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        // The key is added before the value, so the two fields are written in that order. A first
        // argument that is not a Map.Entry fails earlier, at the cast, with ClassCastException.
        objectEncoderContext.add(com.google.firebase.encoders.proto.a_2.g, entry.getKey());
        objectEncoderContext.add(com.google.firebase.encoders.proto.a_2.h, entry.getValue());
    }
}
