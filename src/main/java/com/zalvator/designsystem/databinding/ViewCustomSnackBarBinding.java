package com.zalvator.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvator.designsystem.R;

public final class ViewCustomSnackBarBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btAction;
    @NonNull
    public final FrameLayout layoutMessageWrapper;
    @NonNull
    public final LinearLayoutCompat layoutSnackBar;
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvMessage;

    /**
     * Looks up five required children in order and fails on the first one that is missing.
     */
    @NonNull
    public static ViewCustomSnackBarBinding bind(@NonNull View view) {
        // The variable tracks the ID being looked up, so the error can name the view that is
        // absent.
        int id = R.id.bt_action;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = R.id.layout_message_wrapper;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.layout_snack_bar;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                if (linearLayoutCompat != null) {
                    id = R.id.tv_action;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.tv_message;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            // The root must be a MaterialCardView. A different root type throws
                            // ClassCastException, but only after all children have been found.
                            return new ViewCustomSnackBarBinding((MaterialCardView) view, materialButton, frameLayout, linearLayoutCompat, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached when any child is missing. The message names that child's resource by its
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewCustomSnackBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewCustomSnackBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached so the parent supplies the layout params. It attaches only when
        // requested.
        View inflate = layoutInflater.inflate(R.layout.view_custom_snack_bar, viewGroup, false);
        if (attachToParent) {
            // Setting attach to true requires a non-null parent, or this call throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * bt_action and tv_action are separate views. Callers must choose which one to use for the
     * action.
     */
    public ViewCustomSnackBarBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialButton materialButton, @NonNull FrameLayout frameLayout, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = materialCardView;
        this.btAction = materialButton;
        this.layoutMessageWrapper = frameLayout;
        this.layoutSnackBar = linearLayoutCompat;
        this.tvAction = textView;
        this.tvMessage = textView2;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
