/*
 * Wraps the float_window layout, whose LinearLayout root must contain one child with id bt.
 * Inflate delegates to bind, which resolves that child, so a layout without it fails at once with
 * a NullPointerException naming the id.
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

public final class FloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any widget type carrying this id satisfies bind.
   */
  @NonNull
  public final View bt;

  private FloatWindowBinding(@NonNull LinearLayout rootView, @NonNull View bt) {
    this.rootView = rootView;
    this.bt = bt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the layout params; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.bt;
      View bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other layout type.
      return new FloatWindowBinding((LinearLayout) rootView, bt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
