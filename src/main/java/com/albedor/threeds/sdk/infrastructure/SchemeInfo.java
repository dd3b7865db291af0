package com.albedor.threeds.sdk.infrastructure;

/**
 * Supplies the bean built by {@link SDKAlreadyInitializedException#getDiners} for the held service.
 */
class SchemeInfo implements getSDKEphemeralPublicKey {
    private final SDKAlreadyInitializedException.ServiceHolder service;

    public SchemeInfo(final SDKAlreadyInitializedException.ServiceHolder service) {
        this.service = service;
    }

    @Override
    public Object create() {
        return SDKAlreadyInitializedException.getDiners(service);
    }
}
