/*
 * Binds native_ad_template_medium_advanced, a NativeAdView root with headline, body and MediaView
 * children, to typed fields. inflate builds the tree, and bind checks the three children in order
 * before casting the root, which is stored both as the root and as advancedNativeAd. Of its
 * fields, only adBody, adHeadline and advancedNativeAd also appear in
 * NativeAdTemplateAdvancedBinding.
 */
package com.evvezo.freeinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvezo.freeinternet.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdTemplateMediumAdvancedBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  /**
   * A MediaView from the ads library; the lookup yields it only if the view with id ad_media has
   * that type, and otherwise throws ClassCastException.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final NativeAdView advancedNativeAd;

  private NativeAdTemplateMediumAdvancedBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adBody, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull NativeAdView advancedNativeAd) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.advancedNativeAd = advancedNativeAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdTemplateMediumAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdTemplateMediumAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.native_ad_template_medium_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdTemplateMediumAdvancedBinding bind(@NonNull View rootView) {
    int id;
    // id is recorded before each lookup in the order ad_body, ad_headline, ad_media, so the throw
    // names the first one absent.
    missingId: {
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

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, R.id.ad_media);
      if (adMedia == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so advancedNativeAd and getRoot() return
      // the same object.
      NativeAdView advancedNativeAd = (NativeAdView) rootView;

      return new NativeAdTemplateMediumAdvancedBinding((NativeAdView) rootView, adBody, adHeadline,
          adMedia, advancedNativeAd);
    }
    // The message carries the full resource name, for example
    // "com.evvezo.freeinternet:id/ad_media".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
