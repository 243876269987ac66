/*
 * Wraps the phone_info_fragment layout, whose root is a ScrollView, and exposes its LinearLayout
 * container and four PhoneInfoView children as final fields. Both inflate overloads build the tree
 * through the three-argument one, which then hands the root to bind. bind looks up each child by
 * id and constructs the binding only once all five are found, so callers never see a half-filled
 * instance.
 */
package com.evvezo.freeinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvezo.freeinternet.R;
import com.evvezo.freeinternet.templates.PhoneInfoView;

public final class PhoneInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PhoneInfoView piCarrierCode;

  @NonNull
  public final PhoneInfoView piCountryIso;

  @NonNull
  public final PhoneInfoView piOperador;

  @NonNull
  public final PhoneInfoView piSimNumber;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private PhoneInfoFragmentBinding(@NonNull ScrollView rootView, @NonNull LinearLayout container,
      @NonNull PhoneInfoView piCarrierCode, @NonNull PhoneInfoView piCountryIso,
      @NonNull PhoneInfoView piOperador, @NonNull PhoneInfoView piSimNumber) {
    this.rootView = rootView;
    this.container = container;
    this.piCarrierCode = piCarrierCode;
    this.piCountryIso = piCountryIso;
    this.piOperador = piOperador;
    this.piSimNumber = piSimNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from one, so its layout_ attributes take no
    // effect until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's LayoutParams while the inflated
    // root, not the parent, is returned; attaching is then done by hand.
    View root = inflater.inflate(R.layout.phone_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInfoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first absent view. If
    // piCountryIso is missing, the first two lookups succeed, id holds R.id.piCountryIso, and the
    // message below names it.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.piCarrierCode;
      PhoneInfoView piCarrierCode = ViewBindings.findChildViewById(rootView, id);
      if (piCarrierCode == null) {
        break missingId;
      }

      id = R.id.piCountryIso;
      PhoneInfoView piCountryIso = ViewBindings.findChildViewById(rootView, id);
      if (piCountryIso == null) {
        break missingId;
      }

      id = R.id.piOperador;
      PhoneInfoView piOperador = ViewBindings.findChildViewById(rootView, id);
      if (piOperador == null) {
        break missingId;
      }

      id = R.id.piSimNumber;
      PhoneInfoView piSimNumber = ViewBindings.findChildViewById(rootView, id);
      if (piSimNumber == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a ScrollView; any other root makes it throw
      // ClassCastException.
      return new PhoneInfoFragmentBinding((ScrollView) rootView, container, piCarrierCode,
          piCountryIso, piOperador, piSimNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
