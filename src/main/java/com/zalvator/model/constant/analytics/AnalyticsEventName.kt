/*
 * Holds the app's analytics event names as compile-time string constants, grouped into nested
 * objects by feature area so a caller writes a path such as
 * AnalyticsEventName.Checkout.EVENT_CHECKOUT_STARTED. The objects hold no state and run no code;
 * each is only a namespace. The string value, not the Kotlin identifier, is the event name itself,
 * so renaming a constant leaves the name unchanged, while editing a string changes it for every
 * reference. Values use Title Case words separated by spaces, unlike the snake_case names in
 * AppsFlyerEventName in this package.
 */
package com.zalvator.model.constant.analytics

/**
 * Because these are const val inside objects, every value can appear in annotation arguments and
 * when branches, and no instance ever needs creating.
 */
object AnalyticsEventName {
    /**
     * Holds events not tied to one feature; it contains only the deep link event.
     */
    object Common {
        const val EVENT_DEEPLINK_OPENED = "Deep Link Opened"
    }

    /**
     * Covers star ratings, prompts suggesting a review, writing a review, and browsing other
     * reviews through sections, photos, filters and pages.
     */
    object Review {
        const val EVENT_STAR_REVIEWED = "Star Reviewed"
        const val EVENT_SUGGEST_REVIEW_SELECTED = "Suggest Review Selected"
        const val EVENT_SUGGEST_REVIEW_DISPLAYED = "Suggest Review Displayed"
        const val EVENT_REVIEW_INITIALED = "Review Initiated"
        const val EVENT_REVIEW_COMPLETED = "Review Completed"
        const val EVENT_SEE_REVIEWS_CLICKED = "See Reviews Clicked"
        /**
         * Opinion Reviewed and Opinion Validated, at the end of this group, are separate strings,
         * so they count as two distinct event names.
         */
        const val EVENT_OPINION_REVIEWED = "Opinion Reviewed"
        const val EVENT_REVIEW_SECTION_VIEWED = "Review Section Viewed"
        const val EVENT_REVIEW_SECTION_NAVIGATION_CLICKED = "Review Section Navigation Clicked"
        const val EVENT_REVIEW_PHOTO_VIEWED = "Review Photo Viewed"
        const val EVENT_REVIEWS_FILTERED = "Reviews Filtered"
        const val EVENT_REVIEW_PAGE_CHANGED = "Review Page Changed"
        const val EVENT_OPINION_VALIDATED = "Opinion Validated"
    }

    /**
     * Grouped under the cart screen. The wishlist event here has no counterpart in UserProfile, which
     * records a separate wishlist viewed name.
     */
    object MyCartV2 {
        const val EVENT_CART_VIEWED = "Cart Viewed"
        const val EVENT_PRODUCT_ADDED_TO_WISHLIST = "Product Added to Wishlist"
        /**
         * This cart removal name is the spaced Title Case form;
         * AppsFlyerEventName.REMOVE_FROM_CART is a separate snake_case string, so the two never
         * match as text.
         */
        const val EVENT_PRODUCT_REMOVED_FROM_CART = "Product Removed from Cart"
    }

    /**
     * Share and copy-link actions sit in one group alongside the affiliate registration,
     * commission, landing and tag events.
     */
    object Affiliate {
        const val EVENT_MY_ORDER_SHARE_CLICK = "My Order Share Clicked"
        const val EVENT_COPY_LINK_CLICKED = "Copy Link Clicked"
        const val EVENT_SHARE_OTHER_CLICKED = "Share Other Clicked"
        const val EVENT_AFFILIATE_REGISTRATION_CLICKED = "Affiliate Registration Clicked"
        const val EVENT_AFFILIATE_COMMISSION_CLICKED = "Affiliate Commission Clicked"
        const val EVENT_AFFILIATE_REGISTRATION_VIEWED = "Affiliate Registration Viewed"
        const val EVENT_AFFILIATE_LANDING_VIEWED = "Affiliate Landing Viewed"
        const val EVENT_AFFILIATE_LANDING_CLICKED = "Affiliate Landing Clicked"
        const val EVENT_AFFILIATE_TAG_VIEWED = "Affiliate Tag Viewed"
        const val EVENT_AFFILIATE_TAG_REGISTERED = "Affiliate Tag Registered"
    }

