/*
 * Binds the item_country_shimmer layout. It uses the same ids as ItemCountryBinding, countryName
 * and ivFlag, but bind expects them as a plain View and a FrameLayout rather than a text view and
 * an image view. Both views are required, and bind throws naming whichever is missing first.
 */
package com.evvezo.freeinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvezo.freeinternet.R;

public final class ItemCountryShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View countryName;

  @NonNull
  public final FrameLayout ivFlag;

  private ItemCountryShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View countryName,
      @NonNull FrameLayout ivFlag) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.ivFlag = ivFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it afterwards if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_country_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryShimmerBinding bind(@NonNull View rootView) {
    int id;
    // id is recorded before each lookup, so the throw names the first absent view; countryName is
    // checked before ivFlag.
    missingId: {
      id = R.id.countryName;
      View countryName = ViewBindings.findChildViewById(rootView, R.id.countryName);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      // If the view with id ivFlag in this layout is not a FrameLayout, the implicit cast throws
      // ClassCastException here rather than reaching the missing-id path.
      FrameLayout ivFlag = ViewBindings.findChildViewById(rootView, R.id.ivFlag);
      if (ivFlag == null) {
        break missingId;
      }

      return new ItemCountryShimmerBinding((ConstraintLayout) rootView, countryName, ivFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
