/*
 * Binds the item_language layout, a LinearLayout holding a FrameLayout icon container, a text view
 * and an image view, to typed fields. inflate builds the tree and bind requires all three
 * children. bind returns a binding, or throws with the first missing id's resource name.
 */
package com.evvezo.freeinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvezo.freeinternet.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout iconBackground;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final ImageView selected;

  private ItemLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iconBackground, @NonNull TextView menuText,
      @NonNull ImageView selected) {
    this.rootView = rootView;
    this.iconBackground = iconBackground;
    this.menuText = menuText;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached afterwards when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up as iconBackground, menuText, selected, with id updated first each
    // time. If menuText and selected are both missing, menuText is the one reported.
    missingId: {
      id = R.id.iconBackground;
      FrameLayout iconBackground = ViewBindings.findChildViewById(rootView, R.id.iconBackground);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.menuText;
      TextView menuText = ViewBindings.findChildViewById(rootView, R.id.menuText);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, R.id.selected);
      if (selected == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemLanguageBinding((LinearLayout) rootView, iconBackground, menuText, selected);
    }
    // The name is resolved through the root's own Resources, so the message reads like a full id
    // such as one ending in id/selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
