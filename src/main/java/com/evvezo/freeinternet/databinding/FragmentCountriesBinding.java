/*
 * Holds typed references to the countries screen: a banner container, an inner container, the
 * loading placeholder and the country list. Both inflate overloads end in bind, which looks the
 * four children up in a fixed order and stops at the first missing one. The placeholder is an
 * included layout, so it is wrapped in its own ShimmerCountriesBinding.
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
 * Binding for R.layout.fragment_countries: banners, loading placeholder and country list.
 */
public final class FragmentCountriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * A LinearLayout found by id under the root, kept apart from rootView although both have the
   * same type.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShimmerCountriesBinding loadingCountries;

  @NonNull
  public final RecyclerView rvCountries;

  private FragmentCountriesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer,
      @NonNull LinearLayout container,
      @NonNull ShimmerCountriesBinding loadingCountries,
      @NonNull RecyclerView rvCountries) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.container = container;
    this.loadingCountries = loadingCountries;
    this.rvCountries = rvCountries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountriesBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing. With both
    // container and rvCountries absent, the message names container.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loadingCountries;
      // The include's root carries this id, so it is fetched as a View and bound below.
      View loadingCountries = ViewBindings.findChildViewById(rootView, id);
      if (loadingCountries == null) {
        break missingId;
      }
      ShimmerCountriesBinding binding_loadingCountries =
          ShimmerCountriesBinding.bind(loadingCountries);

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }
      // The root is cast only after every lookup, so a missing child is reported before a wrong
      // root type would throw ClassCastException.
      return new FragmentCountriesBinding((LinearLayout) rootView,
          bannerContainer,
          container,
          binding_loadingCountries,
          rvCountries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
