/*
 * Binds the web view bottom sheet layout, whose root is a MaterialCardView wrapping a
 * FragmentContainerView, to typed fields. Callers either use inflate to build the tree or call
 * bind on an existing one. bind returns an instance holding both views or throws, naming the
 * container's ID if it is absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class FragmentBottomSheetWebViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView webViewSheetRoot;

  /**
   * A container for a child fragment. It is the only child looked up, so it is the only possible
   * cause of the missing-ID error.
   */
  @NonNull
  public final FragmentContainerView layoutFragmentContainer;

  public FragmentBottomSheetWebViewBinding(@NonNull MaterialCardView rootView,
      @NonNull FragmentContainerView layoutFragmentContainer) {
    this.webViewSheetRoot = rootView;
    this.layoutFragmentContainer = layoutFragmentContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return webViewSheetRoot;
  }

  @NonNull
  public static FragmentBottomSheetWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent below only when asked. A true flag
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetWebViewBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.ViewIds.layout_fragment_container;
      FragmentContainerView layoutFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentContainer == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after the container is found, so a root of
      // another class fails with ClassCastException, not the missing-ID error.
      return new FragmentBottomSheetWebViewBinding((MaterialCardView) rootView,
          layoutFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
