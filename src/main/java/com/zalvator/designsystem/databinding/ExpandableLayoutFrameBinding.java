/*
 * View binding for expandable_layout_frame. bind looks up the arrow image and the cover frame
 * inside a FrameLayout root, and the inflate overloads create that layout and pass it to bind. The
 * result exposes the root twice, as rootView and frameParent.
 */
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
    /**
     * Same object as rootView, because bind passes the root for both constructor arguments.
     */
    @NonNull
    public final FrameLayout frameParent;
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public static ExpandableLayoutFrameBinding bind(@NonNull View view) {
        // id is set before each lookup, so when a lookup fails it still holds the id being
        // searched. For example, if arrow is found but cover is not, the exception message names
        // the cover resource.
        int id = R.id.arrow;
        AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (arrow != null) {
            id = R.id.cover;
            FrameLayout cover = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (cover != null) {
                FrameLayout rootView = (FrameLayout) view;
                return new ExpandableLayoutFrameBinding(rootView, arrow, cover, rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExpandableLayoutFrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExpandableLayoutFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A given parent only supplies layout parameters here; adding the view to it is left to
        // the attachToParent check.
        View root = layoutInflater.inflate(R.layout.expandable_layout_frame, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ExpandableLayoutFrameBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView arrow, @NonNull FrameLayout cover, @NonNull FrameLayout frameParent) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.cover = cover;
        this.frameParent = frameParent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
