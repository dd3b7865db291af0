package com.albedor.threeds.sdk.infrastructure;

/**
 * Instantiates a new {@link setForegroundTintMode} for every {@link #create()} call.
 */
class SDKNotInitializedException implements getSDKEphemeralPublicKey {
    public static final SDKNotInitializedException INSTANCE = new SDKNotInitializedException();

    public SDKNotInitializedException() {
    }

    @Override
    public Object create() {
        return new setForegroundTintMode();
    }

}
