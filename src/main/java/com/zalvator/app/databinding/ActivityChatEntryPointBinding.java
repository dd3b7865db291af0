/*
 * Binds the chat entry point layout: a toolbar include, a login-required empty state view, an app
 * bar, a tab layout and a ViewPager2, all under a CoordinatorLayout root. inflate loads the layout
 * and hands the root to bind. bind looks up the children in a fixed order and throws a
 * NullPointerException naming the first missing id. The root appears twice in the holder, as
 * rootView and as layoutRoot.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;

public final class ActivityChatEntryPointBinding implements ViewBinding {
    @NonNull
    public final ViewToolbarBinding includeToolbar;
    @NonNull
    public final EmptyStateView layoutRequireLogin;
    /**
     * The same object as rootView: bind casts the root once and passes it for both fields.
     */
    @NonNull
    public final CoordinatorLayout layoutRoot;
    @NonNull
    public final AppBarLayout layoutToolbar;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final TabLayout tabLayoutProfile;
    @NonNull
    public final ViewPager2 vpProfile;

    public ActivityChatEntryPointBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewToolbarBinding includeToolbar, @NonNull EmptyStateView layoutRequireLogin, @NonNull CoordinatorLayout layoutRoot, @NonNull AppBarLayout layoutToolbar, @NonNull TabLayout tabLayoutProfile, @NonNull ViewPager2 vpProfile) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.layoutRequireLogin = layoutRequireLogin;
        this.layoutRoot = layoutRoot;
        this.layoutToolbar = layoutToolbar;
        this.tabLayoutProfile = tabLayoutProfile;
        this.vpProfile = vpProfile;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityChatEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatEntryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that the layout root is returned. Attaching afterwards
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_chat_entry_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatEntryPointBinding bind(@NonNull View rootView) {
        // Holds the toolbar id from the start. The missing-toolbar path assigns nothing, so that
        // id reaches the throw.
        int id = R.id.include_toolbar;
        View include_toolbar = ViewBindings.findChildViewById(rootView, R.id.include_toolbar);
        if (include_toolbar != null) {
            // The toolbar include is bound to its own binding before the remaining lookups; an
            // exception there propagates out.
            ViewToolbarBinding bindToolbar = ViewToolbarBinding.bind(include_toolbar);
            int id2 = R.id.layout_require_login;
            EmptyStateView layout_require_login = (EmptyStateView) ViewBindings.findChildViewById(rootView, R.id.layout_require_login);
            if (layout_require_login != null) {
                // The root is cast here, after the empty state view is found. A root that is not a
                // CoordinatorLayout throws ClassCastException before the app bar lookup.
                CoordinatorLayout layout_root = (CoordinatorLayout) rootView;
                int id3 = R.id.layout_toolbar;
                AppBarLayout layout_toolbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.layout_toolbar);
                if (layout_toolbar != null) {
                    int id4 = R.id.tabLayoutProfile;
                    TabLayout tabLayoutProfile = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayoutProfile);
                    if (tabLayoutProfile != null) {
                        int id5 = R.id.vpProfile;
                        ViewPager2 vpProfile = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.vpProfile);
                        if (vpProfile != null) {
                            // Reached when all five child lookups succeed; layout_root fills both
                            // the rootView and layoutRoot slots.
                            return new ActivityChatEntryPointBinding(layout_root, bindToolbar, layout_require_login, layout_root, layout_toolbar, tabLayoutProfile, vpProfile);
                        }
                        // Every earlier lookup succeeded and only vpProfile is absent, so id5 is
                        // reported.
                        id = id5;
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // getResourceName turns the id into its full resource name for the message, or throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
