/*
 * Binds the layout_watermark layout, a LinearLayout root with a single ivWm ImageView; inflate
 * builds the tree and hands the root to bind.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

public final class LayoutWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWm;

  private LayoutWatermarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWm) {
    this.rootView = rootView;
    this.ivWm = ivWm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; addView then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatermarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is taken from the com.mirodex.jjsjhfzs.xm R class rather than the app's own.
      id = com.mirodex.jjsjhfzs.xm.R.id.ivWm;
      ImageView ivWm = rootView.findViewById(id);
      if (ivWm == null) {
        break missingId;
      }

      // This cast is reached only after ivWm is found, and the root must be a LinearLayout for it
      // to succeed.
      return new LayoutWatermarkBinding((LinearLayout) rootView, ivWm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
