/*
 * Wraps the empty-state layout, which has no child views with ids, so bind does no lookups and
 * only checks and casts the root. The inflate overloads add the root to a parent only when asked,
 * then bind it.
 */
package com.evvezo.freeinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvezo.freeinternet.R;

/**
 * Binding for R.layout.layout_empty_data. It exposes only the root.
 */
public final class LayoutEmptyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDataBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. A Java caller passing null fails here with a named
    // NullPointerException instead of getting a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutEmptyDataBinding((LinearLayout) rootView);
  }
}
