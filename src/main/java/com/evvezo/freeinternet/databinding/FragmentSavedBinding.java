/*
 * Holds typed references to the saved-guides screen over a FrameLayout root: the empty-state view,
 * the loading placeholder and the saved list. The empty-state view and the placeholder are
 * included layouts. bind wraps each in its own binding, LayoutEmptyDataBinding and
 * ShimmerGuidesBinding, and exposes those instead of bare views. Both inflate overloads end in
 * bind, which stops at the first child it cannot find.
 */
package com.evvezo.freeinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvezo.freeinternet.R;

/**
 * Binding for R.layout.fragment_saved: saved guide list, loading placeholder and empty view.
 */
public final class FragmentSavedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wraps the included empty-state layout; callers reach the view itself through its getRoot.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final ShimmerGuidesBinding loadingSavedGuidesShimmer;

  @NonNull
  public final RecyclerView rvSavedGuides;

  private FragmentSavedBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyDataBinding emptyData,
      @NonNull ShimmerGuidesBinding loadingSavedGuidesShimmer,
      @NonNull RecyclerView rvSavedGuides) {
    this.rootView = rootView;
    this.emptyData = emptyData;
    this.loadingSavedGuidesShimmer = loadingSavedGuidesShimmer;
    this.rvSavedGuides = rvSavedGuides;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyData;
      // This is fetched as a View and bound only after the null check. LayoutEmptyDataBinding.bind
      // throws on a null root and casts the root to LinearLayout.
      View emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }
      LayoutEmptyDataBinding binding_emptyData =
          LayoutEmptyDataBinding.bind(emptyData);

      id = R.id.loadingSavedGuidesShimmer;
      View loadingSavedGuidesShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingSavedGuidesShimmer == null) {
        break missingId;
      }
      ShimmerGuidesBinding binding_loadingSavedGuidesShimmer =
          ShimmerGuidesBinding.bind(loadingSavedGuidesShimmer);

      // The list is checked last, so if it and an include are both missing, the include's id is
      // the one reported.
      id = R.id.rvSavedGuides;
      RecyclerView rvSavedGuides = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedGuides == null) {
        break missingId;
      }
      return new FragmentSavedBinding((FrameLayout) rootView,
          binding_emptyData,
          binding_loadingSavedGuidesShimmer,
          rvSavedGuides);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
