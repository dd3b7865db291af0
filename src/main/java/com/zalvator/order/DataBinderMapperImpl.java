/*
 * Turns an inflated root view and its layout resource id into the matching ViewDataBinding for
 * this module's layouts. A static SparseIntArray maps each R.layout id to a dense index from 1 to
 * 113. getDataBinder looks up that index, requires a non-null root tag, and splits the index into
 * blocks of fifty: 1 to 50 go to createBinding, and 51 to 113 are handled inline. Each case
 * accepts only the exact "layout/<name>_0" tag, then either hands the view to a one-argument
 * constructor or builds the binding from a mapBindings array, links includes, clears tags, stores
 * it on the root and calls j(). collectDependencies lists the other mappers this one sits beside.
 */
package com.zalvator.order;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.prod.R;
import com.zalvator.order.component.ConstraintLayoutWithDisableSupport;

import java.util.ArrayList;
import java.util.List;

import binding.ActivityCancelOrderBinding;
import binding.ActivityCheckOutBinding;
import binding.ActivityDeliveryOptionBinding;
import binding.ActivityInstallerBinding;
import binding.ActivityMyOrderDetailBinding;
import binding.ActivityOrderTrackingBinding;
import binding.ActivityPaymentBinding;
import binding.ActivityPaymentFailedBinding;
import binding.ActivityPaymentQrPromptpayBinding;
import binding.ActivitySearchBinding;
import binding.ActivitySelectAddressShippingBinding;
import binding.ActivityWebBinding;
import binding.AppliedCouponIncludeBinding;
import binding.CheckOutFirstIncludeBinding;
import binding.CheckOutSecondIncludeBinding;
import binding.FragmentAddCreditCardBinding;
import binding.FragmentBottomSheetAddressPickerBinding;
import binding.FragmentBottomSheetCancelBinding;
import binding.FragmentBottomSheetCvvVerificationBinding;
import binding.FragmentBottomSheetGuestAddressBinding;
import binding.FragmentBottomSheetSampleBinding;
import binding.FragmentBottomSheetTaxInvoiceInfoBinding;
import binding.FragmentDialogCustomAlertBinding;
import binding.FragmentDialogCustomAlertNewBinding;
import binding.FragmentDialogCustomAlertOrderBinding;
import binding.FragmentPaymentChannelBinding;
import binding.FragmentPaymentConfirmationBinding;
import binding.FragmentPaymentInstallmentBinding;
import binding.FragmentPaymentMethodBinding;
import binding.FragmentProductShippingDetailBinding;
import binding.FragmentProductShippingLocationBinding;
import binding.FragmentProfileBinding;
import binding.FragmentSavedCreditCardsBinding;
import binding.GuestAddressIncludeBinding;
import binding.SampleSheetIncludeBinding;
import binding.ToolbarBinding;
import binding.ViewAddAddressShippingBinding;
import binding.ViewAddOnServiceBinding;
import binding.ViewAddressBinding;
import binding.ViewAddressPendingBinding;
import binding.ViewAlertInfoBinding;
import binding.ViewBankLogoChipBinding;
import binding.ViewButtonBinding;
import binding.ViewButtonBottomBinding;
import binding.ViewCancelOrderHeaderBinding;
import binding.ViewCancelOrderListBinding;
import binding.ViewCancelOrderReasonBinding;
import binding.ViewCancelOrderShopBinding;
import binding.ViewChatWithShopBinding;
import binding.ViewCheckoutAddPaymentCardBinding;
import binding.ViewCheckoutAddressBinding;
import binding.ViewCheckoutDeliveryOptionBinding;
import binding.ViewCheckoutPaymentBinding;
import binding.ViewCheckoutPaymentCardBinding;
import binding.ViewCheckoutPriceDetailBinding;
import binding.ViewCheckoutTaxInvoiceBinding;
import binding.ViewCouponBinding;
import binding.ViewCouponGroupBinding;
import binding.ViewCouponMinimizeBinding;
import binding.ViewCouponMinimizeDeletableBinding;
import binding.ViewEmptyLayoutBinding;
import binding.ViewEmptyStateOrderBinding;
import binding.ViewInfoBarBinding;
import binding.ViewInstallerBinding;
import binding.ViewItemAppliedCouponBinding;
import binding.ViewItemChannelBinding;
import binding.ViewItemOrderStatusBinding;
import binding.ViewItemOtcPaymentBinding;
import binding.ViewItemProductImageBinding;
import binding.ViewItemSubheadingAvatarBinding;
import binding.ViewItemVariantBinding;
import binding.ViewItemVariantSectionBinding;
import binding.ViewItemVariantSectionCalculateBinding;
import binding.ViewLoadingBinding;
import binding.ViewLocationBinding;
import binding.ViewMyOrderDetailBinding;
import binding.ViewMyOrderTabBinding;
import binding.ViewNewOrderShopItemBinding;
import binding.ViewNumberBulletBinding;
import binding.ViewOrderCancelDetailBinding;
import binding.ViewOrderOfMeBinding;
import binding.ViewOrderShippingHeaderBinding;
import binding.ViewOrderShopDeliveryBinding;
import binding.ViewOrderShopFooterBinding;
import binding.ViewOrderShopHeaderBinding;
import binding.ViewOrderShopStatusBinding;
import binding.ViewOrderStatusBinding;
import binding.ViewPaymentAddCreditCardBinding;
import binding.ViewPaymentAddIppCreditCardBinding;
import binding.ViewPaymentIppOptionBinding;
import binding.ViewPaymentIppPlanBinding;
import binding.ViewPaymentMethodBinding;
import binding.ViewPaymentProviderGroupBinding;
import binding.ViewPickupGuidelineHeaderBinding;
import binding.ViewProductAboutDescriptionBinding;
import binding.ViewProductAboutInfoBinding;
import binding.ViewProductBinding;
import binding.ViewProductDetailCouponBinding;
import binding.ViewProductDetailDescriptionBinding;
import binding.ViewProductDetailExploreTitleBinding;
import binding.ViewProductDetailInfoBinding;
import binding.ViewProductDetailOptionsBinding;
import binding.ViewProductDetailProductListingHorizontalBinding;
import binding.ViewProductDetailReviewBinding;
import binding.ViewProductDetailSellerBinding;
import binding.ViewProductDetailShippingBinding;
import binding.ViewProductShippingProgressBinding;
import binding.ViewProfileAddAddressBinding;
import binding.ViewProfileAddressBinding;
import binding.ViewRatingProgressBinding;
import binding.ViewReviewBinding;
import binding.ViewSampleBinding;
import binding.ViewSampleTypeBinding;
import binding.ViewSelectAddressShippingBinding;
import binding.ViewSelectedPaymentMethodBinding;
import binding.ViewShippingOptionBinding;
import binding.ViewShippingSwitchBinding;
import binding.ViewTagAddressBinding;

