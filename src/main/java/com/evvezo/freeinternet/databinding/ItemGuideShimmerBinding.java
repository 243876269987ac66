/*
 * Binds item_guide_shimmer, which reuses four of item_guide's ids (ivGuide, tvDescription,
 * tvFecha, tvName) but expects each of them to be a FrameLayout; there is no ivLike here. bind
 * requires all four views and throws naming the first one not found.
 */
package com.evvezo.freeinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvezo.freeinternet.R;

public final class ItemGuideShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same id as the image view in ItemGuideBinding but typed FrameLayout, so fields of the same
   * name in the two bindings are not interchangeable.
   */
  @NonNull
  public final FrameLayout ivGuide;

  @NonNull
  public final FrameLayout tvDescription;

  @NonNull
  public final FrameLayout tvFecha;

  @NonNull
  public final FrameLayout tvName;

  private ItemGuideShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ivGuide,
      @NonNull FrameLayout tvDescription, @NonNull FrameLayout tvFecha,
      @NonNull FrameLayout tvName) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.tvDescription = tvDescription;
    this.tvFecha = tvFecha;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_guide_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideShimmerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view in the order
    // ivGuide, tvDescription, tvFecha, tvName.
    missingId: {
      id = R.id.ivGuide;
      FrameLayout ivGuide = ViewBindings.findChildViewById(rootView, R.id.ivGuide);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FrameLayout tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      FrameLayout tvFecha = ViewBindings.findChildViewById(rootView, R.id.tvFecha);
      if (tvFecha == null) {
        break missingId;
      }

      id = R.id.tvName;
      FrameLayout tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGuideShimmerBinding((ConstraintLayout) rootView, ivGuide, tvDescription,
          tvFecha, tvName);
    }
    // getResourceName turns the int back into its package:type/name form, so if only tvFecha is
    // absent the message ends in id/tvFecha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
