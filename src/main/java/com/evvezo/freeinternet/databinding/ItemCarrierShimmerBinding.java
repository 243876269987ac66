/*
 * Wraps the item_carrier_shimmer layout, whose root is a MaterialCardView, and exposes no child
 * fields: bind only checks the root and casts it.
 */
package com.evvezo.freeinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvezo.freeinternet.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCarrierShimmerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemCarrierShimmerBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarrierShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarrierShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView follows when attachToParent is true.
    View root = inflater.inflate(R.layout.item_carrier_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarrierShimmerBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast, which throws
    // ClassCastException if the root is not a MaterialCardView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCarrierShimmerBinding((MaterialCardView) rootView);
  }
}
