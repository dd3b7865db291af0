package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding class for the layout file {@code view_coupon_discount_shop.xml}.
 */
public final class ViewCouponDiscountShopBinding implements ViewBinding {

    /**
     * The root view for this layout, which is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * An {@link AppCompatImageView} at the end of the discount view.
     */
    @NonNull
    public final AppCompatImageView imageEnd;

    /**
     * An {@link AppCompatImageView} at the start of the discount view.
     */
    @NonNull
    public final AppCompatImageView imageStart;

    /**
     * An {@link AppCompatTextView} that displays the shop discount.
     */
    @NonNull
    public final AppCompatTextView tvDiscountShop;

    /**
     * Constructor for the {@code ViewCouponDiscountShopBinding} class.
     *
     * @param rootLayout The root {@link LinearLayout} of the layout.
     * @param imageEnd The end image view.
     * @param imageStart The start image view.
     * @param tvDiscountShop The text view showing the shop discount.
     */
    public ViewCouponDiscountShopBinding(@NonNull LinearLayout rootLayout,
                                         @NonNull AppCompatImageView imageEnd,
                                         @NonNull AppCompatImageView imageStart,
                                         @NonNull AppCompatTextView tvDiscountShop) {
        // The fields are final, so each binding keeps the same view references for its whole
        // lifetime.
        this.rootLayout = rootLayout; // Assigning the root layout
        this.imageEnd = imageEnd; // Assigning the end image view
        this.imageStart = imageStart; // Assigning the start image view
        this.tvDiscountShop = tvDiscountShop; // Assigning the discount shop text view
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout; // Returns the root view of the layout
    }

    /**
     * Static factory method to inflate the layout and return a new instance of {@link ViewCouponDiscountShopBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new {@link ViewCouponDiscountShopBinding} instance with the inflated view.
     */
    @NonNull
    public static ViewCouponDiscountShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false); // Calls the full inflate method with null parent and false for attachToRoot
    }

    /**
     * Inflates the layout and optionally attaches it to a parent view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view to attach the inflated view to (if attachToRoot is true).
     * @param attachToRoot Whether to attach the inflated view to the provided parent.
     * @return A new {@link ViewCouponDiscountShopBinding} instance with the inflated view.
     */
    @NonNull
    public static ViewCouponDiscountShopBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToRoot) {
        // attachToRoot is false here, so the returned view is the layout root, which bind then
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.view_coupon_discount_shop, parent, false); // Inflating the layout
        if (attachToRoot) {
            // A null parent with attachToRoot true throws a NullPointerException at this call.
            parent.addView(root); // If attachToRoot is true, adds the inflated view to the parent
        }
        return bind(root); // Binds the inflated view to an instance of ViewCouponDiscountShopBinding
    }

    /**
     * Binds the given root view to a {@link ViewCouponDiscountShopBinding} instance.
     *
     * @param rootView The root view to bind to the binding class.
     * @return A new {@link ViewCouponDiscountShopBinding} instance associated with the provided root view.
     * @throws NullPointerException If required views are missing.
     */
    @NonNull
    public static ViewCouponDiscountShopBinding bind(@NonNull View rootView) {
        // id tracks the lookup currently being tried. If that lookup returns null, id still names
        // the view that was missing.
        int id; // Used for tracking view IDs when handling exceptions

        // Binding the end image view
        id = R.ViewIds.imageEnd;
        // The search stops at the first missing view, in the order end image, start image, shop
        // text. Later views are never looked up after a failure.
        AppCompatImageView imageEnd = ViewBindings.findChildViewById(rootView, id);

        if (imageEnd != null) {
            // Binding the start image view
            id = R.ViewIds.imageStart;
            AppCompatImageView imageStart = ViewBindings.findChildViewById(rootView, id);

            if (imageStart != null) {
                // Binding the discount shop text view
                id = R.ViewIds.tv_discount_shop;
                AppCompatTextView tvDiscountShop = ViewBindings.findChildViewById(rootView, id);

                if (tvDiscountShop != null) {
                    // Return the binding object for the inflated views
                    return new ViewCouponDiscountShopBinding((LinearLayout) rootView, imageEnd, imageStart, tvDiscountShop);
                }
            }
        }

        // A required view is missing
        String missingId = rootView.getResources().getResourceName(id); // Get the missing resource name
        // Only the first missing ID is reported. getResourceName throws a NotFoundException for an
        // ID that is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // Throw exception with missing resource name
    }
}
