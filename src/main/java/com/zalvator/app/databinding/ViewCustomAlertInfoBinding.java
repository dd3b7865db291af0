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
 * A view binding class for the layout file {@code view_custom_alert_info.xml}.
 */
public final class ViewCustomAlertInfoBinding implements ViewBinding {

    /**
     * The root view for this layout, which is a {@link ConstraintLayout}.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * An {@link AppCompatImageView} representing the icon in the custom alert.
     */
    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * A {@link ConstraintLayout} that represents the background of the alert.
     */
    @NonNull
    public final ConstraintLayout layoutBackground;

    /**
     * A {@link View} representing a line in the layout.
     */
    @NonNull
    public final View layoutLine;

    /**
     * The root {@link ConstraintLayout} of the layout, exposed under its layout ID.
     */
    @NonNull
    public final ConstraintLayout layoutView;

    /**
     * An {@link AppCompatTextView} that shows the informational text of the alert.
     */
    @NonNull
    public final AppCompatTextView tvAlertInfo;

    /**
     * An {@link AppCompatTextView} that represents the link text in the alert.
     */
    @NonNull
    public final AppCompatTextView tvLink;

    /**
     * Constructor for the {@code ViewCustomAlertInfoBinding} class.
     *
     * @param rootLayout The root {@link ConstraintLayout} of the layout.
     * @param ivIcon The icon view in the custom alert.
     * @param layoutBackground The background layout of the alert.
     * @param layoutLine The line view.
     * @param layoutView The root layout of the alert.
     * @param tvAlertInfo The informational text view.
     * @param tvLink The link text view.
     */
    public ViewCustomAlertInfoBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull AppCompatImageView ivIcon,
                                      @NonNull ConstraintLayout layoutBackground,
                                      @NonNull View layoutLine,
                                      @NonNull ConstraintLayout layoutView,
                                      @NonNull AppCompatTextView tvAlertInfo,
                                      @NonNull AppCompatTextView tvLink) {
        // Every field is final, so the binding keeps the views it received at construction.
        this.rootLayout = rootLayout; // Assigning the root layout
        this.ivIcon = ivIcon; // Assigning the icon image view
        this.layoutBackground = layoutBackground; // Assigning the background layout
        this.layoutLine = layoutLine; // Assigning the line view
        // This is the same object as rootLayout, because bind passes the root for both parameters.
        this.layoutView = layoutView; // Assigning the root layout under its ID
        this.tvAlertInfo = tvAlertInfo; // Assigning the alert info text view
        this.tvLink = tvLink; // Assigning the link text view
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout; // Returns the root view of the layout
    }

    /**
     * Static factory method to inflate the layout and return a new instance of
     * {@link ViewCustomAlertInfoBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new {@link ViewCustomAlertInfoBinding} instance with the inflated view.
     */
    @NonNull
    public static ViewCustomAlertInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false); // Calls the full inflate method with null parent and false for attachToRoot
    }

    /**
     * Inflates the layout and optionally attaches it to a parent view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view to attach the inflated view to (if attachToRoot is true).
     * @param attachToRoot Whether to attach the inflated view to the provided parent.
     * @return A new {@link ViewCustomAlertInfoBinding} instance with the inflated view.
     */
    @NonNull
    public static ViewCustomAlertInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToRoot) {
        // attachToRoot is false, so the returned view is the layout root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.view_custom_alert_info, parent, false); // Inflating the layout
        if (attachToRoot) {
            // This is reached only when attachToRoot is true. A null parent throws a
            // NullPointerException.
            parent.addView(root); // If attachToRoot is true, adds the inflated view to the parent
        }
        return bind(root); // Binds the inflated view to an instance of ViewCustomAlertInfoBinding
    }

    /**
     * Binds the given root view to a {@link ViewCustomAlertInfoBinding} instance.
     *
     * @param rootView The root view to bind to the binding class.
     * @return A new {@link ViewCustomAlertInfoBinding} instance associated with the provided root view.
     * @throws NullPointerException If required views are missing.
     */
    @NonNull
    public static ViewCustomAlertInfoBinding bind(@NonNull View rootView) {
        // id holds the last ID tried. The root is not looked up by ID, so id never names it in the
        // error message.
        int id; // Used for tracking view IDs when handling exceptions

        // Binding the icon image view
        id = R.ViewIds.iv_icon;
        // The lookups are nested in the order icon, background, line, info text, link. Only the
        // first missing view in that order is reported.
        AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);

        if (ivIcon != null) {
            // Binding the background layout
            id = R.ViewIds.layout_background;
            ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);

            if (layoutBackground != null) {
                // Binding the line view
                id = R.ViewIds.layout_line;
                // layoutLine is bound as a plain View, so the layout may use any view type for it.
                View layoutLine = ViewBindings.findChildViewById(rootView, id);

                if (layoutLine != null) {
                    // The root view itself serves as layoutView
                    ConstraintLayout layoutView = (ConstraintLayout) rootView;

                    // Binding the alert info text view
                    id = R.ViewIds.tv_alert_info;
                    AppCompatTextView tvAlertInfo = ViewBindings.findChildViewById(rootView, id);

                    if (tvAlertInfo != null) {
                        // Binding the link text view
                        id = R.ViewIds.tv_link;
                        AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);

                        if (tvLink != null) {
                            // Return the binding object for the inflated views
                            return new ViewCustomAlertInfoBinding(layoutView, ivIcon, layoutBackground, layoutLine, layoutView, tvAlertInfo, tvLink);
                        }
                    }
                }
            }
        }

        // A required view is missing
        String missingId = rootView.getResources().getResourceName(id); // Get the missing resource name
        // The message names only the first missing view. getResourceName throws a
        // NotFoundException if the ID is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // Throw exception with missing resource name
    }
}
