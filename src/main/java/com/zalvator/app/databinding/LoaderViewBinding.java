/*
 * Binds the loader layout to typed fields. inflate builds the tree and hands it to bind, which
 * requires the layout_loading scroll view under a ConstraintLayout root. When that view is absent,
 * bind fails with its resource name.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A binding class for the elements in {@code R.layout.loader_view}.
 */
public final class LoaderViewBinding implements ViewBinding {
  /**
   * The root of the bound layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The view with the identifier {@code R.ViewIds.layout_loading}.
   */
  @NonNull
  public final NestedScrollView layoutLoading;

  public LoaderViewBinding(@NonNull ConstraintLayout root,
      @NonNull NestedScrollView layoutLoading) {
    this.root = root;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout parameters and left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, so bind gets the layout root; a true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.loader_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderViewBinding bind(@NonNull View rootView) {
    // id holds the identifier of the first required view that is missing.
    int id;
    // id is set before the lookup so that, after the break, it names the view that could not be
    // found.
    missingId: {
      id = R.ViewIds.layout_loading;
      NestedScrollView layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout; the lookup only checked the child, so a
      // different root type fails here with ClassCastException.
      return new LoaderViewBinding((ConstraintLayout) rootView, layoutLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
