/*
 * Binds the address-picker bottom-sheet layout: district and province buttons, a header container,
 * a RecyclerView, a search field and a TabLayout. inflate builds
 * R.layout.fragment_bottom_sheet_address_picker and passes its root to bind. bind exposes the root
 * twice, as root and as bottomSheet, then looks up six children. It returns an instance only when
 * all six are found and otherwise throws, naming the first absent id.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvator.app.R;

/**
 * Implementation of {@link androidx.viewbinding.ViewBinding} created for
 * the layout file <b>fragment_bottom_sheet_address_picker.xml</b>.
 */
public final class FragmentBottomSheetAddressPickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Refers to the same object as root; bind assigns both from rootView.
     */
    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final MaterialButton buttonSelectedDistrict;

    @NonNull
    public final MaterialButton buttonSelectedProvince;

    @NonNull
    public final LinearLayout containerHeader;

    @NonNull
    public final RecyclerView list;

    /**
     * Typed as TextInputEditText, so bind's cast fails with ClassCastException if the view under
     * searchBar is a plain EditText.
     */
    @NonNull
    public final TextInputEditText searchBar;

    @NonNull
    public final TabLayout tabLayout;

    public FragmentBottomSheetAddressPickerBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout bottomSheet,
            @NonNull MaterialButton buttonSelectedDistrict,
            @NonNull MaterialButton buttonSelectedProvince,
            @NonNull LinearLayout containerHeader, @NonNull RecyclerView list,
            @NonNull TextInputEditText searchBar, @NonNull TabLayout tabLayout) {
        this.root = root;
        this.bottomSheet = bottomSheet;
        this.buttonSelectedDistrict = buttonSelectedDistrict;
        this.buttonSelectedProvince = buttonSelectedProvince;
        this.containerHeader = containerHeader;
        this.list = list;
        this.searchBar = searchBar;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBottomSheetAddressPickerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached and without parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomSheetAddressPickerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; the addView below handles attaching and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_address_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomSheetAddressPickerBinding bind(@NonNull View rootView) {
        int id;
        // bottomSheet is cast straight from rootView just below, because findChildViewById
        // searches only rootView's children and could never return the root. That cast runs before
        // any lookup, so a root of another type fails with ClassCastException before any id is
        // checked.
        missingId: {
            // The root view itself is the bottom sheet.
            LinearLayout bottomSheet = (LinearLayout) rootView;

            // Each id is stored before its lookup, so a break leaves id naming the missing child.
            // With tabLayout and list both absent, list is reported because it is looked up first.
            id = R.ViewIds.buttonSelectedDistrict;
            MaterialButton buttonSelectedDistrict = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonSelectedDistrict == null) {
                break missingId;
            }

            id = R.ViewIds.buttonSelectedProvince;
            MaterialButton buttonSelectedProvince = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonSelectedProvince == null) {
                break missingId;
            }

            id = R.ViewIds.containerHeader;
            LinearLayout containerHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerHeader == null) {
                break missingId;
            }

            id = R.ViewIds.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.ViewIds.searchBar;
            TextInputEditText searchBar = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.ViewIds.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The same rootView is passed twice, once as root and once as bottomSheet, so the two
            // fields always match.
            return new FragmentBottomSheetAddressPickerBinding((LinearLayout) rootView, bottomSheet,
                    buttonSelectedDistrict, buttonSelectedProvince, containerHeader, list,
                    searchBar, tabLayout);
        }
        // Reached only via break; the resource name of the absent view becomes the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