    /**
     * Events for the advice list and instruction pages, the hire-a-pro buttons, reminder setup and
     * the DIY steps action.
     */
    object PersonalizedAdvice {
        const val EVENT_ADVICE_LIST_PAGE_VIEWED = "Advice List Page Viewed"
        const val EVENT_INSTRUCTION_PAGE_VIEWED = "Instruction Page Viewed"
        const val EVENT_HIRE_A_PRO_BUTTON_CLICKED = "Hire a Pro button Clicked"
        const val EVENT_HIRE_A_PRO_VIEW_DETAIL_CLICKED = "Hire a Pro View Detail Clicked"
        const val EVENT_REMINDER_SETTING_CLICKED = "Reminder Setting Clicked"
        const val EVENT_REMINDER_SETTING_COMPLETED = "Reminder Setting Completed"
        const val EVENT_DIY_STEPS_CLICKED = "DIY View Steps Clicked"
    }

    /**
     * Shipping method selection has both a started name and a selected name, a pair that brackets
     * one choice.
     */
    object Checkout {
        const val EVENT_CHECKOUT_PREVIEWED = "Checkout Previewed"
        const val EVENT_CHECKOUT_STARTED = "Checkout Started"
        const val EVENT_SHIPPING_METHOD_SELECTED = "Shipping Method Selected"
        const val EVENT_SHIPPING_METHOD_SELECTION_STARTED = "Shipping Method Selection Started"
        const val EVENT_TAX_INVOICE_REQUESTED = "Tax Invoice Requested"
    }

    /**
     * Pairs a started name and a completed name for adding a shipping address, plus survey and
     * selection events.
     */
    object Address {
        const val EVENT_ADDRESS_TYPE_SURVEY_COMPLETED = "Address Type Survey Completed"
        const val EVENT_ADD_NEW_SHIPPING_ADDRESS_COMPLETED = "Add New Shipping Address Completed"
        const val EVENT_ADD_NEW_SHIPPING_ADDRESS_STARTED = "Add New Shipping Address Started"
        const val EVENT_SHIPPING_ADDRESS_SELECTED = "Shipping Address Selected"
    }

    /**
     * The accept events name three stages: clicked, confirmed and completed. Return requests have
     * only a started name here.
     */
    object Order {
        const val EVENT_PRODUCT_ACCEPT_COMPLETED = "Product Accept Completed"
        const val EVENT_PRODUCT_ACCEPT_CONFIRM = "Product Accept Confirmed"
        const val EVENT_PRODUCT_ACCEPT_CLICKED = "Product Accept Clicked"
        const val EVENT_RETURN_PRODUCT_REQUEST_STARTED = "Return Product Request Started"
    }

    /**
     * Kept apart from Order and Payment, so the retry payment name is reached through OrderDetail
     * rather than through the Payment group.
     */
    object OrderDetail {
        const val EVENT_RETRY_PAYMENT_INITIATED = "Retry Payment Initiated"
    }

    /**
     * Besides the initiated and completed pairs for method selection and adding a card, this group
     * names an SDK error and a pending state alongside the payment flow events.
     */
    object Payment {
        const val EVENT_PAYMENT_METHOD_SELECTION_INITIATED = "Payment Method Selection Initiated"
        const val EVENT_PAYMENT_METHOD_SELECTION_COMPLETED = "Payment Method Selection Completed"
        const val EVENT_ADD_NEW_CARD_INITIATED = "Add New Card Initiated"
        const val EVENT_ADD_NEW_CARD_COMPLETED = "Add New Card Completed"
        const val EVENT_SOLVILIX_SDK_ERROR = "Solvilix SDK Error"
        const val EVENT_PAYMENT_INITIATED = "Payment Initiated"
        const val EVENT_PAYMENT_FLOW_COMPLETED = "Payment Flow Completed"
        const val EVENT_PAYMENT_CLICKED = "Payment Clicked"
        const val EVENT_PAYMENT_PENDING = "Payment Pending"
        const val EVENT_PAYMENT_METHOD_SELECTION_PAGE_CLICKED = "Payment Method Selection Page Clicked"
    }

