/*
 * Wraps the item_variant_expandable layout, giving typed access to an indicator image, expansion
 * header and content layouts, a RecyclerView and three text views under a LinearLayoutCompat root.
 * inflate builds the tree and passes it to bind. bind finds each of the seven required children by
 * id and stores them in final fields, stopping at the first missing one with a
 * NullPointerException that names it.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.zalvator.app.R;

public final class ItemVariantExpandableBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Its id constant keeps the camelCase name headerIndicator, unlike the snake_case ids of the
   * other children.
   */
  @NonNull
  public final AppCompatImageView headerIndicator;

  @NonNull
  public final ExpansionLayout layoutExpansionContent;

  @NonNull
  public final ExpansionHeader layoutExpansionHeader;

  @NonNull
  public final RecyclerView rvVariantContent;

  @NonNull
  public final AppCompatTextView tvColon;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemVariantExpandableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView headerIndicator, @NonNull ExpansionLayout layoutExpansionContent,
      @NonNull ExpansionHeader layoutExpansionHeader, @NonNull RecyclerView rvVariantContent,
      @NonNull AppCompatTextView tvColon, @NonNull AppCompatTextView tvSelect,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.headerIndicator = headerIndicator;
    this.layoutExpansionContent = layoutExpansionContent;
    this.layoutExpansionHeader = layoutExpansionHeader;
    this.rvVariantContent = rvVariantContent;
    this.tvColon = tvColon;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariantExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariantExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the layout's own root; attaching is a separate
    // step that requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_variant_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantExpandableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the lookup in progress; a break leaves it at the first missing view, and later
      // lookups are skipped.
      id = R.ViewIds.headerIndicator;
      AppCompatImageView headerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headerIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.layout_expansion_content;
      ExpansionLayout layoutExpansionContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpansionContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_expansion_header;
      ExpansionHeader layoutExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpansionHeader == null) {
        break missingId;
      }

      id = R.ViewIds.rv_variant_content;
      // A null from any lookup, including this RecyclerView, jumps straight past the constructor
      // call to the error path below.
      RecyclerView rvVariantContent = ViewBindings.findChildViewById(rootView, id);
      if (rvVariantContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_colon;
      AppCompatTextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_select;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemVariantExpandableBinding((LinearLayoutCompat) rootView, headerIndicator,
          layoutExpansionContent, layoutExpansionHeader, rvVariantContent, tvColon, tvSelect,
          tvTitle);
    }
    // Resolves the failing id's name for the exception message; a missing tv_title, the last
    // lookup, is reported only after all six earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
