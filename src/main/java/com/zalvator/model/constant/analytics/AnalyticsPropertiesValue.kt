/*
 * Holds the fixed strings and prebuilt page descriptors that analytics events use to record where
 * a user acted and where that action leads. Most entries wrap PageDetail values in an
 * EntryPointStateModel. The first PageDetail names the page and feature acted on. The second names
 * the page reached or stayed on: Product Detail for product clicks, Cart for cart icon clicks,
 * Checkout for buy-now flows. Several page objects keep a base PageDetail (START_PAGE or a tab
 * value) that private helpers copy while overriding a few fields. Each nested object builds its
 * values in declaration order the first time it is accessed, so a base value must stay declared
 * above every property that reads it.
 */
package com.zalvator.model.constant.analytics

import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.analytics.PageDetail

/**
 * Namespace of analytics values only: it has no mutable state, and each nested object groups the
 * strings or page descriptors for one area of the app.
 */
object AnalyticsPropertiesValue {
    /**
     * Builds a single PageDetail, not an EntryPointStateModel, from the three optional fields.
     * Calling it with no arguments gives a PageDetail whose three fields are null, with every
     * other field at PageDetail's own defaults. DeepLink.getDeepLinkProductDetailEntryPoint takes
     * the same parameters but also adds a Product Detail target page.
     */
    fun getDeepLinkEntryPoint(
        parentPage: String? = null,
        featureName: String? = null,
        featurePosition: String? = null
    ): PageDetail {
        return PageDetail(
            featureName = featureName,
            featurePosition = featurePosition,
            parentPage = parentPage
        )
    }

    /**
     * General-purpose property values. Casing is not uniform: the first four are lower case and
     * the rest are title case, so callers comparing against stored values must use the exact
     * constant.
     */
    object Common {
        const val APP = "app"
        const val BLANK = "blank"
        const val NORMAL = "normal"
        const val ERROR = "error"
        const val MIDDLE = "Middle"
        const val TOP = "Top"
        const val TITLE = "Title"
        const val CAPTION = "Caption"
        const val HASHTAG = "Hashtag"
        const val LINK = "Link"
        const val NORMAL_TEXT = "Normal Text"
        const val LANDING_PAGE = "Landing Page"
    }

    /**
     * Product availability status compared as a plain string; it holds the same text as
     * MyCartV2.AVAILABLE.
     */
    object Product {
        const val AVAILABLE_STATUS = "AVAILABLE"
    }

    /**
     * Campaign type label. It is a plain val rather than const, so it is read through the object
     * instance instead of being inlined at the call site.
     */
    object Campaign {
        val FLASH_SALE = "flash sale"
    }

    /**
     * Labels used by the second cart flow, naming where an add-to-cart or cart view started from.
     */
    object MyCartV2 {
        const val ADD_TO_CART_POP_UP = "Add To Cart Pop Up"
        const val CART = "Cart"
        const val MY_CART_TAB = "My Cart Tab"
        const val PRODUCT_LIST_NAVIGATION_BAR = "Product List Navigation Bar"
        const val PDP = "PDP"
        const val ROOM_NAVIGATION_BAR = "Room Navigation Bar"
        /**
         * Same string as Product.AVAILABLE_STATUS, kept separately for the cart code.
         */
        const val AVAILABLE = "AVAILABLE"
    }

    /**
     * Each entry carries the button label that ends up as featureName.
     * ProductDetailPage.getEntryPointActionEventProductAdded compares against these entries to
     * pick the popup child pages.
     */
    enum class ActionClick(val value: String) {
        BUY_NOW("Buy Now Button"),
        ADD_TO_CART("Add To Cart Button")
    }

    /**
     * Order-related property value.
     */
    object Order {
        const val WRONG_GROUP = "wrong group"
    }

    /**
     * Loyalty category labels.
     */
    object Loyalty {
        const val LIFESTYLES = "Lifestyles"
        const val ACCOMMODATION = "Accommodation"
        const val PERSONAL = "Personal"
    }

    /**
     * Post content kinds. Like Campaign.FLASH_SALE, these are plain vals rather than const.
     */
    object Post {
        val ALBUM = "album"
        val PICTURE = "picture"
    }

    /**
     * Hashtag kind labels. IDEA_HASHTAG matches FilterType.IDEA_HASHTAG, but the UGC label differs
     * ("UGC Post Hashtag" here versus "UGC Hashtag" in FilterType), so the two objects are not
     * interchangeable.
     */
    object HashtagType {
        const val IDEA_HASHTAG = "Idea Hashtag"
        const val UGC_POST_HASHTAG = "UGC Post Hashtag"
    }

    /**
     * Filter kind labels; see HashtagType for the one string they share.
     */
    object FilterType {
        const val IDEA_HASHTAG = "Idea Hashtag"
        const val UGC_HASHTAG = "UGC Hashtag"
        const val ROOM = "Room"
        const val STYLE = "Style"
        const val BLOG_HASHTAG = "Blog Hashtag"
    }

    /**
     * Category depth values used as filter values.
     */
    object FilterValue {
        const val SUB_CATEGORY = "sub-category"
        const val SUB_SUB_CATEGORY = "subsub-category"
    }

    /**
     * Labels for the two personalized advice options.
     */
    object PersonalizedAdvice {
        const val HIRE_A_PRO = "Hire a Pro"
        const val DIY = "DIY"
    }

