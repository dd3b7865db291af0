package com.zalvator.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.designsystem.R;

public final class ViewAnnounceBinding implements ViewBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout layoutContent;
    @NonNull
    public final LinearLayout layoutSubtitle;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView viewNext;
    @NonNull
    public final View viewStrip;

    /**
     * Binds the eight required children in a fixed order. The first one not found stops the
     * lookup.
     */
    @NonNull
    public static ViewAnnounceBinding bind(@NonNull View view) {
        // The variable always holds the ID currently being looked up. The thrown message therefore
        // names the first missing view, and later ones are not checked.
        int id = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.iv_icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.layout_content;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout != null) {
                    id = R.id.layout_subtitle;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.tv_subtitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.tv_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.view_next;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView3 != null) {
                                    id = R.id.view_strip;
                                    // The strip is bound as a plain View, so any view type with
                                    // this ID is accepted.
                                    View stripView = ViewBindings.findChildViewById(view, id);
                                    if (stripView != null) {
                                        // The root must be a LinearLayout. Other root types fail
                                        // the cast only after every child has been found.
                                        return new ViewAnnounceBinding((LinearLayout) view, imageView, imageView2, relativeLayout, linearLayout, textView, textView2, imageView3, stripView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing. getResourceName turns the numeric ID into
        // its readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewAnnounceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAnnounceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the root gets layout params from the parent, then adds it
        // only when asked.
        View inflate = layoutInflater.inflate(R.layout.view_announce, viewGroup, false);
        if (attachToParent) {
            // Setting attach to true with a null parent throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The order of the arguments must match bind. Most arguments share a type, so swapping two of
     * them still compiles but binds the wrong views.
     */
    public ViewAnnounceBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView3, @NonNull View view) {
        this.rootView = linearLayout;
        this.ivClose = imageView;
        this.ivIcon = imageView2;
        this.layoutContent = relativeLayout;
        this.layoutSubtitle = linearLayout2;
        this.tvSubtitle = textView;
        this.tvTitle = textView2;
        this.viewNext = imageView3;
        this.viewStrip = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