    object Coupon {
        const val EVENT_COUPON_PAGE_VIEWED = "Coupon Page Viewed"
        const val EVENT_COUPON_APPLIED = "Coupon Applied"
    }

    object Product {
        const val EVENT_PRODUCT_VIEWED = "Product Viewed"
        const val EVENT_PRODUCT_COMPARISON_CHANGED = "Product Comparison Changed"
        const val EVENT_PRODUCT_COMPARISON_TABLE_VIEWED = "Product Comparison Table Viewed"
        const val EVENT_PRODUCT_SPEC_DESCRIPTION_VIEWED = "Product Spec Description Viewed"
    }

    /**
     * Sharing from a product page is named under ProductDetail, while plain product viewing lives
     * in Product above.
     */
    object ProductDetail {
        const val EVENT_PRODUCT_VIEWED_SHARE = "Product Viewed Shared"
    }

    /**
     * The product impression event is grouped under Search, not Product.
     */
    object Search {
        const val EVENT_PRODUCT_IMPRESSED = "Product Impressed"
    }

    object Shop {
        const val EVENT_CAROUSEL_SEE_MORE_CLICKED = "Carousel See More Clicked"
        const val EVENT_CAROUSEL_VIEWED = "Carousel Viewed"
    }

    /**
     * Profile edits are split by field, with separate names for the image and the date of birth.
     */
    object UserProfile {
        const val EVENT_EDIT_PROFILE_CLICKED = "Edit Profile Clicked"
        const val EVENT_PROFILE_IMAGE_UPDATED = "Profile Image Updated"
        const val EVENT_PROFILE_DOB_UPDATED = "DOB Updated"
        const val EVENT_MY_WISHLIST_VIEWED = "My Wishlist Viewed"
    }

    /**
     * Covers the post lifecycle: creating (with image selection, adding and deleting), viewing,
     * liking, sharing, deleting and filtering, plus a name for a creation error.
     */
    object UGC {
        const val EVENT_POST_CREATED = "Post Created"
        const val EVENT_POST_CREATE_IMAGE_SELECTED = "Post Create Image Selected"
        const val EVENT_POST_CREATE_INITIATED = "Post Create Initiated"
        const val EVENT_POST_IMAGE_ADDED = "Post Image Added"
        const val EVENT_POST_IMAGE_DELETED = "Post Image Deleted"
        const val EVENT_POST_VIEWED = "Post Viewed"
        const val EVENT_CONTENT_CREATOR_POST_LISTING_VIEWED = "Content Creator Post Listing Viewed"
        const val EVENT_HASHTAG_DETAIL_VIEWED = "Hashtag Detail Viewed"
        const val EVENT_POST_LIKED = "Post Liked"
        const val EVENT_POST_DELETED = "Post Deleted"
        const val EVENT_POST_DETAIL_VIEWED = "Post Detail Viewed"
        const val EVENT_POST_SHARED = "Post Shared"
        const val EVENT_POST_CREATED_ERROR = "Post Created Error"
        const val EVENT_POST_FILTER = "Post Filter"
    }

    /**
     * A booking modal has viewed, accepted and rejected names, and the order booking click is
     * named separately.
     */
    object ServiceBooking {
        const val EVENT_BOOKING_MODAL_VIEWED = "Booking Modal Viewed"
        const val EVENT_BOOKING_MODAL_ACCEPTED = "Booking Modal Accepted"
        const val EVENT_BOOKING_MODAL_REJECTED = "Booking Modal Rejected"
        const val EVENT_MY_ORDER_BOOKING_CLICKED = "My Order Booking Clicked"
    }

