/*
 * View binding for expandable_layout_child, whose root is a LinearLayout with no bound children;
 * both inflate overloads end in bind.
 */
package com.zalvator.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvator.designsystem.R;

public final class ExpandableLayoutChildBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public static ExpandableLayoutChildBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView; a non-null view that
        // is not a LinearLayout fails the cast with ClassCastException.
        if (view != null) {
            return new ExpandableLayoutChildBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ExpandableLayoutChildBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExpandableLayoutChildBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach set to false, so the parent only supplies layout parameters. The
        // view is added by hand below when requested, which throws NullPointerException if
        // attachToParent is true and viewGroup is null.
        View root = layoutInflater.inflate(R.layout.expandable_layout_child, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ExpandableLayoutChildBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
