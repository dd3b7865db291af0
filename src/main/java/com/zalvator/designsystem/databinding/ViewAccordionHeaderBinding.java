/*
 * View binding for view_accordion_header, whose whole layout is one TextView root; inflate creates
 * it and bind wraps it.
 */
package com.zalvator.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvator.designsystem.R;

public final class ViewAccordionHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public static ViewAccordionHeaderBinding bind(@NonNull View view) {
        // Null throws NullPointerException with the message rootView; a root that is not a
        // TextView fails the cast.
        if (view != null) {
            return new ViewAccordionHeaderBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ViewAccordionHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout parameters from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAccordionHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // If attachToParent is true and viewGroup is null, the NullPointerException comes at
        // addView, after inflation has already happened.
        View root = layoutInflater.inflate(R.layout.view_accordion_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ViewAccordionHeaderBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
