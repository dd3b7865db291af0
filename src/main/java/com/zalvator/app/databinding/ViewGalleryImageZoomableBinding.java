package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding class for the view_gallery_image_zoomable layout file.
 * Provides direct references to every view that has an ID in the layout file
 * and knows how to properly bind those views to the provided data.
 */
public final class ViewGalleryImageZoomableBinding implements ViewBinding {
    /**
     * A reference to the root view of the layout represented by this binding.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * A reference to a view in the layout with id iv_image.
     */
    @NonNull
    public final AppCompatImageView ivImage;

    /**
     * A reference to a view in the layout with id layout_container.
     */
    @NonNull
    public final FrameLayout layoutContainer;

    public ViewGalleryImageZoomableBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivImage, @NonNull FrameLayout layoutContainer) {
        this.root = rootView;
        this.ivImage = ivImage;
        this.layoutContainer = layoutContainer;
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
    public static ViewGalleryImageZoomableBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ViewGalleryImageZoomableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so layout params are resolved from parent and the root is
        // returned.
        View root = inflater.inflate(R.layout.view_gallery_image_zoomable, parent, false);
        // parent must be non-null whenever attachToParent is true.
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
    public static ViewGalleryImageZoomableBinding bind(@NonNull View rootView) {
        // Lookups stop at the first missing view; iv_image is checked before layout_container.
        int id;
        missingId: {
            id = R.ViewIds.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.ViewIds.layout_container;
            FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, although layout_container is a FrameLayout
            // child; other root types throw ClassCastException.
            return new ViewGalleryImageZoomableBinding((ConstraintLayout) rootView, ivImage,
                layoutContainer);
        }
        // id names the missing view that ended the lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
