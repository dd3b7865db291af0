/*
 * Binds the auth screen layout. inflate loads the layout and gives its root to bind. bind finds
 * the included toolbar and the fragment container by id, binds the toolbar through
 * ViewToolbarBinding, and wraps both with the root in a holder of final fields. A required view
 * that cannot be found makes bind throw a NullPointerException naming that id's resource name.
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

public final class ActivityAuthBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ViewToolbarBinding includeToolbar;
    @NonNull
    public final FragmentContainerView layoutFragmentContainer;

    public ActivityAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ViewToolbarBinding includeToolbar, @NonNull FragmentContainerView layoutFragmentContainer) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.layoutFragmentContainer = layoutFragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attach makes the inflater return the layout's own root rather than the
        // parent, which bind needs. Attaching is then done by hand, so a caller passing true must
        // supply a non-null parent.
        View root = inflater.inflate(R.layout.activity_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthBinding bind(@NonNull View rootView) {
        int includeToolbarId = R.id.include_toolbar;
        // The toolbar is looked up first; if it is missing, the container is never searched and
        // the toolbar id is reported.
        View include_toolbar = ViewBindings.findChildViewById(rootView, R.id.include_toolbar);
        if (include_toolbar != null) {
            ViewToolbarBinding bindToolbar = ViewToolbarBinding.bind(include_toolbar);
            int layoutFragmentContainerId = R.id.layout_fragment_container;
            FragmentContainerView layout_fragment_container = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.layout_fragment_container);
            if (layout_fragment_container != null) {
                // The root passed in must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new ActivityAuthBinding((ConstraintLayout) rootView, bindToolbar, layout_fragment_container);
            }
            String resourceName = rootView.getResources().getResourceName(layoutFragmentContainerId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName2 = rootView.getResources().getResourceName(includeToolbarId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
