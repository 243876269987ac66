/*
 * Wraps the shimmer_carriers layout, whose root is a ShimmerFrameLayout with no child exposed as a
 * field, so the binding carries only its root. Both inflate overloads route through the
 * three-argument one, which inflates without attaching, optionally adds the view to parent, and
 * then passes it to bind.
 */
package com.evvezo.freeinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvezo.freeinternet.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerCarriersBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerCarriersBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCarriersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCarriersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_carriers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCarriersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the given view is a ShimmerFrameLayout; any other view makes it throw
    // ClassCastException.
    return new ShimmerCarriersBinding((ShimmerFrameLayout) rootView);
  }
}
