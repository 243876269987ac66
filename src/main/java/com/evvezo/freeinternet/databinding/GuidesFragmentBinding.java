/*
 * Binds the guides_fragment layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up the banner container, the shimmer include and the list by id, and
 * wraps the include in its own binding. It returns an instance only when all three views are
 * found; otherwise it throws with the first missing view's resource name.
 */
package com.evvezo.freeinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvezo.freeinternet.R;

public final class GuidesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Holds the binding built from the included shimmer view, not the raw view, so callers reach the
   * placeholder through that binding's own fields and getRoot().
   */
  @NonNull
  public final ShimmerGuidesBinding loadingGuidesShimmer;

  @NonNull
  public final RecyclerView rvGuides;

  private GuidesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ShimmerGuidesBinding loadingGuidesShimmer,
      @NonNull RecyclerView rvGuides) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.loadingGuidesShimmer = loadingGuidesShimmer;
    this.rvGuides = rvGuides;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done separately below; asking to attach with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.guides_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    // Lookups run banner, shimmer, list, so if bannerContainer and rvGuides are both absent,
    // bannerContainer is reported.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, R.id.bannerContainer);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.loadingGuidesShimmer;
      View loadingGuidesShimmer = ViewBindings.findChildViewById(rootView, R.id.loadingGuidesShimmer);
      if (loadingGuidesShimmer == null) {
        break missingId;
      }
      ShimmerGuidesBinding binding_loadingGuidesShimmer = ShimmerGuidesBinding.bind(loadingGuidesShimmer);

      id = R.id.rvGuides;
      RecyclerView rvGuides = ViewBindings.findChildViewById(rootView, R.id.rvGuides);
      if (rvGuides == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new GuidesFragmentBinding((LinearLayout) rootView, bannerContainer,
          binding_loadingGuidesShimmer, rvGuides);
    }
    // The resource name here reads like "com.evvezo.freeinternet:id/rvGuides".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
