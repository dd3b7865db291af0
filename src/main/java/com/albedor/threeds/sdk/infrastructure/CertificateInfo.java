/*
 * Wraps a ThreeDS2Service so that each provide() call returns
 * SDKAlreadyInitializedException.getWarnings for it as an untyped Object.
 */
package com.albedor.threeds.sdk.infrastructure;

class CertificateInfo implements ValueProvider {

    private final SDKAlreadyInitializedException.ThreeDS2Service service;

    public CertificateInfo(SDKAlreadyInitializedException.ThreeDS2Service service) {
        this.service = service;
    }

    @Override
    public Object provide() {
        return SDKAlreadyInitializedException.getWarnings(this.service);
    }
}
