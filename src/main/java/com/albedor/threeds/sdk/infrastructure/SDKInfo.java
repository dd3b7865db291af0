package com.albedor.threeds.sdk.infrastructure;

/**
 * Supplies the bean built by {@link SDKAlreadyInitializedException#getSDKInfo} for the held service.
 */
class SDKInfo implements getSDKEphemeralPublicKey {
    private final SDKAlreadyInitializedException.ServiceHolder service;

    public SDKInfo(final SDKAlreadyInitializedException.ServiceHolder service) {
        this.service = service;
    }

    @Override
    public Object create() {
        return SDKAlreadyInitializedException.getSDKInfo(service);
    }
}
