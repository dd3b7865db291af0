/*
 * Generates an AppsFlyer share link for a product. The product URL is moved to the redirect host
 * and shortened when long, then sent with the localized scheme and host names, the user id, and
 * the product's title and image. Failures go to ShareLinkErrorHandler. Results go to
 * ShareLinkSuccessCollector together with the modal type, affiliate status and product.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.app.R
import com.zalvator.data.data.remote.tools.GenerateAppsFlyerShareLinkRequest
import com.zalvator.extension.substringFromStart
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.affiliate.AffiliateStatusModel
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.catch

internal suspend fun ProductDetailViewModelImpl.shareLinkCoroutine(
    productModel: ProductModel?,
    modalType: ShareLinkUiState.ModalType,
    affiliateModel: AffiliateStatusModel?,
) {
    productModel?.let {
        val wwwHostName = localizedResources.getString(R.string.www_host_name)
        val redirectHostName = localizedResources.getString(R.string.redirect_host_name)
        val appScheme = localizedResources.getString(R.string.app_scheme)
        val domainName = localizedResources.getString(R.string.host_name)

        // The host swap runs before the length check, so the 60-character limit applies to the
        // rewritten URL. A null productUrl stays null here.
        var productUrl = productModel.productUrl?.replace(wwwHostName, redirectHostName)
        val isProductUrlTooLong = (productUrl?.length).toDefaultValue() > 60
        // For example, a 75-character URL is cut with substringFromStart(50), and then "/" and the
        // product id are appended.
        if (isProductUrlTooLong) {
            // Shorten the link and keep the product id at its end
            productUrl = "${productUrl?.substringFromStart(50)}/${productModel.id}"
        }
        // The page path is derived from the possibly shortened URL, and the same URL is sent as
        // webUrl.
        appsFlyerShareLinkUseCase.execute(
            request =
                GenerateAppsFlyerShareLinkRequest(
                    appScheme = appScheme,
                    hostName = domainName,
                    page = urlResources.getPath(productUrl),
                    id = productModel.id,
                    userId = appPreference.userModel?.userId,
                    ogTitle = productModel.title,
                    ogImage = productModel.imageUrl,
                    webUrl = productUrl,
                ),
        ).catch(
            ShareLinkErrorHandler(
                this,
            ),
        ).collect(
            ShareLinkSuccessCollector(
                this,
                modalType,
                affiliateModel,
                productModel,
            ),
        )
    }
    // Runs after collect has returned, or straight away when productModel is null.
    eventProductViewedShared(false)
}