/**
 * Both getDataBinder overloads read the shared static layoutIds table, and createBinding serves
 * the first block of indices. The class declares no instance fields, so every instance behaves the
 * same and none carries state between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout resource id, valued by a dense index from 1 to 113 that the switch
     * statements dispatch on. SparseIntArray.get returns 0 for a key that was never put, and no
     * index here is 0, so 0 always means the layout is unknown to this mapper. The field is
     * public, static and mutable, so a later put from anywhere would change dispatch for every
     * instance.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 113 equals the number of put calls below, so filling the table
        // needs no growth. The local variable and the field refer to the same array: the first put
        // goes through the local, the rest through the field.
        SparseIntArray sparseIntArray = new SparseIntArray(113);
        layoutIds = sparseIntArray;
        // Indices follow the alphabetical order of the layout names, starting at 1. Each index
        // must agree with the case label that builds its binding. If activity_cancel_order were
        // moved to another number without moving case 1 in createBinding, its root would reach a
        // different case and fail that case's tag check with IllegalArgumentException.
        sparseIntArray.put(R.layout.activity_cancel_order, 1);
        layoutIds.put(R.layout.activity_check_out, 2);
        layoutIds.put(R.layout.activity_delivery_option, 3);
        layoutIds.put(R.layout.activity_installer, 4);
        layoutIds.put(R.layout.activity_my_order_detail, 5);
        layoutIds.put(R.layout.activity_order_tracking, 6);
        layoutIds.put(R.layout.activity_payment, 7);
        layoutIds.put(R.layout.activity_payment_failed, 8);
        layoutIds.put(R.layout.activity_payment_qr_promptpay, 9);
        layoutIds.put(R.layout.activity_search, 10);
        layoutIds.put(R.layout.activity_select_address_shipping, 11);
        layoutIds.put(R.layout.activity_web, 12);
        layoutIds.put(R.layout.fragment_add_credit_card, 13);
        layoutIds.put(R.layout.fragment_bottom_sheet_address_picker, 14);
        layoutIds.put(R.layout.fragment_bottom_sheet_cancel, 15);
        layoutIds.put(R.layout.fragment_bottom_sheet_cvv_verification, 16);
        layoutIds.put(R.layout.fragment_bottom_sheet_guest_address, 17);
        layoutIds.put(R.layout.fragment_bottom_sheet_sample, 18);
        layoutIds.put(R.layout.fragment_bottom_sheet_tax_invoice_info, 19);
        layoutIds.put(R.layout.fragment_dialog_custom_alert, 20);
        layoutIds.put(R.layout.fragment_dialog_custom_alert_new, 21);
        layoutIds.put(R.layout.fragment_dialog_custom_alert_order, 22);
        layoutIds.put(R.layout.fragment_payment_channel, 23);
        layoutIds.put(R.layout.fragment_payment_confirmation, 24);
        layoutIds.put(R.layout.fragment_payment_installment, 25);
        layoutIds.put(R.layout.fragment_payment_method, 26);
        layoutIds.put(R.layout.fragment_product_shipping_detail, 27);
        layoutIds.put(R.layout.fragment_product_shipping_location, 28);
        layoutIds.put(R.layout.fragment_profile, 29);
        layoutIds.put(R.layout.fragment_saved_credit_cards, 30);
        // toolbar sits between the fragment_ and view_ entries because of the alphabetical order.
        // Its index 31 is matched by case 31 in createBinding, which builds the binding inline.
        layoutIds.put(R.layout.toolbar, 31);
        layoutIds.put(R.layout.view_add_address_shipping, 32);
        layoutIds.put(R.layout.view_add_on_service, 33);
        layoutIds.put(R.layout.view_address, 34);
        layoutIds.put(R.layout.view_address_pending, 35);
        layoutIds.put(R.layout.view_alert_info, 36);
        layoutIds.put(R.layout.view_bank_logo_chip, 37);
        layoutIds.put(R.layout.view_button, 38);
        layoutIds.put(R.layout.view_button_bottom, 39);
        layoutIds.put(R.layout.view_cancel_order_header, 40);
        layoutIds.put(R.layout.view_cancel_order_list, 41);
        layoutIds.put(R.layout.view_cancel_order_reason, 42);
        layoutIds.put(R.layout.view_cancel_order_shop, 43);
        layoutIds.put(R.layout.view_chat_with_shop, 44);
        layoutIds.put(R.layout.view_checkout_add_payment_card, 45);
        layoutIds.put(R.layout.view_checkout_address, 46);
        layoutIds.put(R.layout.view_checkout_delivery_option, 47);
        layoutIds.put(R.layout.view_checkout_payment, 48);
        layoutIds.put(R.layout.view_checkout_payment_card, 49);
        // Index 50 is the last one in the first block: (50 - 1) / 50 = 0.
        // view_checkout_price_detail is therefore built by createBinding, not by the inline switch
        // in getDataBinder.
        layoutIds.put(R.layout.view_checkout_price_detail, 50);
        // Index 51 starts the second block: (51 - 1) / 50 = 1. view_checkout_tax_invoice and every
        // index up to 100 are handled by the case 1 switch inside getDataBinder.
        layoutIds.put(R.layout.view_checkout_tax_invoice, 51);
        layoutIds.put(R.layout.view_coupon, 52);
        layoutIds.put(R.layout.view_coupon_group, 53);
        layoutIds.put(R.layout.view_coupon_minimize, 54);
        layoutIds.put(R.layout.view_coupon_minimize_deletable, 55);
        layoutIds.put(R.layout.view_empty_layout, 56);
        layoutIds.put(R.layout.view_empty_state_order, 57);
        layoutIds.put(R.layout.view_info_bar, 58);
        layoutIds.put(R.layout.view_installer, 59);
        layoutIds.put(R.layout.view_item_applied_coupon, 60);
        layoutIds.put(R.layout.view_item_channel, 61);
        layoutIds.put(R.layout.view_item_order_status, 62);
        layoutIds.put(R.layout.view_item_otc_payment, 63);
        layoutIds.put(R.layout.view_item_product_image, 64);
        layoutIds.put(R.layout.view_item_subheading_avatar, 65);
        layoutIds.put(R.layout.view_item_variant, 66);
        layoutIds.put(R.layout.view_item_variant_section, 67);
        layoutIds.put(R.layout.view_item_variant_section_calculate, 68);
        layoutIds.put(R.layout.view_loading, 69);
        layoutIds.put(R.layout.view_location, 70);
        layoutIds.put(R.layout.view_my_order_detail, 71);
        layoutIds.put(R.layout.view_my_order_tab, 72);
        layoutIds.put(R.layout.view_new_order_shop_item, 73);
        layoutIds.put(R.layout.view_number_bullet, 74);
        layoutIds.put(R.layout.view_order_cancel_detail, 75);
        layoutIds.put(R.layout.view_order_of_me, 76);
        layoutIds.put(R.layout.view_order_shipping_header, 77);
        layoutIds.put(R.layout.view_order_shop_delivery, 78);
        layoutIds.put(R.layout.view_order_shop_footer, 79);
        layoutIds.put(R.layout.view_order_shop_header, 80);
        layoutIds.put(R.layout.view_order_shop_status, 81);
        layoutIds.put(R.layout.view_order_status, 82);
        layoutIds.put(R.layout.view_payment_add_credit_card, 83);
        layoutIds.put(R.layout.view_payment_add_ipp_credit_card, 84);
        layoutIds.put(R.layout.view_payment_ipp_option, 85);
        layoutIds.put(R.layout.view_payment_ipp_plan, 86);
        layoutIds.put(R.layout.view_payment_method, 87);
        layoutIds.put(R.layout.view_payment_provider_group, 88);
        layoutIds.put(R.layout.view_pickup_guideline_header, 89);
        layoutIds.put(R.layout.view_product, 90);
        layoutIds.put(R.layout.view_product_about_description, 91);
        layoutIds.put(R.layout.view_product_about_info, 92);
        layoutIds.put(R.layout.view_product_detail_coupon, 93);
        layoutIds.put(R.layout.view_product_detail_description, 94);
        layoutIds.put(R.layout.view_product_detail_explore_title, 95);
        layoutIds.put(R.layout.view_product_detail_info, 96);
        layoutIds.put(R.layout.view_product_detail_options, 97);
        layoutIds.put(R.layout.view_product_detail_product_listing_horizontal, 98);
        layoutIds.put(R.layout.view_product_detail_review, 99);
        // Index 100 is the last in the second block, since (100 - 1) / 50 = 1. The next entry,
        // 101, gives (101 - 1) / 50 = 2 and moves to block 2.
        layoutIds.put(R.layout.view_product_detail_seller, 100);
        layoutIds.put(R.layout.view_product_detail_shipping, 101);
        layoutIds.put(R.layout.view_product_shipping_progress, 102);
        layoutIds.put(R.layout.view_profile_add_address, 103);
        layoutIds.put(R.layout.view_profile_address, 104);
        layoutIds.put(R.layout.view_rating_progress, 105);
        layoutIds.put(R.layout.view_review, 106);
        layoutIds.put(R.layout.view_sample, 107);
        layoutIds.put(R.layout.view_sample_type, 108);
        layoutIds.put(R.layout.view_select_address_shipping, 109);
        layoutIds.put(R.layout.view_selected_payment_method, 110);
        layoutIds.put(R.layout.view_shipping_option, 111);
        layoutIds.put(R.layout.view_shipping_switch, 112);
        // Index 113 is the highest value stored, and (113 - 1) / 50 = 2, so block 2 covers only
        // 101 to 113. A new layout numbered 114 would also land in block 2 and needs a matching
        // case there. Without that case getDataBinder returns null for it through the inner
        // default instead of throwing.
        layoutIds.put(R.layout.view_tag_address, 113);
    }

    /**
     * Returns a new list on each call with eight mappers. The data binding library's base adapters
     * mapper comes first, then one mapper each from the data, domain, extension, model,
     * repository, routable and style packages. This mapper's own getDataBinder returns null for
     * any layout id not in layoutIds.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight add calls that follow, so the list never resizes while it
        // is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zalvator.data.DataBinderMapperImpl());
        result.add(new com.zalvator.domain.DataBinderMapperImpl());
        result.add(new com.zalvator.extension.DataBinderMapperImpl());
        result.add(new com.zalvator.model.DataBinderMapperImpl());
        result.add(new com.zalvator.repository.DataBinderMapperImpl());
        result.add(new com.zalvator.routable.DataBinderMapperImpl());
        result.add(new com.zalvator.style.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves one root view. The layout id is translated through layoutIds; an id missing from
     * the table gives 0, and the method returns null without reading the view. For a known id the
     * root must carry a tag, which the chosen case then compares. Example: for
     * R.layout.view_coupon the table gives 52, (52 - 1) / 50 = 1 selects the inner switch, and a
     * tag of "layout/view_coupon_0" yields new ViewCouponBinding(view).
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for keys never put, so a layout id this mapper does not
        // list arrives here as 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only indices from the table pass this test. A value of 0 skips the whole block and
        // reaches the final return null, so the view's tag is never checked for unknown layouts.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The null check comes before dispatch, so a known layout with an untagged root fails
            // here with RuntimeException rather than with the IllegalArgumentException of a
            // per-layout case. Every case below can therefore treat tag as non-null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // localized ids are handled in blocks of 50
            switch ((localizedLayoutId - 1) / 50) {
                // Block 0 covers indices 1 to 50 and is passed whole to createBinding. That method
                // repeats the same style of tag check for those layouts and returns null for any
                // index outside them.
                case 0:
                    return createBinding(view, localizedLayoutId, tag);
                // Block 1 covers indices 51 to 100. The inner switch tests the index itself, not
                // the block number, so every case label here must lie between 51 and 100 or it can
                // never be reached.
                case 1:
                    switch (localizedLayoutId) {
                        // Calling equals on the string literal compares the tag by value, and only
                        // the exact suffix _0 matches. A root tagged
                        // "layout/view_checkout_tax_invoice_1" fails this test and falls through
                        // to the throw below.
                        case 51:
                            if ("layout/view_checkout_tax_invoice_0".equals(tag)) {
                                return new ViewCheckoutTaxInvoiceBinding(view);
                            }
                            // String.valueOf gives the tag's toString text for the message; the
                            // tag cannot be null here because that case already threw above. If a
                            // root tagged "layout/view_coupon_0" reached case 51, the message
                            // would end "Received: layout/view_coupon_0". That result points at a
                            // wrong index in layoutIds rather than at a wrong view.
                            String valueOf = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_checkout_tax_invoice is invalid. Received: " + valueOf);
                        // Like most cases, view_coupon only checks the tag and then passes the
                        // root to the one-argument constructor. Everything after the tag check is
                        // left to ViewCouponBinding(view).
                        case 52:
                            if ("layout/view_coupon_0".equals(tag)) {
                                return new ViewCouponBinding(view);
                            }
                            String valueOf2 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_coupon is invalid. Received: " + valueOf2);
                        case 53:
                            if ("layout/view_coupon_group_0".equals(tag)) {
                                return new ViewCouponGroupBinding(view);
                            }
                            String valueOf3 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_coupon_group is invalid. Received: " + valueOf3);
                        case 54:
                            if ("layout/view_coupon_minimize_0".equals(tag)) {
                                return new ViewCouponMinimizeBinding(view);
                            }
                            String valueOf4 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_coupon_minimize is invalid. Received: " + valueOf4);
                        case 55:
                            if ("layout/view_coupon_minimize_deletable_0".equals(tag)) {
                                return new ViewCouponMinimizeDeletableBinding(view);
                            }
                            String valueOf5 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_coupon_minimize_deletable is invalid. Received: " + valueOf5);
                        case 56:
                            if ("layout/view_empty_layout_0".equals(tag)) {
                                // The second argument sets the length of the returned array. Here
                                // it is 2, and the highest index read below is 1. Index 0 holds
                                // the root LinearLayout and index 1 the AppCompatImageView, as the
                                // casts on the next line show. No include table is passed.
                                Object[] emptyBindings = ViewDataBinding.mapBindings(view, 2, null,
                                        ViewEmptyLayoutBinding.sViewsWithIds);
                                // The constructor parameters are not in array order: the image
                                // from index 1 is passed before the root from index 0. Each cast
                                // must follow the constructor signature, not the index sequence.
                                // The leading null fills the first parameter, which every
                                // inline-built case in this mapper passes as null.
                                ViewEmptyLayoutBinding emptyLayoutBinding = new ViewEmptyLayoutBinding(null, view,
                                        (AppCompatImageView) emptyBindings[1], (LinearLayout) emptyBindings[0]);
                                // -1L has all 64 bits set, so no bit of dirtyFlags is clear when
                                // j() is called a few lines below.
                                emptyLayoutBinding.dirtyFlags = -1L;
                                ((LinearLayout) emptyLayoutBinding.rootLayout).setTag(null);
                                // The binding is stored on the root under the dataBinding id key
                                // from com.zalvator.model.R. A later lookup of this view therefore
                                // finds the existing binding instead of building a new one.
                                view.setTag(com.zalvator.model.R.id.dataBinding, emptyLayoutBinding);
                                // j() runs only after the binding has been stored on the root with
                                // setTag. The method returns the same object that was stored.
                                emptyLayoutBinding.j();
                                return emptyLayoutBinding;
                            }
                            String valueOf6 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_empty_layout is invalid. Received: " + valueOf6);
                        // The mapper stores nothing under the dataBinding key for
                        // view_empty_state_order. Unlike the view_empty_layout case just above,
                        // whatever setup happens is inside ViewEmptyStateOrderBinding.
                        case 57:
                            if ("layout/view_empty_state_order_0".equals(tag)) {
                                return new ViewEmptyStateOrderBinding(view);
                            }
                            String valueOf7 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_empty_state_order is invalid. Received: " + valueOf7);
                        case 58:
                            if ("layout/view_info_bar_0".equals(tag)) {
                                return new ViewInfoBarBinding(view);
                            }
                            String valueOf8 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_info_bar is invalid. Received: " + valueOf8);
                        case 59:
                            if ("layout/view_installer_0".equals(tag)) {
                                return new ViewInstallerBinding(view);
                            }
                            String valueOf9 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_installer is invalid. Received: " + valueOf9);
                        case 60:
                            if ("layout/view_item_applied_coupon_0".equals(tag)) {
                                // This layout has included sub-layouts, so sIncludes is passed
                                // along with sViewsWithIds. Of the array's 7 slots, the two
                                // AppliedCouponIncludeBinding objects sit at indices 2 and 3, as
                                // the casts show. Only indices 0 to 3 are cast and passed on.
                                Object[] couponBindings = ViewDataBinding.mapBindings(view, 7,
                                        ViewItemAppliedCouponBinding.sIncludes,
                                        ViewItemAppliedCouponBinding.sViewsWithIds);
                                // Arguments are passed in this order: the root ConstraintLayout
                                // from index 0, the first include from 2, the second include from
                                // 3, and last the TextView from 1.
                                ViewItemAppliedCouponBinding appliedCouponBinding = new ViewItemAppliedCouponBinding(
                                        null, view, (ConstraintLayout) couponBindings[0],
                                        (AppliedCouponIncludeBinding) couponBindings[2],
                                        (AppliedCouponIncludeBinding) couponBindings[3], (TextView) couponBindings[1]);
                                appliedCouponBinding.dirtyFlags = -1L;
                                // setTag(null) clears the view's plain tag only. The keyed tag set
                                // with com.zalvator.model.R.id.dataBinding further down uses a
                                // separate slot, so neither call undoes the other.
                                appliedCouponBinding.rootLayout.setTag(null);
                                ViewDataBinding firstCouponInclude = appliedCouponBinding.firstCouponInclude;
                                // If mapBindings left index 2 empty, the field is null, and
                                // writing j on it would throw NullPointerException. The guard lets
                                // the case continue without that include.
                                if (firstCouponInclude != null) {
                                    // The include's j field is pointed at the parent binding
                                    // before the parent's own j() runs at the end of the case.
                                    firstCouponInclude.j = appliedCouponBinding;
                                }
                                ViewDataBinding secondCouponInclude = appliedCouponBinding.secondCouponInclude;
                                if (secondCouponInclude != null) {
                                    secondCouponInclude.j = appliedCouponBinding;
                                }
                                // Both the root and the TextView lose their plain tags. The two
                                // include bindings are only linked, not cleared.
                                appliedCouponBinding.textView.setTag(null);
                                view.setTag(com.zalvator.model.R.id.dataBinding, appliedCouponBinding);
                                appliedCouponBinding.j();
                                return appliedCouponBinding;
                            }
                            String valueOf10 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_item_applied_coupon is invalid. Received: " + valueOf10);
                        // Cases 61 to 65 all take the simple form: a tag check, then a new binding
                        // built from the root alone.
                        case 61:
                            if ("layout/view_item_channel_0".equals(tag)) {
                                return new ViewItemChannelBinding(view);
                            }
                            String valueOf11 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_item_channel is invalid. Received: " + valueOf11);
                        case 62:
                            if ("layout/view_item_order_status_0".equals(tag)) {
                                return new ViewItemOrderStatusBinding(view);
                            }
                            String valueOf12 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_item_order_status is invalid. Received: " + valueOf12);
                        case 63:
                            if ("layout/view_item_otc_payment_0".equals(tag)) {
                                return new ViewItemOtcPaymentBinding(view);
                            }
                            String valueOf13 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_item_otc_payment is invalid. Received: " + valueOf13);
                        case 64:
                            if ("layout/view_item_product_image_0".equals(tag)) {
                                return new ViewItemProductImageBinding(view);
                            }
                            String valueOf14 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_item_product_image is invalid. Received: " + valueOf14);
                        case 65:
                            if ("layout/view_item_subheading_avatar_0".equals(tag)) {
                                return new ViewItemSubheadingAvatarBinding(view);
                            }
                            String valueOf15 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_item_subheading_avatar is invalid. Received: " + valueOf15);
                        case 66:
                            if ("layout/view_item_variant_0".equals(tag)) {
                                // No include or id table is passed, and the 3 slots are read as
                                // follows: the root LinearLayout at 0, the ShapeableImageView at 1
                                // and the AppCompatTextView at 2.
                                Object[] variantBindings = ViewDataBinding.mapBindings(view, 3, null, null);
                                ViewItemVariantBinding variantBinding = new ViewItemVariantBinding(null, view,
                                        (ShapeableImageView) variantBindings[1], (LinearLayout) variantBindings[0],
                                        (AppCompatTextView) variantBindings[2]);
                                // Every inline-built case in this mapper follows the same
                                // sequence: set dirtyFlags to -1L, clear the tags, store the
                                // binding on the root, then call j().
                                variantBinding.dirtyFlags = -1L;
                                // All three views held by this binding, the root included, have
                                // their plain tags cleared.
                                variantBinding.imageView.setTag(null);
                                variantBinding.rootLayout.setTag(null);
                                variantBinding.textView.setTag(null);
                                view.setTag(com.zalvator.model.R.id.dataBinding, variantBinding);
                                variantBinding.j();
                                return variantBinding;
                            }
                            String valueOf16 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_item_variant is invalid. Received: " + valueOf16);
                        case 67:
                            if ("layout/view_item_variant_section_0".equals(tag)) {
                                // All seven slots are read: the root ConstraintLayout at 0, the
                                // image at 1, TextViews at 2 to 5 and the FlexboxLayout at 6.
                                Object[] sectionBindings = ViewDataBinding.mapBindings(view, 7, null, null);
                                // The FlexboxLayout from the last slot is the first view argument.
                                // It is followed by the image, the root, and the TextViews in the
                                // order 5, 2, 3, 4.
                                ViewItemVariantSectionBinding sectionBinding = new ViewItemVariantSectionBinding(null,
                                        view, (FlexboxLayout) sectionBindings[6],
                                        (AppCompatImageView) sectionBindings[1], (ConstraintLayout) sectionBindings[0],
                                        (TextView) sectionBindings[5], (TextView) sectionBindings[2],
                                        (TextView) sectionBindings[3], (TextView) sectionBindings[4]);
                                sectionBinding.dirtyFlags = -1L;
                                // Each of the seven views held by the binding gets setTag(null),
                                // so the number of calls here matches the seven slots read above.
                                sectionBinding.flexboxLayout.setTag(null);
                                sectionBinding.imageView.setTag(null);
                                sectionBinding.rootLayout.setTag(null);
                                sectionBinding.textView1.setTag(null);
                                sectionBinding.textView2.setTag(null);
                                sectionBinding.textView3.setTag(null);
                                sectionBinding.textView4.setTag(null);
                                view.setTag(com.zalvator.model.R.id.dataBinding, sectionBinding);
                                sectionBinding.j();
                                return sectionBinding;
                            }
                            String valueOf17 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_item_variant_section is invalid. Received: " + valueOf17);
                        case 68:
                            if ("layout/view_item_variant_section_calculate_0".equals(tag)) {
                                return new ViewItemVariantSectionCalculateBinding(view);
                            }
                            String valueOf18 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_item_variant_section_calculate is invalid. Received: "
                                            + valueOf18);
                        case 69:
                            if ("layout/view_loading_0".equals(tag)) {
                                // With a single slot, the array is indexed in place: element 0 is
                                // the root FrameLayout, and no array variable is kept. This is the
                                // only case in the mapper that reads the mapBindings result this
                                // way.
                                FrameLayout loadingLayout = (FrameLayout) ViewDataBinding.mapBindings(view, 1, null,
                                        null)[0];
                                ViewLoadingBinding loadingBinding = new ViewLoadingBinding(null, view, loadingLayout);
                                loadingBinding.dirtyFlags = -1L;
                                loadingBinding.rootLayout.setTag(null);
                                view.setTag(com.zalvator.model.R.id.dataBinding, loadingBinding);
                                loadingBinding.j();
                                return loadingBinding;
                            }
                            String valueOf19 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_loading is invalid. Received: " + valueOf19);
                        // Cases 70 to 76 again use the one-argument constructors. A tag mismatch
                        // in any of them throws before a binding object exists.
                        case 70:
                            if ("layout/view_location_0".equals(tag)) {
                                return new ViewLocationBinding(view);
                            }
                            String valueOf20 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_location is invalid. Received: " + valueOf20);
                        case 71:
                            if ("layout/view_my_order_detail_0".equals(tag)) {
                                return new ViewMyOrderDetailBinding(view);
                            }
                            String valueOf21 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_my_order_detail is invalid. Received: " + valueOf21);
                        case 72:
                            if ("layout/view_my_order_tab_0".equals(tag)) {
                                return new ViewMyOrderTabBinding(view);
                            }
                            String valueOf22 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_my_order_tab is invalid. Received: " + valueOf22);
                        case 73:
                            if ("layout/view_new_order_shop_item_0".equals(tag)) {
                                return new ViewNewOrderShopItemBinding(view);
                            }
                            String valueOf23 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_new_order_shop_item is invalid. Received: " + valueOf23);
                        case 74:
                            if ("layout/view_number_bullet_0".equals(tag)) {
                                return new ViewNumberBulletBinding(view);
                            }
                            String valueOf24 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_number_bullet is invalid. Received: " + valueOf24);
                        case 75:
                            if ("layout/view_order_cancel_detail_0".equals(tag)) {
                                return new ViewOrderCancelDetailBinding(view);
                            }
                            String valueOf25 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_order_cancel_detail is invalid. Received: " + valueOf25);
                        case 76:
                            if ("layout/view_order_of_me_0".equals(tag)) {
                                return new ViewOrderOfMeBinding(view);
                            }
                            String valueOf26 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_order_of_me is invalid. Received: " + valueOf26);
                        case 77:
                            if ("layout/view_order_shipping_header_0".equals(tag)) {
                                // All six slots are used: the root at 0, TextViews at 1, 2, 4 and
                                // 5, and the ShapeableImageView at 3. sViewsWithIds is passed, but
                                // no include table.
                                Object[] headerBindings = ViewDataBinding.mapBindings(view, 6, null,
                                        ViewOrderShippingHeaderBinding.sViewsWithIds);
                                ViewOrderShippingHeaderBinding headerBinding = new ViewOrderShippingHeaderBinding(null,
                                        view, (ConstraintLayoutWithDisableSupport) headerBindings[0],
                                        (ShapeableImageView) headerBindings[3], (TextView) headerBindings[4],
                                        (TextView) headerBindings[5], (TextView) headerBindings[2],
                                        (TextView) headerBindings[1]);
                                headerBinding.dirtyFlags = -1L;
                                ((ConstraintLayoutWithDisableSupport) headerBinding.rootLayout).setTag(null);
                                // Besides the root cleared above, only boundView and boundText
                                // have their plain tags reset. The other views passed to the
                                // constructor keep theirs.
                                headerBinding.boundView.setTag(null);
                                ((TextView) headerBinding.boundText).setTag(null);
                                view.setTag(com.zalvator.model.R.id.dataBinding, headerBinding);
                                headerBinding.j();
                                return headerBinding;
                            }
                            String valueOf27 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_order_shipping_header is invalid. Received: " + valueOf27);
                        case 78:
                            if ("layout/view_order_shop_delivery_0".equals(tag)) {
                                return new ViewOrderShopDeliveryBinding(view);
                            }
                            String valueOf28 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_order_shop_delivery is invalid. Received: " + valueOf28);
                        case 79:
                            if ("layout/view_order_shop_footer_0".equals(tag)) {
                                return new ViewOrderShopFooterBinding(view);
                            }
                            String valueOf29 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_order_shop_footer is invalid. Received: " + valueOf29);
                        // view_order_shop_header, _status, _delivery and _footer each need their
                        // own exact tag. A root inflated from one of them but passed with
                        // another's layout id fails the equals test and throws.
                        case 80:
                            if ("layout/view_order_shop_header_0".equals(tag)) {
                                return new ViewOrderShopHeaderBinding(view);
                            }
                            String valueOf30 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_order_shop_header is invalid. Received: " + valueOf30);
                        case 81:
                            if ("layout/view_order_shop_status_0".equals(tag)) {
                                return new ViewOrderShopStatusBinding(view);
                            }
                            String valueOf31 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_order_shop_status is invalid. Received: " + valueOf31);
                        case 82:
                            if ("layout/view_order_status_0".equals(tag)) {
                                return new ViewOrderStatusBinding(view);
                            }
                            String valueOf32 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_order_status is invalid. Received: " + valueOf32);
                        case 83:
                            if ("layout/view_payment_add_credit_card_0".equals(tag)) {
                                return new ViewPaymentAddCreditCardBinding(view);
                            }
                            String valueOf33 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_payment_add_credit_card is invalid. Received: " + valueOf33);
                        case 84:
                            if ("layout/view_payment_add_ipp_credit_card_0".equals(tag)) {
                                return new ViewPaymentAddIppCreditCardBinding(view);
                            }
                            String valueOf34 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_payment_add_ipp_credit_card is invalid. Received: " + valueOf34);
                        case 85:
                            if ("layout/view_payment_ipp_option_0".equals(tag)) {
                                return new ViewPaymentIppOptionBinding(view);
                            }
                            String valueOf35 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_payment_ipp_option is invalid. Received: " + valueOf35);
                        case 86:
                            if ("layout/view_payment_ipp_plan_0".equals(tag)) {
                                return new ViewPaymentIppPlanBinding(view);
                            }
                            String valueOf36 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_payment_ipp_plan is invalid. Received: " + valueOf36);
                        case 87:
                            if ("layout/view_payment_method_0".equals(tag)) {
                                return new ViewPaymentMethodBinding(view);
                            }
                            String valueOf37 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_payment_method is invalid. Received: " + valueOf37);
                        case 88:
                            if ("layout/view_payment_provider_group_0".equals(tag)) {
                                return new ViewPaymentProviderGroupBinding(view);
                            }
                            String valueOf38 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_payment_provider_group is invalid. Received: " + valueOf38);
                        case 89:
                            if ("layout/view_pickup_guideline_header_0".equals(tag)) {
                                return new ViewPickupGuidelineHeaderBinding(view);
                            }
                            String valueOf39 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_pickup_guideline_header is invalid. Received: " + valueOf39);
                        // view_product must equal "layout/view_product_0" exactly. Roots of
                        // view_product_about_info or any other view_product_ layout share the
                        // prefix but never pass this check.
                        case 90:
                            if ("layout/view_product_0".equals(tag)) {
                                return new ViewProductBinding(view);
                            }
                            String valueOf40 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_product is invalid. Received: " + valueOf40);
                        case 91:
                            if ("layout/view_product_about_description_0".equals(tag)) {
                                return new ViewProductAboutDescriptionBinding(view);
                            }
                            String valueOf41 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_product_about_description is invalid. Received: " + valueOf41);
                        case 92:
                            if ("layout/view_product_about_info_0".equals(tag)) {
                                return new ViewProductAboutInfoBinding(view);
                            }
                            String valueOf42 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_product_about_info is invalid. Received: " + valueOf42);
                        case 93:
                            if ("layout/view_product_detail_coupon_0".equals(tag)) {
                                // All ten slots, indices 0 to 9, are passed: LinearLayouts at 0, 5
                                // and 9, ConstraintLayouts at 2 and 6, and TextViews at 1, 3, 4, 7
                                // and 8.
                                Object[] detailCouponBindings = ViewDataBinding.mapBindings(view, 10, null,
                                        ViewProductDetailCouponBinding.sViewsWithIds);
                                ViewProductDetailCouponBinding detailCouponBinding = new ViewProductDetailCouponBinding(
                                        null, view, (LinearLayout) detailCouponBindings[0],
                                        (LinearLayout) detailCouponBindings[9],
                                        (ConstraintLayout) detailCouponBindings[6],
                                        (LinearLayout) detailCouponBindings[5],
                                        (ConstraintLayout) detailCouponBindings[2], (TextView) detailCouponBindings[8],
                                        (TextView) detailCouponBindings[7], (TextView) detailCouponBindings[1],
                                        (TextView) detailCouponBindings[4], (TextView) detailCouponBindings[3]);
                                detailCouponBinding.dirtyFlags = -1L;
                                ((LinearLayout) detailCouponBinding.rootLayout).setTag(null);
                                // Only the root's plain tag was cleared above, so the other nine
                                // views keep theirs. The binding then goes onto the root under the
                                // dataBinding key, as in the other inline cases.
                                view.setTag(com.zalvator.model.R.id.dataBinding, detailCouponBinding);
                                detailCouponBinding.j();
                                return detailCouponBinding;
                            }
                            String valueOf43 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_product_detail_coupon is invalid. Received: " + valueOf43);
                        case 94:
                            if ("layout/view_product_detail_description_0".equals(tag)) {
                                return new ViewProductDetailDescriptionBinding(view);
                            }
                            String valueOf44 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_product_detail_description is invalid. Received: " + valueOf44);
                        case 95:
                            if ("layout/view_product_detail_explore_title_0".equals(tag)) {
                                return new ViewProductDetailExploreTitleBinding(view);
                            }
                            String valueOf45 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_product_detail_explore_title is invalid. Received: " + valueOf45);
                        case 96:
                            if ("layout/view_product_detail_info_0".equals(tag)) {
                                return new ViewProductDetailInfoBinding(view);
                            }
                            String valueOf46 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_product_detail_info is invalid. Received: " + valueOf46);
                        case 97:
                            if ("layout/view_product_detail_options_0".equals(tag)) {
                                return new ViewProductDetailOptionsBinding(view);
                            }
                            String valueOf47 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_product_detail_options is invalid. Received: " + valueOf47);
                        // The error message for this long name is built from two literals joined
                        // with +. The result has the same form as the messages of the other cases.
                        case 98:
                            if ("layout/view_product_detail_product_listing_horizontal_0".equals(tag)) {
                                return new ViewProductDetailProductListingHorizontalBinding(view);
                            }
                            String valueOf48 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_product_detail_product_listing_horizontal is invalid. Received: "
                                            + valueOf48);
                        case 99:
                            if ("layout/view_product_detail_review_0".equals(tag)) {
                                return new ViewProductDetailReviewBinding(view);
                            }
                            String valueOf49 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_product_detail_review is invalid. Received: " + valueOf49);
                        case 100:
                            if ("layout/view_product_detail_seller_0".equals(tag)) {
                                return new ViewProductDetailSellerBinding(view);
                            }
                            String valueOf50 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_product_detail_seller is invalid. Received: " + valueOf50);
                        // The inner default returns null without throwing. It is reached only by
                        // an index from 51 to 100 that has no case, and every such index now in
                        // layoutIds has one.
                        default:
                            return null;
                    }
                // Block 2 holds indices 101 to 113. Numbers 114 to 150 would still fall here,
                // while 151 gives (151 - 1) / 50 = 3 and reaches the outer default.
                case 2:
                    switch (localizedLayoutId) {
                        case 101:
                            if ("layout/view_product_detail_shipping_0".equals(tag)) {
                                return new ViewProductDetailShippingBinding(view);
                            }
                            String valueOf51 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_product_detail_shipping is invalid. Received: " + valueOf51);
                        // From here on the cases belong to block 2 and use the same
                        // tag-then-construct pattern as block 1.
                        case 102:
                            if ("layout/view_product_shipping_progress_0".equals(tag)) {
                                return new ViewProductShippingProgressBinding(view);
                            }
                            String valueOf52 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_product_shipping_progress is invalid. Received: " + valueOf52);
                        case 103:
                            if ("layout/view_profile_add_address_0".equals(tag)) {
                                return new ViewProfileAddAddressBinding(view);
                            }
                            String valueOf53 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_profile_add_address is invalid. Received: " + valueOf53);
                        case 104:
                            if ("layout/view_profile_address_0".equals(tag)) {
                                return new ViewProfileAddressBinding(view);
                            }
                            String valueOf54 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_profile_address is invalid. Received: " + valueOf54);
                        case 105:
                            if ("layout/view_rating_progress_0".equals(tag)) {
                                return new ViewRatingProgressBinding(view);
                            }
                            String valueOf55 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_rating_progress is invalid. Received: " + valueOf55);
                        case 106:
                            if ("layout/view_review_0".equals(tag)) {
                                return new ViewReviewBinding(view);
                            }
                            String valueOf56 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_review is invalid. Received: " + valueOf56);
                        // view_sample and view_sample_type are separate indices, 107 and 108.
                        // "layout/view_sample_type_0" does not equal "layout/view_sample_0", so
                        // each root matches only its own case.
                        case 107:
                            if ("layout/view_sample_0".equals(tag)) {
                                return new ViewSampleBinding(view);
                            }
                            String valueOf57 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_sample is invalid. Received: " + valueOf57);
                        case 108:
                            if ("layout/view_sample_type_0".equals(tag)) {
                                return new ViewSampleTypeBinding(view);
                            }
                            String valueOf58 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_sample_type is invalid. Received: " + valueOf58);
                        case 109:
                            if ("layout/view_select_address_shipping_0".equals(tag)) {
                                return new ViewSelectAddressShippingBinding(view);
                            }
                            String valueOf59 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_select_address_shipping is invalid. Received: " + valueOf59);
                        case 110:
                            if ("layout/view_selected_payment_method_0".equals(tag)) {
                                return new ViewSelectedPaymentMethodBinding(view);
                            }
                            String valueOf60 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_selected_payment_method is invalid. Received: " + valueOf60);
                        case 111:
                            if ("layout/view_shipping_option_0".equals(tag)) {
                                return new ViewShippingOptionBinding(view);
                            }
                            String valueOf61 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_shipping_option is invalid. Received: " + valueOf61);
                        case 112:
                            if ("layout/view_shipping_switch_0".equals(tag)) {
                                return new ViewShippingSwitchBinding(view);
                            }
                            String valueOf62 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_shipping_switch is invalid. Received: " + valueOf62);
                        case 113:
                            if ("layout/view_tag_address_0".equals(tag)) {
                                // Two slots: the root FrameLayout at 0 and the AppCompatTextView
                                // at 1. They are passed in that same order, unlike several cases
                                // where constructor order and slot order differ.
                                Object[] tagAddressBindings = ViewDataBinding.mapBindings(view, 2, null, null);
                                ViewTagAddressBinding tagAddressBinding = new ViewTagAddressBinding(null, view,
                                        (FrameLayout) tagAddressBindings[0], (AppCompatTextView) tagAddressBindings[1]);
                                tagAddressBinding.dirtyFlags = -1L;
                                tagAddressBinding.rootLayout.setTag(null);
                                // Both views are cleared, so neither keeps its plain tag after
                                // this case. The root still carries the binding under the separate
                                // dataBinding key set next.
                                tagAddressBinding.tagText.setTag(null);
                                view.setTag(com.zalvator.model.R.id.dataBinding, tagAddressBinding);
                                tagAddressBinding.j();
                                return tagAddressBinding;
                            }
                            String valueOf63 = String.valueOf(tag);
                            throw new IllegalArgumentException(
                                    "The tag for view_tag_address is invalid. Received: " + valueOf63);
                        // As in block 1, an index from 101 to 150 without a case gets null here.
                        default:
                            return null;
                    }
                // Any block number other than 0, 1 or 2 returns null. With indices capped at 113
                // by the table, (113 - 1) / 50 = 2 is the highest block currently reached.
                default:
                    return null;
            }
        }
        // null reports that this mapper has no binding for the layout id. The view's tag is never
        // read on this path.
        return null;
    }

    /**
     * This overload never builds a binding. It returns null when the array is empty, when the
     * layout id is not in layoutIds, or when views[0] has a tag. It throws RuntimeException only
     * when the layout is known and views[0] has no tag. Only views[0] is examined.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions short-circuit left to right, so views[0] is touched only after the length
        // test has ruled out an empty array. The first view's tag is read only for layouts that
        // are in the table.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reaching this line means the array is non-empty, the layout is in layoutIds and
        // views[0].getTag() returned null.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Builds bindings for indices 1 to 50, the block getDataBinder sends here. bindingId is the
     * index from layoutIds, not the R.layout id, so a raw resource value outside 1 to 50 returns
     * null. The method is public and static, so it can be called without the null-tag check in
     * getDataBinder. A null tag then fails equals and throws IllegalArgumentException ending
     * "Received: null", because String.valueOf of a null Object gives "null".
     */
    public static ViewDataBinding createBinding(View view, int bindingId, Object tag) {
        switch (bindingId) {
            // For activity_cancel_order the tag is the only thing this mapper checks; the rest is
            // left to the one-argument constructor.
            case 1:
                if ("layout/activity_cancel_order_0".equals(tag)) {
                    return new ActivityCancelOrderBinding(view);
                }
                String valueOf = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for activity_cancel_order is invalid. Received: " + valueOf);
            case 2:
                if ("layout/activity_check_out_0".equals(tag)) {
                    // Nine slots with includes. The root ConstraintLayout is at 0, the two include
                    // bindings at 1 and 2, the RecyclerView at 3, the LottieAnimationView at 4,
                    // the AppCompatTextView at 7 and the MaterialButton at 8. Slots 5 and 6 are
                    // not read here.
                    Object[] mapBindings2 = ViewDataBinding.mapBindings(view, 9, ActivityCheckOutBinding.sIncludes,
                            ActivityCheckOutBinding.sViewsWithIds);
                    // The MaterialButton from slot 8 is the first view argument, so the parameter
                    // order follows the constructor signature, not the slot numbers.
                    ActivityCheckOutBinding checkOutBinding = new ActivityCheckOutBinding(null, view,
                            (MaterialButton) mapBindings2[8], (CheckOutFirstIncludeBinding) mapBindings2[1],
                            (CheckOutSecondIncludeBinding) mapBindings2[2], (ConstraintLayout) mapBindings2[0],
                            (RecyclerView) mapBindings2[3], (AppCompatTextView) mapBindings2[7],
                            (LottieAnimationView) mapBindings2[4]);
                    checkOutBinding.dirtyFlags = -1L;
                    // Both includes are linked back to checkOutBinding before the root tag is
                    // cleared and before j() runs. The null checks cover an include slot that
                    // mapBindings left empty.
                    ViewDataBinding firstInclude = checkOutBinding.firstInclude;
                    if (firstInclude != null) {
                        firstInclude.j = checkOutBinding;
                    }
                    ViewDataBinding secondInclude = checkOutBinding.secondInclude;
                    if (secondInclude != null) {
                        secondInclude.j = checkOutBinding;
                    }
                    // Only the root's plain tag is cleared in this case. The RecyclerView, text,
                    // animation and button views are not reset here.
                    checkOutBinding.rootLayout.setTag(null);
                    view.setTag(com.zalvator.model.R.id.dataBinding, checkOutBinding);
                    checkOutBinding.j();
                    return checkOutBinding;
                }
                String valueOf2 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for activity_check_out is invalid. Received: " + valueOf2);
            // Cases 3 to 16 take only the view. Their binding classes receive no mapBindings array
            // from this method.
            case 3:
                if ("layout/activity_delivery_option_0".equals(tag)) {
                    return new ActivityDeliveryOptionBinding(view);
                }
                String valueOf3 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for activity_delivery_option is invalid. Received: " + valueOf3);
            case 4:
                if ("layout/activity_installer_0".equals(tag)) {
                    return new ActivityInstallerBinding(view);
                }
                String valueOf4 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for activity_installer is invalid. Received: " + valueOf4);
            case 5:
                if ("layout/activity_my_order_detail_0".equals(tag)) {
                    return new ActivityMyOrderDetailBinding(view);
                }
                String valueOf5 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for activity_my_order_detail is invalid. Received: " + valueOf5);
            case 6:
                if ("layout/activity_order_tracking_0".equals(tag)) {
                    return new ActivityOrderTrackingBinding(view);
                }
                String valueOf6 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for activity_order_tracking is invalid. Received: " + valueOf6);
            case 7:
                if ("layout/activity_payment_0".equals(tag)) {
                    return new ActivityPaymentBinding(view);
                }
                String valueOf7 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for activity_payment is invalid. Received: " + valueOf7);
            case 8:
                if ("layout/activity_payment_failed_0".equals(tag)) {
                    return new ActivityPaymentFailedBinding(view);
                }
                String valueOf8 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for activity_payment_failed is invalid. Received: " + valueOf8);
            case 9:
                if ("layout/activity_payment_qr_promptpay_0".equals(tag)) {
                    return new ActivityPaymentQrPromptpayBinding(view);
                }
                String valueOf9 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for activity_payment_qr_promptpay is invalid. Received: " + valueOf9);
            // activity_search follows the one-argument pattern; its failure message names the
            // layout, so a wrong index in layoutIds shows up as an activity_search error.
            case 10:
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBinding(view);
                }
                String valueOf10 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for activity_search is invalid. Received: " + valueOf10);
            case 11:
                if ("layout/activity_select_address_shipping_0".equals(tag)) {
                    return new ActivitySelectAddressShippingBinding(view);
                }
                String valueOf11 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for activity_select_address_shipping is invalid. Received: " + valueOf11);
            case 12:
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBinding(view);
                }
                String valueOf12 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for activity_web is invalid. Received: " + valueOf12);
            case 13:
                if ("layout/fragment_add_credit_card_0".equals(tag)) {
                    return new FragmentAddCreditCardBinding(view);
                }
                String valueOf13 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_add_credit_card is invalid. Received: " + valueOf13);
            case 14:
                if ("layout/fragment_bottom_sheet_address_picker_0".equals(tag)) {
                    return new FragmentBottomSheetAddressPickerBinding(view);
                }
                String valueOf14 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_bottom_sheet_address_picker is invalid. Received: " + valueOf14);
            case 15:
                if ("layout/fragment_bottom_sheet_cancel_0".equals(tag)) {
                    return new FragmentBottomSheetCancelBinding(view);
                }
                String valueOf15 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_bottom_sheet_cancel is invalid. Received: " + valueOf15);
            case 16:
                if ("layout/fragment_bottom_sheet_cvv_verification_0".equals(tag)) {
                    return new FragmentBottomSheetCvvVerificationBinding(view);
                }
                String valueOf16 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_bottom_sheet_cvv_verification is invalid. Received: " + valueOf16);
            case 17:
                if ("layout/fragment_bottom_sheet_guest_address_0".equals(tag)) {
                    // Four slots, each passed once: the root ConstraintLayout at 0, the
                    // LinearLayout at 1, the include binding at 2 and the MaterialButton at 3.
                    Object[] mapBindings3 = ViewDataBinding.mapBindings(view, 4,
                            FragmentBottomSheetGuestAddressBinding.sIncludes,
                            FragmentBottomSheetGuestAddressBinding.sViewsWithIds);
                    FragmentBottomSheetGuestAddressBinding guestAddressBinding =
                            new FragmentBottomSheetGuestAddressBinding(null, view, (ConstraintLayout) mapBindings3[0],
                                    (MaterialButton) mapBindings3[3], (LinearLayout) mapBindings3[1],
                                    (GuestAddressIncludeBinding) mapBindings3[2]);
                    guestAddressBinding.dirtyFlags = -1L;
                    guestAddressBinding.rootLayout.setTag(null);
                    // Here the tags are cleared before the include is linked, the reverse of
                    // activity_check_out. The two steps touch different objects, so either order
                    // leaves the same state.
                    guestAddressBinding.contentLayout.setTag(null);
                    ViewDataBinding addressInclude = guestAddressBinding.addressInclude;
                    if (addressInclude != null) {
                        addressInclude.j = guestAddressBinding;
                    }
                    view.setTag(com.zalvator.model.R.id.dataBinding, guestAddressBinding);
                    guestAddressBinding.j();
                    return guestAddressBinding;
                }
                String valueOf17 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_bottom_sheet_guest_address is invalid. Received: " + valueOf17);
            case 18:
                if ("layout/fragment_bottom_sheet_sample_0".equals(tag)) {
                    // All nine slots are read: the root at 0, TextViews at 1, 2, 4 and 7, a
                    // LinearLayout at 3, the include binding at 5, a plain View at 6 and the
                    // RecyclerView at 8.
                    Object[] mapBindings4 = ViewDataBinding.mapBindings(view, 9,
                            FragmentBottomSheetSampleBinding.sIncludes, FragmentBottomSheetSampleBinding.sViewsWithIds);
                    FragmentBottomSheetSampleBinding sampleBinding = new FragmentBottomSheetSampleBinding(null, view,
                            (LinearLayout) mapBindings4[3], (ConstraintLayout) mapBindings4[0],
                            (SampleSheetIncludeBinding) mapBindings4[5], (RecyclerView) mapBindings4[8],
                            (TextView) mapBindings4[1], (TextView) mapBindings4[4], (TextView) mapBindings4[2],
                            (TextView) mapBindings4[7], (View) mapBindings4[6]);
                    sampleBinding.dirtyFlags = -1L;
                    ((LinearLayout) sampleBinding.sampleLayout).setTag(null);
                    sampleBinding.rootLayout.setTag(null);
                    // The value is cast to SampleSheetIncludeBinding and then held as a
                    // ViewDataBinding. Its only use is setting j, which the null check guards.
                    ViewDataBinding sampleInclude = (SampleSheetIncludeBinding) sampleBinding.sampleInclude;
                    if (sampleInclude != null) {
                        sampleInclude.j = sampleBinding;
                    }
                    // Three more views get their tags cleared after the include is linked.
                    // boundView2 and boundView3 are cast to TextView only at the call site.
                    sampleBinding.boundView1.setTag(null);
                    ((TextView) sampleBinding.boundView2).setTag(null);
                    ((TextView) sampleBinding.boundView3).setTag(null);
                    view.setTag(com.zalvator.model.R.id.dataBinding, sampleBinding);
                    sampleBinding.j();
                    return sampleBinding;
                }
                String valueOf18 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_bottom_sheet_sample is invalid. Received: " + valueOf18);
            case 19:
                if ("layout/fragment_bottom_sheet_tax_invoice_info_0".equals(tag)) {
                    return new FragmentBottomSheetTaxInvoiceInfoBinding(view);
                }
                String valueOf19 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_bottom_sheet_tax_invoice_info is invalid. Received: " + valueOf19);
            // The three custom alert layouts, 20 to 22, differ only in the part of the name before
            // _0. Each equals test needs the full string, so a fragment_dialog_custom_alert_new
            // root never matches case 20.
            case 20:
                if ("layout/fragment_dialog_custom_alert_0".equals(tag)) {
                    return new FragmentDialogCustomAlertBinding(view);
                }
                String valueOf20 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_dialog_custom_alert is invalid. Received: " + valueOf20);
            case 21:
                if ("layout/fragment_dialog_custom_alert_new_0".equals(tag)) {
                    return new FragmentDialogCustomAlertNewBinding(view);
                }
                String valueOf21 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_dialog_custom_alert_new is invalid. Received: " + valueOf21);
            case 22:
                if ("layout/fragment_dialog_custom_alert_order_0".equals(tag)) {
                    return new FragmentDialogCustomAlertOrderBinding(view);
                }
                String valueOf22 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_dialog_custom_alert_order is invalid. Received: " + valueOf22);
            case 23:
                if ("layout/fragment_payment_channel_0".equals(tag)) {
                    return new FragmentPaymentChannelBinding(view);
                }
                String valueOf23 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_payment_channel is invalid. Received: " + valueOf23);
            case 24:
                if ("layout/fragment_payment_confirmation_0".equals(tag)) {
                    return new FragmentPaymentConfirmationBinding(view);
                }
                String valueOf24 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_payment_confirmation is invalid. Received: " + valueOf24);
            case 25:
                if ("layout/fragment_payment_installment_0".equals(tag)) {
                    return new FragmentPaymentInstallmentBinding(view);
                }
                String valueOf25 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_payment_installment is invalid. Received: " + valueOf25);
            case 26:
                if ("layout/fragment_payment_method_0".equals(tag)) {
                    return new FragmentPaymentMethodBinding(view);
                }
                String valueOf26 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_payment_method is invalid. Received: " + valueOf26);
            case 27:
                if ("layout/fragment_product_shipping_detail_0".equals(tag)) {
                    return new FragmentProductShippingDetailBinding(view);
                }
                String valueOf27 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_product_shipping_detail is invalid. Received: " + valueOf27);
            case 28:
                if ("layout/fragment_product_shipping_location_0".equals(tag)) {
                    return new FragmentProductShippingLocationBinding(view);
                }
                String valueOf28 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_product_shipping_location is invalid. Received: " + valueOf28);
            case 29:
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new FragmentProfileBinding(view);
                }
                String valueOf29 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_profile is invalid. Received: " + valueOf29);
            // Case 30 ends the fragment_ layouts. Index 31 is toolbar, and the view_ layouts start
            // at 32.
            case 30:
                if ("layout/fragment_saved_credit_cards_0".equals(tag)) {
                    return new FragmentSavedCreditCardsBinding(view);
                }
                String valueOf30 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for fragment_saved_credit_cards is invalid. Received: " + valueOf30);
            case 31:
                if ("layout/toolbar_0".equals(tag)) {
                    // Four slots: the MaterialToolbar at 0, the AppCompatTextView at 1 and two
                    // AppCompatImageViews at 2 and 3. The two images are passed first to the
                    // constructor.
                    Object[] mapBindings5 = ViewDataBinding.mapBindings(view, 4, null, ToolbarBinding.sViewsWithIds);
                    ToolbarBinding toolbarBinding = new ToolbarBinding(null, view, (AppCompatImageView) mapBindings5[2],
                            (AppCompatImageView) mapBindings5[3], (MaterialToolbar) mapBindings5[0],
                            (AppCompatTextView) mapBindings5[1]);
                    toolbarBinding.dirtyFlags = -1L;
                    // Only boundView1 and boundView2 are cleared in this case; no rootLayout field
                    // is touched.
                    toolbarBinding.boundView1.setTag(null);
                    toolbarBinding.boundView2.setTag(null);
                    view.setTag(com.zalvator.model.R.id.dataBinding, toolbarBinding);
                    toolbarBinding.j();
                    return toolbarBinding;
                }
                String valueOf31 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for toolbar is invalid. Received: " + valueOf31);
            case 32:
                if ("layout/view_add_address_shipping_0".equals(tag)) {
                    // mapBindings is asked for 2 slots, but only slot 0, the root
                    // ConstraintLayout, reaches the constructor.
                    Object[] mapBindings6 = ViewDataBinding.mapBindings(view, 2, null,
                            ViewAddAddressShippingBinding.sViewsWithIds);
                    ViewAddAddressShippingBinding addAddressBinding = new ViewAddAddressShippingBinding(null, view,
                            (ConstraintLayout) mapBindings6[0]);
                    addAddressBinding.dirtyFlags = -1L;
                    addAddressBinding.rootLayout.setTag(null);
                    view.setTag(com.zalvator.model.R.id.dataBinding, addAddressBinding);
                    addAddressBinding.j();
                    return addAddressBinding;
                }
                String valueOf32 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_add_address_shipping is invalid. Received: " + valueOf32);
            // view_add_on_service goes back to the one-argument constructor after the inline
            // view_add_address_shipping case.
            case 33:
                if ("layout/view_add_on_service_0".equals(tag)) {
                    return new ViewAddOnServiceBinding(view);
                }
                String valueOf33 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_add_on_service is invalid. Received: " + valueOf33);
            case 34:
                if ("layout/view_address_0".equals(tag)) {
                    return new ViewAddressBinding(view);
                }
                String valueOf34 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_address is invalid. Received: " + valueOf34);
            case 35:
                if ("layout/view_address_pending_0".equals(tag)) {
                    return new ViewAddressPendingBinding(view);
                }
                String valueOf35 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_address_pending is invalid. Received: " + valueOf35);
            case 36:
                if ("layout/view_alert_info_0".equals(tag)) {
                    return new ViewAlertInfoBinding(view);
                }
                String valueOf36 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_alert_info is invalid. Received: " + valueOf36);
            case 37:
                if ("layout/view_bank_logo_chip_0".equals(tag)) {
                    // One slot and no tables. The ShapeableImageView at 0 is both the only
                    // constructor argument and the only view whose tag is cleared.
                    Object[] mapBindings7 = ViewDataBinding.mapBindings(view, 1, null, null);
                    ViewBankLogoChipBinding bankLogoBinding = new ViewBankLogoChipBinding(null, view,
                            (ShapeableImageView) mapBindings7[0]);
                    bankLogoBinding.dirtyFlags = -1L;
                    bankLogoBinding.logoImage.setTag(null);
                    view.setTag(com.zalvator.model.R.id.dataBinding, bankLogoBinding);
                    bankLogoBinding.j();
                    return bankLogoBinding;
                }
                String valueOf37 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_bank_logo_chip is invalid. Received: " + valueOf37);
            case 38:
                if ("layout/view_button_0".equals(tag)) {
                    // Two slots: the root ConstraintLayout at 0 and the MaterialButton at 1,
                    // passed button first. Only the root's plain tag is cleared.
                    Object[] mapBindings8 = ViewDataBinding.mapBindings(view, 2, null, ViewButtonBinding.sViewsWithIds);
                    ViewButtonBinding buttonBinding = new ViewButtonBinding(null, view, (MaterialButton) mapBindings8[1],
                            (ConstraintLayout) mapBindings8[0]);
                    buttonBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) buttonBinding.rootLayout).setTag(null);
                    view.setTag(com.zalvator.model.R.id.dataBinding, buttonBinding);
                    buttonBinding.j();
                    return buttonBinding;
                }
                String valueOf38 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_button is invalid. Received: " + valueOf38);
            case 39:
                if ("layout/view_button_bottom_0".equals(tag)) {
                    return new ViewButtonBottomBinding(view);
                }
                String valueOf39 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_button_bottom is invalid. Received: " + valueOf39);
            // The cancel-order views 40 to 43 have adjacent indices but share no code. Each case
            // has its own tag check and message.
            case 40:
                if ("layout/view_cancel_order_header_0".equals(tag)) {
                    return new ViewCancelOrderHeaderBinding(view);
                }
                String valueOf40 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_cancel_order_header is invalid. Received: " + valueOf40);
            case 41:
                if ("layout/view_cancel_order_list_0".equals(tag)) {
                    return new ViewCancelOrderListBinding(view);
                }
                String valueOf41 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_cancel_order_list is invalid. Received: " + valueOf41);
            case 42:
                if ("layout/view_cancel_order_reason_0".equals(tag)) {
                    return new ViewCancelOrderReasonBinding(view);
                }
                String valueOf42 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_cancel_order_reason is invalid. Received: " + valueOf42);
            case 43:
                if ("layout/view_cancel_order_shop_0".equals(tag)) {
                    return new ViewCancelOrderShopBinding(view);
                }
                String valueOf43 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_cancel_order_shop is invalid. Received: " + valueOf43);
            case 44:
                if ("layout/view_chat_with_shop_0".equals(tag)) {
                    return new ViewChatWithShopBinding(view);
                }
                String valueOf44 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_chat_with_shop is invalid. Received: " + valueOf44);
            case 45:
                if ("layout/view_checkout_add_payment_card_0".equals(tag)) {
                    // One slot without tables. The LinearLayout at 0 is the only view this binding
                    // receives.
                    Object[] mapBindings9 = ViewDataBinding.mapBindings(view, 1, null, null);
                    ViewCheckoutAddPaymentCardBinding addPaymentCardBinding = new ViewCheckoutAddPaymentCardBinding(
                            null, view, (LinearLayout) mapBindings9[0]);
                    addPaymentCardBinding.dirtyFlags = -1L;
                    addPaymentCardBinding.rootLayout.setTag(null);
                    view.setTag(com.zalvator.model.R.id.dataBinding, addPaymentCardBinding);
                    addPaymentCardBinding.j();
                    return addPaymentCardBinding;
                }
                String valueOf45 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_checkout_add_payment_card is invalid. Received: " + valueOf45);
            case 46:
                if ("layout/view_checkout_address_0".equals(tag)) {
                    return new ViewCheckoutAddressBinding(view);
                }
                String valueOf46 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_checkout_address is invalid. Received: " + valueOf46);
            case 47:
                if ("layout/view_checkout_delivery_option_0".equals(tag)) {
                    return new ViewCheckoutDeliveryOptionBinding(view);
                }
                String valueOf47 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_checkout_delivery_option is invalid. Received: " + valueOf47);
            case 48:
                if ("layout/view_checkout_payment_0".equals(tag)) {
                    // Six slots are requested, and slots 0, 1, 4 and 5 are passed, in the order 0,
                    // 1, 5, 4.
                    Object[] mapBindings10 = ViewDataBinding.mapBindings(view, 6, null,
                            ViewCheckoutPaymentBinding.sViewsWithIds);
                    ViewCheckoutPaymentBinding checkoutPaymentBinding = new ViewCheckoutPaymentBinding(null, view,
                            (ConstraintLayoutWithDisableSupport) mapBindings10[0], (ConstraintLayout) mapBindings10[1],
                            (FrameLayout) mapBindings10[5], (RecyclerView) mapBindings10[4]);
                    checkoutPaymentBinding.dirtyFlags = -1L;
                    checkoutPaymentBinding.rootLayout.setTag(null);
                    view.setTag(com.zalvator.model.R.id.dataBinding, checkoutPaymentBinding);
                    checkoutPaymentBinding.j();
                    return checkoutPaymentBinding;
                }
                String valueOf48 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_checkout_payment is invalid. Received: " + valueOf48);
            case 49:
                if ("layout/view_checkout_payment_card_0".equals(tag)) {
                    return new ViewCheckoutPaymentCardBinding(view);
                }
                String valueOf49 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_checkout_payment_card is invalid. Received: " + valueOf49);
            // Index 50 is the last case this method handles. The block arithmetic in getDataBinder
            // never sends 51 or higher here.
            case 50:
                if ("layout/view_checkout_price_detail_0".equals(tag)) {
                    return new ViewCheckoutPriceDetailBinding(view);
                }
                String valueOf50 = String.valueOf(tag);
                throw new IllegalArgumentException(
                        "The tag for view_checkout_price_detail is invalid. Received: " + valueOf50);
            // Indices outside 1 to 50, including 0 and any raw resource id, return null rather
            // than throwing.
            default:
                return null;
        }
    }

}
