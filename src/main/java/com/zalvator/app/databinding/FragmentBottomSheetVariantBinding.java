/*
 * Binds the variant bottom sheet layout, a LinearLayoutCompat root holding a bar view and a
 * ViewPager2, to typed fields. inflate builds the tree and passes its root to bind. bind looks up
 * both children and either returns an instance or throws, naming the first ID that is missing.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvator.app.R;

public final class FragmentBottomSheetVariantBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final View viewBar;

  @NonNull
  public final ViewPager2 vpContent;

  public FragmentBottomSheetVariantBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View viewBar, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.viewBar = viewBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent by hand, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetVariantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // view_bar is checked before vp_content, so if both are missing, the error names view_bar.
      id = R.ViewIds.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.ViewIds.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another class throws
      // ClassCastException here instead of the missing-ID error.
      return new FragmentBottomSheetVariantBinding((LinearLayoutCompat) rootView, viewBar,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
