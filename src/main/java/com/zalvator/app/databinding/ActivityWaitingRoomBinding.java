/*
 * Holds direct references to the views of the waiting-room layout, so callers can reach them
 * without repeated findViewById calls. Either inflate method builds the tree from
 * R.layout.activity_waiting_room and hands its root to bind. bind looks up six required children,
 * casts each to its widget type and returns an instance with final fields. If any child is absent
 * it throws rather than returning a partial object.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

/**
 * Implementation of {@link androidx.viewbinding.ViewBinding} created for
 * the layout file <b>activity_waiting_room.xml</b>.
 */
public final class ActivityWaitingRoomBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot. bind casts whatever view it receives to FrameLayout, so
     * a layout with another root type fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MaterialCardView cvQueue;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LottieAnimationView viewAnimation;

    /**
     * Assigns the views exactly as passed, without checking them; bind is the route that verifies
     * each one exists first.
     */
    public ActivityWaitingRoomBinding(@NonNull FrameLayout root,
            @NonNull MaterialCardView cvQueue, @NonNull ImageView ivLogo,
            @NonNull TextView tvDescription, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull LottieAnimationView viewAnimation) {
        this.root = root;
        this.cvQueue = cvQueue;
        this.ivLogo = ivLogo;
        this.tvDescription = tvDescription;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewAnimation = viewAnimation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is neither attached nor given LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; parent only supplies LayoutParams, and attaching
        // happens below, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_waiting_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWaitingRoomBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before the lookup, so a null result breaks out of the labelled
        // block with id naming the absent view. Order decides what is reported: with tv_time and
        // tv_title both absent, the search stops at tv_time.
        missingId: {
            id = R.ViewIds.cv_queue;
            MaterialCardView cvQueue = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvQueue == null) {
                break missingId;
            }

            id = R.ViewIds.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.ViewIds.tv_description;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.ViewIds.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.ViewIds.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.ViewIds.view_animation;
            LottieAnimationView viewAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (viewAnimation == null) {
                break missingId;
            }

            return new ActivityWaitingRoomBinding((FrameLayout) rootView, cvQueue, ivLogo,
                    tvDescription, tvTime, tvTitle, viewAnimation);
        }
        // Reached only by a break; getResourceName turns the numeric id into its readable
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
