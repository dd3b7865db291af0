package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding class for the view_gallery_image layout file.
 * Provides direct references to every view that has an ID in the layout file
 * and knows how to properly bind those views to the provided data.
 */
public final class ViewGalleryImageBinding implements ViewBinding {
    /**
     * A reference to the root view of the layout represented by this binding.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * A reference to a view in the layout with id image.
     */
    @NonNull
    public final AppCompatImageView image;

    /**
     * A reference to a view in the layout with id layout_parent.
     */
    @NonNull
    public final ConstraintLayout layoutParent;

    /**
     * A reference to a view in the layout with id layout_tag.
     */
    @NonNull
    public final ConstraintLayout layoutTag;

    public ViewGalleryImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView image, @NonNull ConstraintLayout layoutParent,
            @NonNull ConstraintLayout layoutTag) {
        this.root = rootView;
        this.image = image;
        this.layoutParent = layoutParent;
        this.layoutTag = layoutTag;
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
    public static ViewGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ViewGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the return value is the layout root rather than parent.
        View root = inflater.inflate(R.layout.view_gallery_image, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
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
    public static ViewGalleryImageBinding bind(@NonNull View rootView) {
        // layout_parent is the root itself and is taken by cast between the two lookups, so only
        // image or layout_tag can be reported missing.
        int id;
        missingId: {
            id = R.ViewIds.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root view itself is the layout_parent view.
            ConstraintLayout layoutParent = (ConstraintLayout) rootView;

            // The cast to layoutParent above happens before this lookup, so a wrong root type
            // fails with ClassCastException even when layout_tag exists.
            id = R.ViewIds.layout_tag;
            ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
            if (layoutTag == null) {
                break missingId;
            }

            // rootView is passed as both root and layoutParent, so those fields are the same view.
            return new ViewGalleryImageBinding((ConstraintLayout) rootView, image, layoutParent,
                layoutTag);
        }
        // id holds image or layout_tag, whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
