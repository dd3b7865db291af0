/*
 * Binds the fragment_seller_about layout, holding its ConstraintLayout root and one required
 * RecyclerView child. Both inflate overloads end in bind, which throws a NullPointerException
 * naming rv_seller_about if that child is not found.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class FragmentSellerAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSellerAbout;

  public FragmentSellerAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSellerAbout) {
    this.rootView = rootView;
    this.rvSellerAbout = rvSellerAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root rather than the parent. Attaching then
    // goes through addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_seller_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerAboutBinding bind(@NonNull View rootView) {
    // With one view to find, a plain if gives the same error path that the multi-view bindings
    // reach through a labeled block.
    int id = R.id.rv_seller_about;
    RecyclerView rvSellerAbout = ViewBindings.findChildViewById(rootView, id);
    if (rvSellerAbout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentSellerAboutBinding((ConstraintLayout) rootView, rvSellerAbout);
  }
}
