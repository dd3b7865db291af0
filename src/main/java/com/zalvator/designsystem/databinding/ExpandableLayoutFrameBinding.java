package com.zalvator.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.designsystem.R;

public final class ExpandableLayoutFrameBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final FrameLayout cover;
    @NonNull
    public final FrameLayout frameParent;
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public static ExpandableLayoutFrameBinding bind(@NonNull View view) {
        // The variable holds the ID being looked up, so the exception can name the first missing
        // child.
        int id = R.id.arrow;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.cover;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                // The root is both rootView and frameParent, so the two fields always refer to the
                // same view.
                FrameLayout frameLayout2 = (FrameLayout) view;
                return new ExpandableLayoutFrameBinding(frameLayout2, appCompatImageView, frameLayout, frameLayout2);
            }
        }
        // Reached only when arrow or cover is absent. getResourceName gives the readable ID in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExpandableLayoutFrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExpandableLayoutFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so layout params come from the parent. It adds the view only
        // when attach is requested.
        View inflate = layoutInflater.inflate(R.layout.expandable_layout_frame, viewGroup, false);
        if (attachToParent) {
            // A null parent with attach set to true throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ExpandableLayoutFrameBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3) {
        this.rootView = frameLayout;
        this.arrow = appCompatImageView;
        this.cover = frameLayout2;
        this.frameParent = frameLayout3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
