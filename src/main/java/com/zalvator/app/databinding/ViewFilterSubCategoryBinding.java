package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding class for the view_filter_sub_category layout file.
 * Provides direct references to every view that has an ID in the layout file
 * and knows how to properly bind those views to the provided data.
 */
public final class ViewFilterSubCategoryBinding implements ViewBinding {
    /**
     * A reference to the root view of the layout represented by this binding.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * A reference to a view in the layout with id container_filter.
     */
    @NonNull
    public final ConstraintLayout containerFilter;

    /**
     * A reference to a view in the layout with id ic_indicator.
     */
    @NonNull
    public final AppCompatImageView icIndicator;

    /**
     * A reference to a view in the layout with id layout_filter.
     */
    @NonNull
    public final ConstraintLayout layoutFilter;

    /**
     * A reference to a view in the layout with id layout_grid_view.
     */
    @NonNull
    public final RecyclerView layoutGridView;

    /**
     * A reference to a view in the layout with id tv_change.
     */
    @NonNull
    public final AppCompatTextView tvChange;

    public ViewFilterSubCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerFilter, @NonNull AppCompatImageView icIndicator,
            @NonNull ConstraintLayout layoutFilter, @NonNull RecyclerView layoutGridView,
            @NonNull AppCompatTextView tvChange) {
        this.root = rootView;
        this.containerFilter = containerFilter;
        this.icIndicator = icIndicator;
        this.layoutFilter = layoutFilter;
        this.layoutGridView = layoutGridView;
        this.tvChange = tvChange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of the layout associated with this binding class.
     *
     * @param inflater An inflater to use for inflating the views of the layout.
     * @return A new instance.
     */
    @NonNull
    public static ViewFilterSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ViewFilterSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned root is the layout itself; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.view_filter_sub_category, parent, false);
        // With attachToParent true, a null parent causes NullPointerException at addView.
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
    public static ViewFilterSubCategoryBinding bind(@NonNull View rootView) {
        // The root view itself is the container_filter view.
        ConstraintLayout containerFilter = (ConstraintLayout) rootView;

        // container_filter is the root and was taken by cast above, so the lookups cover only the
        // four child IDs, in declaration order.
        int id;
        missingId: {
            id = R.ViewIds.ic_indicator;
            AppCompatImageView icIndicator = ViewBindings.findChildViewById(rootView, id);
            if (icIndicator == null) {
                break missingId;
            }

            id = R.ViewIds.layout_filter;
            // layoutFilter is searched in the whole subtree of rootView, so a nested
            // ConstraintLayout is found as long as it carries this ID.
            ConstraintLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFilter == null) {
                break missingId;
            }

            id = R.ViewIds.layout_grid_view;
            RecyclerView layoutGridView = ViewBindings.findChildViewById(rootView, id);
            if (layoutGridView == null) {
                break missingId;
            }

            id = R.ViewIds.tv_change;
            AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            // rootView is passed both as root and as containerFilter; the two fields always refer
            // to the same view.
            return new ViewFilterSubCategoryBinding((ConstraintLayout) rootView, containerFilter,
                icIndicator, layoutFilter, layoutGridView, tvChange);
        }
        // Only the first missing ID of the four is reported, since the block exits at the first
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
