package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding class for the view_feedback_choice layout file.
 * Provides direct references to every view that has an ID in the layout file
 * and knows how to properly bind those views to the provided data.
 */
public final class ViewFeedbackChoiceBinding implements ViewBinding {
    /**
     * A reference to the root view of the layout represented by this binding.
     */
    @NonNull
    public final LinearLayoutCompat root;

    /**
     * A reference to a view in the layout with id btn_choice.
     */
    @NonNull
    public final LinearLayoutCompat btnChoice;

    /**
     * A reference to a view in the layout with id img_choice.
     */
    @NonNull
    public final AppCompatImageView imgChoice;

    /**
     * A reference to a view in the layout with id tv_choice.
     */
    @NonNull
    public final TextView tvChoice;

    public ViewFeedbackChoiceBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat btnChoice, @NonNull AppCompatImageView imgChoice,
            @NonNull TextView tvChoice) {
        this.root = rootView;
        this.btnChoice = btnChoice;
        this.imgChoice = imgChoice;
        this.tvChoice = tvChoice;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of the layout associated with this binding class.
     *
     * @param inflater An inflater to use for inflating the views of the layout.
     * @return A new instance.
     */
    @NonNull
    public static ViewFeedbackChoiceBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ViewFeedbackChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added afterwards only when asked, so the result is
        // always the layout root.
        View root = inflater.inflate(R.layout.view_feedback_choice, parent, false);
        // parent must be non-null when attachToParent is true.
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
    public static ViewFeedbackChoiceBinding bind(@NonNull View rootView) {
        // The root view itself is the btn_choice view.
        LinearLayoutCompat btnChoice = (LinearLayoutCompat) rootView;

        // Because btn_choice is the root, it is never searched for and cannot be the reported
        // missing ID; only img_choice and tv_choice can fail.
        int id;
        missingId: {
            id = R.ViewIds.img_choice;
            AppCompatImageView imgChoice = ViewBindings.findChildViewById(rootView, id);
            if (imgChoice == null) {
                break missingId;
            }

            id = R.ViewIds.tv_choice;
            TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
            if (tvChoice == null) {
                break missingId;
            }

            // root and btnChoice are the same object, both cast to LinearLayoutCompat; a root of
            // another type throws ClassCastException before any lookup.
            return new ViewFeedbackChoiceBinding((LinearLayoutCompat) rootView, btnChoice,
                imgChoice, tvChoice);
        }
        // id holds whichever of img_choice or tv_choice was searched last, which is the one not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
