/*
 * Binds the item_country layout to its name text view and flag image view. inflate builds the
 * ConstraintLayout tree and passes it to bind, which requires both children and throws naming the
 * first one it cannot find.
 */
package com.evvezo.freeinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvezo.freeinternet.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final AppCompatImageView ivFlag;

  private ItemCountryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countryName,
      @NonNull AppCompatImageView ivFlag) {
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
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done afterwards when asked, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run countryName then ivFlag, and id is updated before each, so a row missing both
    // reports countryName.
    missingId: {
      id = R.id.countryName;
      // The lookup's result is cast to the declared type, so a view with this id that is not a
      // TextView throws ClassCastException instead of the missing-id error.
      TextView countryName = ViewBindings.findChildViewById(rootView, R.id.countryName);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, R.id.ivFlag);
      if (ivFlag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemCountryBinding((ConstraintLayout) rootView, countryName, ivFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
