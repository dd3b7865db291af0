/*
 * Binds the item_shop_category_viewpager layout: a title text, a view-all text, a ViewPager2 and
 * an IndicatorView from com.zhpan.indicator, all under a ConstraintLayout root. The inflate
 * overloads create the tree and pass it to bind. bind checks for all four children before building
 * the object, so a caller never receives a binding with a null field.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvator.app.R;
import com.zhpan.indicator.IndicatorView;

public final class ItemShopCategoryViewpagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final IndicatorView viewIndicator;

  @NonNull
  public final ViewPager2 vpCategory;

  public ItemShopCategoryViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvViewAll, @NonNull IndicatorView viewIndicator,
      @NonNull ViewPager2 vpCategory) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
    this.viewIndicator = viewIndicator;
    this.vpCategory = vpCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCategoryViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCategoryViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can supply layout params. Attachment happens below only when
    // requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_category_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCategoryViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order tv_title, tv_view_all, view_indicator, vp_category. id
    // tracks the current lookup, so if both view_indicator and vp_category are absent, the
    // exception names view_indicator only.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      IndicatorView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.vp_category;
      ViewPager2 vpCategory = ViewBindings.findChildViewById(rootView, id);
      if (vpCategory == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed; the cast throws
      // ClassCastException for any other root type.
      return new ItemShopCategoryViewpagerBinding((ConstraintLayout) rootView, tvTitle, tvViewAll,
          viewIndicator, vpCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
