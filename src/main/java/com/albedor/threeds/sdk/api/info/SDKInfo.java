package com.albedor.threeds.sdk.api.info;

import java.util.Date;
import java.util.List;

/**
 * Holds meta information about the current SDK instance, such as licensing
 * information and the configured schemes.
 */
public interface SDKInfo {

    /**
     * Gets the expiry date of the current license.
     *
     * @return the license expiry date.
     */
    Date getLicenseExpiryDate();

    /**
     * Gets the details about the configured schemes.
     *
     * @return the schemes configured in the SDK.
     */
    List<SchemeInfo> getSchemeConfigurations();
}