    /**
     * Date kind labels for the booking modal.
     */
    object BookingModal {
        const val SERVICE_DATE = "Service Date"
        const val DELIVERY_DATE = "Delivery Date"
    }

    /**
     * Prebuilt page descriptors grouped by the page the user is on. Inside each object, helpers
     * and later properties read earlier ones, so moving a base value below its users would leave
     * it null while those users are built.
     */
    object PageEntryPointData {
        /**
         * Entry points for the home trends tab and the post idea page.
         */
        object HomeTrendPage {
            /**
             * Base descriptor for the home trends tab. It is copied by
             * getEntryPointHomeTrendBySection, so it must stay declared above
             * MENU_CART_ICON_CLICK.
             */
            val HOME_TREND_TAB = PageDetail(
                parentPage = "Home - Home Trends Tab",
                childPageLv1 = "Home Trends Tab"
            )

            /**
             * Start descriptor for the post idea page.
             */
            val START_PAGE = PageDetail(
                parentPage = "Post Idea"
            )

            /**
             * Copies HOME_TREND_TAB, keeps its parentPage and pairs it with a Cart target.
             * childPageLv1 is always passed through, so a null argument replaces "Home Trends Tab"
             * rather than keeping it.
             */
            private fun getEntryPointHomeTrendBySection(
                featureName: String? = null,
                childPageLv1: String? = null,
                featurePosition: String? = null
            ): EntryPointStateModel {
                return EntryPointStateModel(
                    HOME_TREND_TAB.copy(
                        featureName = featureName,
                        featurePosition = featurePosition,
                        childPageLv1 = childPageLv1
                    ), PageDetail(
                        parentPage = "Cart"
                    )
                )
            }

            /**
             * Cart icon tap in the footer. The first PageDetail gets featureName "Cart Icon
             * Button", featurePosition "Footer Bar", parentPage "Home - Home Trends Tab" and a
             * null childPageLv1, because the helper overwrites it.
             */
            val MENU_CART_ICON_CLICK = getEntryPointHomeTrendBySection(
                "Cart Icon Button", featurePosition = "Footer Bar"
            )

            /**
             * Product click on a post idea image. The See More flag goes into childPageLv1 ("See
             * More" or ""), not featureDetail as in the ForYouPage and SellerPage helpers.
             */
            fun getEntryPointProductByImage(isSeeMore: Boolean = false) = EntryPointStateModel(
                PageDetail(
                    featureName = "Product In The Image",
                    parentPage = "Post Idea",
                    childPageLv1 = if (isSeeMore) "See More" else ""
                ),
                PageDetail(
                    parentPage = "Product Detail"
                )
            )
        }

        /**
         * Entry for opening the app directly rather than from another page.
         */
        object HomePage {
            val DIRECT = PageDetail(
                featureName = "Direct",
                parentPage = "Direct"
            )
        }

        /**
         * Entry points for the home For You tab.
         */
        object ForYouPage {
            /**
             * Base descriptor for the For You tab, read by getEntryPointForYouBySection and
             * RECOMMENDED_FOR_YOU_VIEW below it.
             */
            val HOME_FOR_YOU_TAB = PageDetail(
                parentPage = "Home - For You Tab",
                childPageLv1 = "For You Tab"
            )

            /**
             * Same shape as the home trends helper: it copies HOME_FOR_YOU_TAB, overwrites
             * featureName, featurePosition and childPageLv1 (null included), and targets Cart.
             */
            private fun getEntryPointForYouBySection(
                featureName: String? = null,
                childPageLv1: String? = null,
                featurePosition: String? = null
            ): EntryPointStateModel {
                return EntryPointStateModel(
                    HOME_FOR_YOU_TAB.copy(
                        featureName = featureName,
                        featurePosition = featurePosition,
                        childPageLv1 = childPageLv1
                    ), PageDetail(
                        parentPage = "Cart"
                    )
                )
            }

            /**
             * A single PageDetail rather than an EntryPointStateModel. It keeps the tab's
             * parentPage and childPageLv1 and only adds featureName.
             */
            val RECOMMENDED_FOR_YOU_VIEW = HOME_FOR_YOU_TAB.copy(
                featureName = "Recommended For You"
            )

            /**
             * Spells out the same parentPage and childPageLv1 as HOME_FOR_YOU_TAB instead of
             * copying it, so a change to the tab value does not reach this one.
             */
            val RECOMMENDED_FOR_YOU_PRODUCT_CLICK = EntryPointStateModel(
                PageDetail(
                    featureName = "Recommended For You",
                    parentPage = "Home - For You Tab",
                    childPageLv1 = "For You Tab"
                ),
                PageDetail(
                    parentPage = "Product Detail"
                )
            )

            /**
             * Footer cart icon tap. Its childPageLv1 ends up null, because the helper passes the
             * default null through.
             */
            val MENU_CART_ICON_CLICK = getEntryPointForYouBySection(
                "Cart Icon Button",
                featurePosition = "Footer Bar"
            )

            /**
             * Product click in the recently viewed row; its target is Product Detail.
             */
            val RECENTLY_VIEWED_PRODUCTS_CLICK = EntryPointStateModel(
                PageDetail(
                    featureName = "Recently Viewed Products",
                    parentPage = "Home - For You Tab",
                    childPageLv1 = "For You Tab"
                ),
                PageDetail(
                    parentPage = "Product Detail"
                )
            )

