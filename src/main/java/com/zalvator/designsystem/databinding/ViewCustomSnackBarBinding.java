/*
 * View binding for view_custom_snack_bar, whose root is a MaterialCardView containing a
 * MaterialButton, a message wrapper frame, a LinearLayoutCompat row and two text views. bind
 * fetches the five children in turn and builds the binding only if each one is found. Both inflate
 * overloads end in bind.
 */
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

    @NonNull
    public static ViewCustomSnackBarBinding bind(@NonNull View view) {
        // Lookup order is bt_action, layout_message_wrapper, layout_snack_bar, tv_action,
        // tv_message. id is set before each lookup, so the exception names the first missing view;
        // for example, it names tv_action when the first three are found and tv_action is not.
        int id = R.id.bt_action;
        MaterialButton btAction = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (btAction != null) {
            id = R.id.layout_message_wrapper;
            FrameLayout layoutMessageWrapper = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (layoutMessageWrapper != null) {
                id = R.id.layout_snack_bar;
                LinearLayoutCompat layoutSnackBar = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                if (layoutSnackBar != null) {
                    id = R.id.tv_action;
                    TextView tvAction = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvAction != null) {
                        id = R.id.tv_message;
                        TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvMessage != null) {
                            // The root is cast to MaterialCardView only after all children are
                            // found, so a wrong root class shows up as ClassCastException rather
                            // than as the missing-view message.
                            return new ViewCustomSnackBarBinding((MaterialCardView) view, btAction, layoutMessageWrapper, layoutSnackBar, tvAction, tvMessage);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewCustomSnackBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is used and nothing is attached; the root comes back detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewCustomSnackBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the view joins viewGroup before bind runs; a null viewGroup
        // then throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.view_custom_snack_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ViewCustomSnackBarBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btAction, @NonNull FrameLayout layoutMessageWrapper, @NonNull LinearLayoutCompat layoutSnackBar, @NonNull TextView tvAction, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.btAction = btAction;
        this.layoutMessageWrapper = layoutMessageWrapper;
        this.layoutSnackBar = layoutSnackBar;
        this.tvAction = tvAction;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
