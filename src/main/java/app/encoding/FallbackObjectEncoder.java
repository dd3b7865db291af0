/*
 * Rejects every object it is asked to encode by throwing EncodingException that names the value's
 * class.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FallbackObjectEncoder implements ObjectEncoder {
    @Override
    public void encode(Object value, Object contextObject) {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        // A null value throws NullPointerException here instead. Anonymous and local classes have
        // no canonical name, so for them the message ends in null.
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
