package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding class for the view_filter_tab_bar layout file.
 * Provides direct references to every view that has an ID in the layout file
 * and knows how to properly bind those views to the provided data.
 */
public final class ViewFilterTabBarBinding implements ViewBinding {
    /**
     * A reference to the root view of the layout represented by this binding.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * A reference to a view in the layout with id layout_sort_by.
     */
    @NonNull
    public final LinearLayout layoutSortBy;

    /**
     * A reference to a view in the layout with id rv_filter_preview.
     */
    @NonNull
    public final RecyclerView rvFilterPreview;

    /**
     * A reference to a view in the layout with id tv_filter.
     */
    @NonNull
    public final TextView tvFilter;

    /**
     * A reference to a view in the layout with id tv_sort_by.
     */
    @NonNull
    public final TextView tvSortBy;

    public ViewFilterTabBarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutSortBy, @NonNull RecyclerView rvFilterPreview,
            @NonNull TextView tvFilter, @NonNull TextView tvSortBy) {
        this.root = rootView;
        this.layoutSortBy = layoutSortBy;
        this.rvFilterPreview = rvFilterPreview;
        this.tvFilter = tvFilter;
        this.tvSortBy = tvSortBy;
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
    public static ViewFilterTabBarBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ViewFilterTabBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so its layout params come from parent while the return value
        // stays the layout root.
        View root = inflater.inflate(R.layout.view_filter_tab_bar, parent, false);
        // parent must be non-null if attachToParent is true.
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
    public static ViewFilterTabBarBinding bind(@NonNull View rootView) {
        // The four lookups run in field order; the first null leaves its ID in id and skips the
        // rest.
        int id;
        missingId: {
            id = R.ViewIds.layout_sort_by;
            LinearLayout layoutSortBy = ViewBindings.findChildViewById(rootView, id);
            if (layoutSortBy == null) {
                break missingId;
            }

            id = R.ViewIds.rv_filter_preview;
            RecyclerView rvFilterPreview = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterPreview == null) {
                break missingId;
            }

            id = R.ViewIds.tv_filter;
            // tvFilter and tvSortBy are both TextViews; their distinct IDs keep them from
            // resolving to the same view.
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.ViewIds.tv_sort_by;
            TextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
            if (tvSortBy == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ViewFilterTabBarBinding((LinearLayout) rootView, layoutSortBy,
                rvFilterPreview, tvFilter, tvSortBy);
        }
        // Converts the numeric ID of the first missing view into its resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
