package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding class for the coupon discount layout.
 */
public final class ViewCouponDiscountZalvatorBinding implements ViewBinding {

    /**
     * The root view for this layout, which is a {@link ConstraintLayout}.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * An {@link AppCompatImageView} at the end of the discount view.
     */
    @NonNull
    public final AppCompatImageView imgEnd;

    /**
     * An {@link AppCompatImageView} at the start of the discount view.
     */
    @NonNull
    public final AppCompatImageView imgStart;

    /**
     * An {@link AppCompatTextView} that shows the discount.
     */
    @NonNull
    public final AppCompatTextView tvDiscountZalvator;

    /**
     * Constructor for the {@code ViewCouponDiscountZalvatorBinding} class.
     *
     * @param rootLayout The root {@link ConstraintLayout} of the layout.
     * @param imgEnd The end image view.
     * @param imgStart The start image view.
     * @param tvDiscountZalvator The text view that shows the discount.
     */
    public ViewCouponDiscountZalvatorBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull AppCompatImageView imgEnd,
                                           @NonNull AppCompatImageView imgStart,
                                           @NonNull AppCompatTextView tvDiscountZalvator) {
        // Each field is final and set once, so a binding always points at the views it was built
        // from.
        this.rootLayout = rootLayout; // Assigning the root layout
        this.imgEnd = imgEnd; // Assigning the end image view
        this.imgStart = imgStart; // Assigning the start image view
        this.tvDiscountZalvator = tvDiscountZalvator; // Assigning the discount text view
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout; // Returns the root view of the layout
    }

    /**
     * Static factory method to inflate the layout and return a new instance of {@link ViewCouponDiscountZalvatorBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new {@link ViewCouponDiscountZalvatorBinding} instance with the inflated view.
     */
    @NonNull
    public static ViewCouponDiscountZalvatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false); // Calls the full inflate method with null parent and false for attachToRoot
    }

    /**
     * Inflates the layout and optionally attaches it to a parent view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view to attach the inflated view to (if attachToRoot is true).
     * @param attachToRoot Whether to attach the inflated view to the provided parent.
     * @return A new {@link ViewCouponDiscountZalvatorBinding} instance with the inflated view.
     */
    @NonNull
    public static ViewCouponDiscountZalvatorBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToRoot) {
        // With attachToRoot false, inflate returns the layout root itself. bind depends on that,
        // because it casts the returned view to the root type.
        View root = inflater.inflate(R.layout.view_coupon_discount_zalvator, parent, false); // Inflating the layout
        if (attachToRoot) {
            // Parent is dereferenced only on this path. A null parent with attachToRoot true
            // throws a NullPointerException.
            parent.addView(root); // If attachToRoot is true, adds the inflated view to the parent
        }
        return bind(root); // Binds the inflated view to an instance of ViewCouponDiscountZalvatorBinding
    }

    /**
     * Binds the given root view to a {@link ViewCouponDiscountZalvatorBinding} instance.
     *
     * @param rootView The root view to bind to the binding class.
     * @return A new {@link ViewCouponDiscountZalvatorBinding} instance associated with the provided root view.
     * @throws NullPointerException If required views are missing.
     */
    @NonNull
    public static ViewCouponDiscountZalvatorBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup. On failure it still holds the ID that came back
        // null, and that ID is used for the error message.
        int id; // Used for tracking view IDs when handling exceptions

        // Binding the end image view
        id = R.ViewIds.img_end;
        // The lookups are nested in the order end image, start image, discount text. Only the
        // first missing view gets reported, even when several are absent.
        AppCompatImageView imgEnd = ViewBindings.findChildViewById(rootView, id);

        if (imgEnd != null) {
            // Binding the start image view
            id = R.ViewIds.img_start;
            AppCompatImageView imgStart = ViewBindings.findChildViewById(rootView, id);

            if (imgStart != null) {
                // Binding the discount text view
                id = R.ViewIds.tv_discount_zalvator;
                AppCompatTextView tvDiscountZalvator = ViewBindings.findChildViewById(rootView, id);

                if (tvDiscountZalvator != null) {
                    // Return the binding object for the inflated views
                    return new ViewCouponDiscountZalvatorBinding((ConstraintLayout) rootView, imgEnd, imgStart, tvDiscountZalvator);
                }
            }
        }

        // A required view is missing
        String missingId = rootView.getResources().getResourceName(id); // Get the missing resource name
        // The message names only the first missing ID. getResourceName throws a NotFoundException
        // if that ID is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // Throw exception with missing resource name
    }
}
