/*
 * Binds the item_guide layout: two AppCompatImageViews and three TextViews inside a
 * ConstraintLayout. inflate builds the tree and bind looks up all five children by id in a fixed
 * order. A binding is built only when every child is present. The first missing child stops the
 * lookup, and its resource name goes into the thrown exception.
 */
package com.evvezo.freeinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvezo.freeinternet.R;

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvName;

  private ItemGuideBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivGuide,
      @NonNull AppCompatImageView ivLike, @NonNull TextView tvDescription,
      @NonNull TextView tvFecha, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.ivLike = ivLike;
    this.tvDescription = tvDescription;
    this.tvFecha = tvFecha;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is a separate step that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    int id;
    // The order ivGuide, ivLike, tvDescription, tvFecha, tvName decides which id is reported. With
    // tvFecha and tvName both absent, id holds tvFecha when the break happens.
    missingId: {
      id = R.id.ivGuide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, R.id.ivGuide);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.ivLike);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, R.id.tvFecha);
      if (tvFecha == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the five children are stored exactly as found.
      return new ItemGuideBinding((ConstraintLayout) rootView, ivGuide, ivLike, tvDescription,
          tvFecha, tvName);
    }
    // Resolved from the root's resources, giving a name like "com.evvezo.freeinternet:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it, and a layout
    // lacking a required view fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
