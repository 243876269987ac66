/*
 * Wraps the view_phone_info layout: a LinearLayout root holding an icon, a title and a description
 * view, each exposed as a final field. The inflate overloads produce the root and pass it to bind,
 * which finds the three children by id and only then builds the binding. A missing child stops it
 * with an exception naming that child's id.
 */
package com.evvezo.freeinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvezo.freeinternet.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewPhoneInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself: bind casts rootView to LinearLayout for this field, so base and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout base;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final AppCompatImageView tvIcon;

  @NonNull
  public final MaterialTextView tvTitle;

  private ViewPhoneInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout base,
      @NonNull MaterialTextView tvDescription, @NonNull AppCompatImageView tvIcon,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.tvDescription = tvDescription;
    this.tvIcon = tvIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_phone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout base = (LinearLayout) rootView;

    int id;
    // Lookups go in the order tvDescription, tvIcon, tvTitle, and id is set before each one. If
    // tvIcon is absent, id is R.id.tvIcon at the break, so the message names that view rather than
    // the last one checked.
    missingId: {
      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      AppCompatImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewPhoneInfoBinding((LinearLayout) rootView, base, tvDescription, tvIcon,
          tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
