package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding class for the layout file {@code view_community_search_empty.xml}.
 */
public final class ViewCommunitySearchEmptyBinding implements ViewBinding {

    /**
     * The root view for this layout, which is a {@link LinearLayoutCompat}.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * An {@link AppCompatImageView} that represents the empty feed image.
     */
    @NonNull
    public final AppCompatImageView ivCommunityFeedEmpty;

    /**
     * An {@link AppCompatTextView} that represents the empty feed title.
     */
    @NonNull
    public final AppCompatTextView tvCommunityFeedEmptyTitle;

    /**
     * Constructor for the {@code ViewCommunitySearchEmptyBinding} class.
     *
     * @param rootLayout The root {@link LinearLayoutCompat} of the layout.
     * @param ivCommunityFeedEmpty The empty feed image view.
     * @param tvCommunityFeedEmptyTitle The empty feed title view.
     */
    public ViewCommunitySearchEmptyBinding(@NonNull LinearLayoutCompat rootLayout,
                                           @NonNull AppCompatImageView ivCommunityFeedEmpty,
                                           @NonNull AppCompatTextView tvCommunityFeedEmptyTitle) {
        this.rootLayout = rootLayout; // Assigning the root layout
        this.ivCommunityFeedEmpty = ivCommunityFeedEmpty; // Assigning the empty image view
        this.tvCommunityFeedEmptyTitle = tvCommunityFeedEmptyTitle; // Assigning the title text view
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout; // Returns the root view of the layout
    }

    /**
     * Static factory method to inflate the layout and return a new instance of
     * {@link ViewCommunitySearchEmptyBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new {@link ViewCommunitySearchEmptyBinding} instance with the inflated view.
     */
    @NonNull
    public static ViewCommunitySearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false); // Calls the full inflate method with null parent and false for attachToRoot
    }

    /**
     * Inflates the layout and optionally attaches it to a parent view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view to attach the inflated view to (if attachToRoot is true).
     * @param attachToRoot Whether to attach the inflated view to the provided parent.
     * @return A new {@link ViewCommunitySearchEmptyBinding} instance with the inflated view.
     */
    @NonNull
    public static ViewCommunitySearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToRoot) {
        // Passing false for attachToRoot lets the binding always wrap the layout root itself, not
        // the parent that inflate would return when attaching.
        View root = inflater.inflate(R.layout.view_community_search_empty, parent, false); // Inflating the layout
        if (attachToRoot) {
            // A null parent with attachToRoot true throws a NullPointerException at this call.
            parent.addView(root); // If attachToRoot is true, adds the inflated view to the parent
        }
        return bind(root); // Binds the inflated view to an instance of ViewCommunitySearchEmptyBinding
    }

    /**
     * Binds the given root view to a {@link ViewCommunitySearchEmptyBinding} instance.
     *
     * @param rootView The root view to bind to the binding class.
     * @return A new {@link ViewCommunitySearchEmptyBinding} instance associated with the provided root view.
     * @throws NullPointerException If required views are missing.
     */
    @NonNull
    public static ViewCommunitySearchEmptyBinding bind(@NonNull View rootView) {
        // id always holds the ID of the last lookup tried. When a lookup returns null, id names
        // the failed view, and the error message below reports it.
        int id; // Used for tracking view IDs when handling exceptions

        // Binding the empty feed image view
        id = R.ViewIds.iv_community_feed_empty;
        // Each lookup is nested inside the previous null check. The first missing view stops the
        // search, so the ID named in the error is the first one absent, in the order image then
        // title.
        AppCompatImageView ivCommunityFeedEmpty = ViewBindings.findChildViewById(rootView, id);

        if (ivCommunityFeedEmpty != null) {
            // Binding the empty feed title text view
            id = R.ViewIds.tv_community_feed_empty_title;
            AppCompatTextView tvCommunityFeedEmptyTitle = ViewBindings.findChildViewById(rootView, id);

            if (tvCommunityFeedEmptyTitle != null) {
                // Return the binding object for the inflated views
                return new ViewCommunitySearchEmptyBinding((LinearLayoutCompat) rootView, ivCommunityFeedEmpty, tvCommunityFeedEmptyTitle);
            }
        }

        // A required view is missing
        String missingId = rootView.getResources().getResourceName(id); // Get the missing resource name
        // The message holds the full resource name of the first missing view. getResourceName
        // throws a NotFoundException if the ID is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // Throw exception with missing resource name
    }
}
