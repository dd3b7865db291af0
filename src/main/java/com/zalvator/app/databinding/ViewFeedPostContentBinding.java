package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

/**
 * A view binding class for the view_feed_post_content layout file.
 * Provides direct references to every view that has an ID in the layout file
 * and knows how to properly bind those views to the provided data.
 */
public final class ViewFeedPostContentBinding implements ViewBinding {
    /**
     * A reference to the root view of the layout represented by this binding.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * A reference to a view in the layout with id btn_save_idea.
     */
    @NonNull
    public final MaterialButton btnSaveIdea;

    /**
     * A reference to a view in the layout with id rv_hashtag.
     */
    @NonNull
    public final RecyclerView rvHashtag;

    /**
     * A reference to a view in the layout with id tv_content.
     */
    @NonNull
    public final AppCompatTextView tvContent;

    public ViewFeedPostContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnSaveIdea, @NonNull RecyclerView rvHashtag,
            @NonNull AppCompatTextView tvContent) {
        // Stores references without checking them; callers outside bind must pass views from the
        // same inflated layout.
        this.root = rootView;
        this.btnSaveIdea = btnSaveIdea;
        this.rvHashtag = rvHashtag;
        this.tvContent = tvContent;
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
    public static ViewFeedPostContentBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ViewFeedPostContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the root keeps its layout params from parent, then
        // adds it manually; attaching here would return the parent instead of the layout root.
        View root = inflater.inflate(R.layout.view_feed_post_content, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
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
    public static ViewFeedPostContentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this block always
        // leaves id naming the first view that was not found.
        missingId: {
            id = R.ViewIds.btn_save_idea;
            MaterialButton btnSaveIdea = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveIdea == null) {
                break missingId;
            }

            id = R.ViewIds.rv_hashtag;
            RecyclerView rvHashtag = ViewBindings.findChildViewById(rootView, id);
            if (rvHashtag == null) {
                break missingId;
            }

            id = R.ViewIds.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout; binding a view of another
            // type throws ClassCastException.
            return new ViewFeedPostContentBinding((ConstraintLayout) rootView, btnSaveIdea,
                rvHashtag, tvContent);
        }
        // Reached only through a break, so id holds the ID of the missing view; getResourceName
        // turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
