/*
 * Binds a bottom sheet layout holding two ComposeViews, one for content and one for a footer, plus
 * a bar view. bind reuses the root as bottomSheet instead of looking it up, so rootView and
 * bottomSheet end up as one object. The other three children are looked up in order, and the first
 * missing one aborts binding with a NullPointerException naming its id.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class FragmentBottomSheetComposeWithFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ComposeView layoutContentCompose;

  @NonNull
  public final ComposeView layoutFooterCompose;

  @NonNull
  public final View viewBar;

  public FragmentBottomSheetComposeWithFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ComposeView layoutContentCompose,
      @NonNull ComposeView layoutFooterCompose, @NonNull View viewBar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.layoutContentCompose = layoutContentCompose;
    this.layoutFooterCompose = layoutFooterCompose;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetComposeWithFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetComposeWithFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the returned view is the inflated root. addView then attaches it if requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_compose_with_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetComposeWithFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the bottom sheet container.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // The cast above runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      id = R.ViewIds.layout_content_compose;
      ComposeView layoutContentCompose = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentCompose == null) {
        break missingId;
      }

      id = R.ViewIds.layout_footer_compose;
      ComposeView layoutFooterCompose = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterCompose == null) {
        break missingId;
      }

      id = R.ViewIds.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The first two arguments are the same root, so a change made through bottomSheet is visible
      // through getRoot as well.
      return new FragmentBottomSheetComposeWithFooterBinding((ConstraintLayout) rootView,
          bottomSheet, layoutContentCompose, layoutFooterCompose, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
