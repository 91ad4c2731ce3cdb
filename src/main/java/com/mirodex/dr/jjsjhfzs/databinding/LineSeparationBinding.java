/*
 * Binds the line_separation layout, whose root LinearLayout is the only view it holds: both
 * inflate overloads end in bind, which wraps the given root, and getRoot hands that same view
 * back.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

/**
 * A view binding class for the layout line_separation.xml.
 */
public final class LineSeparationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LineSeparationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineSeparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineSeparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root, not parent,
    // which bind needs; parent still lends layout params, and attachToParent true requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.line_separation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineSeparationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineSeparationBinding((LinearLayout) rootView);
  }
}
