/*
 * Binds the web-view layout, a ConstraintLayout with a single FragmentContainerView, to typed
 * fields. inflate builds R.layout.activity_web_view and passes its root to bind, which returns an
 * instance only when the container child is found.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * Implementation of {@link androidx.viewbinding.ViewBinding} created for
 * the layout file <b>activity_web_view.xml</b>.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FragmentContainerView layoutFragmentContainer;

    /**
     * Takes the root and container as given; only bind checks that the container exists.
     */
    public ActivityWebViewBinding(@NonNull ConstraintLayout root,
            @NonNull FragmentContainerView layoutFragmentContainer) {
        this.root = root;
        this.layoutFragmentContainer = layoutFragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets matching LayoutParams, but attaching is left to
        // addView below; attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one required child, the labelled block either reaches the constructor or breaks
            // with id already set to layout_fragment_container, the only id the error can name.
            id = R.ViewIds.layout_fragment_container;
            FragmentContainerView layoutFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (layoutFragmentContainer == null) {
                break missingId;
            }

            return new ActivityWebViewBinding((ConstraintLayout) rootView, layoutFragmentContainer
                    );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