            /**
             * The copy call gets one positional argument, so it replaces only the first
             * constructor property and keeps the Product Detail target from
             * RECENTLY_VIEWED_PRODUCTS_CLICK. That constant must therefore stay declared above
             * this one.
             */
            val RECENTLY_VIEWED_PRODUCTS_SEE_MORE_CLICK =
                RECENTLY_VIEWED_PRODUCTS_CLICK.copy(
                    PageDetail(
                        featureName = "Recently Viewed Products",
                        parentPage = "Home - For You Tab",
                        childPageLv1 = "For You Tab",
                        featureDetail = "See More"
                    )
                )

            /**
             * Entry point for a product click in the Recommended LifeStyles section of the For You tab.
             *
             * @param lifestyleTitle Title of the lifestyle section, used as featureValue
             * @param isSeeMore Whether the click came from See More; featureDetail is "See More" or ""
             * @return EntryPointStateModel
             */
            fun mapRecommendedLifeStylesProductClick(
                lifestyleTitle: String,
                isSeeMore: Boolean = false
            ) = EntryPointStateModel(
                PageDetail(
                    featureName = "Recommended LifeStyles",
                    featureValue = lifestyleTitle,
                    parentPage = "Home - For You Tab",
                    childPageLv1 = "For You Tab",
                    featureDetail = if (isSeeMore) "See More" else ""
                ),
                PageDetail(
                    parentPage = "Product Detail"
                )
            )

            /**
             * Despite sitting in ForYouPage, its source page is "Category PL" for both featureName
             * and parentPage, and no For You tab fields are set.
             */
            val RECENTLY_VIEWED_CATEGORIES_CLICK = EntryPointStateModel(
                PageDetail(
                    featureName = "Category PL",
                    parentPage = "Category PL"
                ),
                PageDetail(
                    parentPage = "Product Detail"
                )
            )

            /**
             * Product click in the You May Also Like row of the For You tab.
             */
            val YOU_MAY_ALSO_LIKE_PRODUCT_CLICK = EntryPointStateModel(
                PageDetail(
                    featureName = "You May Also Like",
                    parentPage = "Home - For You Tab",
                    childPageLv1 = "For You Tab"
                ),
                PageDetail(
                    parentPage = "Product Detail"
                )
            )

            /**
             * Same as YOU_MAY_ALSO_LIKE_PRODUCT_CLICK plus featureDetail "See More". It is built
             * in full rather than copied.
             */
            val YOU_MAY_ALSO_LIKE_SEE_MORE_PRODUCT_CLICK = EntryPointStateModel(
                PageDetail(
                    featureName = "You May Also Like",
                    parentPage = "Home - For You Tab",
                    childPageLv1 = "For You Tab",
                    featureDetail = "See More"
                ),
                PageDetail(
                    parentPage = "Product Detail"
                )
            )
        }

        /**
         * Entry points for the room product listing.
         */
        object RoomPage {
            const val TRENDING_ITEMS = "Trending Items"
            const val PRODUCTS = "Products"

            /**
             * Base descriptor for the room listing. Both helpers below copy it, so it must stay
             * declared above GO_TO_CART_HEADER_CLICK.
             */
            val START_PAGE = PageDetail(
                parentPage = "Room PL"
            )

            /**
             * Copies START_PAGE with the given featureName, featurePosition and childPageLv1, and
             * pairs it with a Cart target.
             */
            private fun getEntryPointRoomBySection(
                featureName: String? = null,
                childPageLv1: String? = null,
                featurePosition: String? = null
            ): EntryPointStateModel {
                return EntryPointStateModel(
                    START_PAGE.copy(
                        featureName = featureName,
                        featurePosition = featurePosition,
                        childPageLv1 = childPageLv1
                    ), PageDetail(
                        parentPage = "Cart"
                    )
                )
            }

            /**
             * Product click inside a room section. For example, ("Trending Items", roomName, true)
             * gives featureName "Trending Items", featureValue roomName and childPageLv1 "See
             * More" on parentPage "Room PL", with target Product Detail.
             */
            fun getEntryPointProductBySection(
                sectionName: String,
                roomName: String,
                isSeeMore: Boolean = false
            ): EntryPointStateModel {
                // The See More flag goes into childPageLv1 here, as in HomeTrendPage, rather than
                // featureDetail.
                return EntryPointStateModel(
                    START_PAGE.copy(
                        featureName = sectionName,
                        featureValue = roomName,
                        childPageLv1 = if (isSeeMore) "See More" else ""
                    ), PageDetail(
                        parentPage = "Product Detail"
                    )
                )
            }

            /**
             * Header cart icon tap on the room listing; childPageLv1 is null.
             */
            val GO_TO_CART_HEADER_CLICK = getEntryPointRoomBySection(
                "Cart Icon Button", featurePosition = "Header Bar",
            )
        }

        /**
         * Entry points for a seller's profile page. The section constants are meant as the
         * sectionName argument.
         */
        object SellerPage {
            const val RECOMMENDED_FOR_YOU = "Recommended For You"
            const val BEST_SELLERS = "Best Sellers"
            const val ALL_PRODUCTS = "Products"

            /**
             * Base descriptor for the seller profile, copied by both functions below.
             */
            val START_PAGE = PageDetail(
                parentPage = "Seller Profile"
            )

