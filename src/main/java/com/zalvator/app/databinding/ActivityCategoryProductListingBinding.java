/*
 * Binds the category product listing layout: a toolbar include, an address wrapper, a collapsing
 * toolbar inside an app bar, and four RecyclerViews for filters, headers, loading rows and
 * products. inflate loads the layout and passes its root to bind. bind checks each child in a
 * fixed nested order and constructs the holder only when all of them are present. A single int,
 * id, carries the failing lookup's id to one NullPointerException that names its resource.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvator.app.R;

public final class ActivityCategoryProductListingBinding implements ViewBinding {
    @NonNull
    public final ViewToolbarBinding includeToolbar;
    @NonNull
    public final FrameLayout layoutAddressWrapper;
    @NonNull
    public final CollapsingToolbarLayout layoutCollapsingToolbar;
    @NonNull
    public final AppBarLayout layoutToolbar;
    /**
     * Layout root, taken from the view given to bind and cast to LinearLayout when the holder is
     * built. A root of another type throws ClassCastException, but only after all child lookups
     * pass.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvFilter;
    @NonNull
    public final RecyclerView rvHeaderList;
    @NonNull
    public final RecyclerView rvLoading;
    @NonNull
    public final RecyclerView rvProductList;

    /**
     * Stores the views as given; bind reaches this only after every lookup found its view.
     */
    public ActivityCategoryProductListingBinding(@NonNull LinearLayout rootView, @NonNull ViewToolbarBinding includeToolbar, @NonNull FrameLayout layoutAddressWrapper, @NonNull CollapsingToolbarLayout layoutCollapsingToolbar, @NonNull AppBarLayout layoutToolbar, @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvHeaderList, @NonNull RecyclerView rvLoading, @NonNull RecyclerView rvProductList) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.layoutAddressWrapper = layoutAddressWrapper;
        this.layoutCollapsingToolbar = layoutCollapsingToolbar;
        this.layoutToolbar = layoutToolbar;
        this.rvFilter = rvFilter;
        this.rvHeaderList = rvHeaderList;
        this.rvLoading = rvLoading;
        this.rvProductList = rvProductList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCategoryProductListingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCategoryProductListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's root rather than the parent. The
        // manual addView then attaches it, and needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_category_product_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCategoryProductListingBinding bind(@NonNull View rootView) {
        // Starts as the toolbar id. When the toolbar itself is missing, no branch assigns id, so
        // this value reaches the throw unchanged.
        int id = R.id.include_toolbar;
        View include_toolbar = ViewBindings.findChildViewById(rootView, id);
        if (include_toolbar != null) {
            // The included view becomes its own ViewToolbarBinding before the next lookup. An
            // exception from that bind ends this method early.
            ViewToolbarBinding bindToolbar = ViewToolbarBinding.bind(include_toolbar);
            int id2 = R.id.layout_address_wrapper;
            FrameLayout layout_address_wrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id2);
            if (layout_address_wrapper != null) {
                int id3 = R.id.layout_collapsing_toolbar;
                CollapsingToolbarLayout layout_collapsing_toolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id3);
                if (layout_collapsing_toolbar != null) {
                    int id4 = R.id.layout_toolbar;
                    AppBarLayout layout_toolbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id4);
                    if (layout_toolbar != null) {
                        int id5 = R.id.rv_filter;
                        RecyclerView rv_filter = (RecyclerView) ViewBindings.findChildViewById(rootView, id5);
                        if (rv_filter != null) {
                            int id6 = R.id.rv_header_list;
                            RecyclerView rv_header_list = (RecyclerView) ViewBindings.findChildViewById(rootView, id6);
                            if (rv_header_list != null) {
                                int id7 = R.id.rv_loading;
                                RecyclerView rv_loading = (RecyclerView) ViewBindings.findChildViewById(rootView, id7);
                                if (rv_loading != null) {
                                    int id8 = R.id.rv_product_list;
                                    RecyclerView rv_product_list = (RecyclerView) ViewBindings.findChildViewById(rootView, id8);
                                    if (rv_product_list != null) {
                                        // Reached only when all eight child lookups succeeded.
                                        return new ActivityCategoryProductListingBinding((LinearLayout) rootView, bindToolbar, layout_address_wrapper, layout_collapsing_toolbar, layout_toolbar, rv_filter, rv_header_list, rv_loading, rv_product_list);
                                    }
                                    // Only the product list was missing; id8 goes to the shared
                                    // throw.
                                    id = id8;
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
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
        // getResourceName expands id into its full resource name for the message. It throws
        // Resources.NotFoundException for an id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
