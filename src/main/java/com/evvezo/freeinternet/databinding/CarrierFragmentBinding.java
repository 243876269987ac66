/*
 * Holds typed references to the carrier screen: the banner container, the loading placeholder and
 * the carrier list. The placeholder is an included layout, so bind wraps it in its own
 * ShimmerCarriersBinding and exposes that binding rather than a bare view. Both inflate overloads
 * end in bind, which stops at the first child it cannot find and reports it by resource name.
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

/**
 * Binding for R.layout.carrier_fragment: banner, loading placeholder and carrier list.
 */
public final class CarrierFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * This is a nested binding, so the placeholder's own views are read through it.
   */
  @NonNull
  public final ShimmerCarriersBinding loadingCarrierShimmer;

  @NonNull
  public final RecyclerView rvCarrier;

  private CarrierFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer,
      @NonNull ShimmerCarriersBinding loadingCarrierShimmer,
      @NonNull RecyclerView rvCarrier) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.loadingCarrierShimmer = loadingCarrierShimmer;
    this.rvCarrier = rvCarrier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarrierFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarrierFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.carrier_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarrierFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.loadingCarrierShimmer;
      // This is looked up as a plain View because the id sits on the included layout's root. The
      // nested binding is built from it only after the null check.
      View loadingCarrierShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingCarrierShimmer == null) {
        break missingId;
      }
      ShimmerCarriersBinding binding_loadingCarrierShimmer =
          ShimmerCarriersBinding.bind(loadingCarrierShimmer);

      id = R.id.rvCarrier;
      RecyclerView rvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (rvCarrier == null) {
        break missingId;
      }
      return new CarrierFragmentBinding((LinearLayout) rootView,
          bannerContainer,
          binding_loadingCarrierShimmer,
          rvCarrier);
    }
    // Reached only by a break, with id still set to the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