            /**
             * Get entry point product by section
             * @param isSeeMore Will see more product within section or not? Value will be used for featureDetail: ["See More" or ""]
             * @param sectionName Name of section use for featureName
             */
            fun getEntryPointProductBySection(sectionName: String, isSeeMore: Boolean = false) =
                EntryPointStateModel(
                    START_PAGE.copy(
                        featureName = sectionName,
                        childPageLv1 = "Product",
                        featureDetail = if (isSeeMore) "See More" else ""
                    ), PageDetail(
                        parentPage = "Product Detail"
                    )
                )

            /**
             * Product click from the by-category list. The category name goes into featureValue,
             * and childPageLv1 is fixed to "Category".
             */
            fun getEntryPointProductByCategory(categoryName: String) =
                EntryPointStateModel(
                    START_PAGE.copy(
                        featureName = "Products By Category",
                        featureValue = categoryName,
                        childPageLv1 = "Category"
                    ), PageDetail(
                        parentPage = "Product Detail"
                    )
                )

        }

        /**
         * Entry points whose target is Checkout.
         */
        object CheckoutPage {
            /**
             * Buy Now pressed in the footer bar of product detail.
             */
            val MY_PRODUCT_DETAIL_BUY_NOW_CLICK = EntryPointStateModel(
                PageDetail(
                    featureName = "Buy Now Button",
                    featurePosition = "Footer Bar",
                    parentPage = "Product Detail"
                ), PageDetail(
                    parentPage = "Checkout"
                )
            )

            /**
             * Checkout button pressed in the cart. Its source featureName differs from the Buy Now
             * constants even though the name says buy now.
             */
            val MY_CART_BUY_NOW_CLICK = EntryPointStateModel(
                PageDetail(
                    featureName = "Checkout Button",
                    parentPage = "Cart",
                ), PageDetail(
                    parentPage = "Checkout"
                )
            )
            /**
             * Buy Now confirmed from the variant change popup; no featurePosition is set.
             */
            val MY_PRODUCT_DETAIL_BUY_NOW_DIALOG_CLICK = EntryPointStateModel(
                PageDetail(
                    featureName = "Buy Now Button",
                    parentPage = "Product Detail",
                    childPageLv1 = "Variant Change Popup"
                ), PageDetail(
                    parentPage = "Checkout"
                )
            )
        }

        /**
         * Coupon apply results from the checkout and cart pages.
         */
        object CouponPage {
            /**
             * Both PageDetails share the given parentPage. The target's childPageLv1 is "Coupon
             * View" only when isError is true, and "" otherwise.
             */
            private fun getEntryPointCouponBySection(
                parentPage: String? = null,
                featureName: String? = null,
                childPageLv1: String? = null,
                featurePosition: String? = null,
                isError: Boolean = false
            ): EntryPointStateModel {
                // The second PageDetail stays on the same parent page, so a coupon apply never
                // records a page change.
                return EntryPointStateModel(
                    PageDetail(
                        parentPage = parentPage,
                        featureName = featureName,
                        childPageLv1 = childPageLv1,
                        featurePosition = featurePosition
                    ), PageDetail(
                        parentPage = parentPage,
                        childPageLv1 = if (isError) "Coupon View" else ""
                    )
                )
            }

            /**
             * Success from checkout: the target is parentPage "Checkout" with childPageLv1 "".
             */
            val APPLIED_COUPON_SUCCESS_FROM_CHECKOUT = getEntryPointCouponBySection(
                parentPage = "Checkout",
                featureName = "Apply Button",
                childPageLv1 = "Coupon View"
            )
            /**
             * Error from checkout: the target is parentPage "Checkout" with childPageLv1 "Coupon
             * View".
             */
            val APPLIED_COUPON_ERROR_FROM_CHECKOUT = getEntryPointCouponBySection(
                parentPage = "Checkout",
                featureName = "Apply Button",
                childPageLv1 = "Coupon View",
                isError = true
            )

            /**
             * Success from cart: the target is parentPage "Cart" with childPageLv1 "".
             */
            val APPLIED_COUPON_SUCCESS_FROM_CART = getEntryPointCouponBySection(
                parentPage = "Cart",
                featureName = "Apply Button",
                childPageLv1 = "Coupon View"
            )
            /**
             * Error from cart: the target is parentPage "Cart" with childPageLv1 "Coupon View".
             */
            val APPLIED_COUPON_ERROR_FROM_CART = getEntryPointCouponBySection(
                parentPage = "Cart",
                featureName = "Apply Button",
                childPageLv1 = "Coupon View",
                isError = true
            )
        }

        /**
         * Payment method selection steps.
         */
        object Payment {
            /**
             * The first PageDetail sets only featureName, leaving parentPage at PageDetail's
             * default; the target is the payment method selection page.
             */
            val PAYMENT_METHOD_SELECTION = EntryPointStateModel(
                PageDetail(
                    featureName = "Select Button"
                ),
                PageDetail(parentPage = "Checkout - Payment Method Selection")
            )
            /**
             * The selection is made on the bank selection page and leads back to Checkout.
             */
            val PAYMENT_METHOD_SELECTION_COMPLETED = EntryPointStateModel(
                PageDetail(
                    featureName = "Select Button",
                    parentPage = "Checkout - Bank Selection",

                ),
                PageDetail(
                    parentPage = "Checkout"
                )
            )
        }

