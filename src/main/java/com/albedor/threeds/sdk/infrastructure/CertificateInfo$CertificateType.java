/*
 * Wraps a ThreeDS2Service so that each provide() call hands it to
 * SDKAlreadyInitializedException.createTransaction and returns that result as an untyped Object.
 */
package com.albedor.threeds.sdk.infrastructure;

class CertificateInfo$CertificateType implements ValueProvider {

    private final SDKAlreadyInitializedException.ThreeDS2Service service;

    public CertificateInfo$CertificateType(SDKAlreadyInitializedException.ThreeDS2Service service) {
        this.service = service;
    }

    @Override
    public Object provide() {
        return SDKAlreadyInitializedException.createTransaction(this.service);
    }
}
