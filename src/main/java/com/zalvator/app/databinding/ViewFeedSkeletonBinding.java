package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvator.app.R;

/**
 * A view binding class for the view_feed_skeleton layout file.
 * Provides direct references to every view that has an ID in the layout file
 * and knows how to properly bind those views to the provided data.
 */
public final class ViewFeedSkeletonBinding implements ViewBinding {
    /**
     * A reference to the root view of the layout represented by this binding.
     */
    @NonNull
    public final ConstraintLayout root;

    public ViewFeedSkeletonBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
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
    public static ViewFeedSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ViewFeedSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.view_feed_skeleton, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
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
     * @throws NullPointerException if the given view is null.
     */
    @NonNull
    public static ViewFeedSkeletonBinding bind(@NonNull View rootView) {
        // This layout has no child views with IDs, so the only check left is on rootView itself;
        // annotations alone do not stop a null at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires a ConstraintLayout root, otherwise ClassCastException.
        return new ViewFeedSkeletonBinding((ConstraintLayout) rootView);
    }
}