        /**
         * Entry points for app opens that come from a link.
         */
        object DeepLink {
            /**
             * Wraps the given source fields with a fixed Product Detail target. Omitted arguments
             * stay null.
             */
            fun getDeepLinkProductDetailEntryPoint(
                parentPage: String? = null,
                featureName: String? = null,
                featurePosition: String? = null
            ): EntryPointStateModel {
                return EntryPointStateModel(
                    PageDetail(
                        featureName = featureName,
                        featurePosition = featurePosition,
                        parentPage = parentPage
                    ),
                    PageDetail(parentPage = "Product Detail")
                )
            }

            /**
             * Holds the same field values as HomePage.DIRECT, but it is a separate instance.
             */
            val DIRECT = PageDetail(
                featureName = "Direct",
                parentPage = "Direct"
            )

            /**
             * Gives the same result as getDeepLinkProductDetailEntryPoint("Direct", "Direct"),
             * built once as a constant.
             */
            val DEEPLINK_OPEN_PRODUCT_DETAIL = EntryPointStateModel(
                PageDetail(
                    featureName = "Direct",
                    parentPage = "Direct"
                ),
                PageDetail(parentPage = "Product Detail")
            )
        }

        /**
         * Entry points for actions taken on the product detail page.
         */
        object ProductDetailPage {
            val START_PAGE = PageDetail(
                parentPage = "Product Detail"
            )

            /**
             * Copies START_PAGE, overwriting featureName, featurePosition and childPageLv1, and
             * targets Cart. START_PAGE must stay declared above the two GO_TO_CART values.
             */
            private fun getEntryPointProductBySection(
                featureName: String? = null,
                childPageLv1: String? = null,
                featurePosition: String? = null
            ): EntryPointStateModel {
                return EntryPointStateModel(
                    START_PAGE.copy(
                        featureName = featureName,
                        featurePosition = featurePosition,
                        childPageLv1 = childPageLv1
                    ), PageDetail(
                        parentPage = "Cart",
                    )
                )
            }

            /**
             * The second positional argument is childPageLv1. The source is featureName "Cart
             * Button" and childPageLv1 "Add to Cart Popup", with featurePosition null.
             */
            val GO_TO_CART_CLICK = getEntryPointProductBySection(
                "Cart Button", "Add to Cart Popup"
            )
            /**
             * Header cart icon: featurePosition is "Header Bar" and childPageLv1 is null.
             */
            val GO_TO_CART_HEADER_CLICK = getEntryPointProductBySection(
                "Cart Icon Button", featurePosition = "Header Bar"
            )

            /**
             * Source and target are both Product Detail, recording a move from one product detail
             * to another.
             */
            val UNIFIED_PRODUCT_CLICK =
                EntryPointStateModel(
                    PageDetail(
                        featureName = "Unified PDP",
                        parentPage = "Product Detail",
                    ), PageDetail(
                        parentPage = "Product Detail"
                    )
                )

            /**
             * Product click inside the comparison table of the product detail page.
             */
            val COMPARISON_TABLE_PRODUCT_CLICK =
                EntryPointStateModel(
                    PageDetail(
                        featureName = "Product In Comparison Table",
                        parentPage = "Product Detail",
                        childPageLv1 = "Comparison Table"
                    ),
                    PageDetail(parentPage = "Product Detail")
                )

            /**
             * Like UNIFIED_PRODUCT_CLICK, it stays on Product Detail and only the featureName
             * differs.
             */
            val YOU_MAY_ALSO_LIKE_PRODUCT_CLICK =
                EntryPointStateModel(
                    PageDetail(
                        featureName = "You May Also Like",
                        parentPage = "Product Detail",
                    ), PageDetail(
                        parentPage = "Product Detail"
                    )
                )

            /**
             * Product detail to product detail through the similar products row.
             */
            val SIMILAR_PRODUCT_CLICK =
                EntryPointStateModel(
                    PageDetail(
                        featureName = "Similar Products",
                        parentPage = "Product Detail",
                    ), PageDetail(
                        parentPage = "Product Detail"
                    )
                )

            /**
             * Builds the Add To Cart event and then sets prevPageLv2 to the caller's value, which
             * is null when omitted.
             */
            fun getAddToCartClickEventProductAdded(
                isConfirm: Boolean = false,
                prevPageLv2: PageDetail? = null
            ) = getEntryPointActionEventProductAdded(ActionClick.ADD_TO_CART, isConfirm)
                .copy(
                    prevPageLv2 = prevPageLv2
                )

            /**
             * Same as getAddToCartClickEventProductAdded but for the Buy Now button. The popup
             * child pages differ (see getEntryPointActionEventProductAdded).
             */
            fun getBuyNowClickEventProductAdded(
                isConfirm: Boolean = false,
                prevPageLv2: PageDetail? = null
            ) = getEntryPointActionEventProductAdded(ActionClick.BUY_NOW, isConfirm)
                .copy(
                    prevPageLv2 = prevPageLv2
                )

