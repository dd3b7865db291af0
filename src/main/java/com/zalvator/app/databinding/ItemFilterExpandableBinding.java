/*
 * Collects the views of the item_filter_expandable layout into final fields on one object,
 * including an ExpansionHeader and an ExpansionLayout from the expansion panel library. Callers
 * either inflate the layout here or pass an existing tree to bind, and both routes end in bind.
 * bind looks up the ten children in declaration order and either constructs the binding or throws,
 * naming the first id it could not find. Nothing runs between lookup and construction, so the
 * binding holds exactly the views found.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class ItemFilterExpandableBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a LinearLayout because it casts the passed view to
   * that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnToggle;

  @NonNull
  public final AppCompatImageView headerIndicator;

  @NonNull
  public final AppCompatImageView imgDescription;

  @NonNull
  public final FrameLayout layoutCount;

  @NonNull
  public final ExpansionLayout layoutExpansionContent;

  @NonNull
  public final ExpansionHeader layoutExpansionHeader;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  public ItemFilterExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnToggle, @NonNull AppCompatImageView headerIndicator,
      @NonNull AppCompatImageView imgDescription, @NonNull FrameLayout layoutCount,
      @NonNull ExpansionLayout layoutExpansionContent,
      @NonNull ExpansionHeader layoutExpansionHeader, @NonNull ConstraintLayout layoutImage,
      @NonNull RecyclerView rv, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnToggle = btnToggle;
    this.headerIndicator = headerIndicator;
    this.imgDescription = imgDescription;
    this.layoutCount = layoutCount;
    this.layoutExpansionContent = layoutExpansionContent;
    this.layoutExpansionHeader = layoutExpansionHeader;
    this.layoutImage = layoutImage;
    this.rv = rv;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Hands back rootView unchanged, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating detached from any parent, so root layout params from the layout file
   * are dropped.
   */
  @NonNull
  public static ItemFilterExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns this layout's root, which bind casts. parent
    // is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.item_filter_expandable, parent, false);
    // When attachToParent is true the view is added here, so parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterExpandableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the return and
    // reaches the throw with id set to the missing view. If btn_toggle, headerIndicator and
    // img_description exist but layout_count does not, the error names layout_count.
    missingId: {
      id = R.id.btn_toggle;
      MaterialButton btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the others here, so an error message would show
      // headerIndicator exactly as written.
      id = R.id.headerIndicator;
      AppCompatImageView headerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headerIndicator == null) {
        break missingId;
      }

      id = R.id.img_description;
      AppCompatImageView imgDescription = ViewBindings.findChildViewById(rootView, id);
      if (imgDescription == null) {
        break missingId;
      }

      id = R.id.layout_count;
      FrameLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_expansion_content;
      ExpansionLayout layoutExpansionContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpansionContent == null) {
        break missingId;
      }

      id = R.id.layout_expansion_header;
      ExpansionHeader layoutExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpansionHeader == null) {
        break missingId;
      }

      id = R.id.layout_image;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all ten views non-null; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemFilterExpandableBinding((LinearLayout) rootView, btnToggle, headerIndicator,
          imgDescription, layoutCount, layoutExpansionContent, layoutExpansionHeader, layoutImage,
          rv, tvCount, tvTitle);
    }
    // Converts the failing id to its full resource name, such as package:id/tv_title when tv_title
    // is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
