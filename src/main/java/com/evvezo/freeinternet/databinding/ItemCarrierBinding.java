/*
 * Binds the item_carrier layout, a MaterialCardView holding an image view and a text view, to
 * typed fields. inflate creates the views and bind looks up both children by id. bind returns a
 * binding only when both exist, and otherwise throws with the missing id's name.
 */
package com.evvezo.freeinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvezo.freeinternet.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCarrierBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivCarrier;

  @NonNull
  public final TextView tvCarrierName;

  private ItemCarrierBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivCarrier, @NonNull TextView tvCarrierName) {
    this.rootView = rootView;
    this.ivCarrier = ivCarrier;
    this.tvCarrierName = tvCarrierName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens after inflation when
    // requested, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_carrier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarrierBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so the throw below names the view that was missing;
    // ivCarrier is checked before tvCarrierName.
    missingId: {
      id = R.id.ivCarrier;
      AppCompatImageView ivCarrier = ViewBindings.findChildViewById(rootView, R.id.ivCarrier);
      if (ivCarrier == null) {
        break missingId;
      }

      id = R.id.tvCarrierName;
      TextView tvCarrierName = ViewBindings.findChildViewById(rootView, R.id.tvCarrierName);
      if (tvCarrierName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView; any other root type fails
      // here with ClassCastException.
      return new ItemCarrierBinding((MaterialCardView) rootView, ivCarrier, tvCarrierName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
