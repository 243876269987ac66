/*
 * Binds the native_ad_template_advanced layout, whose root is a NativeAdView from Google Mobile
 * Ads, to fields for advertiser, app icon, body, headline and star rating views. inflate builds
 * the tree, and bind looks up those five children by id in order, throwing with the first missing
 * id's name. The root is exposed twice, through getRoot() and through advancedNativeAd.
 */
package com.evvezo.freeinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvezo.freeinternet.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdTemplateAdvancedBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RatingBar adStars;

  /**
   * Always the same object as rootView, since bind fills both from casts of the one root view; no
   * separate child lookup is made for it.
   */
  @NonNull
  public final NativeAdView advancedNativeAd;

  private NativeAdTemplateAdvancedBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull TextView adHeadline, @NonNull RatingBar adStars,
      @NonNull NativeAdView advancedNativeAd) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adStars = adStars;
    this.advancedNativeAd = advancedNativeAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdTemplateAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdTemplateAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.native_ad_template_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdTemplateAdvancedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ad_advertiser, ad_app_icon, ad_body, ad_headline, ad_stars, with id set before
    // each. A missing advertiser is reported even when later views are also missing.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, R.id.ad_advertiser);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, R.id.ad_body);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      // The view with id ad_stars must be a RatingBar; another type throws ClassCastException
      // rather than the missing-id message.
      RatingBar adStars = ViewBindings.findChildViewById(rootView, R.id.ad_stars);
      if (adStars == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a NativeAdView
      // shows up as ClassCastException only for layouts that are otherwise complete.
      NativeAdView advancedNativeAd = (NativeAdView) rootView;

      return new NativeAdTemplateAdvancedBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adBody, adHeadline, adStars, advancedNativeAd);
    }
    // Reports the first missing id by full resource name, such as
    // "com.evvezo.freeinternet:id/ad_stars".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
