/*
 * Binds the warranty-detail layout, a ConstraintLayout holding a fragment container and a
 * TopNavigationBar, to typed fields. The inflate methods build the tree from
 * R.layout.activity_warranty_detail and pass its root to bind. bind finds both children and either
 * returns a complete instance or throws, naming the first child that is absent.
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
import com.zalvator.designsystem.components.TopNavigationBar;

/**
 * Implementation of {@link androidx.viewbinding.ViewBinding} created for
 * the layout file <b>activity_warranty_detail.xml</b>.
 */
public final class ActivityWarrantyDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FragmentContainerView layoutFragment;

    /**
     * TopNavigationBar comes from the design-system module; bind casts the found view to it, so a
     * different widget under that id gives ClassCastException.
     */
    @NonNull
    public final TopNavigationBar layoutToolbar;

    public ActivityWarrantyDetailBinding(@NonNull ConstraintLayout root,
            @NonNull FragmentContainerView layoutFragment,
            @NonNull TopNavigationBar layoutToolbar) {
        this.root = root;
        this.layoutFragment = layoutFragment;
        this.layoutToolbar = layoutToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the manual addView below does, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_warranty_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWarrantyDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // layout_fragment is checked before layout_toolbar, so if both are absent the message
            // names layout_fragment.
            id = R.ViewIds.layout_fragment;
            FragmentContainerView layoutFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (layoutFragment == null) {
                break missingId;
            }

            id = R.ViewIds.layout_toolbar;
            TopNavigationBar layoutToolbar = (TopNavigationBar) ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            return new ActivityWarrantyDetailBinding((ConstraintLayout) rootView, layoutFragment,
                    layoutToolbar);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
