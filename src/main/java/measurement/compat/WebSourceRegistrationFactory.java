/*
 * Starts a web source registration builder from a list of source parameters and a top-origin Uri,
 * passing both straight to the platform constructor.
 */
package measurement.compat;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.ArrayList;

public final class WebSourceRegistrationFactory {

    public static WebSourceRegistrationRequest.Builder newBuilder(ArrayList sourceParams, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(sourceParams, uri);
    }
}