            /**
             * Chooses the popup child pages from the action and isConfirm. ADD_TO_CART without
             * confirm gives source "" and target "Add To Cart Popup". ADD_TO_CART with confirm
             * gives source "Variant Change Popup" and target "Add To Cart Popup". BUY_NOW without
             * confirm gives source "" and target "". BUY_NOW with confirm gives source "" and
             * target "Add To Cart Popup".
             */
            private fun getEntryPointActionEventProductAdded(
                action: ActionClick,
                isConfirm: Boolean
            ): EntryPointStateModel {
                // featureName comes from ActionClick.value, so renaming an enum label changes the
                // recorded feature.
                return EntryPointStateModel(
                    PageDetail(
                        featureName = action.value,
                        parentPage = "Product Detail",
                        childPageLv1 = if (isConfirm && action == ActionClick.ADD_TO_CART) "Variant Change Popup" else ""
                    ), PageDetail(
                        parentPage = "Product Detail",
                        childPageLv1 = if (isConfirm || action != ActionClick.BUY_NOW) "Add To Cart Popup" else ""
                    )
                )
            }

            /**
             * Takes a third PageDetail in addition to the usual two. Here all three share
             * parentPage "Product Detail" and childPageLv1 "Comparison Table".
             */
            val ADD_TO_CART_COMPARISON = EntryPointStateModel(
                PageDetail(
                    featureName = "Add To Cart Button",
                    parentPage = "Product Detail",
                    childPageLv1 = "Comparison Table"
                ),
                PageDetail(
                    parentPage = "Product Detail",
                    childPageLv1 = "Comparison Table"
                ),
                PageDetail(
                    featureName = "Comparison Table",
                    parentPage = "Product Detail",
                    childPageLv1 = "Comparison Table"
                )
            )

            /**
             * The third PageDetail repeats the first page of UNIFIED_PRODUCT_CLICK. The second
             * stays on Product Detail with the add-to-cart popup.
             */
            val ADD_TO_CART_UNIFIED_PRODUCT = EntryPointStateModel(
                PageDetail(
                    featureName = "Unified PDP",
                    parentPage = "Product Detail",
                ), PageDetail(
                    parentPage = "Product Detail",
                    childPageLv1 = "Add To Cart Popup",
                ),
                PageDetail(
                    featureName = "Unified PDP",
                    parentPage = "Product Detail",
                )
            )
        }

        /**
         * Entry points for the home Products tab.
         */
        object ProductsPage {
            /**
             * Base tab descriptor. Only getEntryPointProductsBySection copies it; the other helper
             * writes the same values out by hand.
             */
            val HOME_PRODUCTS_TAB = PageDetail(
                parentPage = "Home - Products Tab",
                childPageLv1 = "Products Tab"
            )

            /**
             * Product click in the Recommended For You row of the Products tab.
             */
            val RECOMMENDED_FOR_YOU_PRODUCT_CLICK =
                EntryPointStateModel(
                    PageDetail(
                        featureName = "Recommended For You",
                        parentPage = "Home - Products Tab",
                        childPageLv1 = "Products Tab"
                    ),
                    PageDetail(
                        parentPage = "Product Detail"
                    )
                )

            /**
             * Not the same as getEntryPointProductsBySection (plural): this one targets Product
             * Detail and puts the See More flag into featureDetail. For example, ("Flash Sale",
             * true) gives featureDetail "See More".
             */
            private fun getEntryPointProductBySection(
                sectionName: String,
                isSeeMore: Boolean = false
            ): EntryPointStateModel {
                return EntryPointStateModel(
                    PageDetail(
                        featureName = sectionName,
                        parentPage = "Home - Products Tab",
                        childPageLv1 = "Products Tab",
                        featureDetail = if (isSeeMore) "See More" else ""
                    ),
                    PageDetail(
                        parentPage = "Product Detail"
                    )
                )
            }

            /**
             * Copies HOME_PRODUCTS_TAB and targets Cart. A null childPageLv1 overwrites the tab's
             * "Products Tab".
             */
            private fun getEntryPointProductsBySection(
                featureName: String? = null,
                childPageLv1: String? = null,
                featurePosition: String? = null
            ): EntryPointStateModel {
                return EntryPointStateModel(
                    HOME_PRODUCTS_TAB.copy(
                        featureName = featureName,
                        featurePosition = featurePosition,
                        childPageLv1 = childPageLv1,
                    ), PageDetail(
                        parentPage = "Cart"
                    )
                )
            }

            /**
             * Footer cart icon tap from the Products tab; childPageLv1 ends up null.
             */
            val MENU_CART_ICON_CLICK = getEntryPointProductsBySection(
                "Cart Icon Button",
                featurePosition = "Footer Bar"
            )

            /**
             * featureDetail is "" because isSeeMore defaults to false.
             */
            val TRENDING_ITEMS_PRODUCT_CLICK = getEntryPointProductBySection("Trending Items")

            /**
             * The same section with featureDetail "See More".
             */
            val TRENDING_ITEMS_SEE_MORE_PRODUCT_CLICK =
                getEntryPointProductBySection("Trending Items", true)

            /**
             * Flash sale row click with featureDetail "".
             */
            val FLASH_SALE_PRODUCT_CLICK =
                getEntryPointProductBySection("Flash Sale")

            /**
             * Flash sale See More click with featureDetail "See More".
             */
            val FLASH_SALE_SEE_MORE_PRODUCT_CLICK =
                getEntryPointProductBySection("Flash Sale", true)

        }

