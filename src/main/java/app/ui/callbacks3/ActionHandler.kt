/*
 * Turns a two-argument callback into one of three UI actions chosen by tag: an ad product tap in
 * the For You fragment, an address pick, or a wishlist add-to-cart. Each branch casts target and
 * both arguments to the types that action needs, so whoever creates the handler must pair the tag
 * with a matching target and argument order. The ad-tap branch writes entry-point fields on the
 * shared analytics helper before routing to product detail.
 */
package app.ui.callbacks3

import com.zalvator.app.ui.address.AddressNavigationActions
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.profile.wishlist.WishlistFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.mapToAdsAnalytic

// Two-argument callbacks; tag selects which one runs against target
class ActionHandler(private val target: Any, private val tag: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        // Any tag other than 0 or 1 falls to the wishlist branch, so tag 5, for example, needs a
        // WishlistFragment target with a String and Int.
        when (tag) {
            0 -> onAdsProductClick((first as ProductModel), (second as Int))
            1 -> onAddressSelected((first as AddressModel), (second as Boolean))
            else -> onWishlistAddToCart((first as String), (second as Int))
        }
    }

    private fun onAdsProductClick(product: ProductModel, position: Int) {
        val fragment = target as ForYouFragment
        fragment.forYouViewModel.input.eventAdsItemFocus(position, product)
        val helper = AnalyticsEventHelper
        // These helper fields are set before toProductDetail runs, so they already hold the For
        // You values during navigation and keep them until something overwrites them.
        helper.eventEntryPoint = "For You Tab"
        helper.sourceCarouselEntryPlacement = "For You Tab"
        helper.sourceCarouselEntryPoint = "justForYou"
        fragment.appRoutable.toProductDetail(
            fragment.requireActivity(),
            product,
            position,
            true,
            adsAnalyticModel = product.mapToAdsAnalytic("For You Tab"),
            analyticEvent = AnalyticsEventModel("PL", "justForYou", "For You Tab"),
        )
    }

    private fun onAddressSelected(address: AddressModel, isSelected: Boolean) {
        (target as AddressNavigationActions).navigateProfileToSelectedEditInfoAddress(address)
    }

    private fun onWishlistAddToCart(productId: String, position: Int) {
        val fragment = target as WishlistFragment
        // The flag is set before the view model call, so it is already true when the add-to-cart
        // request starts.
        fragment.addedToCart = true
        fragment.wishlistViewModel.input.addToCart(productId)
        fragment.productDetailViewModel.input.fetchEventProductAdded(
            productId,
            position,
            "Wish List",
            entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ProfilePage.WISHLISTS_ADD_TO_CART_CLICK,
        )
    }
}