    object ProductListing {
        const val EVENT_CATE_PL_VIEWED = "Cate Pl Viewed"
    }

    /**
     * Saving a post has initiated and completed names, while unsaving has a single name with no
     * matching pair.
     */
    object Idea {
        const val EVENT_IDEA_LISTING_PAGE_OPENED = "Idea Listing Page Opened"
        const val EVENT_IDEA_BLOG_LISTING_PAGE_OPENED_ = "Blog Listing Page Opened"
        const val EVENT_IDEA_BOARD_VIEWED = "Idea Board Viewed"
        const val EVENT_IDEA_BOARD_CREATED = "Idea Board Created"
        const val EVENT_SAVED_POST_INITIATED = "Saved Post Initiated"
        const val EVENT_UNSAVED_POST = "Unsaved Post"
        const val EVENT_SAVED_POST_COMPLETED = "Saved Post Completed"
    }

    /**
     * The largest group, with 18 names spanning tier pages, personalization info prompts, point
     * history, and reward browsing, redemption, errors and barcode actions.
     */
    object Loyalty {
        const val EVENT_TIER_PAGE_VIEWED = "Tier Page Viewed"
        const val EVENT_INFO_FOR_PERSONALIZATION_CLICKED = "Info For Personalization Clicked"
        const val EVENT_COMPLETED_INFO_FOR_PERSONALIZATION = "Completed Info For Personalization"
        const val EVENT_TIER_NAME_CLICKED = "Tier Name Clicked"
        const val EVENT_INFO_FOR_PERSONALIZATION_IMPRESSED = "Info For Personalization Impressed"
        const val EVENT_INFO_FOR_PERSONALIZATION_SUBMITTED = "Info For Personalization Submitted"
        const val EVENT_POINT_HISTORY_VIEWED = "Point History Viewed"
        const val EVENT_ORDER_POINT_TAG_CLICKED = "Order Point Tag Clicked"
        const val EVENT_NN_CLUB_PAGE_VIEWED = "NN Club Page Viewed"
        const val EVENT_REWARD_INFORMATION_VIEWED = "Reward Information Viewed"
        const val EVENT_REWARD_CLICKED = "Reward Clicked"
        const val EVENT_REWARD_DETAIL_VIEWED = "Reward Detail Viewed"
        const val EVENT_REWARD_REDEEM_CLICKED = "Reward Redeem Clicked"
        const val EVENT_CONFIRM_REDEEM_CLICKED = "Confirm Redeem Clicked"
        const val EVENT_REWARD_REDEEM_ERROR = "Reward Redeem Error"
        const val EVENT_MY_REWARD_VIEWED = "My Reward Viewed"
        const val EVENT_COPY_REWARD_CLICKED = "Copy Reward Clicked"
        const val EVENT_BARCODE_CHANGE_CLICKED = "Barcode Change Clicked"
    }

    /**
     * The "For You" value in AnalyticsScreenName shares this group's wording but is a separate
     * constant.
     */
    object ForYou {
        const val EVENT_HOMECARE_VIEWED = "Home Care Viewed"
        const val EVENT_HOMECARE_CLICKED = "Home Care Clicked"
        const val EVENT_LIFESTYLE_CLICKED = "Lifestyle Clicked"
        const val EVENT_ADVICE_TIPS_CLICKED = "Advice Tips Clicked"
        const val EVENT_MOVE_TO_TOP_CLICKED = "Move To Top Clicked"
    }

    object Seller {
        const val EVENT_SELLER_PROFILE_VIEWED = "Seller Profile Viewed"
        const val EVENT_SELLER_PROFILE_IDEA_VIEWED = "Seller Profile Idea Viewed"
    }

    /**
     * Two names, one for the warranty product list view and one for the product detail view.
     */
    object Warranty {
        const val EVENT_WARRANTY_PAGE_PRODUCT_LIST_VIEWED = "Warranty Page Product List Viewed"
        const val EVENT_WARRANTY_PAGE_PRODUCT_DETAIL_VIEWED = "My Warranty Product Detail Viewed"
    }
}