        /**
         * Product opened from a chat conversation.
         */
        object ChatPage {
            val CHAT_PRODUCT_CLICK =
                EntryPointStateModel(
                    PageDetail(
                        featureName = "Product In Chat",
                        parentPage = "Chat"
                    ),
                    PageDetail(
                        parentPage = "Product Detail"
                    )
                )
        }

        /**
         * Actions inside the cart page.
         */
        object MyCartPage {
            val START_PAGE = PageDetail(
                parentPage = "Cart",
            )

            /**
             * Both PageDetails have parentPage "Cart", so these entries record actions that stay
             * in the cart. Only featureName varies.
             */
            private fun getEntryMyCartBySection(
                featureName: String? = null
            ): EntryPointStateModel {
                return EntryPointStateModel(
                    START_PAGE.copy(
                        featureName = featureName
                    ), PageDetail(
                        parentPage = "Cart"
                    )
                )
            }

            /**
             * Checkout button press recorded as a cart-to-cart entry.
             * CheckoutPage.MY_CART_BUY_NOW_CLICK uses the same label but targets Checkout.
             */
            val CHECKOUT_CLICK = getEntryMyCartBySection("Checkout Button")

            /**
             * Product selected in the cart.
             */
            val SELECTED_PRODUCT_CLICK = getEntryMyCartBySection("Select Product")

            /**
             * Product unselected in the cart.
             */
            val UNSELECTED_PRODUCT_CLICK = getEntryMyCartBySection("Unselect Product")

            /**
             * Product quantity changed in the cart.
             */
            val PRODUCT_QUANTITY_CHANGE = getEntryMyCartBySection("Product Quantity Change")

            /**
             * Product removed from the cart.
             */
            val REMOVE_PRODUCT = getEntryMyCartBySection("Remove Product")

            /**
             * Product moved from the cart to the wishlist.
             */
            val MOVE_TO_WISHLIST = getEntryMyCartBySection("Move To Wishlist")

            /**
             * The only MyCartPage entry that leaves the cart: it targets Product Detail.
             */
            val MY_CART_PRODUCT_CLICK =
                EntryPointStateModel(
                    PageDetail(
                        featureName = "Product In Cart",
                        parentPage = "Cart"
                    ),
                    PageDetail(
                        parentPage = "Product Detail"
                    )
                )

            /**
             * Link-opened cart with a Direct source, matching the field values of DeepLink.DIRECT.
             */
            val DEEPLINK_OPEN_MY_CART = EntryPointStateModel(
                PageDetail(
                    featureName = "Direct",
                    parentPage = "Direct"
                ),
                PageDetail(parentPage = "Cart")
            )
        }

        /**
         * Entry points for the user profile page.
         */
        object ProfilePage {
            val START_PAGE = PageDetail(
                parentPage = "User Profile"
            )

            /**
             * Copies START_PAGE, keeping parentPage "User Profile", and targets Cart. A null
             * childPageLv1 is written through.
             */
            private fun getEntryPointProfileBySection(
                featureName: String? = null,
                childPageLv1: String? = null,
                featurePosition: String? = null
            ): EntryPointStateModel {
                return EntryPointStateModel(
                    START_PAGE.copy(
                        featureName = featureName,
                        featurePosition = featurePosition,
                        childPageLv1 = childPageLv1
                    ), PageDetail(
                        parentPage = "Cart"
                    )
                )
            }

            /**
             * Product opened from the Wishlists section.
             */
            val WISHLISTS_PRODUCT_CLICK =
                EntryPointStateModel(
                    PageDetail(
                        featureName = "All Liked Products",
                        parentPage = "User Profile",
                        childPageLv1 = "Wishlists"
                    ),
                    PageDetail(
                        parentPage = "Product Detail"
                    )
                )

            /**
             * Move To Cart click on a liked product in the Wishlists tab of the user profile.
             */
            val WISHLISTS_ADD_TO_CART_CLICK = EntryPointStateModel(
                PageDetail(
                    featureName = "Move To Cart Button",
                    parentPage = "User Profile",
                    childPageLv1 = "Wishlists"
                ),
                PageDetail(
                    parentPage = "User Profile",
                    childPageLv1 = "Wishlists"
                ),
                PageDetail(
                    featureName = "All Liked Products",
                    parentPage = "User Profile",
                    childPageLv1 = "Wishlists"
                )
            )

            /**
             * Recently viewed products reached from the side menu of the profile.
             */
            val RECENTLY_PRODUCT_CLICK =
                EntryPointStateModel(
                    PageDetail(
                        featureName = "Recently Viewed",
                        parentPage = "User Profile",
                        childPageLv1 = "Side Menu"
                    ), PageDetail(
                        parentPage = "Product Detail"
                    )
                )

            /**
             * Footer cart icon tap from the profile; childPageLv1 is null.
             */
            val MENU_CART_ICON_CLICK = getEntryPointProfileBySection(
                "Cart Icon Button", featurePosition = "Footer Bar"
            )
        }

        /**
         * Entry points for search results, text and image.
         */
        object SearchPage {
            val START_PAGE = PageDetail(
                parentPage = "Search PL"
            )

            /**
             * Copies START_PAGE and targets Cart, so START_PAGE must stay declared above
             * GO_TO_CART_HEADER_CLICK.
             */
            private fun getEntryPointSearchBySection(
                featureName: String? = null,
                childPageLv1: String? = null,
                featurePosition: String? = null
            ): EntryPointStateModel {
                return EntryPointStateModel(
                    START_PAGE.copy(
                        featureName = featureName,
                        featurePosition = featurePosition,
                        childPageLv1 = childPageLv1
                    ), PageDetail(
                        parentPage = "Cart"
                    )
                )
            }

