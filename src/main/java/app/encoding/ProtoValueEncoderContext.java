/*
 * Adapts protoEncoder to ValueEncoderContext so a value encoder can write exactly one primitive,
 * string or byte value under a preset field descriptor. Each add method first calls
 * markValueAdded, then forwards the value with fieldDescriptor and repeated to a protoEncoder
 * method chosen by type. fieldDescriptor and repeated are read as they stand at each add, so they
 * must be set before any add is called.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtoValueEncoderContext implements ValueEncoderContext {
    public final com.google.firebase.encoders.proto.a_2 protoEncoder;
    /**
     * Nothing in this class clears this flag, so without an outside reset an instance accepts one
     * value for its whole life.
     */
    public boolean valueAdded = false;
    public FieldDescriptor fieldDescriptor;
    public boolean repeated = false;

    public ProtoValueEncoderContext(com.google.firebase.encoders.proto.a_2 protoEncoder) {
        this.protoEncoder = protoEncoder;
    }

    /**
     * Runs before anything is passed to protoEncoder, so a second add throws EncodingException
     * without writing. The flag stays set even if the following encoder call throws IOException.
     */
    public void markValueAdded() {
        if (this.valueAdded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueAdded = true;
    }

    @Override
    @NonNull
    public ValueEncoderContext add(@Nullable String value) throws IOException {
        markValueAdded();
        // Strings and byte arrays both go to overloads of protoEncoder.a, picked by the argument
        // type.
        this.protoEncoder.a(this.fieldDescriptor, value, this.repeated);
        return this;
    }

    @Override
    @NonNull
    public ValueEncoderContext add(float value) throws IOException {
        markValueAdded();
        this.protoEncoder.c(this.fieldDescriptor, value, this.repeated);
        return this;
    }

    @Override
    @NonNull
    public ValueEncoderContext add(double value) throws IOException {
        markValueAdded();
        this.protoEncoder.b(this.fieldDescriptor, value, this.repeated);
        return this;
    }

    @Override
    @NonNull
    public ValueEncoderContext add(int value) throws IOException {
        markValueAdded();
        this.protoEncoder.d(this.fieldDescriptor, value, this.repeated);
        return this;
    }

    @Override
    @NonNull
    public ValueEncoderContext add(long value) throws IOException {
        markValueAdded();
        this.protoEncoder.e(this.fieldDescriptor, value, this.repeated);
        return this;
    }

    @Override
    @NonNull
    public ValueEncoderContext add(boolean value) throws IOException {
        markValueAdded();
        // Booleans use the same protoEncoder.d path as add(int), as 1 for true and 0 for false.
        this.protoEncoder.d(this.fieldDescriptor, value ? 1 : 0, this.repeated);
        return this;
    }

    @Override
    @NonNull
    public ValueEncoderContext add(@NonNull byte[] bytes) throws IOException {
        markValueAdded();
        this.protoEncoder.a(this.fieldDescriptor, bytes, this.repeated);
        return this;
    }
}
