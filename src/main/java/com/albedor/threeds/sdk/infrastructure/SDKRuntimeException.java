package com.albedor.threeds.sdk.infrastructure;

/**
 * Instantiates a new {@link setClipToPadding} for every {@link #create()} call.
 *
 */
class SDKRuntimeException implements getSDKEphemeralPublicKey {
    public static final SDKRuntimeException INSTANCE = new SDKRuntimeException();

    public SDKRuntimeException() {
    }

    @Override
    public Object create() {
        return new setClipToPadding();
    }
}