            /**
             * Header cart icon tap on search results.
             */
            val GO_TO_CART_HEADER_CLICK = getEntryPointSearchBySection(
                "Cart Icon Button", featurePosition = "Header Bar"
            )

            /**
             * Text search result click. It uses "Search PL" for both featureName and parentPage,
             * with childPageLv1 "Product".
             */
            val SEARCH_PRODUCT_CLICK =
                EntryPointStateModel(
                    PageDetail(
                        featureName = "Search PL",
                        parentPage = "Search PL",
                        childPageLv1 = "Product"
                    ),
                    PageDetail(
                        parentPage = "Product Detail"
                    )
                )

            /**
             * Image search results have their own parentPage rather than "Search PL".
             */
            val SEARCH_IMAGE_PRODUCT_CLICK =
                EntryPointStateModel(
                    PageDetail(
                        featureName = "Search By Image",
                        parentPage = "Search By Image Result"
                    ),
                    PageDetail(
                        parentPage = "Product Detail"
                    )
                )
        }

        /**
         * Product opened from the user's reviews.
         */
        object MyReviewPage {
            val MY_REVIEW_PRODUCT_CLICK =
                EntryPointStateModel(
                    PageDetail(
                        featureName = "Product In My Review",
                        parentPage = "My Review"
                    ),
                    PageDetail(
                        parentPage = "Product Detail"
                    )
                )
        }

        /**
         * Entry points for the category product listing.
         */
        object ProductListingPage {
            val START_PAGE = PageDetail(
                parentPage = "Category PL"
            )

            /**
             * Copies START_PAGE and targets Cart. The same overwrite rules apply as in the other
             * section helpers.
             */
            private fun getEntryPointProductListingBySection(
                featureName: String? = null,
                childPageLv1: String? = null,
                featurePosition: String? = null
            ): EntryPointStateModel {
                return EntryPointStateModel(
                    START_PAGE.copy(
                        featureName = featureName,
                        featurePosition = featurePosition,
                        childPageLv1 = childPageLv1
                    ), PageDetail(
                        parentPage = "Cart"
                    )
                )
            }

            /**
             * Holds the same field values as ForYouPage.RECENTLY_VIEWED_CATEGORIES_CLICK.
             */
            val CATEGORY_PRODUCT_CLICK =
                EntryPointStateModel(
                    PageDetail(
                        featureName = "Category PL",
                        parentPage = "Category PL"
                    ),
                    PageDetail(
                        parentPage = "Product Detail"
                    )
                )

            /**
             * Header cart icon tap on the category listing.
             */
            val GO_TO_CART_HEADER_CLICK = getEntryPointProductListingBySection(
                "Cart Icon Button", featurePosition = "Header Bar"
            )
            /**
             * Only one PageDetail is passed, so unlike its siblings it names no target page. The
             * Direct source matches DeepLink.DIRECT.
             */
            val DIRECT_GO_TO_CART_HEADER_CLICK = EntryPointStateModel(
                PageDetail(
                    featureName = "Direct",
                    parentPage = "Direct"
                )
            )

        }

        /**
         * Product opened from an order's details.
         */
        object OrderDetailPage {
            val ORDER_DETAIL_PRODUCT_CLICK =
                EntryPointStateModel(
                    PageDetail(
                        featureName = "Product In Order",
                        parentPage = "Order Detail"
                    ),
                    PageDetail(
                        parentPage = "Product Detail"
                    )
                )
        }

        /**
         * Entry points for the home Service tab.
         */
        object ServicePage {
            /**
             * Base tab descriptor copied by getEntryPointServiceBySection.
             */
            val HOME_SERVICE_TAB = PageDetail(
                parentPage = "Home - Service Tab",
                childPageLv1 = "Service Tab"
            )

            /**
             * Copies HOME_SERVICE_TAB and targets Cart. A null childPageLv1 replaces "Service
             * Tab".
             */
            private fun getEntryPointServiceBySection(
                featureName: String? = null,
                childPageLv1: String? = null,
                featurePosition: String? = null
            ): EntryPointStateModel {
                return EntryPointStateModel(
                    HOME_SERVICE_TAB.copy(
                        featureName = featureName,
                        featurePosition = featurePosition,
                        childPageLv1 = childPageLv1
                    ), PageDetail(
                        parentPage = "Cart"
                    )
                )
            }

            /**
             * Footer cart icon tap from the Service tab.
             */
            val MENU_CART_ICON_CLICK = getEntryPointServiceBySection(
                "Cart Icon Button", featurePosition = "Footer Bar"
            )

            /**
             * The carousel title is recorded as featureValue. For example, "Cleaning" gives
             * featureName "Product In Service Tab" with featureValue "Cleaning", leading to
             * Product Detail.
             */
            fun mapProductInServiceTabClick(carouselTitle: String) = EntryPointStateModel(
                PageDetail(
                    featureName = "Product In Service Tab",
                    featureValue = carouselTitle,
                    parentPage = "Home - Service Tab",
                    childPageLv1 = "Service Tab"
                ),
                PageDetail(
                    parentPage = "Product Detail"
                )
            )
        }

    }
}
