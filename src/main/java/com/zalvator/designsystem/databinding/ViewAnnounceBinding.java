/*
 * View binding for view_announce, a LinearLayout root holding two images (close and icon), a
 * content container, a subtitle container with its text, a title, a next image and a strip view.
 * bind resolves the eight children one after another and builds the binding only when all of them
 * are present. inflate creates the layout and hands its root to bind, and every field is final and
 * set once in the constructor.
 */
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
    /**
     * Typed as plain View, so the strip may be any view class in the layout; no cast is applied to
     * it.
     */
    @NonNull
    public final View viewStrip;

    @NonNull
    public static ViewAnnounceBinding bind(@NonNull View view) {
        // Lookups run in a fixed order: iv_close, iv_icon, layout_content, layout_subtitle,
        // tv_subtitle, tv_title, view_next, view_strip. Each nested check stops at the first null,
        // leaving id on that child. For example, if only tv_title is absent, the five earlier
        // lookups succeed and the message ends with the tv_title resource name.
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivIcon != null) {
                id = R.id.layout_content;
                RelativeLayout layoutContent = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (layoutContent != null) {
                    id = R.id.layout_subtitle;
                    LinearLayout layoutSubtitle = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (layoutSubtitle != null) {
                        id = R.id.tv_subtitle;
                        TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvSubtitle != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvTitle != null) {
                                id = R.id.view_next;
                                ImageView viewNext = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (viewNext != null) {
                                    id = R.id.view_strip;
                                    View viewStrip = ViewBindings.findChildViewById(view, id);
                                    if (viewStrip != null) {
                                        // The root must be a LinearLayout; any other root class
                                        // fails here with ClassCastException, even when every
                                        // child was found.
                                        return new ViewAnnounceBinding((LinearLayout) view, ivClose, ivIcon, layoutContent, layoutSubtitle, tvSubtitle, tvTitle, viewNext, viewStrip);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup reaches this line; getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewAnnounceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAnnounceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is added to the parent before bind checks its children, so when bind throws,
        // the view is still attached.
        View root = layoutInflater.inflate(R.layout.view_announce, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ViewAnnounceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutSubtitle, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull ImageView viewNext, @NonNull View viewStrip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.layoutContent = layoutContent;
        this.layoutSubtitle = layoutSubtitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewNext = viewNext;
        this.viewStrip = viewStrip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
