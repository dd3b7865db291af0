/*
 * Reads the license website URL on invoke and passes it to the callback, with a missing model,
 * website or URL defaulted through toDefaultValue.
 */
package app.callbacks

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.LicenseInformationModel

// Passes the license website URL to the callback.
class WebsiteUrlLambda(val callback: Function1<String, Unit>, val licenseInformation: LicenseInformationModel?) : Function0<Unit> {
    override fun invoke() {
        val url = licenseInformation?.website?.url
        callback.invoke(url.toDefaultValue())
    }
}
