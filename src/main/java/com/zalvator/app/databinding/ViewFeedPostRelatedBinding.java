package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding class for the view_feed_post_related layout file.
 * Provides direct references to every view that has an ID in the layout file
 * and knows how to properly bind those views to the provided data.
 */
public final class ViewFeedPostRelatedBinding implements ViewBinding {
    /**
     * A reference to the root view of the layout represented by this binding.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * A reference to a view in the layout with id rv_horizontal_view.
     */
    @NonNull
    public final RecyclerView rvHorizontalView;

    /**
     * A reference to a view in the layout with id tv_post_related_title.
     */
    @NonNull
    public final AppCompatTextView tvPostRelatedTitle;

    public ViewFeedPostRelatedBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvHorizontalView,
            @NonNull AppCompatTextView tvPostRelatedTitle) {
        this.root = rootView;
        this.rvHorizontalView = rvHorizontalView;
        this.tvPostRelatedTitle = tvPostRelatedTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of the layout associated with this binding class.
     *
     * @param inflater An inflater to use for inflating the views of the layout.
     * @return A new instance.
     */
    @NonNull
    public static ViewFeedPostRelatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout associated with this binding class.
     *
     * @param inflater An inflater to use for inflating the views of the layout.
     * @param parent The layout's parent, or {@code null} if there's no parent.
     * @param attachToParent true if the views should be attached to the parent.
     * @return A new instance.
     */
    @NonNull
    public static ViewFeedPostRelatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added afterwards, so it keeps the layout params
        // resolved against parent without being attached twice.
        View root = inflater.inflate(R.layout.view_feed_post_related, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the specified view.
     *
     * @param rootView A view with views to bind. This view must contain all the views specified
     *     in the layout associated with this binding class.
     * @return A new instance.
     * @throws NullPointerException if any views required to bind cannot be found in the
     *     given view.
     */
    @NonNull
    public static ViewFeedPostRelatedBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null, so only one missing ID is ever
        // reported.
        missingId: {
            id = R.ViewIds.rv_horizontal_view;
            RecyclerView rvHorizontalView = ViewBindings.findChildViewById(rootView, id);
            if (rvHorizontalView == null) {
                break missingId;
            }

            id = R.ViewIds.tv_post_related_title;
            AppCompatTextView tvPostRelatedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPostRelatedTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails here with
            // ClassCastException.
            return new ViewFeedPostRelatedBinding((LinearLayout) rootView, rvHorizontalView,
                tvPostRelatedTitle);
        }
        // id is the value set just before the failed lookup, giving the name of the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
