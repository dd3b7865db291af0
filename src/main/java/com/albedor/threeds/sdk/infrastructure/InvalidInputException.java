/*
 * Wraps a ThreeDS2Service so that each provide() call returns
 * SDKAlreadyInitializedException.values for it as an untyped Object.
 */
package com.albedor.threeds.sdk.infrastructure;

class InvalidInputException implements ValueProvider {

    private final SDKAlreadyInitializedException.ThreeDS2Service service;

    public InvalidInputException(SDKAlreadyInitializedException.ThreeDS2Service service) {
        this.service = service;
    }

    @Override
    public Object provide() {
        return SDKAlreadyInitializedException.values(this.service);
    }
}
