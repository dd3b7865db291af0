package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

/**
 * A view binding class for the view_following_hashtag_skeleton layout file.
 * Provides direct references to every view that has an ID in the layout file
 * and knows how to properly bind those views to the provided data.
 */
public final class ViewFollowingHashtagSkeletonBinding implements ViewBinding {
    /**
     * A reference to the root view of the layout represented by this binding.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * A reference to a view in the layout with id btn_unfollow.
     */
    @NonNull
    public final View btnUnfollow;

    /**
     * A reference to a view in the layout with id img_profile.
     */
    @NonNull
    public final ShapeableImageView imgProfile;

    /**
     * A reference to a view in the layout with id tv_description.
     */
    @NonNull
    public final View tvDescription;

    /**
     * A reference to a view in the layout with id tv_title.
     */
    @NonNull
    public final View tvTitle;

    public ViewFollowingHashtagSkeletonBinding(@NonNull LinearLayout rootView,
            @NonNull View btnUnfollow, @NonNull ShapeableImageView imgProfile,
            @NonNull View tvDescription, @NonNull View tvTitle) {
        this.root = rootView;
        this.btnUnfollow = btnUnfollow;
        this.imgProfile = imgProfile;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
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
    public static ViewFollowingHashtagSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ViewFollowingHashtagSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the return value is the layout root; attaching happens only on
        // request.
        View root = inflater.inflate(R.layout.view_following_hashtag_skeleton, parent, false);
        // attachToParent true with a null parent throws NullPointerException.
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
    public static ViewFollowingHashtagSkeletonBinding bind(@NonNull View rootView) {
        // btn_unfollow, tv_description and tv_title are typed only as View, so any widget type
        // with those IDs binds; img_profile must be a ShapeableImageView.
        int id;
        missingId: {
            id = R.ViewIds.btn_unfollow;
            View btnUnfollow = ViewBindings.findChildViewById(rootView, id);
            if (btnUnfollow == null) {
                break missingId;
            }

            id = R.ViewIds.img_profile;
            ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.ViewIds.tv_description;
            View tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.ViewIds.tv_title;
            View tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A non-LinearLayout root throws ClassCastException here after all lookups succeed.
            return new ViewFollowingHashtagSkeletonBinding((LinearLayout) rootView, btnUnfollow,
                imgProfile, tvDescription, tvTitle);
        }
        // id names the first of the four views that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
